/*
 * Lets the user pay a member merchant by QR with an amount they type in. onCreate reads the
 * merchant code and starts loading the merchant, whose response is kept in merchantInfo and whose
 * name is shown. Two text watchers format the amount and keep the continue button enabled only
 * while the amount parses as a positive number. Pressing the button asks the server to check the
 * amount, and only a successful check leads to startPayment. startPayment opens the card payment
 * screen with a QrMerchant payment.
 */
package com.mirabex.parakod.views.payqr;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.flows.CheckQrMerchtPaymentFlow;
import com.mirabex.parakod.flows.MerchantQRPaymentStep1Flow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.hub.util.MoneyTextWatcher;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;

public class QRPayMemberMerchantStep1Activity extends BaseWalletActivity {

    private MaksimumTextView merchantNameView;
    private MaksimumEdittext amountEdit;
    private MaksimumRoundedButton checkButton;

    private String merchantCode;
    /**
     * Assigned in loadMerchant's success callback. startPayment writes the amount into it, so a
     * payment assumes the merchant load has already completed.
     */
    private GetMerchantInfoWithQrCodeResponseOBJ merchantInfo;

    /**
     * Parses the entered amount twice from the same text, storing it on merchantInfo and on the
     * payment model.
     */
    private void startPayment() {
        merchantInfo.amount = Double.parseDouble(Utility.cleanAmount(amountEdit.getText().toString()));
        final PaymentCardModelV2 payment = new PaymentCardModelV2();
        payment.type = PaymentProcessTypeV2.QrMerchant;
        payment.amount = Double.parseDouble(Utility.cleanAmount(amountEdit.getText().toString()));
        payment.title = merchantInfo.getName();
        payment.data = merchantInfo;
        startActivity(PaymentCardActivityV2.createIntent(ctx, payment));
    }

    /**
     * Returns false for null or empty text, for text whose cleaned form fails to parse (the
     * failure is logged), and for amounts of zero or less. Any positive parsed value returns true.
     */
    private boolean isValidAmount(String text) {
        if (Utility.isNullOrEmpty(text))
            return false;

        try {
            double amount = Double.parseDouble(Utility.cleanAmount(text));
            return amount > 0;
        } catch (NumberFormatException e) {
            L.logError(e);
        }

        return false;
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_qr_odeme), "", toolbar);

        merchantNameView = (MaksimumTextView) findViewById(R.id.text_isyeri);
        amountEdit = (MaksimumEdittext) findViewById(R.id.edit_tutar);
        checkButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);

        TextView infoText = (TextView) findViewById(R.id.headerInfoText);
        infoText.setText(getResources().getString(R.string.text_ode_merchant));

        // The button starts disabled and is enabled only by the amount watcher below.
        checkButton.setEnabledCustom(false);
        amountEdit.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        amountEdit.addTextChangedListener(new MoneyTextWatcher(amountEdit, 99999));

        // Runs on every edit and recomputes whether the button is enabled from the current text.
        amountEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkButton.setEnabledCustom(isValidAmount(s.toString()));
            }
        });

        checkButton.setOnClickListener(v -> onCheckAmountClick(v));
    }

    private void onCheckAmountClick(View v) {
        checkAmount();
    }

    /**
     * The dialog is dismissed in Success; the other two callbacks show their own dialogs instead.
     */
    private void loadMerchant() {

        showMdialog();

        MerchantQRPaymentStep1Flow flow = MerchantQRPaymentStep1Flow.getInstance();
        flow.setCode(merchantCode);

        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {

                dismissMdialog();
                // The response is stored before isSuccess is checked, so even a failed response
                // ends up in merchantInfo.
                merchantInfo = flow.getResponse();
                // Removes every occurrence of "MX" and "OK" anywhere in the code, not just at the
                // ends, so "MX1234OK" becomes "1234".
                merchantInfo.setMerchantCode(merchantCode.replace("MX", "").replace("OK", ""));

                if (merchantInfo.isSuccess()) {
                    merchantNameView.setText(merchantInfo.getName());
                } else {
                    Utility.showSimpleError(ctx, "", merchantInfo.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showErrorWithReturn(ctx, "Hata");
            }
        });

    }


    /**
     * Parses the amount without a try block, relying on the button being enabled only when
     * isValidAmount accepted the text.
     */
    private void checkAmount() {
        showMdialog();

        double amount = Double.parseDouble(Utility.cleanAmount(amountEdit.getText().toString()));
        // A new flow object is created for each check, unlike the shared instance that
        // loadMerchant uses.
        CheckQrMerchtPaymentFlow flow = new CheckQrMerchtPaymentFlow();
        flow.setAmount(amount);

        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Passes null where loadMerchant's error paths pass finishRunnable.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    // Only a successful server check moves on to the payment screen; a rejected
                    // one shows the response's error description.
                    startPayment();
                } else {
                    Utility.showSimpleError(ctx, "", flow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_payment_merchant_step1);
        // merchantCode is used by loadMerchant, where a missing extra would fail at the replace
        // calls.
        merchantCode = getIntent().getStringExtra("ext_0");
        initViews();
        // The load starts after initViews because its callback writes into merchantNameView.
        loadMerchant();
    }
}
