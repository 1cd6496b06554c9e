/*
 * Shows a confirmation screen for deferring one card transaction and submits the deferral.
 * onCreate reads the card, the transaction, the chosen postponement setting and a fee from intent
 * extras, binds the views and fills them. Pressing continue sends the setting's values through the
 * shared AddCardPostponeFlow singleton, and its listener shows a success or error dialog. A
 * confirmed success returns RESULT_OK and closes the screen, and error codes W586 and W588 also
 * close it. On destroy, the process-wide SealTransaction state is cleared if a confirmation
 * handler is set.
 */
package com.mirabex.parakod.cardtransactions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.AddCardPostponeFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.transaction.SealTransaction;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardPostponeSettingResponseOBJ;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;

public class PostponeDebtActivityConfirm extends BaseWalletActivity {
    private CreditCardObj card;
    private TextView dateView;
    private TextView cardView;
    private GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction;
    private TextView firmView;
    private GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeSettingsBean postponeSetting;
    private TextView currentCountView;
    private TextView interestRateView;
    private TextView interestAmountView;
    private TextView feeView;
    private TextView totalAmountView;
    private Button continueButton;
    private Button cancelButton;
    /**
     * Raw fee string from the ext_4 extra, formatted only for display and not sent with the
     * request.
     */
    private String fee;
    /**
     * Values of getIsCashInterest that pick the two interest header labels; any other value leaves
     * the headers as the layout defines them.
     */
    private static String CASH_INTEREST_NO = "0";
    private static String CASH_INTEREST_YES = "1";
    private TextView interestAmountHeaderView;
    private TextView interestRateHeaderView;
    private TextView countView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postpone_debt_confirm);
        // The extra keys must match those written by createIntent; fillViews dereferences card,
        // transaction and postponeSetting without null checks, so all of them must be present.
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_1");
        transaction = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getIntent().getSerializableExtra("ext_2");
        postponeSetting = (GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeSettingsBean) getIntent().getSerializableExtra("ext_3");
        fee = getIntent().getStringExtra("ext_4");
        // init must run first because listeners and fillViews use the view fields it assigns.
        init();
        listeners();
        fillViews();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.text_borc_ertele), "", toolbar);
        // The base activity's step text and search views are hidden here, with a null check on
        // each.
        if (ActionBarStepTextView != null) {
            ActionBarStepTextView.setVisibility(View.GONE);
        }
        if (ActionBarSearch != null) {
            ActionBarSearch.setVisibility(View.GONE);
        }
        firmView = findViewById(R.id.tvFirm);
        cardView = findViewById(R.id.tvCard);
        dateView = findViewById(R.id.tvDate);
        countView = findViewById(R.id.tvCount);
        currentCountView = findViewById(R.id.tvCurrentCount);
        interestRateView = findViewById(R.id.tvInterestRate);
        interestAmountView = findViewById(R.id.tvInterestAmount);
        feeView = findViewById(R.id.tvFee);
        totalAmountView = findViewById(R.id.tvTotalAmount);
        continueButton = findViewById(R.id.btnContinue);
        cancelButton = findViewById(R.id.btnCancel);
        interestAmountHeaderView = findViewById(R.id.tvInterestAmountHeader);
        interestRateHeaderView = findViewById(R.id.tvInterestRateHeader);
    }

    private void listeners() {
        continueButton.setOnClickListener(this::onContinueClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void fillViews() {
        firmView.setText(card.getVendor().toString());
        cardView.setText(card.getKkNO());
        dateView.setText(transaction.trxDateStr);
        // The deferment count is shown with a fixed text suffix appended.
        currentCountView.setText(postponeSetting.getDefermentCount() + " AY");
        interestAmountView.setText(Utility.formatLiraAmount(postponeSetting.getTotalInterestAmount()));
        // The rate is scaled by 100 before formatting, so a value that parses to 0.0199 becomes
        // 1.99, and amount + "" gives Double.toString text such as "1.99".
        double amount = Utility.parseAmount(postponeSetting.getInterestRate()) * 100;
        interestRateView.setText("%" + Utility.formatAmountTurkish(amount + ""));
        feeView.setText(Utility.formatLiraAmount(Utility.formatLiraAmount(fee)));
        totalAmountView.setText(Utility.formatLiraAmount(card.getType().toString()));
        // getIsCashInterest must not be null, since equals is called on its result.
        if (postponeSetting.getIsCashInterest().equals(CASH_INTEREST_NO)) {
            interestAmountHeaderView.setText(R.string.text_faiz_tutari);
            interestRateHeaderView.setText(R.string.text_faiz_orani);
        } else if (postponeSetting.getIsCashInterest().equals(CASH_INTEREST_YES)) {
            interestAmountHeaderView.setText(R.string.text_pesin_faiz_tutari);
            interestRateHeaderView.setText(R.string.text_pesin_faiz_orani);
        }
    }


    /**
     * Builds the launch intent under the same four keys that onCreate reads; card, transaction and
     * setting are stored as Serializable extras.
     */
    public static Intent createIntent(Context context, CreditCardObj card, GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean trx,
                                      GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeSettingsBean postponeSetting,
                                      String fee) {
        return new Intent(context, PostponeDebtActivityConfirm.class).putExtra("ext_1", card).putExtra("ext_2", trx)
                .putExtra("ext_3", postponeSetting).putExtra("ext_4", fee);
    }

    private void onContinueClick(View view) {
        submitPostpone();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void submitPostpone() {
        // The progress dialog opens before the request, and the Exception and Success callbacks
        // each dismiss it.
        showMdialog();
        // The flow is a shared instance, so setRequest must run before execute to load this
        // screen's card token, transaction GUID and deferral values.
        AddCardPostponeFlow flow = AddCardPostponeFlow.getInstance();
        flow.setRequest(card.getAkil_cardToken(), transaction.getTxnGuid(), postponeSetting.getInstallCode(), postponeSetting.getDefermentCount(),
                postponeSetting.getIsCashInterest(), postponeSetting.getInterestRate(), postponeSetting.getInstallmentFee(),
                postponeSetting.getInstallmentFeeRate(), postponeSetting.getMinFeeAmount());
        // The transaction's waiting flag is passed to execute along with the listener that handles
        // each result.
        flow.execute(transaction.isIsWaiting(), new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // A completed call can still report failure, so the response's own success flag
                // picks the dialog, and the waiting flag picks which success message to show.
                if (flow.response.isSuccess()) {
                    String message;
                    if (transaction.isWaiting()) {
                        message = getString(R.string.str_islem_ertele_success);
                    } else {
                        message = getString(R.string.process_success_completed);
                    }
                    CustomDialogClass dialogClass = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, "", message, str(R.string.text_tamam_buyuk), "", 2);
                    // The dialog cannot be cancelled, so the user has to press its button to move
                    // on.
                    dialogClass.setCancelable(false);
                    dialogClass.okButton.setOnClickListener(v -> {
                        onDialogOk(dialogClass, v);
                    });
                    dialogClass.show();
                } else {
                    CustomDialogClass errorDialogClass = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, "",
                            flow.response.getRError().getDescription(), str(R.string.text_tamam_buyuk), "", 1);
                    errorDialogClass.setCancelable(false);
                    errorDialogClass.okButton.setOnClickListener(v -> {
                        onErrorDismiss(errorDialogClass, flow, v);
                    });
                    errorDialogClass.show();
                }
            }

            // Setting RESULT_OK before finish lets the launching screen tell that the deferral
            // went through; cancel and error paths finish without setting it.
            private void onDialogOk(CustomDialogClass dialogClass, View v) {
                dialogClass.dismiss();
                setResult(Activity.RESULT_OK);
                finish();
            }


            @Override
            public void unAuthorized() {
                // An unauthorized reply is passed to the shared header error handler along with
                // the flow's response header.
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    /**
     * Closes the error dialog; only codes W586 and W588, matched case-insensitively, also close
     * the screen, while any other code leaves it open so the user can retry or cancel.
     */
    private void onErrorDismiss(CustomDialogClass errorDialogClass, AddCardPostponeFlow flow, View v) {
        errorDialogClass.dismiss();
        // These error codes close the confirmation screen
        if (flow.response.getRError().getCode().equalsIgnoreCase("W586") || flow.response.getRError().getCode().equalsIgnoreCase("W588")) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SealTransaction sealTransaction = SealTransaction.INSTANCE;
        if (sealTransaction.getConfirmationHandler() != null) {
            sealTransaction.clearState();
        }
    }
}
