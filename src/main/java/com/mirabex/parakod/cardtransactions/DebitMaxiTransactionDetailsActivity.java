/*
 * Shows the details of one debit-card transaction and reacts when an installment or delete flow
 * opened from it returns. onCreate reads the transaction and card from the launching intent, works
 * out the width left for the installment bar, then calls init to fill the views and listeners to
 * wire the back button. init must run after the extras are read, because it dereferences both.
 * onActivityResult redraws the installment bar or hides it and records the change. Both back paths
 * end in finishWithResult, which reports RESULT_OK only after such a change.
 */
package com.mirabex.parakod.cardtransactions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.TaksitViewObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Res;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.AddCardInstallmentResponseOBJ;
import com.mirabex.parakod.walletObjects.CreditCardObj;

// R.layout.activity_maxipara_transaction_details

public class DebitMaxiTransactionDetailsActivity extends BaseWalletActivity {

    private CreditCardObj card;
    private GetDebitCardTransactionsV4Res.TransactionList transaction;
    private MaksimumTextView totalText, companyText, cardText, referenceCodeText, totalAmountText, completedInstallmentText, maxiPointText, referenceText;
    private ImageView cardTypeImage, categoryIcon;
    private LinearLayout installmentContainer, installmentNodeLayout, maxiPointLayout;
    /**
     * Screen width in pixels minus 103 density-scaled units, set in onCreate; the installment bar
     * splits it evenly among the installments.
     */
    private int availableWidth;
    /**
     * Filled from the ext_2 extra when an installment result arrives.
     */
    private AddCardInstallmentResponseOBJ installmentResponse;
    /**
     * onActivityResult compares against these codes to tell a delete result from an installment
     * result.
     */
    private static int deleteRequestCode = 1000;
    private static int installmentRequestCode = 1001;
    /**
     * Set by any RESULT_OK result and read by finishWithResult to decide whether to report
     * RESULT_OK.
     */
    private boolean hasChanges = false;

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_left_back_date_middle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The transaction's date becomes the toolbar's middle text, so transaction must already be
        // set.
        setToolBar(LoginStatusEnum.BackMiddleText, transaction.date, "", toolbar);


        totalText = (MaksimumTextView) findViewById(R.id.textview_pay_total);
        companyText = (MaksimumTextView) findViewById(R.id.textview_pay_company);
        cardText = (MaksimumTextView) findViewById(R.id.textview_card_type_last_four);
        cardTypeImage = (ImageView) findViewById(R.id.imageview_card_type);
        referenceCodeText = (MaksimumTextView) findViewById(R.id.textview_referance_code);

        installmentContainer = (LinearLayout) findViewById(R.id.linear_katildin_taksit);
        totalAmountText = (MaksimumTextView) findViewById(R.id.textview_toplam_amount);
        installmentNodeLayout = (LinearLayout) findViewById(R.id.linear_taksit_node);
        completedInstallmentText = (MaksimumTextView) findViewById(R.id.textview_tamamlanan_taksit);
        maxiPointText = (MaksimumTextView) findViewById(R.id.textview_pay_total_maxipuan);

        categoryIcon = (ImageView) findViewById(R.id.icon_kategori);

        referenceText = (MaksimumTextView) findViewById(R.id.textview_referance);
        maxiPointLayout = (LinearLayout) findViewById(R.id.linear_maxipuan);


        // The installment total, progress and reference views start hidden; only an installment
        // result makes the total and progress texts visible.
        completedInstallmentText.setVisibility(View.GONE);
        totalAmountText.setVisibility(View.GONE);
        referenceCodeText.setVisibility(View.GONE);
        referenceText.setVisibility(View.GONE);


        // A point total of zero hides the whole points row rather than showing 0.
        if (transaction.transactionMaxiPoint == 0) {
            maxiPointLayout.setVisibility(View.GONE);
        } else {
            maxiPointText.setText(transaction.transactionMaxiPoint + "");
        }
        L.logValue(getClass().toString(), "MaxiPoint", transaction.transactionMaxiPoint + "");


        // Codes 978 and 826 get their own formatters; every other code, whether matched or not,
        // shows the raw StringValue unchanged.
        if (card.getAkil_currencyCode().equalsIgnoreCase("949")) {
            totalText.setText(transaction.amount.StringValue);
        } else if (card.getAkil_currencyCode().equalsIgnoreCase("840")) {
            totalText.setText(transaction.amount.StringValue);
        } else if (card.getAkil_currencyCode().equalsIgnoreCase("978")) {
            totalText.setText(Utility.formatAvroString(ctx, transaction.amount.StringValue));
        } else if (card.getAkil_currencyCode().equalsIgnoreCase("826")) {
            totalText.setText(Utility.formatPoundString(ctx, transaction.amount.StringValue));
        } else {
            totalText.setText(transaction.amount.StringValue);
        }


        String companyName = transaction.title;
        companyText.setText(companyName);

        cardText.setText(card.getAkil_productName() + ", " + card.getLastFourDigit());
        Glide.with(ctx)
                .load(card.getCardTypeImageGeneral())
                .into(cardTypeImage);


        L.log("Category ID:", transaction.categoryItem.categoryId);

        String categoryId = transaction.categoryItem.categoryId;
        // A null id and any exception from parsing or icon lookup both fall back to icon 2, so the
        // icon is always set.
        if (categoryId != null) {
            try {
                categoryIcon.setImageResource(Utility.getCardIcon(Integer.parseInt(categoryId)));
            } catch (Exception ex) {
                categoryIcon.setImageResource(Utility.getCardIcon(2)); // default category icon
            }
        } else {
            categoryIcon.setImageResource(Utility.getCardIcon(2)); // default category icon
        }
    }


    private void listeners() {

        ActionBarBackButton.setOnClickListener(this::onBackButtonClicked);
    }

    /**
     * Without changes the activity finishes without calling setResult, so the caller gets the
     * default result.
     */
    private void finishWithResult() {
        if (hasChanges) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }

    private void onBackButtonClicked(View v) {
        finishWithResult();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == installmentRequestCode) {
            if (resultCode == RESULT_OK) {
                hasChanges = true;

                // The layout may have been hidden by a delete result, so it is made visible again
                // and emptied before the new bar is drawn.
                installmentNodeLayout.setVisibility(View.VISIBLE);
                installmentNodeLayout.removeAllViews();

                // data must be non-null and carry ext_2. The amount uses a comma for decimals, so
                // "125,50" becomes 125.5 before formatting.
                installmentResponse = (AddCardInstallmentResponseOBJ) data.getSerializableExtra("ext_2");
                double amount = Double.parseDouble(installmentResponse.getTransactionAmount().replaceAll(",", "."));

                String totalAmount = Utility.formatLiraWithSymbol(ctx, amount);
                int maxCount = Integer.parseInt(installmentResponse.getInstallmentCount());
                // Example: availableWidth 771 and count "3" give segments 257 wide. Each pass adds
                // a segment and a 1-by-8 density-scaled node, all in the same shade.
                int singleInstallment = availableWidth / maxCount;

                for (int i = 0; i < maxCount; i++) {
                    TaksitViewObject taksitUzeri = new TaksitViewObject(ctx, singleInstallment, (int) Utility.scaleByDensity(ctx, 3), Color.parseColor("#cc000000"));
                    TaksitViewObject taksitView2 = new TaksitViewObject(ctx, (int) Utility.scaleByDensity(ctx, 1), (int) Utility.scaleByDensity(ctx, 8), Color.parseColor("#cc000000"));
                    installmentNodeLayout.addView(taksitUzeri);
                    installmentNodeLayout.addView(taksitView2);
                }
                installmentContainer.setVisibility(View.VISIBLE);
                totalAmountText.setText(totalAmount);
                totalAmountText.setVisibility(View.VISIBLE);
                // The Java literal holds a single backslash, so with 3 installments the text reads
                // 0 \ 3 Taksit.
                completedInstallmentText.setText("0 \\ " + maxCount + " Taksit");
                completedInstallmentText.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == deleteRequestCode) {
            // Only the bar is hidden; the total and progress texts keep whatever they showed
            // before.
            if (resultCode == RESULT_OK) {
                hasChanges = true;

                // hide the installment node.
                installmentNodeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same path as the toolbar button, so the result is reported
        // either way.
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxipara_transaction_details);

        transaction = (GetDebitCardTransactionsV4Res.TransactionList) getIntent().getSerializableExtra("ext_0");
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

        DisplayMetrics dm1 = Utility.getDisplayMetrics3(ctx);
        // Must be set before any result arrives, since onActivityResult divides it by the
        // installment count.
        availableWidth = dm1.widthPixels - Math.round(Utility.scaleByDensity(ctx, 103));

        init();
        listeners();
    }
}
