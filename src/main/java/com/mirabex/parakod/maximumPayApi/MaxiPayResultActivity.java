/*
 * Shows a payment receipt for an order and a card that arrive as serializable extras. onCreate
 * reads both, init finds the views, bindData fills them and listeners attaches the handlers, in
 * that order, because each step uses what the one before it set. The date shown is the device's
 * current time in Turkish format, not a value taken from the order. OK and back both open the home
 * screen; for a mobile order with a redirect, OK is hidden and the redirect URL is opened one
 * second later.
 */
package com.mirabex.parakod.maximumPayApi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MaxiPayResultActivity extends BaseWalletActivity {
    private TextView detailInfoView, merchantNameView, paymentDescView, amountView, cardInfoView, orderNoView, dateView;
    private MaksimumRoundedButton okButton;
    private ImageView cardLogoView;

    private MaxiPayOrderModel orderModel;
    private PaymentCardMerged cardMerged;

    private void init() {
        detailInfoView = (TextView) findViewById(R.id.tvDetailInfo);
        merchantNameView = (TextView) findViewById(R.id.txtMerchantName);
        paymentDescView = (TextView) findViewById(R.id.txtPaymentDesc);
        amountView = (TextView) findViewById(R.id.tvAmount);
        cardInfoView = (TextView) findViewById(R.id.tvCardTypeLastFour);
        orderNoView = (TextView) findViewById(R.id.txtOrderNo);
        cardLogoView = findViewById(R.id.ivCardLogo);
        dateView = (TextView) findViewById(R.id.tvDate);
        okButton = (MaksimumRoundedButton) findViewById(R.id.btnOk);

        // Wraps the label's existing text in an underline tag so it reads as a link to the detail
        // info page.
        detailInfoView.setText(Html.fromHtml("<u>" + detailInfoView.getText() + "</u>"));
    }

    private void listeners() {
        detailInfoView.setOnClickListener(this::openDetailInfo);
        okButton.setOnClickListener(this::onOkClick);
    }

    private void bindData() {
        String dateString = new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("tr")).format(new Date());
        dateView.setText(dateString);

        cardInfoView.setText(cardMerged.cardDescriptionNo);

        // The card logo is loaded asynchronously from the card's image reference.
        Glide.with(ctx).load(cardMerged.cardTypeImageGeneral).into(cardLogoView);

        merchantNameView.setText(orderModel.merchantName);

        amountView.setText(orderModel.amountStr);

        // A null or empty order message falls back to the standard payment-success text.
        if (Utility.isNullOrEmpty(orderModel.message))
            paymentDescView.setText(getString(R.string.text_odeme_basari_ile_gerceklesi));
        else
            paymentDescView.setText(orderModel.message);
    }

    /**
     * The extra keys ext_0 and ext_1 must match the ones onCreate reads, and both objects travel
     * serialized.
     */
    public static Intent createIntent(Context ctx, MaxiPayOrderModel orderModel, PaymentCardMerged cardMerged) {
        Intent intent = new Intent(ctx, MaxiPayResultActivity.class);
        intent.putExtra("ext_0", orderModel);
        intent.putExtra("ext_1", cardMerged);

        return intent;
    }
    private void openDetailInfo(View view) {
        startActivity(BrowserActivity.createIntent(ctx, getString(R.string.kvkDetailInfoTitle), ApplicationConstants.KVK_DETAIL_INFO_URL));
    }

    private void onOkClick(View view) {
        onBackPressed();
    }

    private void openRedirectUrl(){
        // The view intent is restricted to one fixed package and started as a new task; if no
        // activity in that package handles the URL, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(orderModel.redirectUrl)).setPackage("com.inovel.app.yemeksepeti").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onBackPressed() {
        if (!okButton.isEnabled()) // ignore back while the OK button is disabled
            return;
        // The home screen is opened without calling super or finish, so back never simply closes
        // this screen.
        startActivity(HomePageActivity.createIntent(ctx));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxipay_result);

        orderModel = (MaxiPayOrderModel) getIntent().getSerializableExtra("ext_0");
        cardMerged = (PaymentCardMerged) getIntent().getSerializableExtra("ext_1");

        init();
        bindData();
        listeners();

        if (orderModel.isMobileWithRedirect()){
            // GONE hides the button but leaves it enabled, so onBackPressed still navigates home
            // during the delay.
            okButton.setVisibility(View.GONE);
            // Posting on the button's handler runs the redirect about 1000 ms later, after the
            // receipt has been displayed.
            okButton.postDelayed(this::openRedirectUrl, 1000);
        }
    }
}
