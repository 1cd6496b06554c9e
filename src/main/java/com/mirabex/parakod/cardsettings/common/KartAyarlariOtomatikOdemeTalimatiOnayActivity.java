/*
 * Shows a confirmation screen for changing, or with payment type 3 cancelling, a credit card's
 * automatic payment instruction, filled entirely from the launching intent's extras. onCreate
 * inflates the layout, binds views and reads the extras in bindViews, then wires the buttons.
 * Pressing continue passes the fields to OtomatikOdemeTalimatiFlowStep2 while a progress dialog is
 * shown. A successful reply shows a result dialog; a service error shows an error dialog. Both
 * dialogs close the activity with RESULT_OK. An account picked in onActivityResult overwrites the
 * branch and account fields before they are submitted.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.OtomatikOdemeTalimatiFlowStep2;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CardsAutoPaymentInstructionsResponseObj;
import com.mirabex.parakod.walletObjects.OdemeTalimatiHesapItem;

import java.util.ArrayList;
import java.util.List;

public class KartAyarlariOtomatikOdemeTalimatiOnayActivity extends BaseWalletActivity {

    private MaksimumTextView toolbarTitle;
    private MaksimumTextView headerInfoText;
    private MaksimumTextView cardNumberText;
    private MaksimumTextView instructionStatusText;
    private MaksimumTextView newInstructionStatusText;
    private MaksimumTextView instructionAccountText;
    private MaksimumTextView overdraftUsageText;
    private Toolbar toolbar;
    private RelativeLayout ekHesapLayout;
    private RelativeLayout paymentAccountLayout;
    private MaksimumTextView currencyText;
    private MaksimumRoundedButton continueButton;
    private MaksimumRoundedButton cancelButton;

    /**
     * Branch code and account number start from the extras and may be replaced by
     * onActivityResult; submitInstruction sends whatever values they hold when continue is
     * pressed.
     */
    private int bankAccountNumber;
    private int bankAccountBranchCode;
    private String cardToken, cardNo, accountSelectionResult;
    private int currencyCode;
    private String cardLevel;
    private int overDraftInstructionTypeNo;
    private int instructType;
    private String instructionStatus;
    private String newInstructionStatus;
    private boolean isAdditionalAccountSet;
    private boolean isTargetAccountSet;
    private OtomatikOdemeTalimatiFlowStep2 flowStep;
    private CardsAutoPaymentInstructionsResponseObj cardsResponse;
    private boolean isBiggerThanOne;
    private ArrayList odemeTalimatiHesapItems;
    private Context activityContext;
    private int accountCurrencyCode;
    private int paymentTypeCodeNo = 0; // Otomatik ödeme talimatı türü; iptal için 3 değerini alıyor.
    /**
     * Read from the extras and passed unchanged to the flow step's setParameters.
     */
    private int isApprove = 0;


    /**
     * Must run after setContentView so findViewById finds these views. Bundle.getInt returns 0 for
     * a missing key, so absent numeric extras behave like 0 in the checks below.
     */
    public void bindViews() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        headerInfoText = findViewById(R.id.headerInfoText);
        cardNumberText = findViewById(R.id.text_kredi_kart_no);
        instructionStatusText = findViewById(R.id.text_talimat_durumu);
        newInstructionStatusText = findViewById(R.id.text_talimat_durumu_yeni);
        instructionAccountText = findViewById(R.id.text_talimat_hesabi);
        overdraftUsageText = findViewById(R.id.text_ek_hesap_kullanimi);
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);

        headerInfoText.setText("Onaylamanız durumunda aşağıda gösterilen bilgiler doğrultusunda Otomatik Ödeme Talimatı değişikliği yapılacaktır.");
        continueButton = findViewById(R.id.btnContinue);
        cancelButton = findViewById(R.id.btnCancel);
        currencyText = findViewById(R.id.text_currency);
        ekHesapLayout = findViewById(R.id.layout_ek_hesap);
        paymentAccountLayout = findViewById(R.id.layoutPaymentAccount);

        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.oot_header), "", toolbar);

        // Continue is enabled from the start, so the user can confirm without picking an account
        // first.
        setContinueEnabled(true);

        cardToken = getIntent().getExtras().getString("akilCardToken");
        cardNo = getIntent().getExtras().getString("akilCardNo");
        currencyCode = getIntent().getExtras().getInt("currencyCode");
        overDraftInstructionTypeNo = getIntent().getExtras().getInt("overDraftInstructionTypeNo");
        paymentTypeCodeNo = getIntent().getExtras().getInt("paymentTypeCodeNo");
        bankAccountBranchCode = getIntent().getExtras().getInt("bankAccountBranchCode");
        bankAccountNumber = getIntent().getExtras().getInt("bankAccountNumber");
        instructType = getIntent().getExtras().getInt("instructType",0);
        cardLevel = getIntent().getStringExtra("cardLevel");
        instructionStatus  = getIntent().getStringExtra("talimatStatu");
        newInstructionStatus  = getIntent().getStringExtra("yeniTalimatStatu");
        isBiggerThanOne = getIntent().getExtras().getBoolean("isBiggerThanOne");
        accountCurrencyCode = getIntent().getExtras().getInt("accountCurrencyCode");
        isApprove = getIntent().getExtras().getInt("isApprove");
        // This raw list is read only by formatCurrencyCodes when building the success message for
        // isBiggerThanOne.
        odemeTalimatiHesapItems = (ArrayList) getIntent().getExtras().getSerializable("odemeTalimatiHesapItem");

        cardNumberText.setText(cardNo);
        instructionStatusText.setText(instructionStatus);
        newInstructionStatusText.setText(newInstructionStatus);
        // Branch 123, account 4567 and account currency 840 give "123 - 4567 - Vadesiz USD"; an
        // unknown code gives "TL".
        instructionAccountText.setText(bankAccountBranchCode + " - " + bankAccountNumber + " - " + "Vadesiz" + " " + getCurrencyName(accountCurrencyCode)) ;

        // The cancel button is made visible only for a non-zero instructType; for 0, its
        // visibility is left as the layout defines.
        if(instructType != 0) {
            cancelButton.setVisibility(View.VISIBLE);
        }

        if(accountCurrencyCode != 949) { // Eğer hesap döviz ise ek hesap gözükmeyecek.
            ekHesapLayout.setVisibility(View.GONE);
        }

        // Only 1 shows "Evet"; every other value, including a missing extra read as 0, shows
        // "Hayır".
        if (overDraftInstructionTypeNo == 1) {
            overdraftUsageText.setText("Evet");
        } else {
            overdraftUsageText.setText("Hayır");
        }

        if (paymentTypeCodeNo == 3) { // İptallerde (3) ödeme hesabı gizlenir.
            paymentAccountLayout.setVisibility(View.GONE);
        }

        // The symbol follows the card's currency code, not the instruction account's currency
        // shown above.
        setCurrencySymbol(currencyCode); 
    }

    // Kredi kartı döviz cinsine göre sembol ataması yapılır.
    public void setCurrencySymbol(int currencyCode) {
        if (currencyCode == 949) { // ---> TL
            currencyText.setText("₺");
        } else if (currencyCode == 840) { // ---> USD
            currencyText.setText("$");
        } else if (currencyCode == 826) { // ---> GBP
            currencyText.setText("£");
        } else {
            currencyText.setText("₺");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 1 with RESULT_OK. The "ext_0" string is split on "-": "123 -
        // 4567" gives branch 123 and account 4567 after trimming. An empty string leaves the
        // previous values in place.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                accountSelectionResult = data.getStringExtra("ext_0");

                if (accountSelectionResult.length() > 0) {
                    isAdditionalAccountSet = true;

                    // "şube - hesap no" biçiminde gelir
                    String[] parameters = accountSelectionResult.split("-");
                    bankAccountNumber = Integer.valueOf(parameters[1].trim());
                    bankAccountBranchCode = Integer.valueOf(parameters[0].trim());
                }

                // Continue is re-enabled here only when both flags are true.
                if (isAdditionalAccountSet && isTargetAccountSet)
                    setContinueEnabled(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_otm_odeme_talimati_onay);
        activityContext = this;
        // bindViews must come before setClickListeners, because the listeners are attached to
        // buttons that bindViews looks up.
        bindViews();
        setClickListeners();
    }

    public void setClickListeners() {
        continueButton.setOnClickListener(this::onContinueClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Sends the current paymentTypeCodeNo and overDraftInstructionTypeNo read from the extras.
     */
    private void onContinueClicked(View view) {
        submitInstruction(paymentTypeCodeNo,overDraftInstructionTypeNo);
    }

    /**
     * Closes without calling setResult, so the caller gets Android's default RESULT_CANCELED,
     * unlike the RESULT_OK set by the result dialogs.
     */
    private void onCancelClicked(View view) {
        finish();
    }

    /**
     * Switches the background between the pink enabled drawable and the grey disabled one, and
     * sets enabled and clickable together.
     */
    private void setContinueEnabled(boolean enabled) {
        continueButton.setBackgroundResource(enabled ? R.drawable.rounded_tekrar_gonder_pink_background : R.drawable.rounded_sag_ust_alt_light_grey_background);
        continueButton.setEnabled(enabled);
        continueButton.setClickable(enabled);
    }

    /**
     * Codes other than 840, 978 and 826 keep the default "TL".
     */
    public String getCurrencyName(int currencyCode) {
        String currencyName = "TL";

        if (currencyCode == 949) {
            currencyName = "TL";
        } else if (currencyCode == 840) {
            currencyName = "USD";
        } else if (currencyCode == 978) {
            currencyName = "EUR";
        } else if (currencyCode == 826) {
            currencyName = "GBP";
        }

        return currencyName;
    }

    // Kartın döviz cinsi dışındaki hesap döviz cinslerini formatlayan metot.
    private String formatCurrencyCodes(ArrayList odemeTalimatiHesapItem) {
        if (odemeTalimatiHesapItem != null && odemeTalimatiHesapItem.size() > 0) {
            List<String> sonuc = new ArrayList<String>();
            for (int i = 0; i < odemeTalimatiHesapItem.size(); i++) {
                if (((OdemeTalimatiHesapItem) odemeTalimatiHesapItem.get(i)).getCurrencyCode() != currencyCode) {
                    if (((OdemeTalimatiHesapItem) odemeTalimatiHesapItem.get(i)).getCurrencyCode() == 949) {
                        sonuc.add("TL");
                    } else if (((OdemeTalimatiHesapItem) odemeTalimatiHesapItem.get(i)).getCurrencyCode() == 840) {
                        sonuc.add("USD");
                    } else if (((OdemeTalimatiHesapItem) odemeTalimatiHesapItem.get(i)).getCurrencyCode() == 978) {
                        sonuc.add("EUR");
                    } else if (((OdemeTalimatiHesapItem) odemeTalimatiHesapItem.get(i)).getCurrencyCode() == 826) {
                        sonuc.add("GBP");
                    }
                }
            }
            if (!Utility.isEmptyList(sonuc)) {
                if (sonuc.size() > 0 && sonuc.size() == 1) {
                    return sonuc.get(0);
                } else {
                    return sonuc.get(0) + " / "
                            + sonuc.get(1);
                }
            }
        }
        return "";
    }

    public void submitInstruction(int paymentTypeCode, int overDraftInstructioTypeNumber) {
        // The progress dialog opened here is dismissed first in each of the three listener
        // callbacks below.
        showMdialog();
        flowStep = OtomatikOdemeTalimatiFlowStep2.getInstance();
        // The fifth argument is the fixed string "M"; every other value comes from fields set in
        // bindViews or onActivityResult, or from the two parameters.
        flowStep.setParameters(cardToken, currencyCode, bankAccountNumber, bankAccountBranchCode, "M", isApprove, overDraftInstructioTypeNumber, paymentTypeCode, accountCurrencyCode);
        flowStep.start(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                cardsResponse = flowStep.getResponse();
                // Shared by every success and error dialog, so closing any of them sets RESULT_OK
                // and finishes.
                Runnable dialogRunnable = () -> {
                    setResult(RESULT_OK);
                    finish();
                };
                // The cancel check comes first, so payment type 3 always gets the cancellation
                // message even when isBiggerThanOne is set.
                if (cardsResponse.isSuccess()) {
                    if (paymentTypeCode == 3) { // İptal için ayrı bir mesaj gösterilir.
                        Utility.showInfoDialog(KartAyarlariOtomatikOdemeTalimatiOnayActivity.this, "Talimat iptali", "Kredi kartınıza ait otomatik ödeme talimatınızın iptali alınmıştır", dialogRunnable);
                    } else if (isBiggerThanOne) {
                        // With card currency 949 and other accounts in 840 and 978, the message
                        // names TL and then "USD / EUR".
                        Utility.showInfoDialog(KartAyarlariOtomatikOdemeTalimatiOnayActivity.this, "Talimatınız Alındı", "Kartınızın " + getCurrencyName(currencyCode) + " hesap özeti için otomatik ödeme talimatı alınmıştır. Dilerseniz " + formatCurrencyCodes(odemeTalimatiHesapItems) + " hesap özeti tercihleriniz için de talimatınız yok ise otomatik ödeme talimatı verebilirsiniz.", dialogRunnable);
                    } else {
                        Utility.showInfoDialog(KartAyarlariOtomatikOdemeTalimatiOnayActivity.this, "Talimatınız Alındı", "Kartınızın " + getCurrencyName(currencyCode) + " hesap özeti için otomatik ödeme talimatı alınmıştır.", dialogRunnable);
                    }
                } else {
                    // Uses the error description from the response, and dialogRunnable still
                    // closes the screen with RESULT_OK.
                    Utility.showSimpleError(KartAyarlariOtomatikOdemeTalimatiOnayActivity.this, "Hata", cardsResponse.getRError().getDescription(), dialogRunnable);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                // No runnable is given here, so the activity stays open after the error message
                // and continue can be pressed again.
                Utility.showErrorMessage(KartAyarlariOtomatikOdemeTalimatiOnayActivity.this, "", null);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                // Shows the flow step's headerError for an unauthorized reply; the activity is not
                // closed here.
                Utility.showHeaderError(KartAyarlariOtomatikOdemeTalimatiOnayActivity.this, flowStep.headerError);
            }
        });
    }

}
