/*
 * Confirmation screen for splitting a card transaction into installments. onCreate reads the card,
 * transaction, installment settings and installment parameters that createIntent packed. init then
 * finds the views, listeners wires the two buttons, and bindData fills the summary. The
 * cash-interest flag in the settings decides which installment amount and which interest headers
 * are shown. Continue sends the settings through the shared AddCardInstallmentFlow instance and,
 * after a successful response, hands that response back to the caller with RESULT_OK; cancel only
 * finishes, and onDestroy clears SealTransaction state when a confirmation handler is set.
 */
package com.mirabex.parakod.cardtransactions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.AddCardInstallmentFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.transaction.SealTransaction;
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardInstallmentSettingsResponseOBJ;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class SplitInstallmentsActivityConfirm extends BaseWalletActivity {

    private CreditCardObj card;
    private GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction;
    private GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentSettingsBean installmentSettings;
    private GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean installmentParameters;
    private DirectTransactionFlow.InstallmentDirectObject installmentObject;
    private TextView firmText, cardText, dateText, installmentAmountText, currentCountText, interestRateText, interestAmountText, feeText, totalAmountText, interestRateHeaderText,interestAmountHeaderText;
    private Button continueButton, cancelButton;
    /**
     * Flag values compared with installmentSettings.getIsCashInterest(): "1" switches the screen
     * to cash-interest headers and the amount without commission, "0" to the regular headers and
     * amount.
     */
    private static String CASH_INTEREST_ON="1",CASH_INTEREST_OFF="0";

    /**
     * Keys ext_1 to ext_4 must match the reads in onCreate, and every object is passed as a
     * Serializable extra, so all four types must stay Serializable.
     */
    public static Intent createIntent(Context context, CreditCardObj creditCardObj, GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction, GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentSettingsBean installmentSettings, GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean installmentParameters) {
        return new Intent(context, SplitInstallmentsActivityConfirm.class)
                .putExtra("ext_1", creditCardObj)
                .putExtra("ext_2", transaction)
                .putExtra("ext_3", installmentSettings)
                .putExtra("ext_4", installmentParameters);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_installments_confirm);
        // bindData and submitInstallment read card, transaction, installmentSettings and
        // installmentParameters, so these are loaded before the three setup calls below.
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_1");
        transaction = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getIntent().getSerializableExtra("ext_2");
        installmentSettings = (GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentSettingsBean) getIntent().getSerializableExtra("ext_3");
        installmentParameters = (GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean) getIntent().getSerializableExtra("ext_4");
        installmentObject = (DirectTransactionFlow.InstallmentDirectObject) getIntent().getSerializableExtra("ext_5");


        // Order matters: listeners and bindData use the view fields that init looks up.
        init();
        listeners();
        bindData();
    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);

        setToolBar(LoginStatusEnum.SearchTransaction, "İşlem Taksitlendirme", "", toolbar);
        // ActionBarStepTextView and ActionBarSearch come from BaseWalletActivity and are checked
        // for null before they are hidden.
        if (ActionBarStepTextView != null)
            ActionBarStepTextView.setVisibility(View.GONE);
        if (ActionBarSearch != null)
            ActionBarSearch.setVisibility(View.GONE);

        firmText = (TextView) findViewById(R.id.tvFirm);
        cardText = (TextView) findViewById(R.id.tvCard);
        dateText = (TextView) findViewById(R.id.tvDate);
        installmentAmountText = (TextView) findViewById(R.id.tvInstallmentAmount);
        currentCountText = (TextView) findViewById(R.id.tvCurrentCount);
        interestRateText = (TextView) findViewById(R.id.tvInterestRate);
        interestAmountText = (TextView) findViewById(R.id.tvInterestAmount);
        interestAmountHeaderText = (TextView) findViewById(R.id.tvInterestAmountHeader);
        interestRateHeaderText = (TextView) findViewById(R.id.tvInterestRateHeader);
        feeText = (TextView) findViewById(R.id.tvFee);
        totalAmountText = (TextView) findViewById(R.id.tvTotalAmount);
        continueButton = (Button) findViewById(R.id.btnContinue);
        cancelButton = (Button) findViewById(R.id.btnCancel);
    }

    private void listeners() {
        continueButton.setOnClickListener(this::onContinueClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void bindData() {
        firmText.setText(card.getVendor().toString());
        cardText.setText(card.getKkNO());
        dateText.setText(transaction.getTrxDate());
        dateText.setText(transaction.trxDateStr);
        currentCountText.setText(installmentSettings.getInstallmentCount());

        // Only "0" and "1" are handled; any other flag value leaves installmentAmountText with
        // whatever the layout gave it.
        if (installmentSettings.getIsCashInterest().equals(CASH_INTEREST_OFF)){
            installmentAmountText.setText(Utility.formatLiraAmount(installmentParameters.getInstallmentAmount()));
        }
        else if (installmentSettings.getIsCashInterest().equals(CASH_INTEREST_ON)){
            installmentAmountText.setText(Utility.formatLiraAmount(installmentParameters.installmentAmountWithoutCommision));
        }

        interestAmountText.setText(Utility.formatLiraAmount(installmentSettings.totalInterestAmount));

        // The rate arrives as a fraction with a comma decimal and is shown as a percent with a
        // comma. For example, "0,0325" parses to 0.0325, is rounded HALF_UP to four places,
        // becomes 3.25 after the multiply by 100, is rounded to two places and is shown as "3,25".
        // "0,03" ends as "3,0", because String.valueOf of the whole double 3.0 keeps one decimal.
        // The comma-to-dot replaces let parsing work whether DecimalFormat's default locale writes
        // a comma or a dot.
        DecimalFormat interestRateFormat = new DecimalFormat("#.####");
        interestRateFormat.setRoundingMode(RoundingMode.HALF_UP);
        String installmentInterestRate = "";
        try {
            installmentInterestRate = interestRateFormat.format(Double.parseDouble(installmentSettings.getInterestRate().replace(",", ".")));
            double interest = Double.parseDouble(installmentInterestRate.replace(",", ".")) * 100;
            DecimalFormat df = new DecimalFormat("#.##");
            String interestRateString = String.valueOf(Double.parseDouble(df.format(interest).replace(",", "."))).replace(".", ",");
            installmentInterestRate = interestRateString;
        } catch (Exception exception) {
            installmentInterestRate = "";
            Log.e("Parse Long Exc", "SplitInstallmentsActivityConfirm parse long exception");
        }

        interestRateText.setText("%"+installmentInterestRate);
        feeText.setText(Utility.formatLiraAmount(installmentParameters.getCommissionAmount()));


        totalAmountText.setText(Utility.formatLiraAmount(installmentParameters.getTotalAmount()));

        // The same flag picks the header pair, so the headers always agree with the installment
        // amount chosen above for "0" and "1".
        if (installmentSettings.getIsCashInterest().equals(CASH_INTEREST_OFF)) {
            interestAmountHeaderText.setText(R.string.text_faiz_tutari);
            interestRateHeaderText.setText(R.string.text_faiz_orani);
        }
        else if (installmentSettings.getIsCashInterest().equals(CASH_INTEREST_ON)) {
            interestAmountHeaderText.setText(R.string.text_pesin_faiz_tutari);
            interestRateHeaderText.setText(R.string.text_pesin_faiz_orani);
        }
    }

    private void onContinueClicked(View v) {
        submitInstallment();
    }

    private void onCancelClicked(View v) {
        finish();
    }

    /**
     * Shows the progress dialog, then fills the singleton AddCardInstallmentFlow with the card
     * token, the transaction guid and every installment setting before execute. The transaction's
     * waiting flag goes to execute, and each callback reads its response or header from that same
     * instance.
     */
    private void submitInstallment() {
        showMdialog();
        AddCardInstallmentFlow addCardInstallmentFlow = AddCardInstallmentFlow.getInstance();
        addCardInstallmentFlow.setRequest(card.getAkil_cardToken(), transaction.getTxnGuid(), installmentSettings.getInstallCode(), installmentSettings.getInstallmentCount(), installmentSettings.getIsCashInterest(), installmentSettings.getInterestRate(), installmentSettings.getInstallmentFee(), installmentSettings.getInstallmentFeeRate(), installmentSettings.getMinFeeAmount());
        addCardInstallmentFlow.execute(transaction.isIsWaiting(), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // The dialog cannot be cancelled; only its button returns the flow's response
                // under "ext_2" with RESULT_OK and closes this screen.
                if (addCardInstallmentFlow.response.isSuccess()) {
                    CustomDialogClass dialog = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, "", str(R.string.str_islem_taksitlendir_success), str(R.string.text_tamam_buyuk), "", 2);
                    dialog.setCancelable(false);
                    dialog.firstButton.setOnClickListener(v -> {
                        dialog.dismiss();
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("ext_2", addCardInstallmentFlow.response);
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                    });
                    dialog.show();
                } else {
                    // Once the error is acknowledged, only codes W586 and W588 close the screen;
                    // any other code leaves it open, so continue can be pressed again.
                    Utility.showResponseError(ctx, addCardInstallmentFlow.response.getRError(), () -> {
                        if (addCardInstallmentFlow.response.getRError().getCode().equalsIgnoreCase("W586") || addCardInstallmentFlow.response.getRError().getCode().equalsIgnoreCase("W588")) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                // The progress dialog is dismissed first so the generic error message is not left
                // behind it.
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                // The error shown here is the one carried in the flow's header, not in its
                // response body.
                Utility.showHeaderError(ctx, addCardInstallmentFlow.header);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SealTransaction.INSTANCE is shared across screens, and clearState runs only while a
        // confirmation handler is registered on it.
        SealTransaction sealTransaction = SealTransaction.INSTANCE;
        if (sealTransaction.getConfirmationHandler() != null)
            sealTransaction.clearState();
    }
}
