/*
 * Shows the outcome of a finished payment: amount, card number and image, an optional payment code
 * and the time the screen opened, plus promotional banners. onCreate reads the extras put by
 * MTVConfirmationActivityV2. Then init finds the views, formats the time and starts banner
 * loading, listeners wires the buttons, and populateViews fills the texts. The OK button and back
 * press both return RESULT_OK, which makes the confirmation screen close as well. The receipt
 * button opens MaxiParaDisplayReceiptActivity with the PgTranId and trxDate values.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.ASBannerPaymentType;
import com.mirabex.parakod.maxiPara.views.MaxiParaCardApplicationActivity;
import com.mirabex.parakod.maxiPara.views.MaxiParaDisplayReceiptActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AndroidExtensionsKt;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

public class MTVResultActivity extends BaseWalletActivity {
    private ImageView cardImageView, maxiParaImageView;
    private MaksimumTextView dateView, paymentCodeText, amountView, cardNumberView;
    private LinearLayout bannerLayout;

    private String cardImageUrl, cardNumber, amountTotal, transactionDate, pgTranId, transactionDateText, paymentCode;
    private boolean owner, otherBank;

    /**
     * Reads paymentCode and otherBank, so it must run after onCreate has read the extras.
     */
    private void init() {
        cardImageView = findViewById(R.id.ivCardImage);
        dateView = findViewById(R.id.tvDate);
        paymentCodeText = findViewById(R.id.tvPaymentCode);
        amountView = findViewById(R.id.tvAmount);
        cardNumberView = findViewById(R.id.tvCardNo);
        maxiParaImageView = findViewById(R.id.image_view_maxi_para);
        bannerLayout = findViewById(R.id.llAsBanner);

        // The code row is made visible only for a non-null, non-empty code; otherwise it keeps the
        // visibility the layout gives it.
        if (paymentCode != null && !paymentCode.isEmpty()) {

            paymentCodeText.setText("Alındı Numaranız: " + paymentCode);
            paymentCodeText.setVisibility(View.VISIBLE);
        }

        // The shown time comes from the device clock when the screen is built, in Turkish locale.
        // The trxDate extra goes only to the receipt screen.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("tr"));
        transactionDateText = simpleDateFormat.format(new Date());

        // This dialog is dismissed in onBannerLoaded.
        showMdialog();

        AndroidExtensionsKt.loadAsBanners
                (this, bannerLayout, ASBannerPaymentType.MTV.getValue(), result -> onBannerLoaded(result), result -> onBannerFailed(result));

        loadMaxiParaBanner();

    }

    /**
     * The Kotlin callback expects a Unit result, and returning null satisfies the Java type.
     */
    private Unit onBannerLoaded(Boolean result) {

        dismissMdialog();
        return null;
    }

    private static Unit onBannerFailed(Boolean result) {
        return null;
    }

    private void listeners() {
        findViewById(R.id.btnOk).setOnClickListener(v -> onOkClicked(v));
        findViewById(R.id.btnShowReceipt).setOnClickListener(v -> onShowReceiptClicked(v));
    }

    private void populateViews() {
        dateView.setText(transactionDateText);
        amountView.setText(amountTotal);
        cardNumberView.setText(cardNumber);
        Glide.with(ctx).load(cardImageUrl).into(cardImageView);


    }

    private void onOkClicked(View v) {
        setResult(RESULT_OK);
        finish();
    }

    private void onShowReceiptClicked(View v) {
        startActivity(new Intent(ctx, MaxiParaDisplayReceiptActivity.class).putExtra("transactionRefId", pgTranId).putExtra("evuId", "").putExtra("trxDate", transactionDate));
    }

    private void onMaxiParaClicked(View view) {
        startActivity(new Intent(ctx, MaxiParaCardApplicationActivity.class));
    }

    /**
     * The card-application banner appears only for another bank's card when other activation is
     * enabled and an image URL is set. Every other case hides the image view.
     */
    private void loadMaxiParaBanner() {

        if (otherBank && Utility.isOtherActivationEnabled()) {
            if (Utility.isNullOrEmpty(ApplicationConstants.maxiParaImageUrl)) {
                maxiParaImageView.setVisibility(View.GONE);
            } else {
                maxiParaImageView.setOnClickListener(v -> onMaxiParaClicked(v));
                Glide.with(this).load(ApplicationConstants.maxiParaImageUrl).into(maxiParaImageView);
            }

        } else {
            maxiParaImageView.setVisibility(View.GONE);
        }

    }



    /**
     * Back behaves like OK, so the confirmation screen gets RESULT_OK and closes too.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtv_result);
        // Each key must match what MTVConfirmationActivityV2 puts; missing booleans default to
        // false.
        amountTotal = getIntent().getStringExtra("ext_1");
        cardImageUrl = getIntent().getStringExtra("cardImage");
        cardNumber = getIntent().getStringExtra("cardDescriptionNo");
        pgTranId = getIntent().getStringExtra("PgTranId");
        transactionDate = getIntent().getStringExtra("trxDate");
        owner = getIntent().getBooleanExtra("isOwner", false);
        otherBank = getIntent().getBooleanExtra("isOtherBank", false);
        paymentCode = getIntent().getStringExtra("PaymentCode");

        init();
        listeners();
        // populateViews must follow init, which assigns transactionDateText and the view fields it
        // uses.
        populateViews();
    }
}
