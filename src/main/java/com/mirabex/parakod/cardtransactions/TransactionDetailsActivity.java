package com.mirabex.parakod.cardtransactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;

import java.io.Serializable;

// R.layout.activity_transaction_details

/**
 * One credit card transaction of the statement lists: amount, description, date, card, its
 * installment text and category. A transaction that can be put in installments offers it here
 * (SplitInstallmentsActivity); once that ends OK the caller gets RESULT_OK on back and reloads,
 * as from DebitMaxiTransactionDetailsActivity. The transaction and card come as "ext_0" and
 * "ext_1".
 */
public class TransactionDetailsActivity extends BaseWalletActivity {

    private static final int installmentRequestCode = 1001;
    private GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction;
    private CreditCardObj card;
    /** Set once an installment was made; decides whether RESULT_OK goes back to the caller. */
    private boolean hasChanges = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details);

        transaction = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getIntent().getSerializableExtra("ext_0");
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.PayLeftIconText, transaction.getFullDate(), "", toolbar);
        ActionBarBackButton.setOnClickListener(v -> finishWithResult());

        ((MaksimumTextView) findViewById(R.id.textview_pay_total)).setText(transaction.getTrxAmountStr());
        ((MaksimumTextView) findViewById(R.id.textview_pay_company)).setText(transaction.getTrxDescription());
        ((MaksimumTextView) findViewById(R.id.textview_pay_date)).setText(transaction.getFullDate());
        ((MaksimumTextView) findViewById(R.id.textview_card_type_last_four)).setText(card.getAkil_productName() + ", " + card.getLastFourDigit());
        Glide.with(ctx).load(card.getCardTypeImageGeneral()).into((ImageView) findViewById(R.id.imageview_card_type));

        MaksimumTextView installmentText = findViewById(R.id.textview_referance);
        if (Utility.isNullOrEmpty(transaction.getInstallInfo()))
            installmentText.setVisibility(View.GONE);
        else
            installmentText.setText(transaction.getInstallInfo());

        // A missing or non-numeric category falls back to icon 2, as on the debit card detail.
        ImageView categoryIcon = findViewById(R.id.icon_kategori);
        try {
            categoryIcon.setImageResource(Utility.getCardIcon(Integer.parseInt(transaction.getCategoryId())));
        } catch (Exception ex) {
            categoryIcon.setImageResource(Utility.getCardIcon(2));
        }

        MaksimumRoundedButton installmentButton = findViewById(R.id.button_taksitlendir);
        if (transaction.isIsInstallment()) {
            installmentButton.setText(R.string.str_islem_taksitlendir);
            installmentButton.setOnClickListener(this::onInstallmentClicked);
        } else {
            installmentButton.setVisibility(View.GONE);
        }
    }

    private void onInstallmentClicked(View view) {
        Intent intent = new Intent(ctx, SplitInstallmentsActivity.class);
        intent.putExtra("ext_0", (Serializable) transaction);
        intent.putExtra("ext_1", card);
        startActivityForResult(intent, installmentRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == installmentRequestCode && resultCode == RESULT_OK) {
            hasChanges = true;
            findViewById(R.id.button_taksitlendir).setVisibility(View.GONE);
        }
    }

    private void finishWithResult() {
        if (hasChanges)
            setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }
}
