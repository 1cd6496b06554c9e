/*
 * Shows a credit card statement installment payment plan as a scrolling list. createIntent packs a
 * summary response and a selected month count into the extras "ext_1" and "ext_2", and onCreate
 * reads them back before init runs. init sets up the toolbar and hands the plan rows and the month
 * to CreditCardStatementInstallmentPaymentPlanAdapter. When the response has no data or no plan,
 * an error message is shown and the list gets no adapter. The toolbar back button runs the normal
 * back handling.
 */
package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.payment_plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentSummaryRes;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;

public class CreditCardStatementInstallmentPaymentPlanActivity extends BaseWalletActivity {
    private RecyclerView installmentsRecyclerView;
    private CreditCardStatementInstallmentSummaryRes summaryResponse;
    /**
     * Month count for the installment, passed unchanged to the adapter, which prints it on every
     * row; stays 0 until onCreate reads "ext_2".
     */
    private int selectedMonth = 0;


    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_odeme_planı), "", toolbar);
        ActionBarBackButton.setImageResource(R.drawable.icon_background_clear_android_white);


        installmentsRecyclerView = (RecyclerView) findViewById(R.id.rvInstallments);
        LinearLayoutManager llm = new LinearLayoutManager(ctx);
        installmentsRecyclerView.setLayoutManager(llm);
        installmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Both levels are checked because the adapter indexes into PaymentPlan directly; the error
        // callback is null, so the screen stays open with nothing listed.
        if (summaryResponse.data == null || summaryResponse.data.PaymentPlan == null) {
            Utility.showErrorMessage(ctx, getString(R.string.text_teknik_neden_hata), null);
            return;
        }

        CreditCardStatementInstallmentPaymentPlanAdapter adapter = new CreditCardStatementInstallmentPaymentPlanAdapter(ctx, summaryResponse.data.PaymentPlan, selectedMonth);
        installmentsRecyclerView.setAdapter(adapter);
    }

    private void listeners() {
        ActionBarBackButton.setOnClickListener(_view -> onBackClick(_view));
    }

    /**
     * These keys must match the reads in onCreate; the month is stored as an int and comes back
     * boxed as an Integer, which onCreate casts.
     */
    public static Intent createIntent(Context context, CreditCardStatementInstallmentSummaryRes _summaryResponse, int _month) {
        return new Intent(context, CreditCardStatementInstallmentPaymentPlanActivity.class)
                .putExtra("ext_1", _summaryResponse)
                .putExtra("ext_2", _month);
    }

    private void onBackClick(View _view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borc_taksitlendirme_payment_plan);

        // Both reads must happen before init, which dereferences summaryResponse and passes
        // selectedMonth to the adapter.
        summaryResponse = (CreditCardStatementInstallmentSummaryRes) getIntent().getSerializableExtra("ext_1");
        // The cast unboxes the Integer stored by createIntent; if the extra were absent the
        // unboxing of null would throw.
        selectedMonth = (int) getIntent().getSerializableExtra("ext_2");

        init();
        listeners();
    }
}
