/*
 * Second step of setting up a card's automatic payment instruction. It reads the card and any
 * existing instruction from the launching intent, shows the instruction's current state, and lets
 * the user choose a total or minimum payment and a current account. Account choice runs a flow
 * that fetches the accounts in the card's currency and hands the formatted list to the step-three
 * screen, whose result fills the branch, number and account currency. Continue becomes usable only
 * once both an account and a payment type are chosen. Continue or cancel then forwards everything
 * to the approval activity, and a successful approval finishes this screen with RESULT_OK.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.OtomatikOdemeTalimatiHesapSecFlowStep2;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.AccountObj;

import java.util.ArrayList;

public class KartAyarlariOtomatikOdemeTalimatiStep2Activity extends BaseWalletActivity {
    private Context context;
    /**
     * currencyName and currencyNames are written as a side effect of getCurrencyName;
     * newInstructionStatus is replaced as soon as a payment type is picked or the cancel path
     * runs.
     */
    private String cardToken, cardNo, accountText, currencyName = "", currencyNames = "", accountCurrencyCode, cardLevel, instructionStatus, newInstructionStatus = "Talimat Bulunmuyor";
    /**
     * paymentTypeCode is 1 for total and 2 for minimum; the cancel path sends 3 instead.
     * overDraftType mirrors the agreement checkbox as 1 or 0.
     */
    private int currencyCode, branchCode, accountNumber, overDraftType, paymentTypeCode = 0, instructionType;
    /**
     * Both selection flags must be true before setContinueEnabled(true) is called.
     */
    private boolean paymentTypeSelected, accountSelected, biggerThanOne;

    private Toolbar toolbar;
    private MaksimumTextView toolbarTitle, headerInfoText, cardNumberText, selectAccountText, instructionStatusText, currencyText;
    private RadioButton totalRadio, minRadio;

    private RelativeLayout selectAccountLayout;
    private LinearLayout agreementLayout;

    private RadioGroup paymentTypeGroup;
    private CheckBox agreementCheckBox;
    private ImageView infoImage;

    private MaksimumRoundedButton continueButton, cancelButton;

    /**
     * Received from the intent and passed on unchanged to the approval screen.
     */
    private ArrayList instructionAccounts;

    private OtomatikOdemeTalimatiHesapSecFlowStep2 flowStep2;

    private AccountObj account;
    private ArrayList accountList;

    /**
     * Anchors the popup below the given view at full width. Being outside-touchable with a
     * non-null background drawable lets a tap outside the popup close it.
     */
    private void showPopup(final View view) {
        PopupWindow popup = new PopupWindow(this);
        View layout = getLayoutInflater().inflate(R.layout.popup_content_otm_odeme, null);
        popup.setContentView(layout);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAsDropDown(view);
    }
    private void readIntentExtras(){

        Bundle extras = getIntent().getExtras();

        // Keys here must match what the previous step put in the intent; a missing int key reads
        // as 0, so an absent instructType means no existing instruction.
        cardToken = extras.getString("akilCardToken");
        cardNo = extras.getString("akilCardNo");
        currencyCode = extras.getInt("currencyCode");
        branchCode = extras.getInt("bankAccountBranchCode");
        accountNumber = extras.getInt("bankAccountNumber");
        instructionType = extras.getInt("instructType", 0);
        cardLevel = extras.getString("cardLevelString");
        biggerThanOne = extras.getBoolean("isBiggerThanOne");
        instructionAccounts = (ArrayList) extras.getSerializable("odemeTalimatiHesapItem");
    }

    private void onStatusClick(View v){
        showPopup(instructionStatusText);
    }

    /**
     * Sends paymentTypeCode from the radio group. Integer.parseInt needs accountCurrencyCode to
     * hold digits, which it does once populateData copied the card currency for an existing
     * instruction or an account was picked in step three.
     */
    private void goToApproval(View v){
        Intent approvalScreen = new Intent(KartAyarlariOtomatikOdemeTalimatiStep2Activity.this,KartAyarlariOtomatikOdemeTalimatiOnayActivity.class);

        approvalScreen.putExtra("akilCardToken",cardToken);
        approvalScreen.putExtra("akilCardNo",cardNo);
        approvalScreen.putExtra("currencyCode",currencyCode);
        approvalScreen.putExtra("bankAccountNumber",accountNumber);
        approvalScreen.putExtra("bankAccountBranchCode",branchCode);
        approvalScreen.putExtra("cardLevel",cardLevel);
        approvalScreen.putExtra("isApprove",0);
        approvalScreen.putExtra("overDraftInstructionTypeNo",overDraftType);
        approvalScreen.putExtra("paymentTypeCodeNo",paymentTypeCode);
        approvalScreen.putExtra("talimatStatu",instructionStatus);
        approvalScreen.putExtra("yeniTalimatStatu",newInstructionStatus);
        approvalScreen.putExtra("isBiggerThanOne",biggerThanOne);
        approvalScreen.putExtra("accountCurrencyCode",Integer.parseInt(accountCurrencyCode));
        approvalScreen.putExtra("odemeTalimatiHesapItem", instructionAccounts);

        // Uses the first step's request code, so onActivityResult treats the approval result in
        // its second branch.
        startActivityForResult(approvalScreen, KartAyarlariOtomatikOdemeTalimatiStep1Activity.requestCode);
    }

    /**
     * Cancel path, reachable only when populateData made the cancel button visible for an existing
     * instruction; it forces payment type 3 rather than the radio choice.
     */
    private void goToApprovalWithoutInstruction(View v){
        newInstructionStatus="Talimatınız Bulunmuyor";
        Intent approvalScreen = new Intent(KartAyarlariOtomatikOdemeTalimatiStep2Activity.this,KartAyarlariOtomatikOdemeTalimatiOnayActivity.class);

        approvalScreen.putExtra("akilCardToken",cardToken);
        approvalScreen.putExtra("akilCardNo",cardNo);
        approvalScreen.putExtra("currencyCode",currencyCode);
        approvalScreen.putExtra("bankAccountNumber",accountNumber);
        approvalScreen.putExtra("bankAccountBranchCode",branchCode);
        approvalScreen.putExtra("cardLevel",cardLevel);
        approvalScreen.putExtra("isApprove",0);
        approvalScreen.putExtra("overDraftInstructionTypeNo",overDraftType);
        approvalScreen.putExtra("paymentTypeCodeNo",3);
        approvalScreen.putExtra("talimatStatu",instructionStatus);
        approvalScreen.putExtra("yeniTalimatStatu",newInstructionStatus);
        approvalScreen.putExtra("isBiggerThanOne",biggerThanOne);
        approvalScreen.putExtra("accountCurrencyCode",Integer.parseInt(accountCurrencyCode));
        approvalScreen.putExtra("odemeTalimatiHesapItem", instructionAccounts);

        startActivityForResult(approvalScreen, KartAyarlariOtomatikOdemeTalimatiStep1Activity.requestCode);
    }

    private void onOverdraftToggle(CompoundButton v, boolean b){
        if(b){
            overDraftType = 1;
        }else {
            overDraftType = 0;
        }
    }

    /**
     * Also fires when describeInstruction checks a radio during populateData, because listeners
     * are set first; e.g. instructType 1 yields paymentTypeCode 1 and the total status text, while
     * Continue stays disabled because no account is selected yet.
     */
    private void onPaymentTypeChanged(RadioGroup v, int i){
        if(i == R.id.radiobtn_total){
            paymentTypeCode = 1;
            paymentTypeSelected = true;
            newInstructionStatus = "Hesap Özeti Toplam Tutarı";
        }
        else if(i == R.id.radiobtn_min){
            paymentTypeCode = 2;
            paymentTypeSelected = true;
            newInstructionStatus = "Hesap Özeti Asgari Tutarı";
        }

        if(accountSelected){
            setContinueEnabled(true);
        }
    }


    private void populateData(){
        cardNumberText.setText(cardNo);

        instructionStatus =describeInstruction(instructionType);
        instructionStatusText.setText(instructionStatus);

        // An existing instruction already has an account in the card's currency, so its currency
        // stands in until the user picks another account.
        if(instructionType != 0){
            accountCurrencyCode = String.valueOf(currencyCode);
            cancelButton.setVisibility(View.VISIBLE);
        }

        // 949 is the ISO 4217 code for Turkish lira; the overdraft agreement applies only to lira
        // cards at this point, and checkCurrencyDifference can show it again later.
        if(currencyCode != 949){
            agreementLayout.setVisibility(View.GONE);
        }

        setCurrencySymbol(currencyCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_otm_odeme_talimati);
        context = this;

        // Order matters: views must exist before populateData touches them, and listeners are
        // attached before populateData so its radio checks go through onPaymentTypeChanged.
        readIntentExtras();
        initViews();
        setListeners();
        populateData();

    }

    public void setListeners(){

        infoImage.setOnClickListener(this::onStatusClick);
        continueButton.setOnClickListener(this::goToApproval);
        cancelButton.setOnClickListener(this::goToApprovalWithoutInstruction);
        agreementCheckBox.setOnCheckedChangeListener(this::onOverdraftToggle);
        selectAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the clicked view to AppConnectInternal before the account fetch starts.
                AppConnectInternal.collectButtonClickEvent(view);
                startFlow(currencyCode);
            }
        });
        paymentTypeGroup.setOnCheckedChangeListener(this::onPaymentTypeChanged);
    }


    /**
     * Maps ISO 4217 numeric codes to a label: 949 gives "TL", 840 "USD", 978 "EUR", 826 "GBP"; any
     * other code falls back to "TL" and leaves currencyNames at its previous value.
     */
    public String getCurrencyName(int id) {
        if (id == 949) {
            currencyName = "TL";
            currencyNames = " USD ve EUR ";
        }
        else if (id == 840) {
            currencyName = "USD";
            currencyNames = " TL ve EUR ";
        }
        else if (id == 978) {
            currencyName = "EUR";
            currencyNames = " TL ve USD ";
        }
        else if (id == 826) {
            currencyName = "GBP";
            currencyNames = " TL ve GBP ";
        } else {
            currencyName = "TL";
        }
        return currencyName;
    }

    /**
     * Shows the progress dialog, which Success and Exception dismiss. The flow comes from
     * getInstance, so the currency code is set on it just before execute.
     */
    public void startFlow(int id) {
        showMdialog();
        flowStep2 = OtomatikOdemeTalimatiHesapSecFlowStep2.getInstance();
        flowStep2.setCurrencyCode(id);
        flowStep2.execute(new WalletResponseStatusListener() {
            @Override
            public void Success() {

                // Runs when the info dialog closes; it sets RESULT_OK for this screen but does not
                // finish it.
                Runnable dismissFunction = new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                    }
                };



                dismissMdialog();

                account = flowStep2.getAccountResponse();
                if (account.isSuccess()) {
                    // Each entry becomes "branch - number - Vadesiz CUR", e.g. branch 123, number
                    // 4567 and code 949 give "123 - 4567 - Vadesiz TL"; the currency codes go in a
                    // parallel list with the same index.
                    if (account.getLAccounts().size() > 0) {
                        accountList = new ArrayList<String>();

                        ArrayList<String> currencyCodeList = new ArrayList<String>();
                        for (int i = 0; i < account.getLAccounts().size(); i++) {
                            AccountObj.LAccount lAccount = (AccountObj.LAccount) account.getLAccounts().get(i);
                            accountList.add(
                                    String.valueOf(lAccount.getNumber().getBranchCodeField()) +
                                            " - " + String.valueOf(lAccount.getNumber().getNumberField()) +
                                            " - " + "Vadesiz " + getCurrencyName(Integer.valueOf(lAccount.getCurrencyCode()))
                            );
                            currencyCodeList.add(lAccount.getCurrencyCode());
                        }
                        Intent intent = new Intent(KartAyarlariOtomatikOdemeTalimatiStep2Activity.this, KartAyarlariOtomatikOdemeTalimatiStep3Activity.class);

                        intent.putStringArrayListExtra("accounts", accountList);
                        intent.putStringArrayListExtra("CurrencyCode", currencyCodeList);

                        // Request code 1 routes the picked account back to the first branch of
                        // onActivityResult.
                        startActivityForResult(intent, 1);
                    } else {
                        Utility.showInfoDialog(
                                KartAyarlariOtomatikOdemeTalimatiStep2Activity.this,
                                "Bilgi",
                                "Talimat tanımlamak için uygun vadesiz hesabınız bulunmamaktadır. Öncelikle vadesiz hesap açmanız gerekmektedir.", dismissFunction
                        );
                    }
                } else {
                    Utility.showInfoDialog(KartAyarlariOtomatikOdemeTalimatiStep2Activity.this, "Hata", account.getRError().getDescription(), dismissFunction);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(KartAyarlariOtomatikOdemeTalimatiStep2Activity.this, "", null);
            }

            @Override
            public void unAuthorized() {
                // No progress dismissal here; the flow's unauthorizedResponse is handed to Utility
                // as is.
                Utility.handleUnauthorized(KartAyarlariOtomatikOdemeTalimatiStep2Activity.this, flowStep2.unauthorizedResponse);
            }


        });
    }




    public void initViews(){

        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.oot_header), "", toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);

        headerInfoText = findViewById(R.id.headerInfoText);
        cardNumberText = findViewById(R.id.text_kredi_kart_no);
        selectAccountText = findViewById(R.id.textSelectAccount);
        instructionStatusText = findViewById(R.id.textTalimatStatu);

        headerInfoText.setText("Ödeme Talimatı tercihinizi belirleyebilir, verilmiş talimat tercihinizi değiştirebilir ya da iptal edebilirsiniz.");

        continueButton = findViewById(R.id.btnDevam);
        paymentTypeGroup = findViewById(R.id.radioGroupPaymentType);
        infoImage = findViewById(R.id.imageview_info);
        agreementCheckBox = findViewById(R.id.chckBox);
        cancelButton = findViewById(R.id.btnCancel);
        selectAccountLayout = findViewById(R.id.relative_hesap_sec);
        agreementLayout = findViewById(R.id.lnrAgreement1);

        currencyText = findViewById(R.id.text_currency);
        totalRadio = findViewById(R.id.radiobtn_total);
        minRadio = findViewById(R.id.radiobtn_min);

        // Continue starts disabled until both selections are made.
        setContinueEnabled(false);
    }

    /**
     * A lira account chosen for a non-lira card reveals the agreement and shows an info dialog. A
     * lira account for a lira card leaves the layout as it is. Any non-lira account hides the
     * agreement and unchecks it, which through onOverdraftToggle resets overDraftType to 0.
     */
    public void checkCurrencyDifference(String selectedCurrency){
        if(Integer.parseInt(selectedCurrency) == 949 ){
            if(currencyCode != Integer.parseInt(selectedCurrency)){
                agreementLayout.setVisibility(View.VISIBLE);

                Utility.showInfoDialog(KartAyarlariOtomatikOdemeTalimatiStep2Activity.this,getString(R.string.text_bilgi),getString(R.string.strAutoAccountCurrencyDifferent),null);

            }
        }else {
            agreementLayout.setVisibility(View.GONE);
            agreementCheckBox.setChecked(false);
        }
    }

    /**
     * Same code mapping as getCurrencyName, but for the symbol; unknown codes show the lira sign.
     */
    public void setCurrencySymbol(int code){
        if(code == 949){
            currencyText.setText("₺");
        } else  if(code == 840){
            currencyText.setText("$");
        } else  if(code == 978){
            currencyText.setText("€");
        }else  if(code == 826){
            currencyText.setText("£");
        }else  {
            currencyText.setText("₺");
        }
    }

    /**
     * Besides returning the status text, codes 1 and 2 set paymentTypeCode and check the matching
     * radio; any code other than 0, 1 or 2 returns an empty string and changes nothing.
     */
    public String describeInstruction(int code){
        String instruction = "";

        if(code == 0){
            instruction = "Talimatınız Bulunmuyor";
        }else if (code == 1){
            paymentTypeCode = 1;
            totalRadio.setChecked(true);
            instruction = "Toplam tutarı ödeme talimatınız var";
        } else if (code == 2){
            paymentTypeCode = 2;
            minRadio.setChecked(true);
            instruction = "Asgari tutarı ödeme talimatınız var";
        }

        return instruction;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Step three returns the display text under "ext_0" and the account's currency
                // code under "ext_1".
                accountText = data.getStringExtra("ext_0");
                accountCurrencyCode = data.getStringExtra("ext_1");
                selectAccountText.setText(accountText);

                if(accountText.length()>0){
                    accountSelected = true;

                    // account text starts with "branch - number"
                    String[] splittedAccountText = accountText.split("-");

                    // The text begins "branch - number", e.g. "123 - 4567 - Vadesiz TL" splits
                    // into "123 ", " 4567 " and " Vadesiz TL", so after trimming branch is 123 and
                    // account number 4567.
                    accountNumber = Integer.valueOf(splittedAccountText[1].trim());
                    branchCode = Integer.valueOf(splittedAccountText[0].trim());
                }

                // A radio may already be checked from an existing instruction or an earlier
                // choice, so the payment type counts as selected without another tap.
                if(totalRadio != null){
                    if(totalRadio.isChecked()){
                        paymentTypeSelected = true;
                    }
                }if (minRadio != null){
                    if(minRadio.isChecked()){
                        paymentTypeSelected = true;
                    }
                }

                if(accountSelected && paymentTypeSelected){
                    setContinueEnabled(true);
                }

                // Runs after the flags are updated so the agreement visibility reflects the
                // account just picked.
                checkCurrencyDifference(accountCurrencyCode);
            }
        }else if (requestCode == KartAyarlariOtomatikOdemeTalimatiStep1Activity.requestCode){
            // A successful approval closes this screen too and passes RESULT_OK back to the
            // caller.
            if (resultCode == RESULT_OK){
                setResult(RESULT_OK);
                finish();
            }
        }
    }


    /**
     * Enabled state, clickability and background colour are always changed together so the
     * button's look matches whether it responds.
     */
    public void setContinueEnabled(boolean status){
        if(status){
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
        }
        else {
            continueButton.setClickable(false);
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
        }
    }
}
