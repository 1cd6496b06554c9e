/*
 * Shows a receipt for a completed QR payment, built from a product, a card, an installment label
 * and a QR flag passed as intent extras. onCreate reads all four extras before init, because init
 * writes them straight into the views. The date shown is the moment the screen is built, not a
 * time sent by the server. The OK button opens the home page.
 */
package com.mirabex.parakod.views.payqr;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetTekTusProductResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QRPaymentConfirmationActivity extends BaseWalletActivity {

    private MaksimumRoundedButton confirmButton;
    private GetTekTusProductResponse.MProductBean productBean;
    private PaymentCardMerged paymentCard;
    private TextView dateView;
    private TextView totalView;
    private TextView companyView;
    private TextView cardInfoView;
    private TextView payTypeView;
    private TextView installmentView;
    private TextView totalMaxipuanView;
    private ImageView cardTypeImage;
    private ImageView paymentTypeImage;
    private String installmentText;
    private LinearLayout referenceCodeLayout;
    /**
     * Set from extra "ext_3", which defaults to false, so the reference-code layout keeps its
     * layout-defined state unless the caller asks for the QR variant.
     */
    private boolean showQrCode=false;

    private void init() {
        // The views are looked up as MaksimumTextView but stored as plain TextView, since only
        // setText is needed.
        dateView = (MaksimumTextView) findViewById(R.id.textview_pay_date);
        totalView = (MaksimumTextView) findViewById(R.id.textview_pay_total);
        companyView = (MaksimumTextView) findViewById(R.id.textview_pay_company);
        cardInfoView = (MaksimumTextView) findViewById(R.id.textview_card_type_last_four);
        payTypeView = (MaksimumTextView) findViewById(R.id.textview_pay_type);
        installmentView = (MaksimumTextView) findViewById(R.id.textview_pay_installment);
        totalMaxipuanView = (MaksimumTextView) findViewById(R.id.textview_pay_total_maxipuan);
        cardTypeImage = findViewById(R.id.imageview_card_type);
        paymentTypeImage = findViewById(R.id.type_payment_imageview);
        confirmButton = findViewById(R.id.button_tamam);

        companyView.setText(productBean.getVendorName());
        installmentView.setText(installmentText);
        referenceCodeLayout = findViewById(R.id.linear_referans_code);
        // The price is formatted as a lira string through Utility.formatLiraString using this
        // screen's context.
        String totalText = Utility.formatLiraString(ctx, productBean.getPrice());
        totalView.setText(totalText);
        cardInfoView.setText(paymentCard.cardName + ", " + paymentCard.getLastFourDigit());
        Glide.with(this).load(paymentCard.cardTypeImageGeneral).into(cardTypeImage);
        // Uses the Turkish locale, so month abbreviations appear in Turkish whatever the device
        // language.
        DateFormat formatDate = new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("tr"));
        dateView.setText(formatDate.format(new Date()));
        // In QR mode the reference code is hidden and the payment-type icon is swapped for the
        // black QR drawable.
        if(showQrCode){
            referenceCodeLayout.setVisibility(View.GONE);
            paymentTypeImage.setVisibility(View.VISIBLE);
            paymentTypeImage.setImageResource(R.drawable.qr_black);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_payment_confirmation_layout);
        productBean = (GetTekTusProductResponse.MProductBean) getIntent().getSerializableExtra("ext_0");
        paymentCard = (PaymentCardMerged) getIntent().getSerializableExtra("ext_1");
        // The installment label arrives already formatted, so this screen shows it as-is with no
        // count logic.
        installmentText = getIntent().getStringExtra("ext_2");
        showQrCode = getIntent().getBooleanExtra("ext_3",false);
        // init must follow the extra reads, since it dereferences productBean and paymentCard.
        init();
        // Wired after init because confirmButton is only assigned there.
        confirmButton.setOnClickListener(this::onHomeClicked);
    }

    private void onHomeClicked(View view) {
        startActivity(HomePageActivity.createIntent(ctx));
    }
}
