/*
 * Final screen after a statement installment payment, showing the current time, the paid amount
 * and the card used. createIntent packs the summary response, amount and card into "ext_1" to
 * "ext_3". onCreate reads them, then init finds the views, listeners wires the two buttons and
 * populateViews fills them. That order matters because each step uses fields set by the one
 * before. OK opens the home page, the details button opens
 * CreditCardStatementInsTransactionDetailsActivity with the same summary response, and the back
 * key does nothing.
 */
package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.payment_success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentSummaryRes;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.transaction_details.CreditCardStatementInsTransactionDetailsActivity;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CreditCardStatementInsPaymentSuccessActivity extends BaseWalletActivity {
    private MaksimumRoundedButton okButton;
    private MaksimumRoundedButton detailsButton;
    private MaksimumTextView dateText;
    private MaksimumTextView amountText;
    private MaksimumTextView cardNameText;
    private ImageView cardTypeImage;

    /**
     * Amount passed in by the caller and shown through Utility.formatAmount; it is not recomputed
     * from the summary response.
     */
    private double amount = 0;
    private CreditCardObj card;
    private CreditCardStatementInstallmentSummaryRes summaryResponse;

    private void init() {
        okButton = (MaksimumRoundedButton) findViewById(R.id.btnTamam);
        detailsButton = (MaksimumRoundedButton) findViewById(R.id.btnIslemDetayi);

        dateText = (MaksimumTextView) findViewById(R.id.txtResultDate);
        amountText = (MaksimumTextView) findViewById(R.id.txtResultAmount);
        cardNameText = (MaksimumTextView) findViewById(R.id.txtResultCardName);
        cardTypeImage = (ImageView) findViewById(R.id.ivResultCardType);
    }

    private void listeners() {
        okButton.setOnClickListener(_view -> onOkClick(_view));
        detailsButton.setOnClickListener(_view -> onDetailsClick(_view));
    }

    private void populateViews() {
        // The time shown is the device clock when the screen is populated, not a value from the
        // response; the Turkish locale sets the month names that MMM prints.
        DateFormat simpleDateFormat =
                new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("tr"));
        String dateTimeText = simpleDateFormat.format(new Date());
        dateText.setText(dateTimeText);
        amountText.setText(Utility.formatAmount(amount));
        // Shows the brand followed by the last four characters of the card number, so a number
        // ending in 1234 shows as brand + ", 1234".
        cardNameText.setText(card.getCardBrand() + ", " + Utility.takeLastChars(card.getAkil_cardNo(), 4));
        // Glide loads the card type image into the ImageView asynchronously.
        Glide.with(ctx).load(card.getCardTypeImageGeneral()).into(cardTypeImage);
    }

    /**
     * Keys must match the reads in onCreate; the amount is stored as a double and comes back as a
     * Double, which onCreate unboxes.
     */
    public static Intent createIntent(Context context, CreditCardStatementInstallmentSummaryRes _summaryResponse, double _amount, CreditCardObj _card) {
        return new Intent(context, CreditCardStatementInsPaymentSuccessActivity.class)
                .putExtra("ext_1", _summaryResponse)
                .putExtra("ext_2", _amount)
                .putExtra("ext_3", _card);
    }

    private void onOkClick(View _view) {
        // Starts the home page without finishing this activity.
        startActivity(HomePageActivity.createIntent(ctx));
    }

    private void onDetailsClick(View _view) {
        startActivity(CreditCardStatementInsTransactionDetailsActivity.createIntent(ctx, summaryResponse));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borc_taksitlendirme_payment_success);

        summaryResponse = (CreditCardStatementInstallmentSummaryRes) getIntent().getSerializableExtra("ext_1");
        amount = (double) getIntent().getSerializableExtra("ext_2");
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_3");

        init();
        listeners();
        populateViews();
    }

    /**
     * Empty body: the back key does nothing here, so leaving this screen goes through the OK or
     * details button.
     */
    @Override
    public void onBackPressed() {
    }
}
