package com.mirabex.parakod.fastCardOperations.plusInstallment.cancel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.fastCardOperations.plusInstallment.PlusInstallmentFlow;
import com.mirabex.parakod.fastCardOperations.plusInstallment.PlusInstallmentProcessObj;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

/**
 * "Artı Taksit İptal": cancels the additional installments added to a card transaction, after the
 * customer confirms on this screen. The transaction comes from the launching screen as a
 * {@link PlusInstallmentProcessObj} (card and transaction id) under "ext_0".
 */
public class PlusInstallmentCancelActivity extends BaseWalletActivity {

    private PlusInstallmentProcessObj process;
    private final PlusInstallmentFlow flow = new PlusInstallmentFlow();

    public static Intent createIntent(Context context, PlusInstallmentProcessObj process) {
        return new Intent(context, PlusInstallmentCancelActivity.class).putExtra("ext_0", process);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_installment_cancel);
        process = (PlusInstallmentProcessObj) getIntent().getSerializableExtra("ext_0");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.PayLeftIconText, process.card.getAkil_productName() + ", " + process.card.getLastFourDigit(), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.plussInstallmentCancelMessage);
        MaksimumRoundedButton confirmButton = findViewById(R.id.button_onayla);
        confirmButton.setOnClickListener(v -> cancelInstallments());
    }

    private void cancelInstallments() {
        showMdialog();
        flow.cancel(process, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }
        });
    }
}
