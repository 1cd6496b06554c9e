package com.mirabex.parakod.fastCardOperations.plusInstallment.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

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
import com.mirabex.parakod.walletObjects.GetCardInstallmentSettingsResponseOBJ;

import java.util.ArrayList;
import java.util.List;

/**
 * "Artı Taksit": the installment counts a card transaction can still be spread over, one row
 * each (count, installment amount, total); the chosen count is confirmed in a dialog and added.
 * The transaction comes from the launching screen as a {@link PlusInstallmentProcessObj} under
 * "ext_0".
 */
public class PlusInstallmentActivity extends BaseWalletActivity {

    private PlusInstallmentProcessObj process;
    private final PlusInstallmentFlow flow = new PlusInstallmentFlow();
    private ListView optionList;
    private MaksimumRoundedButton confirmButton;
    private List<GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean> parameters = new ArrayList<>();
    private List<GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentSettingsBean> settings = new ArrayList<>();

    public static Intent createIntent(Context context, PlusInstallmentProcessObj process) {
        return new Intent(context, PlusInstallmentActivity.class).putExtra("ext_0", process);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_installment);
        process = (PlusInstallmentProcessObj) getIntent().getSerializableExtra("ext_0");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.PayLeftIconText, process.title, "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(process.date);

        optionList = findViewById(R.id.list);
        optionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        optionList.setOnItemClickListener((parent, view, position, id) -> confirmButton.setEnabled(true));
        confirmButton = findViewById(R.id.button_onayla);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(v -> askConfirmation());

        loadOptions();
    }

    private void loadOptions() {
        showMdialog();
        flow.getOptions(process, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (!flow.optionsResponse.isSuccess()) {
                    Utility.showResponseError(ctx, flow.optionsResponse.getRError(), finishRunnable);
                    return;
                }
                GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean installment = flow.optionsResponse.getTransactionInstallment();
                if (installment == null || installment.getLTransactionInstallmentParameters() == null || installment.getLTransactionInstallmentSettings() == null) {
                    Exception();
                    return;
                }
                // Row N pairs parameter N (amounts) with settings N (the count and code sent on add).
                parameters = installment.getLTransactionInstallmentParameters();
                settings = installment.getLTransactionInstallmentSettings();
                List<String> rows = new ArrayList<>();
                for (GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean p : parameters) {
                    rows.add(p.getInstallmentCount() + " x " + p.getInstallmentAmount() + " = " + p.getTotalAmount());
                }
                optionList.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_single_choice, rows));
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }
        });
    }

    private void askConfirmation() {
        int position = optionList.getCheckedItemPosition();
        if (position == ListView.INVALID_POSITION || position >= settings.size())
            return;
        Utility.showTwoButtonDialog(ctx, "", getString(R.string.plussInstallmentConfirmMessage), getString(R.string.text_tamam_buyuk), 2, () -> addInstallments(settings.get(position)));
    }

    private void addInstallments(GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentSettingsBean selected) {
        showMdialog();
        flow.add(process, selected, new CustomWalletResponseStatusListener() {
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
