/*
 * Shows a confirmation screen for a debit card application built from the intent extras, and sends
 * the application through CreateDebitCardApplicationStep2Flow. initViews reads the extras into
 * fields, fills the summary texts and at once sends a first request with code 1. The submit button
 * later sends the same fields again with code 0. Both requests share the step2Flow field, and the
 * callback reads its response to pick a success dialog, an error dialog or nothing; both dialogs
 * lead back to the home page.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreateDebitCardApplicationStep2Flow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.Utility;

public class KartBasvurDebitKartOnayActivity extends BaseWalletActivity {
    private Context context;
    private Toolbar toolbar;


    private MaksimumTextView titleText;
    private MaksimumTextView headerInfoText;
    private MaksimumTextView deliveryAddressText;
    private MaksimumTextView accountNameText;
    private MaksimumTextView domesticShopText;
    private MaksimumTextView abroadShopText;
    private MaksimumTextView abroadUsageText;
    private MaksimumRoundedButton submitButton;


    private String deliveryType;
    private String accountNo;
    private String domesticEcomAuth;
    private String internationalEcomAuth;
    private String deliveryAddress;
    private String branchCode;
    private String deliveryBranchCode;
    private String iban;
    /**
     * Read from the abroadUsage extra, which is false when the extra is absent; it is shown as
     * EVET or HAYIR and sent to the flow inverted.
     */
    private boolean abroadUsage;
    /**
     * branchCodeValue and debitLimitCode start at 0 and keep their last values when the matching
     * extra string is null or empty, so a request can go out with 0 for either.
     */
    private int branchCodeValue;
    private int debitLimitCode;
    private CreateDebitCardApplicationStep2Flow step2Flow;

    private void setAbroadUsageFlag(boolean shouldEnable) {

    }

    private String getAbroadUsageText() {
        return abroadUsage ? "EVET" : "HAYIR";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_card_basvuru_onay);
        initViews();
        setupSubmitButton();
        context = this;
    }


    /**
     * codeInput is passed to the flow and also decides how the outcome is handled. With 1, a
     * successful response shows nothing and the user stays on the screen; with 0, it shows the
     * completion dialog. A failed response shows the server's error description for either code.
     */
    private void submitApplication(int codeInput) {
        showMdialog();
        if (!Utility.isNullOrEmpty(deliveryBranchCode)) {
            // debitLimitCode is taken from deliveryBranchCode, not from a separate extra; for
            // example, a deliveryBranchCode of "0123" gives 123, and non-numeric text throws
            // NumberFormatException.
            debitLimitCode = Integer.valueOf(deliveryBranchCode);
        }
        if (!Utility.isNullOrEmpty(branchCode)) {
            branchCodeValue = Integer.valueOf(branchCode);
        }
        step2Flow = CreateDebitCardApplicationStep2Flow.getInstance();
        // The first argument is the negation of abroadUsage, so a true extra sends false.
        // accountNo must hold digits only, because Long.valueOf throws NumberFormatException for
        // null or other text.
        step2Flow.setRequestParams(!abroadUsage, branchCodeValue, debitLimitCode,
                Long.valueOf(accountNo), deliveryType, codeInput, domesticEcomAuth, internationalEcomAuth
        );

        step2Flow.execute(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // The completion event is tracked on every Success callback, whatever the response
                // says and whichever code was sent.
                Utility.trackEventWithItems("BANKAMATIKKARTBASVURUBITIS");
                // The same navigation is handed to both dialogs, so closing either one takes the
                // user home.
                Runnable runnable = this::b;

                if (codeInput == 0 && step2Flow.getResponse().isSuccess()) {
                    Utility.showSuccessDialog(KartBasvurDebitKartOnayActivity.this, "", "İşleminiz tamamlanmıştır.", runnable);
                }
                // This is not an else of the check above: a failure shows this dialog for both
                // codes, while a success with code 1 reaches neither branch.
                if (!step2Flow.getResponse().isSuccess()) {
                    Utility.showErrorDialog(KartBasvurDebitKartOnayActivity.this, "", step2Flow.getResponse().getRError().getDescription(), runnable);
                }

            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(KartBasvurDebitKartOnayActivity.this, step2Flow.statusMessage);
            }

            @Override
            public void Exception() {

                dismissMdialog();
                // Generic error dialog that cannot be cancelled, so the user must press its
                // button, which closes both the dialog and this screen.
                final CustomDialogClass cdc = new CustomDialogClass(KartBasvurDebitKartOnayActivity.this, DialogStatusEnum.OneButtonWithImage, "",
                        getResources().getString(R.string.error_desc), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                cdc.show();
                cdc.setCancelable(false);
                cdc.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        cdc.dismiss();
                        finish();

                    }
                });
            }

            // Reports RESULT_OK to the caller, then opens HomePageActivity on tab index 3.
            // CLEAR_TOP removes activities above an existing home page in the task, and finish
            // closes this screen as well.
            private void b() {
                setResult(RESULT_OK);
                Intent i = new Intent(context, HomePageActivity.class);
                i.putExtra("TabIndex", 3);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
    }

    public void setupSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
               // The confirm event is tracked before the request is sent, on every tap.
               Utility.trackEventWithItems(ApplicationConstants.debitCardConfirmEvent);
                submitApplication(0);
            }
        });
    }

    /**
     * Maps "E" or "Y" in any letter case to EVET and every other value to HAYIR; for example, "y"
     * gives EVET and "N" gives HAYIR.
     */
    public String toYesNo(String describtion) {
        return describtion.equalsIgnoreCase("E") || describtion.equalsIgnoreCase("Y") ? "EVET" : "HAYIR";
    }

    public void initViews() {
        titleText = findViewById(R.id.toolbar_title);
        headerInfoText = findViewById(R.id.headerInfoText);
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        headerInfoText.setText("Aşağıda gösterilen bilgiler doğrultusunda işleminizi tamamlamak için onayınız gerekmektedir.");
        deliveryAddressText = findViewById(R.id.text_teslimat_adresi);
        accountNameText = findViewById(R.id.text_account_name);
        domesticShopText = findViewById(R.id.text_domestic_shop);
        abroadShopText = findViewById(R.id.text_abroad_shop);
        abroadUsageText = findViewById(R.id.text_abroad_usage);
        submitButton = findViewById(R.id.btnDevam);


        // The extras bundle must be present, since getExtras() is dereferenced for each read;
        // missing string keys become null.
        deliveryType = getIntent().getExtras().getString("deliveryType");
        accountNo = getIntent().getExtras().getString("accountNo");
        domesticEcomAuth = getIntent().getExtras().getString("authDomesticEcom");
        internationalEcomAuth = getIntent().getExtras().getString("authInternationalEcom");
        deliveryAddress = getIntent().getExtras().getString("deliveryAddress");
        branchCode = getIntent().getExtras().getString("branchCode");
        deliveryBranchCode = getIntent().getExtras().getString("deliveryBranchCode");
        iban = getIntent().getExtras().getString("iban");
        abroadUsage = getIntent().getExtras().getBoolean("abroadUsage");

        deliveryAddressText.setText(deliveryAddress);
        // The account row shows the iban extra, not accountNo.
        accountNameText.setText(iban);
        domesticShopText.setText(toYesNo(domesticEcomAuth));
        abroadShopText.setText(toYesNo(internationalEcomAuth));
        abroadUsageText.setText(getAbroadUsageText());
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.debit_basvuru_header), "", toolbar);

        // The first request, with code 1, is sent as soon as the screen is built and before the
        // user taps submit; submitApplication decides how its result is handled.
        submitApplication(1);
        setAbroadUsageFlag(true);
    }


}
