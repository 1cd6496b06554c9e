package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.CreditCardStatementInstallmentFlow;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.payment_plan.CreditCardStatementInstallmentPaymentPlanActivity;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.payment_success.CreditCardStatementInsPaymentSuccessActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

/**
 * Statement installment, confirm step: the summary's label/value rows for the chosen installment
 * count, its payment plan on demand, and the approval (CreditCardStatementInstallmentApprove),
 * after which the success screen opens.
 */
public class CreditCardStatementInstallmentConfirmActivity extends BaseWalletActivity {
    private final CreditCardStatementInstallmentFlow flow = new CreditCardStatementInstallmentFlow();
    private CreditCardStatementInstallmentSummaryRes summaryResponse;
    private int month;
    private double amount;
    private CreditCardObj card;

    public static Intent createIntent(Context context, CreditCardStatementInstallmentSummaryRes _summaryResponse, int _month, double _amount, CreditCardObj _card) {
        return new Intent(context, CreditCardStatementInstallmentConfirmActivity.class)
                .putExtra("ext_1", _summaryResponse)
                .putExtra("ext_2", _month)
                .putExtra("ext_3", _amount)
                .putExtra("ext_4", _card);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borc_taksitlendirme_confirm);
        summaryResponse = (CreditCardStatementInstallmentSummaryRes) getIntent().getSerializableExtra("ext_1");
        month = getIntent().getIntExtra("ext_2", 0);
        amount = getIntent().getDoubleExtra("ext_3", 0);
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_4");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_borc_taksitlendirme_confirm), "", toolbar);
        ActionBarBackButton.setOnClickListener(v -> onBackPressed());

        if (summaryResponse.data == null) {
            Utility.showErrorMessage(ctx, getString(R.string.text_teknik_neden_hata), finishRunnable);
            return;
        }
        RecyclerView rows = findViewById(R.id.rvKeysAndValues);
        rows.setLayoutManager(new LinearLayoutManager(ctx));
        rows.setAdapter(new CreditCardStatementInstallmentConfirmAdapter(ctx, summaryResponse.data.DataDisplayerLabels, summaryResponse.data.DataDisplayerValues));

        ((MaksimumRoundedButton) findViewById(R.id.btnOdemePlani)).setOnClickListener(v ->
                startActivity(CreditCardStatementInstallmentPaymentPlanActivity.createIntent(ctx, summaryResponse, month)));
        ((MaksimumRoundedButton) findViewById(R.id.btnOnayla)).setOnClickListener(v -> approve());
    }

    private void approve() {
        showMdialog();
        flow.approve(card, month, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.approveResponse.isSuccess()) {
                    startActivity(CreditCardStatementInsPaymentSuccessActivity.createIntent(ctx, summaryResponse, amount, card));
                    finish();
                } else {
                    Utility.showResponseError(ctx, flow.approveResponse.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.text_teknik_neden_hata), null);
            }
        });
    }
}
