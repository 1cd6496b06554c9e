/*
 * Shows a receipt for a POS or QR card payment from PaymentData and CreditCardObj passed as
 * Serializable extras "ext_0" and "ext_1". onCreate stores the activity as its own context, then
 * populateViews reads the extras, chooses between single-payment and installment display, picks
 * the success text by payment kind and assigns the confirm button. The confirm handler is wired
 * only afterwards and returns to the home page.
 */
package com.mirabex.parakod.views.payqr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.PaymentData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QRPaymentPOSConfirmationActivity extends BaseWalletActivity {

    private MaksimumRoundedButton confirmButton;
    /**
     * Holds this same activity, set in onCreate before populateViews, which uses it to format
     * amounts.
     */
    private Context activityContext;

    private PaymentData paymentData;
    private CreditCardObj creditCard;
    private MaksimumTextView dateView;
    private MaksimumTextView totalView;
    private MaksimumTextView companyView;
    private MaksimumTextView cardInfoView;
    private MaksimumTextView payTypeView;
    private MaksimumTextView installmentView;
    private MaksimumTextView descriptionView;
    private MaksimumTextView installmentLabelView;
    private MaksimumTextView installmentAmountView;
    private ImageView cardTypeImage;


    /**
     * Static accessor for the stored context; it returns null if called before onCreate has set
     * it.
     */
    static Context getActivityContext(QRPaymentPOSConfirmationActivity hangiActivity) {

        return hangiActivity.activityContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_payment_confirmation_layout);
        activityContext = this;
        // Must run before the listener below, because confirmButton is only assigned at the end of
        // populateViews.
        populateViews();

        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Passes the tapped view to the AppConnect SDK's click-event collector before
                // navigating.
                AppConnectInternal.collectButtonClickEvent(view);
                Intent homePageIntent = new Intent(QRPaymentPOSConfirmationActivity.getActivityContext(QRPaymentPOSConfirmationActivity.this), HomePageActivity.class);
                // CLEAR_TOP drops any activities above an existing home page in the task, so back
                // does not return to this receipt; NEW_TASK is added alongside it.
                homePageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                QRPaymentPOSConfirmationActivity.this.startActivity(homePageIntent);
            }
        });

    }

    public void populateViews() {

        /* Bugunun tarihini basla */
        SimpleDateFormat formatDate = new SimpleDateFormat("dd MMM yyyy, HH:mm");
        String currentDate = formatDate.format(new Date());

        /* XML'deki layout item'lari atamalari yapiliyor */
        dateView = findViewById(R.id.textview_pay_date);
        totalView = findViewById(R.id.textview_pay_total);
        companyView = findViewById(R.id.textview_pay_company);
        cardInfoView = findViewById(R.id.textview_card_type_last_four);
        payTypeView = findViewById(R.id.textview_pay_type);
        installmentView = findViewById(R.id.textview_pay_installment);
        descriptionView = findViewById(R.id.textview_aciklama);
        cardTypeImage = findViewById(R.id.imageview_card_type);

        installmentLabelView = findViewById(R.id.taksit_textview);
        installmentAmountView = findViewById(R.id.textview_taksit_tutar);


        paymentData = (PaymentData) getIntent().getSerializableExtra("ext_0");
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

        /**
         * Tek Cekim mi Taksit mi Gosterilecegine karar ver
         */
        if (paymentData.taksitliTutar != 0) {
            installmentLabelView.setVisibility(View.VISIBLE);
            installmentView.setText(paymentData.getReservedAlanFormatted() + " Taksit");
            companyView.setText("Taksitli Satış");
        } else {
            installmentLabelView.setVisibility(View.VISIBLE);
            installmentView.setText("Tek Çekim");
        }

        /**
         * Tutar Gosterimi
         */
        paymentData.getIslemTutariFormated();
        // Both branches show the same total; only installment sales add a line of per-installment
        // amount times count, e.g. installment amount "100,00" and count "3" give "100,00 X 3".
        if(paymentData.taksitliTutar==0){
            totalView.setText(Utility.formatLiraString(activityContext ,paymentData.getIslemTutariFormated()));
        }
        else {
            totalView.setText(Utility.formatLiraString(activityContext ,paymentData.getIslemTutariFormated()));
            installmentAmountView.setText(paymentData.getTaksitliTutarFormated() + " X " + paymentData.getReservedAlanFormatted());
        }

        // POS payments get their own success message; everything else gets the generic one.
        if (paymentData.isPOS()) {
            descriptionView.setText(getResources().getString(R.string.odeme_basarili_pos));
        } else {
            descriptionView.setText(getResources().getString(R.string.odeme_basarili));
        }

        // Card line joins the card holder's full name with the last four digits from
        // CreditCardObj.
        cardInfoView.setText(creditCard.getFullname() + ", " + creditCard.getLastFourDigit());

        Glide.with(this)
                .load(creditCard.getCardTypeImageGeneral())
                .into(cardTypeImage);

        dateView.setText(currentDate);
        // Assigned last, so this field is null until populateViews has finished.
        confirmButton = findViewById(R.id.button_tamam);

    }
}
