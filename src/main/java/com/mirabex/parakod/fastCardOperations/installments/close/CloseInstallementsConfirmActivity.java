/*
 * Shows a confirmation screen for closing a card installment and sends the close request. onCreate
 * reads card and account values from intent extras, binds views and hides the root. When
 * isAdditional is set, it fetches the installment list and shows the entry whose guid matches.
 * Otherwise it sends a simulation request with amount "0", and the response fills the screen and
 * stores payAmount. The continue button then sends a request with simulation off, using the amount
 * from that earlier load, so it relies on that load having succeeded.
 */
package com.mirabex.parakod.fastCardOperations.installments.close;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.fastCardOperations.installments.model.lCloseInstallmentObj;
import com.mirabex.parakod.flows.CloseInstallmentFlow;
import com.mirabex.parakod.flows.GetInstallmentsForCloseInstallmentFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CloseInstallmentRequest;

public class CloseInstallementsConfirmActivity extends BaseWalletActivity {

    private Button continueButton, cancelButton;
    private MaksimumTextView companyNameText, totalValueText, cardNumberText, accountText,
            dateText, payNowText, paidCountText, installmentCountText, remainingInterestText, remainingBaseText, remainingValueText;
    /**
     * Chooses between the two modes. It is read in onCreate before init(), so the toolbar title
     * and the label changes in init already see it.
     */
    private boolean isAdditional;
    private LinearLayout remainingValueLayout;
    /**
     * Set only by loadInstallments when a guid matches. While it is null, onContinueClicked
     * returns without sending anything.
     */
    private lCloseInstallmentObj selectedInstallment;

    private void onCancelClicked(View v) {
        // The caller gets RESULT_OK even on cancel.
        setResult(Activity.RESULT_OK);
        finish();

    }

    private void onContinueClicked(View v) {
        String amount = "";
        // The amount differs by mode: the close amount of the matched installment, or the
        // simulation's payAmount with commas stripped, so "1,250" becomes "1250".
        if (isAdditional) {
            if (selectedInstallment == null) {
                return;
            }
            amount = selectedInstallment.additionalInstallmentCloseAmount;
        } else {
            amount = payAmount.replace(",", "");
        }
        // Same fields as the simulation request, but with isSimulation false, so the server
        // performs the close.
        CloseInstallmentRequest req = buildRequest(false, amount);
        executeRequest(req);

    }

    /**
     * Used for both the simulation and the real close. The flow comes from getInstance(), and the
     * listener reads flow.response after execution. req.isSimulation tells Success which of the
     * two calls just finished.
     */
    private void executeRequest(CloseInstallmentRequest req) {
        showMdialog();
        CloseInstallmentFlow flow = CloseInstallmentFlow.getInstance();
        flow.setRequest(req);
        flow.execute(new CustomWalletResponseStatusListener() {
            private void openHomePage() {
                startActivity(HomePageActivity.createIntent(ctx));
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    showRoot();
                    // A successful simulation fills the screen. A successful real close shows an
                    // info dialog whose callback opens the home page.
                    if (req.isSimulation) {
                        bindFlowDetails(flow);
                    } else {
                        Utility.showInfoDialog(ctx, "", getString(R.string.process_success_completed),
                                this::openHomePage);
                    }
                } else {
                    try {
                        if (flow.response == null || flow.response.getRError() == null) {
                            Utility.showErrorDialog(ctx, "", finishRunnable);
                            return;
                        }
                        // These two codes close the screen without showing any dialog.
                        if (flow.response.getRError().getCode().equalsIgnoreCase("W586")
                                || flow.response.getRError().getCode().equalsIgnoreCase("W588")) {
                            finish();
                        } else if (flow.response.getRError().getCode().equalsIgnoreCase("W729") || req.isSimulation) {
                            Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                        } else {
                            Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                        }
                    } catch (Exception ex) {
                        L.logException(ex);
                        Utility.showErrorDialog(ctx, "", finishRunnable);
                    }
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                // The header error is built from the flow's authResult, not from its response.
                Utility.showHeaderError(ctx, flow.authResult);
            }
        });
    }

    /**
     * Copies the simulation response onto the screen.
     */
    private void bindFlowDetails(CloseInstallmentFlow flow) {
        companyNameText.setText(flow.response.getMerchantName());
        totalValueText.setText(flow.response.getTotalAmountString());
        accountText.setText(flow.response.getAccountNo());
        dateText.setText(flow.response.getTransactionDate());
        cardNumberText.setText(flow.response.getCardNo());
        payNowText.setText(flow.response.islBilg.bgnOdeStr);
        // This raw value, not the displayed string, is what onContinueClicked later sends.
        payAmount = flow.response.islBilg.bgnOde;
        paidCountText.setText(flow.response.installmentIndex);
        installmentCountText.setText(flow.response.installCount);
        remainingBaseText.setText(flow.response.getPendingCapitalAmountString());
        remainingInterestText.setText(flow.response.getPendingInteresetAmountString());
    }

    private CloseInstallmentRequest buildRequest(boolean isSimulation, String amount) {
        CloseInstallmentRequest req = new CloseInstallmentRequest();
        // The int extras are sent as strings. A missing extra defaults to 0, so it is sent as "0".
        req.setAccountNumber("" + accountNumber);
        req.setAmount(amount);
        req.setBranchCode("" + branchCode);
        req.setCardToken(cardToken);
        req.setGuid(guid);
        req.setCardLevel(cardLevel);
        req.setSimulation(isSimulation);
        // "A" when isAdditional is set, otherwise "T". This is the only field that differs between
        // the two modes.
        req.txnType = isAdditional ? "A" : "T";
        return req;
    }


    private String guid, cardToken, cardNo, cardLevel, merchantName;
    private int branchCode, accountNumber;
    /**
     * Stays null until a successful simulation response has been bound.
     */
    private String payAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_installements);
        // Keys as used by the calling screen. String extras are null when absent.
        guid = getIntent().getStringExtra("ext_0");
        branchCode = getIntent().getIntExtra("ext_2", 0);
        accountNumber = getIntent().getIntExtra("ext_3", 0);
        cardToken = getIntent().getStringExtra("cardToken");
        cardNo = getIntent().getStringExtra("cardNo");
        cardLevel = getIntent().getStringExtra("cardLevel");
        merchantName = getIntent().getStringExtra("tnxMerchantName");
        // Defaults to the simulation path when the extra is missing.
        isAdditional = getIntent().getBooleanExtra("isFromAdditional", false);
        init();
        listeners();
        // The content stays hidden until a load succeeds, because showRoot is called only in the
        // success branches.
        hideRoot();
        if (isAdditional) {
            loadInstallments();
        } else {
            // A simulation with amount "0" only asks the server for the close details. Nothing is
            // paid at this step.
            executeRequest(buildRequest(true, "0"));
        }
    }

    private void loadInstallments() {
        showMdialog();
        GetInstallmentsForCloseInstallmentFlow flow = GetInstallmentsForCloseInstallmentFlow.getInstance();
        flow.setParams(cardToken, cardLevel);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    showRoot();
                    // Show the first installment whose guid matches the one passed in
                    for (lCloseInstallmentObj obj : flow.response.lCloseInstallment) {
                        // If no entry matches, the root is still shown, but the fields stay empty
                        // and selectedInstallment stays null.
                        if (obj.guid.equalsIgnoreCase(guid)) {
                            selectedInstallment = obj;
                            companyNameText.setText(merchantName);
                            cardNumberText.setText(cardNo);
                            // Account is shown as branch and number, so branch 12 and account 3456
                            // appear as "12 - 3456".
                            accountText.setText(branchCode + " - " + accountNumber);
                            dateText.setText(obj.transactionDate);
                            installmentCountText.setText(obj.installCount);
                            // In this mode the label above this view is changed by init to a
                            // remaining count, so remainingInstallCount goes here.
                            paidCountText.setText(obj.remainingInstallCount);
                            totalValueText.setText(Utility.formatAmount(obj.totalAmount));
                            payNowText.setText(obj.additionalInstallmentCloseAmountStr);
                            remainingBaseText.setText(Utility.formatAmount(obj.pendingCapitalAmount));
                            remainingInterestText.setText(Utility.formatAmount(obj.pendingInterestAmount));
                            // Shows again the row that init hid for this mode, now that a matching
                            // entry has a value for it.
                            remainingValueLayout.setVisibility(View.VISIBLE);
                            remainingValueText.setText(Utility.formatAmount(obj.pendingTotalAmount));
                            break;
                        }
                    }
                } else {
                    // A failed list load shows the server error, and the dialog is given
                    // finishRunnable.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.authResult);
            }
        });
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        // The title gets a prefix when isAdditional is set. This is why isAdditional has to be
        // assigned before init() runs.
        setToolBar(LoginStatusEnum.SearchTransaction, (isAdditional ? "Artı " : "") + "Taksit Kapatma", "", toolbar);
        MaksimumTextView headerInfoText = findViewById(R.id.headerInfoText);
        companyNameText = findViewById(R.id.txtCompanyName);
        totalValueText = findViewById(R.id.txtTotalInstallementValue);
        dateText = findViewById(R.id.txtInstallementDate);
        cardNumberText = findViewById(R.id.txtCardNumber);
        continueButton = findViewById(R.id.btnContinue);
        cancelButton = findViewById(R.id.btnCancel);
        payNowText = findViewById(R.id.txtPayNowInstallementValue);
        paidCountText = findViewById(R.id.txtPaidInstallementCount);
        installmentCountText = findViewById(R.id.txtInstallementCount);
        remainingBaseText = findViewById(R.id.txtRemainingBasePayment);
        remainingValueText = findViewById(R.id.txtRemainingInstallementValue);
        remainingInterestText = findViewById(R.id.txtRemainingInterestAndTaxValue);
        remainingValueLayout = findViewById(R.id.lnrRemainingInstallementValue);
        accountText = findViewById(R.id.txtAccount);

        headerInfoText.setText("Onaylamanız durumunda aşağıda gösterilen bilgiler doğrultusunda taksit kapatma işlemi yapılacaktır.");
        // In additional mode the labels change and three rows are hidden. The interest and base
        // rows stay hidden, while the remaining-value row is shown again after a match is found.
        if (isAdditional) {
            ((TextView) findViewById(R.id.tvPaidInstallementCount)).setText("KALAN TAKSİT SAYISI");
            ((TextView) findViewById(R.id.tvPayNowInstallementValue)).setText("Artı taksit kapama tutarı");
            findViewById(R.id.lnrRemainingInterestAndTaxValue).setVisibility(View.GONE);
            remainingValueLayout.setVisibility(View.GONE);
            findViewById(R.id.lnrRemainingBasePayment).setVisibility(View.GONE);
        }
    }

    private void listeners() {
        // Must run after init(), because the buttons are bound there.
        cancelButton.setOnClickListener(this::onCancelClicked);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

}
