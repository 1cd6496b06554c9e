/*
 * Displays the cancellation details of a workplace QR payment that arrive with the launching
 * intent, with no network call of its own. onCreate reads a code string and the detail object from
 * the extras, then binds the views and fills them. Continue opens CancelResultActivity with the
 * same detail and the trimmed code.
 */
package com.mirabex.parakod.views.payqr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.GetIsyerimQRPaymentCancelDetailResponseOBJ;

public class QRPayIsyerimCancelActivity extends BaseWalletActivity {

    private TextView merchantText;
    private TextView dateText;
    private TextView refCodeText;
    private TextView amountText;
    private TextView cardNoText;
    private TextView headerText;
    private ImageView cardImage;
    private RelativeLayout mainLayout;

    private String qrCode;
    private GetIsyerimQRPaymentCancelDetailResponseOBJ cancelDetail;
    private MaksimumRoundedButton continueButton;


    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_qr_odeme_iptal), "", toolbar);

        merchantText = (TextView) findViewById(R.id.text_isyeri);
        amountText = (TextView) findViewById(R.id.text_tutar);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        headerText = (TextView) findViewById(R.id.headerInfoText);
        dateText = (TextView) findViewById(R.id.text_isyeri_tarih);
        refCodeText = (TextView) findViewById(R.id.textref_cod);
        cardNoText = (TextView) findViewById(R.id.textref_card_no);
        cardImage = (ImageView) findViewById(R.id.imageview_user_card);

        headerText.setText(getResources().getString(R.string.text_ode_isyerim_cancel));

        continueButton.setOnClickListener(v -> onContinueClick(v));
    }

    /**
     * Requires both cancelDetail and the bound views, which is why onCreate calls it after
     * initViews. The card image is loaded asynchronously by Glide.
     */
    private void populateViews() {
        merchantText.setText(cancelDetail.getMerchantName());
        amountText.setText(cancelDetail.getAmountStr());
        dateText.setText(cancelDetail.getCreatedDate());
        refCodeText.setText(cancelDetail.getReferenceCode());
        cardNoText.setText(cancelDetail.getCardNumber());
        Glide.with(ctx).load(cancelDetail.getCardImageUrl()).into(cardImage);
        // The continue button is enabled only after every field has been filled.
        continueButton.setEnabledCustom(true);
    }

    /**
     * The data string goes under "ext_0" and the detail under "ext_2". These keys must match what
     * onCreate reads.
     */
    public static Intent createIntent(Context ctx, String data, GetIsyerimQRPaymentCancelDetailResponseOBJ cancelDetail) {
        return new Intent(ctx, QRPayIsyerimCancelActivity.class)
                .putExtra("ext_0", data)
                .putExtra("ext_2", cancelDetail);
    }

    private void onContinueClick(View v) {
        // Forwards the trimmed qrCode, not the raw intent string.
        startActivity(CancelResultActivity.createIntent(ctx, cancelDetail, qrCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_payment_isyerim_cancel);
        // Drops the first three characters, so "ABC12345" becomes "12345". A string shorter than
        // three characters throws StringIndexOutOfBoundsException, and a missing extra throws
        // NullPointerException.
        qrCode = getIntent().getStringExtra("ext_0").substring(3);
        cancelDetail = (GetIsyerimQRPaymentCancelDetailResponseOBJ) getIntent().getSerializableExtra("ext_2");
        // Views must be bound before populateViews writes into them.
        initViews();
        populateViews();
    }
}
