/*
 * Shows a details list for a statement installment, built from label and value lists carried in
 * the summary response. createIntent puts the response into "ext_1", and onCreate reads it before
 * init. If data is present, init feeds DataDisplayerLabels and DataDisplayerValues to
 * CreditCardStatementInstallmentConfirmAdapter from the confirm step. With no data, an error is
 * shown with finishRunnable as its callback. OK finishes the activity, and the toolbar back button
 * runs the normal back handling.
 */
package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.transaction_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentConfirmAdapter;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentSummaryRes;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;

public class CreditCardStatementInsTransactionDetailsActivity extends BaseWalletActivity {
    private MaksimumRoundedButton okButton;
    private CreditCardStatementInstallmentSummaryRes summaryResponse;

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_islem_detayi), "", toolbar);

        // Looked up before the data check, so listeners can still wire it when init returns early.
        okButton = (MaksimumRoundedButton) findViewById(R.id.btnTamam);

        if (summaryResponse.data == null) {
            Utility.showErrorMessage(ctx, getString(R.string.text_teknik_neden_hata), finishRunnable);
            return;
        }

        RecyclerView detailsRecyclerView = (RecyclerView) findViewById(R.id.rvKeysAndValues);
        // Reuses the confirm step's adapter, passing the labels and values as two separate
        // arguments.
        CreditCardStatementInstallmentConfirmAdapter adapter = new CreditCardStatementInstallmentConfirmAdapter(ctx, summaryResponse.data.DataDisplayerLabels, summaryResponse.data.DataDisplayerValues);
        detailsRecyclerView.setAdapter(adapter);
    }

    private void listeners() {
        ActionBarBackButton.setOnClickListener(_view -> onBackClick(_view));
        okButton.setOnClickListener(_view -> onOkClick(_view));
    }

    public static Intent createIntent(Context context, CreditCardStatementInstallmentSummaryRes _summaryResponse) {
        return new Intent(context, CreditCardStatementInsTransactionDetailsActivity.class)
                .putExtra("ext_1", _summaryResponse);
    }

    private void onBackClick(View _view) {
        onBackPressed();
    }

    private void onOkClick(View _view) {
        // finish returns to the screen below this one on the back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borc_taksitlendirme_payment_summary);

        // Must come before init, which reads summaryResponse.data.
        summaryResponse = (CreditCardStatementInstallmentSummaryRes) getIntent().getSerializableExtra("ext_1");

        init();
        listeners();
    }
}
