/*
 * Confirmation screen for cancelling a card transaction process chosen by processType. It shows
 * the card number, the transaction amount and, when present, the installment count. Continue sends
 * an APPROVE cancel request through a new AddCancelTransactionFlow; a successful response is
 * acknowledged in an info dialog and then returned as RESULT_OK, while the cancel button returns
 * RESULT_CANCELED.
 */
package com.mirabex.parakod.cardtransactions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardtransactions.data.AddCancelType;
import com.mirabex.parakod.cardtransactions.flow.AddCancelTransactionFlow;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;

public class TransactionCancelProcessActivity extends BaseWalletActivity {

    private GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction;
    private CreditCardObj card;
    private String processType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_cancel);
        // Keys ext_0, ext_2 and ext_3 match createIntent, and init reads card, transaction and
        // processType, so all three are loaded before it runs.
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_0");
        transaction = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getIntent().getSerializableExtra("ext_2");
        processType = (String) getIntent().getStringExtra("ext_3");
        init();
    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);

        // The action bar's own title is switched off before setToolBar sets the screen title
        // below.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        String toolbarTitle = "";
        String toolbarInfo = "";

        // A processType of exactly "ErtelemeIptal" picks the str_islem_ertele_cancel title and
        // info. Any other value, including null, picks the str_islem_taksit_cancel pair, because
        // the equals call is made on the literal.
        if ("ErtelemeIptal".equals(processType)){
            toolbarTitle = getString(R.string.str_islem_ertele_cancel);
            toolbarInfo = getString(R.string.str_islem_ertele_cancel_info);
        }
        else {
            toolbarTitle = getString(R.string.str_islem_taksit_cancel);
            toolbarInfo = getString(R.string.str_islem_taksit_cancel_info);
        }

        setToolBar(LoginStatusEnum.SearchTransaction, toolbarTitle, "", toolbar);


        TextView headerInfoText = (TextView)findViewById(R.id.headerInfoText);
        TextView maskedCardNumber = (TextView)findViewById(R.id.txtMaskedCardNumber);
        TextView transactionAmount = (TextView)findViewById(R.id.txtTransactionAmount);
        TextView installmentAmount = (TextView)findViewById(R.id.txtInstallmentAmount);
        LinearLayout lnrInstallmentCount = (LinearLayout)findViewById(R.id.lnrInstallmentCount);
        TextView installmentCount = (TextView)findViewById(R.id.txtInstallmentCount);
        TextView installmentPercent = (TextView)findViewById(R.id.txtInterestAmount);
        MaksimumRoundedButton resultButton = (MaksimumRoundedButton)findViewById(R.id.btnContinue);
        MaksimumRoundedButton cancelButton = (MaksimumRoundedButton)findViewById(R.id.btnCancel);

        headerInfoText.setText(toolbarInfo);
        maskedCardNumber.setText(card.getAkil_cardNo());
        transactionAmount.setText(transaction.getTrxAmountStr());

        // The count row is made visible only for a non-empty count; otherwise it keeps the
        // visibility the layout gives it.
        if (!Utility.isNullOrEmpty(transaction.getTrxInstallmentCount())) {
            lnrInstallmentCount.setVisibility(View.VISIBLE);
            installmentCount.setText(transaction.getTrxInstallmentCount());
        }

        resultButton.setOnClickListener(this::onContinueClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    public static Intent createIntent(Context context, CreditCardObj creditCardObj, GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction, String processType) {
        Intent intent =  new Intent(context, TransactionCancelProcessActivity.class);
        intent.putExtra("ext_0", creditCardObj);
        intent.putExtra("ext_2", transaction);
        intent.putExtra("ext_3", processType);
        return intent;
    }

    private void onContinueClicked(View v) {
        submitCancel();
    }

    private void onCancelClicked(View v) {
        // An explicit RESULT_CANCELED tells the caller that nothing was submitted.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void submitCancel() {
        showMdialog();
        // A new flow is built for each submit, so a request carries only this card's token and
        // level, the transaction guid and AddCancelType.APPROVE; the callbacks read response and
        // header from this instance.
        AddCancelTransactionFlow flow = new AddCancelTransactionFlow();
        flow.prepare(card.getAkil_cardToken(), card.getAkil_cardLevel(), transaction.getTxnGuid(), AddCancelType.APPROVE);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                if (flow.response.isSuccess()){
                    // The result is sent only after the info dialog is closed. The result intent
                    // has no extras, so the caller learns of success from RESULT_OK alone.
                    Utility.showInfoDialog(ctx, str(R.string.text_bilgi), str(R.string.process_success_completed), () -> {
                        Intent resultIntent = new Intent();
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                    });
                }
                else
                {
                    // An error response keeps the screen open, so continue can be retried.
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                // The progress dialog is dismissed first, and the message uses the error_desc
                // string.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void unAuthorized() {
                // The error shown here is the one carried in the flow's header.
                Utility.showHeaderError(ctx, flow.header);
            }
        });

    }

}
