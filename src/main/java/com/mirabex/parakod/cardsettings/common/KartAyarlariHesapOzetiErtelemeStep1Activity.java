/*
 * Runs the first step of deferring a card's account statement. It loads deferment data for the
 * card token passed in the launch extras and shows the statement date, due date, billing amount
 * and deferrable amount. The user picks either the full deferrable amount or an own amount, and a
 * deferment term. It then forwards these values to the second step. Launch extras flow through
 * initViews into loadDefermentData, whose Success callback fills the views and defermentCounts;
 * checkbox and text listeners keep the two amount options exclusive and call updateContinueButton,
 * and a term picked in another screen comes back through onActivityResult.
 */
package com.mirabex.parakod.cardsettings.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.flows.HesapOzetiErtelemeFlowStep1;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.hub.util.MoneyTextWatcher;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.RetrieveDefermentOfAccountStatementResponseObj;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class KartAyarlariHesapOzetiErtelemeStep1Activity extends BaseWalletActivity {

    /**
     * Supplies the card values that buildNavigation packs into the launch extras.
     */
    public interface NavigationDependencyProvider {
        String getAkilCardToken();
        String getCardNo();
        boolean isEkKart();
    }

    /**
     * The extras keys written here, "akilCardToken", "akilCardNo" and "cardLevel", are exactly the
     * ones initViews reads back, so renaming one side alone leaves the field null or false.
     */
    public static ActivityNavigation buildNavigation(NavigationDependencyProvider dependencyProvider) {
        Bundle extras = new Bundle();
        extras.putString("akilCardToken", dependencyProvider.getAkilCardToken());
        extras.putString("akilCardNo", dependencyProvider.getCardNo());
        // isEkKart is stored under "cardLevel"; initViews turns true into level code "S" and false
        // into "M".
        extras.putBoolean("cardLevel", dependencyProvider.isEkKart());
        return new ActivityNavigation(KartAyarlariHesapOzetiErtelemeStep1Activity.class, extras);
    }

    private MaksimumTextView toolbarTitle, headerInfoText, remainingFeeText, sktText, hktGunText, vadeSecimText, ertelenebilirHobText;
    private MaksimumEdittext kendinBelirleEditText;
    private RelativeLayout ertelenebilirHobLayout, vadeSecimLayout, kendinBelirleLayout;
    private LinearLayout mainLayout;
    private Toolbar toolbar;
    private CheckBox ertelenebilirHobCheckBox, kendinBelirleCheckBox;
    private MaksimumRoundedButton devamButton;

    /**
     * Assigned only in the Success callback of loadDefermentData; the continue button and the term
     * row both read it afterwards.
     */
    private RetrieveDefermentOfAccountStatementResponseObj response;
    private HesapOzetiErtelemeFlowStep1 requestHandler;

    private String cardLevelCode;
    private String akilCardToken, cardNo, defermentAmount, paymentAmount;
    private boolean cardLevel, amountValid, vadeSelected;

    /**
     * Index into response.getTransactionDefermentDetail(); it is 0 by default and is set either
     * automatically when only one term exists or from the term picker's result.
     */
    private int selectedVadePosition;
    /**
     * Holds one deferment count per detail entry as a string, in the same order as the details, so
     * position i here matches detail i in the response.
     */
    private ArrayList defermentCounts = new ArrayList();
    /**
     * Matched in onActivityResult to recognise the result coming back from the term picker.
     */
    private int vadeActivityRequestCode = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_hesap_ozeti_erteleme);
        initViews();
        bindListeners();
    }

    public void bindListeners() {

        // Tapping the whole row checks the box, which runs that box's change listener and so also
        // unchecks the other option.
        kendinBelirleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                KartAyarlariHesapOzetiErtelemeStep1Activity.this.kendinBelirleCheckBox.setChecked(true);
            }
        });

        ertelenebilirHobLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                KartAyarlariHesapOzetiErtelemeStep1Activity.this.ertelenebilirHobCheckBox.setChecked(true);
            }
        });

        kendinBelirleEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus on the amount field selects the own-amount option even before
                // anything is typed.
                if (b)
                    kendinBelirleCheckBox.setChecked(true);
            }
        });

        devamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Own amount is cleaned of currency formatting, for example "1.250,50" becomes
                // "1250.50"; with neither box checked the amount sent is "0".
                if (KartAyarlariHesapOzetiErtelemeStep1Activity.this.kendinBelirleCheckBox.isChecked()) {
                    paymentAmount = stripCurrencyFormatting(kendinBelirleEditText.getText().toString());
                } else {
                    paymentAmount = "0";
                }

                // Checked after the own-amount branch, so the full deferrable amount overrides any
                // typed value when this box is checked.
                if (KartAyarlariHesapOzetiErtelemeStep1Activity.this.ertelenebilirHobCheckBox.isChecked()) {
                    paymentAmount = defermentAmount;
                }
                // The selected term position picks the detail whose install code, GUID, fees and
                // count go to the second step.
                RetrieveDefermentOfAccountStatementResponseObj.TransactionDefermentDetail transactionDefermentDetail = response.getTransactionDefermentDetail().get(selectedVadePosition);
                Intent intent = new Intent(KartAyarlariHesapOzetiErtelemeStep1Activity.this, KartAyarlariHesapOzetiErtelemeStep2Activity.class);

                // Step 2 receives the card data under "cardNo", not the "akilCardNo" key this
                // screen reads.
                intent.putExtra("installCode", transactionDefermentDetail.getInstallCode());
                intent.putExtra("defermentCount", transactionDefermentDetail.getDefermentCount());
                intent.putExtra("isCashInterest", transactionDefermentDetail.getIsCashInterest());
                intent.putExtra("guid", transactionDefermentDetail.getGuid());
                intent.putExtra("minFee", transactionDefermentDetail.getMinFeeAmount());
                intent.putExtra("billingAmount", response.defermentBillingAmount);
                intent.putExtra("akilCardToken", akilCardToken);
                intent.putExtra("cardLevel", cardLevel);
                intent.putExtra("cardNo", cardNo);
                intent.putExtra("interestCommisionAmount", transactionDefermentDetail.getInterestCommisionAmount());
                intent.putExtra("vadeSelectedPosition", selectedVadePosition);
                intent.putExtra("paymentAmount", paymentAmount);
                intent.putExtra("defermentAmount", defermentAmount);
                startActivity(intent);
            }
        });

        kendinBelirleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, b);
                // Unchecking the other box fires its listener with false, which sets amountValid
                // to false first; the value computed just after this call is what remains.
                if (b) {
                    paymentAmount = stripCurrencyFormatting(kendinBelirleEditText.getText().toString());
                    ertelenebilirHobCheckBox.setChecked(false);
                    // Dots are removed before parsing so thousand separators do not break the
                    // number; only a positive amount counts as valid.
                    if (kendinBelirleCheckBox.isChecked() && Utility.parseAmount(KartAyarlariHesapOzetiErtelemeStep1Activity.this.kendinBelirleEditText.getText().toString().replace(".", "")) > 0) {
                        amountValid = true;
                    } else {
                        amountValid = false;
                    }
                } else
                    amountValid = true;

                updateContinueButton();
            }
        });

        ertelenebilirHobCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, b);
                // Unchecks the own-amount option and clears the field; the cleared text parses to
                // zero, so the text watcher does not re-check the own-amount box.
                if (b) {
                    KartAyarlariHesapOzetiErtelemeStep1Activity.this.kendinBelirleCheckBox.setChecked(false);
                    KartAyarlariHesapOzetiErtelemeStep1Activity.this.amountValid = true;
                    kendinBelirleEditText.setText("");
                } else {
                    amountValid = false;
                }

                updateContinueButton();
            }
        });

        vadeSecimLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // With more than one term the picker screen opens with the counts under
                // "accounts"; with a single term its label is simply shown again.
                if (defermentCounts.size() > 1) {
                    Intent i = new Intent(KartAyarlariHesapOzetiErtelemeStep1Activity.this, KartAyarlariHesOzetiErtlVadeSecimiActivity.class);
                    i.putStringArrayListExtra("accounts", defermentCounts);
                    startActivityForResult(i, vadeActivityRequestCode);
                } else {
                    vadeSecimText.setText(defermentCounts.get(0) + " ertele");
                }
            }
        });

        // Registered after the MoneyTextWatcher from initViews; any positive amount typed selects
        // the own-amount option, which in turn clears the other option.
        kendinBelirleEditText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (Utility.parseAmount(KartAyarlariHesapOzetiErtelemeStep1Activity.this.kendinBelirleEditText.getText().toString().replace(".", "")) > 0) {
                    KartAyarlariHesapOzetiErtelemeStep1Activity.this.kendinBelirleCheckBox.setChecked(true);
                }

                updateContinueButton();
            }
        });

    }

    /**
     * Needs a term chosen in every case, and with the own-amount option also a parsed amount above
     * zero, for example "0,00" leaves the button disabled even with a term selected.
     */
    private void updateContinueButton() {
        if (this.kendinBelirleCheckBox.isChecked()) {
            this.devamButton.setEnabledCustom(Utility.parseAmountSafe(this.kendinBelirleEditText.getText().toString()) > 0.0d && this.vadeSelected);
        } else {
            this.devamButton.setEnabledCustom(this.vadeSelected);
        }
    }


    // Drops currency symbols, signs and thousand separators and turns the decimal comma into a dot.
    private String stripCurrencyFormatting(String amountText) {
        // Dots are removed before the comma becomes a dot, so "₺1.250,50" yields "1250.50" and the
        // decimal point is not stripped again.
        return amountText.trim()
                .replaceAll(Pattern.quote("₺"), "")
                .replaceAll(Pattern.quote("€"), "")
                .replaceAll(Pattern.quote("$"), "")
                .replaceAll(Pattern.quote("-"), "")
                .replaceAll(Pattern.quote("+"), "")
                .replaceAll(Pattern.quote("."), "")
                .replaceAll(Pattern.quote(","), ".");
    }

    public void initViews() {

        toolbarTitle = (MaksimumTextView) findViewById(R.id.toolbar_title);
        headerInfoText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);

        headerInfoText.setText(getResources().getString(R.string.hoe_aciklama_first));

        devamButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);

        remainingFeeText = (MaksimumTextView) findViewById(R.id.edit_remaint_fee);
        sktText = (MaksimumTextView) findViewById(R.id.edit_skt);
        hktGunText = (MaksimumTextView) findViewById(R.id.edit_hkt_gun);
        ertelenebilirHobText = (MaksimumTextView) findViewById(R.id.text_ertelenebilir_hob2);
        kendinBelirleEditText = (MaksimumEdittext) findViewById(R.id.edittext_kendin_belirle);

        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        kendinBelirleCheckBox = (CheckBox) findViewById(R.id.checkbox_kendin_belirle);
        ertelenebilirHobCheckBox = (CheckBox) findViewById(R.id.checkbox_ertelenebilir_hob);

        vadeSecimLayout = (RelativeLayout) findViewById(R.id.relative_vade_secimi);
        vadeSecimText = (MaksimumTextView) findViewById(R.id.text_vade_secim);

        ertelenebilirHobLayout = (RelativeLayout) findViewById(R.id.relative_ertelenebilir_hob);
        kendinBelirleLayout = (RelativeLayout) findViewById(R.id.relative_kendin_belirle);

        mainLayout.setVisibility(View.GONE);

        // Formats what the user types as a money amount; the stripping and parsing elsewhere rely
        // on that format.
        kendinBelirleEditText.addTextChangedListener(new MoneyTextWatcher(kendinBelirleEditText, 100000));
        kendinBelirleEditText.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.hoe_header), "", toolbar);

        // Reads the keys written by buildNavigation.
        akilCardToken = getIntent().getStringExtra("akilCardToken");
        cardNo = getIntent().getStringExtra("akilCardNo");
        cardLevel = getIntent().getExtras().getBoolean("cardLevel");

        // Maps the boolean extra to a single letter level code.
        if (cardLevel)
            cardLevelCode = "S";
        else
            cardLevelCode = "M";

        // The request starts here, after the views exist, because its callbacks write straight
        // into these views.
        loadDefermentData(akilCardToken);
        bindListeners();
        updateContinueButton();
    }

    /**
     * Hides the content and shows a progress dialog, then sends the request through the shared
     * flow instance; prepareRequest must run before sendRequest so the token is part of the
     * request.
     */
    public void loadDefermentData(String akilCardTokenID) {
        hideRoot();
        showMdialogForInit();
        requestHandler = HesapOzetiErtelemeFlowStep1.getInstance();
        requestHandler.prepareRequest(akilCardTokenID);
        requestHandler.sendRequest(new WalletResponseStatusListener() {

            @Override
            public void Success() {
                dismissMdialog();
                // Kept in the field so the continue button can later look up the selected detail.
                response = requestHandler.getResponse();

                if (response.isSuccess()) {
                    showRoot();
                    // Kept as a string because it is passed on as the payment amount when the full
                    // deferrable option is chosen.
                    defermentAmount = response.getDefermentBillingAmount() + "";
                    mainLayout.setVisibility(View.VISIBLE);

                    // Keeps the first 11 characters of each date string, so the server text must
                    // be at least that long.
                    hktGunText.setText(response.getStatementDateStr().substring(0, 11));
                    sktText.setText(response.getDueDateStr().substring(0, 11));
                    remainingFeeText.setText(Utility.formatLiraWithSymbol(KartAyarlariHesapOzetiErtelemeStep1Activity.this, response.getBillingAmount()));
                    ertelenebilirHobText.setText(Utility.formatLiraWithSymbol(KartAyarlariHesapOzetiErtelemeStep1Activity.this, response.getDefermentBillingAmount()));

                    // Fills the term labels in response order, keeping list positions aligned with
                    // the detail entries.
                    for (int i = 0; i < response.getTransactionDefermentDetail().size(); i++) {
                        defermentCounts.add("" + response.getTransactionDefermentDetail().get(i).defermentCount);
                    }

                    // With a single term there is nothing to pick, so position 0 is selected and
                    // the button state is refreshed at once.
                    if (defermentCounts.size() <= 1) {
                        vadeSecimText.setText(defermentCounts.get(0) + " ay ertele");
                        selectedVadePosition = 0;
                        vadeSelected = true;
                        updateContinueButton();
                    }
                } else {
                    // On a business error the message is shown, and closing it ends the screen
                    // with RESULT_OK.
                    Runnable jobs = new Runnable() {
                        @Override
                        public void run() {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    };
                    Utility.showSimpleError(KartAyarlariHesapOzetiErtelemeStep1Activity.this, "Hata", response.getRError().getDescription(), jobs);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();

                Runnable jobs = new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                };
                Utility.showErrorMessage(KartAyarlariHesapOzetiErtelemeStep1Activity.this, "", jobs);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(KartAyarlariHesapOzetiErtelemeStep1Activity.this, requestHandler.errorResponse);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "ext_0" carries the term label and "ext_1" its position in the list; on cancel the
        // previous selection stays and the button is only re-evaluated.
        if (requestCode == vadeActivityRequestCode) {
            if (resultCode == RESULT_OK) {
                vadeSecimText.setText(data.getStringExtra("ext_0") + " ertele");
                selectedVadePosition = data.getIntExtra("ext_1", 0);
                vadeSelected = true;
            }
            updateContinueButton();
        }
    }
}
