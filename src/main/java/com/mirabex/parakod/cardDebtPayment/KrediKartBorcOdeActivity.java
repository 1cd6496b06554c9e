/*
 * Screen where the user chooses how much of a credit card debt to pay and from which account, then
 * hands the choice to a confirmation screen. onCreate reads the card token and currency from the
 * intent, or from a One-Click record when one is passed in, then binds views, wires listeners and
 * calls loadDebtInfo. loadDebtInfo fills the three debt amounts, the default account and the
 * option states from the DebtPaymentStep1Flow response. The four amount checkboxes act as one
 * exclusive choice that sets paymentAmount and the continue button's state. submitPayment builds a
 * DebtPaymentStep2RequestNewV2 from the shared fields (debtFlow, accountIndex, paymentAmount) and
 * opens the confirmation screen, whose OK result closes this screen with RESULT_OK.
 */
package com.mirabex.parakod.cardDebtPayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.CurrencyType;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.flows.DebtPaymentStep1Flow;
import com.mirabex.parakod.flows.OneClickIsExistFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DoubleTextWatcher;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.DebtAccounts;
import com.mirabex.parakod.walletObjects.DebtInfo;
import com.mirabex.parakod.walletObjects.DebtPaymentStep1Request;
import com.mirabex.parakod.walletObjects.DebtPaymentStep2Request;
import com.mirabex.parakod.walletObjects.DebtPaymentStep2RequestNewV2;
import com.mirabex.parakod.walletObjects.OneClickDetail;
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj;
import com.mirabex.parakod.walletObjects.oneClick.OneClickType;

import java.util.regex.Pattern;

/**
 * Activity for paying credit card debt (Kredi Kartı Borç Öde).
 */
public class KrediKartBorcOdeActivity extends BaseWalletActivity {

    /**
     * cardToken and currencyCode come from intent extras, or from oneClickObj when one is given;
     * randNo and sessionId are read from the intent and then replaced by the step-1 response
     * values.
     */
    private String cardToken, currencyCode, randNo, sessionId;
    /**
     * Amount sent in both step-2 objects; for the three fixed options it holds the displayed,
     * formatted text of the chosen amount, and for the custom option submitPayment re-reads the
     * edit text.
     */
    private String paymentAmount;
    /**
     * Index into the step-1 Accounts list read by getCurrentAccount; set by
     * findMatchingAccountIndex after loading and by the account picker result.
     */
    private int accountIndex = 0;
    /**
     * Read only in submitPayment: when true and no One-Click record was passed in, a new
     * OneClickDetail named from oneClickEdit is attached.
     */
    private boolean saveOneClick;
    private DebtInfo debtInfo;
    /**
     * Optional record from the "ext_0" extra; when non-null it supplies the card token and
     * currency, skips the One-Click existence check and supplies the id and name sent with the
     * request.
     */
    private OneClickObj oneClickObj;
    /**
     * Shared singleton flow whose step-1 response provides the accounts, DebtInfo, sorFlag, randNo
     * and sessionId; it stays null until loadDebtInfo runs, which is why the continue click checks
     * it.
     */
    private DebtPaymentStep1Flow debtFlow;

    private MaksimumTextView depositAccountText;
    private MaksimumTextView periodDebtText;
    private EditText oneClickEdit;
    private LinearLayout oneClickLayout;
    /**
     * View that takes focus when a fixed amount is chosen, so the custom amount field loses focus
     * and the keyboard can be hidden.
     */
    private View focusThief;
    private MaksimumRoundedButton continueButton;
    private MaksimumEdittext customAmountEdit;
    private RelativeLayout depositAccountLayout;
    private CheckBox totalDebtCheck;
    private CheckBox minimumPaymentCheck;
    private CheckBox customAmountCheck;
    private CheckBox periodDebtCheck;
    private MaksimumTextView currencyText;
    private MaksimumTextView headerText;
    private MaksimumTextView minimumPaymentText;
    private MaksimumTextView totalDebtText;

    /**
     * The currency prefers the provider's own code and falls back to the card's. When the card is
     * null the bundle stays empty, so onCreate reads a null token and currency.
     */
    public static ActivityNavigation createNavigation(NavigationDependencyProvider provider) {
        Bundle bundle = new Bundle();
        CreditCardObj card = provider.cardObj();
        String currency = provider.getCurrencyCode() != null ? provider.getCurrencyCode()
                : (card != null ? card.getAkil_currencyCode() : null);
        if (card != null) {
            bundle.putString("cardToken", card.getAkil_cardToken());
            bundle.putString("currencyCode", currency);
        }
        return new ActivityNavigation(KrediKartBorcOdeActivity.class, bundle, provider.requestCode());
    }

    /**
     * Request code 1 matches the account picker started in listeners, and 701 matches the
     * confirmation screen started in submitPayment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A new account changes the label and reruns the One-Click existence check with the
            // account written as "branch-accountNumber".
            accountIndex = data.getIntExtra("EXTRA_ACCOUNT_INDEX", 0);
            depositAccountText.setText(getCurrentAccount().getFormattedTextWithCode());
            checkOneClickExists("", getCurrentAccount().getBranchCode() + "-" + getCurrentAccount().getAccountNumber(),
                    OneClickType.BORCODEME.val, "", "", cardToken, "0", "0");
        } else if (requestCode == 701 && resultCode == Activity.RESULT_OK) {
            // A confirmed payment is passed back to this screen's caller and the screen closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The order matters: the extras must be read before bindViews, which shows the currency
     * symbol; listeners need the bound views; loadDebtInfo comes last because its callback uses
     * both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mirabex.parakod.R.layout.activity_kredi_kart_borc_ode);

        cardToken = getIntent().getStringExtra("cardToken");
        currencyCode = getIntent().getStringExtra("currencyCode");
        randNo = getIntent().getStringExtra("randNo");
        sessionId = getIntent().getStringExtra("SessionIdLogin");
        oneClickObj = (OneClickObj) getIntent().getSerializableExtra("ext_0");
        // A One-Click record overrides the extras, and its BillTypeIdForAtm is used as the
        // currency code.
        if (oneClickObj != null) {
            cardToken = oneClickObj.CardToken;
            currencyCode = oneClickObj.BillTypeIdForAtm;
        }
        bindViews();
        listeners();
        loadDebtInfo();
    }

    /**
     * Supplies the card, the request code and an optional currency override to createNavigation.
     */
    public interface NavigationDependencyProvider {

        CreditCardObj cardObj();

        int requestCode();

        String getCurrencyCode();
    }

    /**
     * Each of the three amounts follows the same rule. An empty string shows a zero placeholder
     * built from CurrencyType.fromCode. Otherwise commas are stripped, the value is parsed and it
     * is formatted by the helper for TRY, USD, EUR or GBP; for example, "1,250.75" becomes
     * 1250.75. Any other currency code leaves the text unchanged. debtInfo must already be set.
     */
    private void showDebtAmountTexts() {
        // Kalan dönem borcu
        if (debtInfo.getRemStmtAmount().equalsIgnoreCase("")) {
            periodDebtText.setText("" + CurrencyType.fromCode(currencyCode) + "0,00");
        } else {
            double d = Double.parseDouble(debtInfo.getRemStmtAmount().replace(",", ""));
            if (currencyCode.equalsIgnoreCase(CurrencyType.TRY.code)) {
                periodDebtText.setText(Utility.formatLiraWithSymbol(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.USD.code)) {
                periodDebtText.setText(Utility.formatDollarAmount(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.EUR.code)) {
                periodDebtText.setText(Utility.formatAvroAmount(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.GBP.code)) {
                periodDebtText.setText(Utility.formatPoundAmount(ctx, d));
            }
        }

        // Asgari tutar
        if (debtInfo.getRemMinStmtAmount().equalsIgnoreCase("")) {
            minimumPaymentText.setText("" + CurrencyType.fromCode(currencyCode) + "0,00");
        } else {
            double d = Double.parseDouble(debtInfo.getRemMinStmtAmount().replace(",", ""));
            if (currencyCode.equalsIgnoreCase(CurrencyType.TRY.code)) {
                minimumPaymentText.setText(Utility.formatLiraWithSymbol(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.USD.code)) {
                minimumPaymentText.setText(Utility.formatDollarAmount(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.EUR.code)) {
                minimumPaymentText.setText(Utility.formatAvroAmount(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.GBP.code)) {
                minimumPaymentText.setText(Utility.formatPoundAmount(ctx, d));
            }
        }

        // Güncel borç
        if (debtInfo.getCurrentDebt().equalsIgnoreCase("")) {
            totalDebtText.setText("" + CurrencyType.fromCode(currencyCode) + "0,00");
        } else {
            double d = Double.parseDouble(debtInfo.getCurrentDebt().replace(",", ""));
            // The current debt can arrive negative and is shown as its absolute value, so -300 is
            // displayed as 300.
            if (d < 0) {
                d *= -1;
            }
            if (currencyCode.equalsIgnoreCase(CurrencyType.TRY.code)) {
                totalDebtText.setText(Utility.formatLiraWithSymbol(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.USD.code)) {
                totalDebtText.setText(Utility.formatDollarAmount(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.EUR.code)) {
                totalDebtText.setText(Utility.formatAvroAmount(ctx, d));
            } else if (currencyCode.equalsIgnoreCase(CurrencyType.GBP.code)) {
                totalDebtText.setText(Utility.formatPoundAmount(ctx, d));
            }
        }
    }

    /**
     * Returns the first account whose type label maps to a currency with the same code as
     * currencyCode, compared case-insensitively, or 0 when none matches. loadDebtInfo calls it
     * only after checking that the list is not empty.
     */
    private int findMatchingAccountIndex() {
        for (int i = 0; i < debtFlow.getStep1Response().Accounts.size(); i++) {
            if (CurrencyType.fromCodeLabel(debtFlow.getStep1Response().Accounts.get(i).getAccountTypeStr()).code.equalsIgnoreCase(currencyCode)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns a letter for the checked option, tested in the fixed order minimum, period, custom,
     * total. Since the listeners keep at most one box checked, the order only matters when none is
     * checked, and then the result is "A".
     */
    private String getPaymentAmountType() {
        if (minimumPaymentCheck.isChecked()) {
            return "A";
        } else if (periodDebtCheck.isChecked()) {
            return "D";
        } else if (customAmountCheck.isChecked()) {
            return "S";
        } else if (totalDebtCheck.isChecked()) {
            return "T";
        }
        return "A";
    }

    /**
     * Only valid after a successful step-1 response with at least one account, and with
     * accountIndex inside that list.
     */
    private DebtAccounts getCurrentAccount() {
        return debtFlow.getStep1Response().Accounts.get(accountIndex);
    }

    /**
     * Runs before any debt data exists, so the continue button starts disabled. The currency
     * symbol comes from the intent's or record's currency code.
     */
    private void bindViews() {
        headerText = findViewById(com.mirabex.parakod.R.id.headerInfoText);
        headerText.setText(getResources().getString(com.mirabex.parakod.R.string.borc_ode_set_amount));

        Toolbar toolbar = findViewById(com.mirabex.parakod.R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction,
                getResources().getString(com.mirabex.parakod.R.string.borc_ode_title), "", toolbar);

        continueButton = findViewById(com.mirabex.parakod.R.id.btnDevam);

        customAmountEdit = findViewById(com.mirabex.parakod.R.id.edit_kendin_belirle);
        customAmountEdit.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        View root = findViewById(com.mirabex.parakod.R.id.header_info_relative_id);
        headerText = root.findViewById(com.mirabex.parakod.R.id.headerInfoText);

        minimumPaymentText = findViewById(com.mirabex.parakod.R.id.text_asgari_tutar);
        totalDebtText = findViewById(com.mirabex.parakod.R.id.text_toplam_tutar);
        depositAccountText = findViewById(com.mirabex.parakod.R.id.edit_mevduat_hesabi);
        depositAccountLayout = findViewById(com.mirabex.parakod.R.id.relative_mevduat_hesabi);
        totalDebtCheck = findViewById(com.mirabex.parakod.R.id.checkbox_toplam_borc);
        minimumPaymentCheck = findViewById(com.mirabex.parakod.R.id.checkbox_asgari_odeme);
        customAmountCheck = findViewById(com.mirabex.parakod.R.id.checkbox_kendin_belirle);
        periodDebtCheck = findViewById(com.mirabex.parakod.R.id.checkbox_donem_borcu_odeme);
        periodDebtText = findViewById(com.mirabex.parakod.R.id.text_donem_borcu_tutar);

        focusThief = findViewById(com.mirabex.parakod.R.id.focus_thief);

        currencyText = findViewById(com.mirabex.parakod.R.id.tvCurrency);
        currencyText.setText(CurrencyType.fromCode(currencyCode).symbol);
        oneClickEdit = findViewById(com.mirabex.parakod.R.id.etOneClick);
        // Default name for a new One-Click record; submitPayment sends this field's text when
        // saving one.
        oneClickEdit.setText("Kart Borcu");
        oneClickLayout = findViewById(com.mirabex.parakod.R.id.lnrOneClick);
        updateContinueButton(false);
    }

    /**
     * Açılışta bir One-Click kaydı verilmemişse, seçili hesap ve kart için
     * One-Click kaydının var olup olmadığını sorgular.
     */
    private void checkOneClickExists(String os, String fastAtmLimitCurrency, int debitAccountType,
                                     String accountToAccountDomesticCurrency, String accountOrCustomerNo,
                                     String branchCode, String oneClickDetailId, String oneClickId) {
        // The existence check runs only when no record was given at launch.
        if (oneClickObj == null) {
            OneClickIsExistFlow oneClickIsExistFlow = new OneClickIsExistFlow();
            showMdialog();
            oneClickIsExistFlow.createRequest(os, fastAtmLimitCurrency, debitAccountType, accountToAccountDomesticCurrency,
                    accountOrCustomerNo, branchCode, oneClickDetailId, oneClickId);
            // Every callback dismisses the progress dialog. Only the failure callbacks show an
            // error, and the success result is not read here.
            oneClickIsExistFlow.execute(new CustomWalletResponseStatusListener() {
                @Override
                public void Exception() {
                    dismissMdialog();
                    Utility.showErrorMessage(ctx, getString(com.mirabex.parakod.R.string.error_desc), null);
                }

                @Override
                public void Success() {
                    dismissMdialog();
                }

                @Override
                public void unAuthorized() {
                    dismissMdialog();
                    Utility.showHeaderError(ctx, oneClickIsExistFlow.errorResponse);
                }
            });
        }
    }

    /**
     * The content stays hidden behind a progress dialog until the step-1 response arrives.
     */
    private void loadDebtInfo() {
        hideRoot();
        showMdialog();

        DebtPaymentStep1Request rc = new DebtPaymentStep1Request();
        rc.cardToken = cardToken;
        // The currency sent follows the same rule as onCreate: the One-Click record's value first,
        // otherwise the intent's.
        if (oneClickObj != null) {
            rc.currencyCode = oneClickObj.BillTypeIdForAtm;
        } else {
            rc.currencyCode = currencyCode;
        }

        // The response is stored on this shared instance and read again later through
        // getStep1Response, not kept in a local copy.
        debtFlow = DebtPaymentStep1Flow.INSTANCE;
        debtFlow.request(rc, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // finishRunnable closes the screen once the error is dismissed.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                showRoot();
                dismissMdialog();
                // These values are taken from the response before its success flag is checked.
                randNo = debtFlow.getStep1Response().randNo;
                sessionId = debtFlow.getStep1Response().sessionId;
                if (debtFlow.getStep1Response().isSuccess()) {
                    // A successful response with no accounts or no debt info closes the screen
                    // without a message.
                    if (debtFlow.getStep1Response().Accounts.size() == 0 || debtFlow.getStep1Response().DebtInfo == null) {
                        finish();
                    } else {
                        // Order matters: debtInfo and accountIndex must be set before
                        // getCurrentAccount and showDebtAmountTexts read them.
                        // updateCheckboxStates runs after the texts are shown because it compares
                        // that text, and it runs after disableZeroDebtOptions, so its enabled
                        // states are the ones that remain.
                        debtInfo = debtFlow.getStep1Response().DebtInfo;
                        accountIndex = findMatchingAccountIndex();
                        depositAccountText.setText(getCurrentAccount().getFormattedTextWithCode());
                        // A DoubleTextWatcher is added only once data has loaded, on top of the
                        // CustomTextWatcher added in listeners.
                        customAmountEdit.addTextChangedListener(new DoubleTextWatcher(customAmountEdit));
                        showDebtAmountTexts();
                        disableZeroDebtOptions();

                        String accountNo = getCurrentAccount().getBranchCode() + "-" + getCurrentAccount().getAccountNumber();
                        checkOneClickExists("", accountNo, OneClickType.BORCODEME.val, "", "", cardToken, "0", "0");

                        updateCheckboxStates();
                    }
                } else {
                    Utility.showResponseError(ctx, debtFlow.getStep1Response().getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                // An unauthorized response shows the header's error text through
                // showErrorWithReturn.
                Utility.showErrorWithReturn(ctx, debtFlow.getHeader().getErrorText());
            }
        });
    }

    /**
     * Devam butonuna basıldığında çağrılır; ödeme isteğini hazırlayıp
     * onay ekranını açar.
     */
    private void submitPayment() {
        // For the custom option the amount is read again at submit time, trimmed. For the other
        // options paymentAmount still holds what their listener stored.
        if (customAmountCheck.isChecked()) {
            paymentAmount = customAmountEdit.getText().toString().trim();
        }

        DebtPaymentStep2RequestNewV2 request = new DebtPaymentStep2RequestNewV2();
        DebtPaymentStep2Request step2 = new DebtPaymentStep2Request();
        // The nested step-2 object and the outer request carry the same account, amount type and
        // amount. sorFlag is copied unchanged from the step-1 response.
        step2.sorFlag = debtFlow.getStep1Response().sorFlag;
        step2.AccountId = getCurrentAccount().getAccountId();
        step2.PaymentAmountType = getPaymentAmountType();
        step2.PaymentAmount = paymentAmount;

        double amount = 0;
        try {
            amount = Double.parseDouble(debtInfo.getRemStmtAmount().replace(",", ""));
        } catch (Exception ex) {
            L.g(ex);
        }
        // Remaining statement debt in minor units. "1,250.75" parses to 1250.75 and is sent as
        // "125075". The product is rounded to the nearest cent, and an empty or unparseable value
        // leaves the amount at 0, which is sent as "0".
        step2.kkETBrc = String.valueOf(Integer.valueOf((int) Math.round(amount * 100)));
        step2.ekHesKul = "Y";
        request.DebtPaymentStep2Request = step2;
        request.CardToken = cardToken;
        request.AccountId = getCurrentAccount().getAccountId();
        request.PaymentAmountType = getPaymentAmountType();
        request.PaymentAmount = paymentAmount;
        // The currency comes from the One-Click record when present, otherwise from the screen's
        // currency code.
        if (oneClickObj != null) {
            request.currencyCode = oneClickObj.BillTypeIdForAtm;
        } else {
            request.currencyCode = currencyCode;
        }
        // Three outcomes: a new named record when saving is requested and none was given; the
        // given record's id and name when one exists; otherwise no OneClickDetail.
        if (saveOneClick && oneClickObj == null) {
            request.OneClickDetail = new OneClickDetail(oneClickEdit.getText().toString(), true);
        } else if (oneClickObj != null) {
            request.OneClickDetail = new OneClickDetail(oneClickObj.Id, oneClickObj.OneClickName.toString(), true);
        }
        Intent intent = KrediKartBorcOdeOnayActivity.createIntent(ctx, request);
        // 701 is the code onActivityResult watches for to close this screen after confirmation.
        startActivityForResult(intent, 701);
    }

    /**
     * Disables an option whose raw amount is exactly "0" or empty. This is a plain string test, so
     * "0.00" stays enabled here, and updateCheckboxStates later sets the final state from the
     * displayed text.
     */
    private void disableZeroDebtOptions() {
        if (debtInfo.getRemStmtAmount().equalsIgnoreCase("0") || debtInfo.getRemStmtAmount().isEmpty()) {
            periodDebtCheck.setEnabled(false);
        }
        if (debtInfo.getRemMinStmtAmount().equalsIgnoreCase("0") || debtInfo.getRemMinStmtAmount().isEmpty()) {
            minimumPaymentCheck.setEnabled(false);
        }
        if (debtInfo.getCurrentDebt().equalsIgnoreCase("0") || debtInfo.getCurrentDebt().isEmpty()) {
            totalDebtCheck.setEnabled(false);
        }
    }

    private void listeners() {
        // The picker gets the full step-1 account list, and its chosen index comes back under
        // request code 1.
        depositAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent(ctx, KartBorcuHesapSecActivity.class)
                        .putExtra("EXTRA_ACCOUNTS", debtFlow.getStep1Response().Accounts);
                startActivityForResult(intent, 1);
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (debtFlow != null) {
                    submitPayment();
                }
            }
        });

        // The four checkboxes behave like a radio group. Checking one unchecks the others, whose
        // listeners then disable the button; this listener then enables it again only if its own
        // amount is positive.
        minimumPaymentCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                if (buttonView.isChecked()) {
                    totalDebtCheck.setChecked(false);
                    customAmountCheck.setChecked(false);
                    periodDebtCheck.setChecked(false);

                    // The displayed, formatted text, symbol included, is what gets tested and
                    // stored as the payment amount.
                    String amount = minimumPaymentText.getText().toString();
                    if (isPositiveAmount(amount)) {
                        if (debtInfo != null) {
                            paymentAmount = debtInfo.getRemStmtAmount();
                            paymentAmount = amount;
                        }
                        // Moving focus off the custom amount field and hiding the keyboard keeps
                        // the field from holding focus while a fixed amount is chosen.
                        focusThief.requestFocus();
                        focusThief.setFocusable(true);
                        focusThief.setFocusableInTouchMode(true);
                        Utility.hideKeyboard(focusThief);
                        updateContinueButton(true);
                    }
                } else {
                    updateContinueButton(false);
                }
            }
        });

        // Same pattern as the minimum option, using the period debt text.
        periodDebtCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                if (buttonView.isChecked()) {
                    totalDebtCheck.setChecked(false);
                    customAmountCheck.setChecked(false);
                    minimumPaymentCheck.setChecked(false);

                    String amount = periodDebtText.getText().toString();
                    if (isPositiveAmount(amount)) {
                        if (debtInfo != null) {
                            paymentAmount = debtInfo.getRemStmtAmount();
                            paymentAmount = amount;
                        }
                        focusThief.requestFocus();
                        focusThief.setFocusable(true);
                        focusThief.setFocusableInTouchMode(true);
                        Utility.hideKeyboard(focusThief);
                        updateContinueButton(true);
                    }
                } else {
                    updateContinueButton(false);
                }
            }
        });

        // Same pattern, using the total debt text, which showDebtAmountTexts already made
        // non-negative.
        totalDebtCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                if (buttonView.isChecked()) {
                    minimumPaymentCheck.setChecked(false);
                    customAmountCheck.setChecked(false);
                    periodDebtCheck.setChecked(false);

                    String amount = totalDebtText.getText().toString();
                    if (isPositiveAmount(amount)) {
                        if (debtInfo != null) {
                            paymentAmount = amount;
                        }
                        focusThief.requestFocus();
                        focusThief.setFocusable(true);
                        focusThief.setFocusableInTouchMode(true);
                        Utility.hideKeyboard(focusThief);
                        updateContinueButton(true);
                    }
                } else {
                    updateContinueButton(false);
                }
            }
        });

        // The stored amount has commas turned into dots. The button state depends on the edit text
        // with dots removed, parsed by Utility.parseAmountSafe, being above zero.
        customAmountCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                if (buttonView.isChecked()) {
                    if (debtInfo != null) {
                        paymentAmount = customAmountEdit.getText().toString();
                        paymentAmount = paymentAmount.replaceAll(",", ".");
                    }
                    totalDebtCheck.setChecked(false);
                    minimumPaymentCheck.setChecked(false);
                    periodDebtCheck.setChecked(false);
                    updateContinueButton(Utility.parseAmountSafe(customAmountEdit.getText().toString().replace(".", "")) > 0);
                } else {
                    updateContinueButton(false);
                }
            }
        });

        customAmountEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override public void afterTextChanged(Editable editable) {
                // Dots are removed before Utility.parseAmountSafe reads the text. The button is enabled only
                // for an amount above zero.
                final double amount = Utility.parseAmountSafe(customAmountEdit.getText().toString().replace(".", ""));
                updateContinueButton(amount > 0);

                // The currency symbol is shown only while the field has text.
                currencyText.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                // Typing selects the custom option, which unchecks the others through its
                // listener. CompoundButton fires the listener only when the state changes, so
                // further typing does not run it again.
                customAmountCheck.setChecked(true);
            }
        });
    }

    /**
     * Enabled, clickable and background always change together: pink when enabled, light gray when
     * disabled.
     */
    private void updateContinueButton(boolean isEnabled) {
        continueButton.setEnabled(isEnabled);
        continueButton.setClickable(isEnabled);
        int drawableId = isEnabled ? com.mirabex.parakod.R.drawable.rounded_pink_background : com.mirabex.parakod.R.drawable.rounded_light_gray_background;
        continueButton.setBackgroundResource(drawableId);
    }

    /**
     * An option is disabled when its displayed text equals the currency symbol plus "0,00", and
     * enabled for any other text, which can undo disableZeroDebtOptions.
     */
    private void updateCheckboxStates() {
        // Asgari tutar
        if (minimumPaymentText.getText().toString().equals(CurrencyType.fromCode(currencyCode).symbol + "0,00")) {
            minimumPaymentCheck.setEnabled(false);
        } else minimumPaymentCheck.setEnabled(true);

        // Dönem Borç Tutarı
        if (periodDebtText.getText().toString().equals(CurrencyType.fromCode(currencyCode).symbol + "0,00")) {
            periodDebtCheck.setEnabled(false);
        } else periodDebtCheck.setEnabled(true);

        // Toplam Güncel Borç
        if (totalDebtText.getText().toString().equals(CurrencyType.fromCode(currencyCode).symbol + "0,00")) {
            totalDebtCheck.setEnabled(false);
        } else totalDebtCheck.setEnabled(true);

    }

    /**
     * Null or empty text is not positive. Otherwise the text is converted to a cent count and
     * compared with zero, so "0,00" gives "0" and false, while "1,00" gives "100" and true.
     */
    private boolean isPositiveAmount(String amountString) {
        if (Utility.isNullOrEmpty(amountString)) return false;

        try {
            double amount = Double.parseDouble(convertAmountToCents(amountString));
            return amount > 0;
        } catch (NumberFormatException e) {
            L.g(e);
        }

        return false;
    }

    /**
     * Returns the amount in cents as a string, or "0" if parsing fails. For example, "1.250,75"
     * loses its dot, the comma becomes a point, and 1250.75 becomes "125075". Minus signs are
     * removed, so "-5,00" gives "500".
     */
    private String convertAmountToCents(String amountStr) {
        // Strip currency symbols, signs and thousands separators; turn the decimal comma into a point
        amountStr = amountStr.trim()
                .replaceAll(Pattern.quote("\u20ba"), "")
                .replaceAll(Pattern.quote("\u20ac"), "")
                .replaceAll(Pattern.quote("$"), "")
                .replaceAll(Pattern.quote("£"), "")
                .replaceAll(Pattern.quote("-"), "")
                .replaceAll(Pattern.quote("+"), "")
                .replaceAll(Pattern.quote("."), "")
                .replaceAll(Pattern.quote(","), ".");

        try {
            double amount = Double.parseDouble(amountStr);
            return String.valueOf((int) Math.round(amount * 100));
        } catch (NumberFormatException e) {
            L.g(e);
        }
        return "0";
    }
}
