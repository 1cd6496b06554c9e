/*
 * Collects a standing money-loading instruction for a prepaid card and submits its first step. The
 * user chooses the target card, or gets it from a "cardToken" extra, then a funding account or
 * credit card, a regular or automatic type, and the amounts. Picker activities return their
 * choices through onActivityResult under request codes 1001 to 1004. Card selection, direct or
 * through the picker, ends in a limits object, getLoadMoneyLimitResObj, which drives the input
 * hints, the type defaults and every amount check. The isCardSelected and isAccountSelected flags
 * gate the check methods, so a limit is read only after the limits object has been stored.
 */
package com.mirabex.parakod.maxiPara.talimat.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.maxiPara.data.GetMaxiparaCardDetailReqObj;
import com.mirabex.parakod.maxiPara.flow.GetMaxiparaCardDetailFlow;
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj;
import com.mirabex.parakod.maxiPara.parayukle.data.ParaYukleSelectCardOrAmountRecyclerAdapterModel;
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentCardListForMaxiParaRequestObj;
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentMethodType;
import com.mirabex.parakod.maxiPara.parayukle.data.TimePeriod;
import com.mirabex.parakod.maxiPara.parayukle.data.WeekDay;
import com.mirabex.parakod.maxiPara.parayukle.flow.GetLoadMoneyLimitFlow;
import com.mirabex.parakod.maxiPara.parayukle.flow.MaxiParaCardListV1Flow;
import com.mirabex.parakod.maxiPara.parayukle.flow.PaymentCardListForMaxiParaFlow;
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardOrAccountActivity;
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectMaxiParaCard;
import com.mirabex.parakod.maxiPara.provider.PrepaidCardOperationNavigationDependencyProvider;
import com.mirabex.parakod.maxiPara.talimat.data.MaxiParaTalimatResult;
import com.mirabex.parakod.maxiPara.talimat.data.MoneyLoadingInstructionStep1V1Req;
import com.mirabex.parakod.maxiPara.talimat.data.TalimatType;
import com.mirabex.parakod.maxiPara.talimat.flow.MoneyLoadingInstructionStep1V1Flow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.methods.DecimalFormatter;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.hub.util.MoneyTextWatcher;
import com.mirabex.parakod.utils.Utility;

import java.io.Serializable;

/**
 * ctx, finishRunnable, showMdialog, dismissMdialog and setToolBar are not declared here and come
 * from the superclass chain.
 */
public class MaxiParaInstructionMainActivity <T extends Serializable> extends BaseWalletActivity {

    /**
     * editAmount holds the regular load amount, minLoadAmountEdt the automatic load amount and
     * minAmountEdt the automatic lower limit, which buildInstructionRequest sends as
     * lowerLimitAmount.
     */
    private MaksimumEdittext editAmount, minAmountEdt, minLoadAmountEdt;
    private MaksimumTextView textCardNumber, headerInfoText, textCardNumberOut, selectDayTxt, selectPeriodTxt, titleKredikarti;
    private MaksimumRoundedButton btnContinue;
    private CardView cardViewSelectCard, cardViewSelectAccount;
    private RelativeLayout regularLoadMoneyRlt, regularLoadMoneyAutomaticRlt, selectPeriodRlt, selectDayRlt;
    private RadioButton regularRadio, automaticRadio;
    /**
     * Limits for the chosen card, either taken from the card picker result or fetched by
     * loadMoneyLimitInfo; it is null until then, and isCardSelected turns true only after it is
     * assigned.
     */
    private GetLoadMoneyLimitResObj getLoadMoneyLimitResObj;
    /**
     * Funding source returned by the 1002 picker; buildInstructionRequest reads it unguarded,
     * which relies on continue being enabled only once isAccountSelected is true, and that flag is
     * set right after this field.
     */
    private ParaYukleSelectCardOrAmountRecyclerAdapterModel paraYukleSelectCardOrAmountRecyclerAdapterModel;
    private Toolbar toolbar;
    /**
     * weekDay and timePeriod stay null until their pickers return, and the request then sends "0"
     * for each.
     */
    private WeekDay weekDay;
    private TimePeriod timePeriod;
    /**
     * controlAmountDescription turns true once a type radio has been clicked, and from then on a
     * new funding source choice re-runs the matching amount check.
     */
    private boolean isCard = false, isCardSelected = false, isAccountSelected = false, controlAmountDescription = false;
    /**
     * Amounts are kept in Double.toString form, so typing 150 stores "150.0"; when the field text
     * cleans to "" or "₺0" the previous value is kept, and the checks reject the empty field by
     * reading its text directly.
     */
    private String loadAmount = "", minMaksimumAmount = "", minLoadAmount = "", myDate = "";

    /**
     * cardSummary is "product name, card number" text, shown under the card label and copied into
     * maxiParaTalimatResult.cardNo.
     */
    private String cardSummary, accountName, accountNumber;
    /**
     * Extra keys under which onActivityResult reads picker results; SELECTED_MOUNT_DAY is read
     * only for the two monthly periods.
     */
    public static String RESPONSE_OBJ = "responseObj";
    public static String SELECTED_RECYCLER_ITEM = "selectedRecyclerItem";
    public static String PRODUCT_NAME = "productName";
    public static String SELECTED_WEEK_DAY = "SELECTED_WEEK_DAY";
    public static String SELECTED_MOUNT_DAY = "SELECTED_MOUNT_DAY";
    public static String SELECTED_TIME_PERIOD = "SELECTED_TIME_PERIOD";
    /**
     * Summary passed to the last page as ext_1, filled as the user chooses: type, cardNo,
     * accountNo, overDraft and minAmount.
     */
    private MaxiParaTalimatResult maxiParaTalimatResult;

    /**
     * Carries no extras, so checkIntentParams finds no token and the user must pick the card.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MaxiParaInstructionMainActivity.class);
    }

    /**
     * A null token leaves the bundle empty, and onCreate then skips the card detail lookup.
     */
    public static ActivityNavigation createNavigation(PrepaidCardOperationNavigationDependencyProvider dependencyProvider) {

        String akilkartToken = dependencyProvider.getAkilCardToken();

        Bundle bundle = new Bundle();
        if (akilkartToken != null)
            bundle.putString("cardToken", akilkartToken);

        return new ActivityNavigation(MaxiParaInstructionMainActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // checkIntentParams starts the card lookup before init binds the views; its callback
        // writes to cardViewSelectCard and textCardNumber, so it relies on init having run by the
        // time the response is delivered.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maxipara_instruction_main);

        checkIntentParams();

        init();

        listener();

    }

    /**
     * Wires the card, source, type, period and day clicks, and gives each amount field two text
     * watchers that keep the parsed amounts current and re-evaluate continue.
     */
    public void listener() {

        cardViewSelectCard.setOnClickListener(this::onSelectCardClick);

        cardViewSelectAccount.setOnClickListener(this::onSelectAccountClick);

        btnContinue.setOnClickListener(this::onContinueClick);

        regularRadio.setOnClickListener(this::onRegularSelected);

        automaticRadio.setOnClickListener(this::onAutomaticSelected);

        selectPeriodRlt.setOnClickListener(this::onSelectPeriodClick);

        selectDayRlt.setOnClickListener(this::onSelectDayClick);

        // The MoneyTextWatcher is registered before the parsing watcher, so it is notified first
        // on each change.
        editAmount.addTextChangedListener(new MoneyTextWatcher(editAmount, 1000000));
        editAmount.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing 250 stores "250.0" in loadAmount; clearing the field keeps
                // "250.0", but checkRegularAmounts then sees the empty text and returns false.
                String amount = Utility.cleanAmount(s.toString());
                if (!amount.equals("") && !amount.equals("₺0")) {
                    loadAmount = Double.valueOf(amount).toString();
                }
                btnContinue.setEnabledCustom(checkRegularAmounts());
            }
        });

        minAmountEdt.addTextChangedListener(new MoneyTextWatcher(minAmountEdt, 1000000));
        minAmountEdt.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amount = Utility.cleanAmount(s.toString());
                if (!amount.equals("") && !amount.equals("₺0")) {
                    minMaksimumAmount = Double.valueOf(amount).toString();
                }
                // Copies the lower limit into the summary on every change, including when the
                // cleared field leaves the old value in place.
                maxiParaTalimatResult.minAmount = minMaksimumAmount;
                btnContinue.setEnabledCustom(checkAutoAmounts());
            }
        });

        minLoadAmountEdt.addTextChangedListener(new MoneyTextWatcher(minLoadAmountEdt, 1000000));
        minLoadAmountEdt.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amount = Utility.cleanAmount(s.toString());
                if (!amount.equals("") && !amount.equals("₺0")) {
                    minLoadAmount = Double.valueOf(amount).toString();
                }
                // Both automatic fields run checkAutoAmounts, so editing either one re-evaluates
                // the pair.
                btnContinue.setEnabledCustom(checkAutoAmounts());
            }
        });

    }

    /**
     * Continue is allowed for an automatic instruction only when both card and source are chosen
     * and both fields hold non-zero text. The load amount must also lie within [minAmount,
     * maxAmount] and the lower limit must be at least minLowerLimit. All limits come from the
     * automatic balance entry, which is the second one when two entries are present.
     */
    private boolean checkAutoAmounts() {
        if (isAccountSelected&&isCardSelected) {
            if (!minAmountEdt.getText().toString().equals("") && !minLoadAmountEdt.getText().toString().equals("")) {
                if (!minAmountEdt.getText().toString().equals("₺0") && !minLoadAmountEdt.getText().toString().equals("₺0")) {
                    // Example: with two balance entries autoIndex is 1, and with a single entry it
                    // is 0.
                    int autoIndex = getLoadMoneyLimitResObj.getBalanceInfo().size() > 1 ? 1 : 0;
                    // Example: with minAmount 50, maxAmount 1000 and minLowerLimit 20, a load of
                    // 100 with a lower limit of 30 passes, while a lower limit of 10 or a load of
                    // 1200 fails.
                    if (Double.valueOf(minLoadAmount) >= getLoadMoneyLimitResObj.getBalanceInfo().get(autoIndex).getMinAmount() && Double.valueOf(minLoadAmount) <= getLoadMoneyLimitResObj.getBalanceInfo().get(autoIndex).getMaxAmount() && Double.valueOf(minMaksimumAmount) >= getLoadMoneyLimitResObj.getBalanceInfo().get(autoIndex).getMinLowerLimit()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Regular continue needs a card and a source, a picked day and period, a non-empty non-zero
     * amount, and loadAmount within the first balance entry's [minAmount, maxAmount]; for example,
     * with 50 and 1000 a load of 1200 fails.
     */
    private boolean checkRegularAmounts() {
        if (isAccountSelected&&isCardSelected) {
            // Day and period count as unpicked while their text still equals the placeholder
            // strings, so resetDayAndPeriodFields disables continue until both are picked again.
            if (!selectDayTxt.getText().toString().equals(getString(R.string.str_select_gun)) && !selectPeriodTxt.getText().toString().equals(getString(R.string.str_select_donem))) {
                if (!editAmount.getText().toString().equals("") && !editAmount.getText().toString().equals("₺0")) {
                    if (Double.valueOf(loadAmount) >= getLoadMoneyLimitResObj.getBalanceInfo().get(0).getMinAmount() && Double.valueOf(loadAmount) <= getLoadMoneyLimitResObj.getBalanceInfo().get(0).getMaxAmount()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    private void onSelectCardClick(View view) {
        // The empty card number makes loadCardList open the card picker instead of taking the
        // first card itself.
        loadCardList("");
    }

    private void onSelectAccountClick(View view) {
        // Fetches the funding sources first; the picker for request 1002 opens only on a
        // successful response.
        loadPaymentCardList();
    }

    private void onContinueClick(View view) {
        submitInstruction();
    }

    /**
     * Setting controlAmountDescription lets a later 1002 result re-check the amounts for this
     * type.
     */
    private void onRegularSelected(View view) {
        updateLayoutVisibility(View.GONE, View.VISIBLE, true);
        maxiParaTalimatResult.type = TalimatType.Regular;
        controlAmountDescription = true;
    }

    private void onAutomaticSelected(View view) {
        updateLayoutVisibility(View.VISIBLE, View.GONE, false);
        maxiParaTalimatResult.type = TalimatType.Auto;
        controlAmountDescription = true;
    }

    private void onSelectPeriodClick(View view) {
        // The limits object goes to the picker as ext_0, and the chosen period comes back under
        // request 1004.
        Intent intent = MaxiParaTalimatSelectPeriodActivity.getStartIntent(ctx).putExtra("ext_0", getLoadMoneyLimitResObj);
        startActivityForResult(intent, 1004);
    }

    private void onSelectDayClick(View view) {
        // The chosen week day comes back under request 1003.
        Intent intent = MaxiParaTalimatSelectDayActivity.getStartIntent(ctx).putExtra("ext_0", getLoadMoneyLimitResObj);
        startActivityForResult(intent, 1003);
    }

    /**
     * With a single instruction type only that radio is made visible and selected (type 1 regular,
     * anything else automatic); with more, both are shown and regular is the default. No branch
     * hides a radio.
     */
    private void applyInstructionTypeDefaults() {
        if (getLoadMoneyLimitResObj.getInstructions().size() == 1) {
            if (getLoadMoneyLimitResObj.getInstructions().get(0).getType() == 1) {
                regularRadio.setVisibility(View.VISIBLE);
                regularRadio.setChecked(true);
                updateLayoutVisibility(View.GONE, View.VISIBLE, true);
                maxiParaTalimatResult.type = TalimatType.Regular;
                // setChecked does not fire the click listener, so callOnClick is needed to run
                // onRegularSelected and set controlAmountDescription; it repeats the layout update
                // done just above.
                regularRadio.callOnClick();
            } else {
                automaticRadio.setVisibility(View.VISIBLE);
                automaticRadio.setChecked(true);
                updateLayoutVisibility(View.VISIBLE, View.GONE, false);
                maxiParaTalimatResult.type = TalimatType.Auto;
                automaticRadio.callOnClick();
            }
        } else {
            regularRadio.setVisibility(View.VISIBLE);
            automaticRadio.setVisibility(View.VISIBLE);
            regularRadio.setChecked(true);
            regularRadio.callOnClick();
        }
        titleKredikarti.setVisibility(View.VISIBLE);
    }

    /**
     * Continue starts disabled and a fresh result summary is created, so the watchers and click
     * handlers can write to it.
     */
    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_instruct_money), "", toolbar);

        headerInfoText = findViewById(R.id.headerInfoText);
        headerInfoText.setText(R.string.str_header_maxipara_instruct);
        cardViewSelectCard = findViewById(R.id.cardViewSelectCard);
        cardViewSelectAccount = findViewById(R.id.cardViewSelectAccount);
        editAmount = findViewById(R.id.editAmount);
        textCardNumber = findViewById(R.id.textCardNumber);
        textCardNumberOut = findViewById(R.id.textCardNumberOut);
        btnContinue = findViewById(R.id.btnContinue);
        regularLoadMoneyRlt = findViewById(R.id.regularLoadMoneyRlt);
        regularLoadMoneyAutomaticRlt = findViewById(R.id.regularLoadMoneyAutomaticRlt);
        titleKredikarti = findViewById(R.id.title_kredi_karti);
        selectPeriodRlt = findViewById(R.id.selectPeriodRlt);
        selectDayRlt = findViewById(R.id.selectDayRlt);
        regularRadio = findViewById(R.id.regularRadio);
        automaticRadio = findViewById(R.id.automaticRadio);
        selectDayTxt = findViewById(R.id.selectDayTxt);
        selectPeriodTxt = findViewById(R.id.selectPeriodTxt);
        minAmountEdt = findViewById(R.id.minAmountEdt);
        minLoadAmountEdt = findViewById(R.id.minLoadAmountEdt);
        btnContinue.setEnabledCustom(false);
        maxiParaTalimatResult = new MaxiParaTalimatResult();
    }

    /**
     * The input panels are shown only once a card is chosen. Selecting regular then resets the
     * regular day, period and amount, while selecting automatic clears the two automatic fields;
     * continue is re-evaluated for the chosen type.
     */
    private void updateLayoutVisibility(int regularVisibility, int automaticVisibility, boolean isRegular) {
        if(isCardSelected){
            regularLoadMoneyRlt.setVisibility(regularVisibility);
            regularLoadMoneyAutomaticRlt.setVisibility(automaticVisibility);
        }
        if (isRegular) {
            resetDayAndPeriodFields();
            btnContinue.setEnabledCustom(checkRegularAmounts());
        } else {
            // Setting the text fires the watchers, which rewrite minAmount in the summary and run
            // checkAutoAmounts.
            clearAmountFields();
            btnContinue.setEnabledCustom(checkAutoAmounts());
        }
    }

    private void clearAmountFields() {
        minAmountEdt.setText("");
        minLoadAmountEdt.setText("");
    }

    private void resetDayAndPeriodFields() {
        selectDayTxt.setText(getString(R.string.str_select_gun));
        selectPeriodTxt.setText(getString(R.string.str_select_donem));
        editAmount.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves all state as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The card picker returns the limits object itself, so no separate limits call is
                // made on this path.
                case 1001:
                    getLoadMoneyLimitResObj = ((GetLoadMoneyLimitResObj) data.getSerializableExtra(RESPONSE_OBJ));
                    cardSummary = data.getStringExtra(PRODUCT_NAME) + " ," + getLoadMoneyLimitResObj.getSelectedMaxiparaCardInfo().getCardNumber();
                    // Appends to the label that loadCardList set just before opening the picker.
                    textCardNumber.setText(textCardNumber.getText() + "\n" + cardSummary);
                    // isCardSelected is set before applyInstructionTypeDefaults so that
                    // updateLayoutVisibility shows the input panels.
                    isCardSelected = true;
                    maxiParaTalimatResult.cardNo = cardSummary;
                    setBalanceHintsForLimits();
                    applyInstructionTypeDefaults();
                    break;
                case 1002:
                    String accountSummary = "";
                    paraYukleSelectCardOrAmountRecyclerAdapterModel = (ParaYukleSelectCardOrAmountRecyclerAdapterModel) data.getSerializableExtra(SELECTED_RECYCLER_ITEM);
                    // An account is checked first and records its overdraft; a credit card is used
                    // only when no account is present, and if neither is present accountNo becomes
                    // "".
                    if (paraYukleSelectCardOrAmountRecyclerAdapterModel.accountList != null) {
                        textCardNumberOut.setText(textCardNumberOut.getText() + "\n" + paraYukleSelectCardOrAmountRecyclerAdapterModel.accountList.getAccountNumber());
                        accountSummary = paraYukleSelectCardOrAmountRecyclerAdapterModel.accountList.getAccountNumber();
                        maxiParaTalimatResult.overDraft = paraYukleSelectCardOrAmountRecyclerAdapterModel.accountList.getOverDraft();
                        setAccountInfo(paraYukleSelectCardOrAmountRecyclerAdapterModel.accountList.getAccountName(), paraYukleSelectCardOrAmountRecyclerAdapterModel.accountList.getAccountNumber(), false);
                    } else if (paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList != null) {
                        accountSummary = paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList.getCardName() + " ," + paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList.getCardNumber();
                        textCardNumberOut.setText(textCardNumberOut.getText() + "\n" + paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList.getCardName() + " ," + paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList.getCardNumber());
                        setAccountInfo(paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList.getCardName(), paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList.getCardNumber(), true);
                    }
                    maxiParaTalimatResult.accountNo = accountSummary;
                    isAccountSelected = true;
                    // Before any type radio has been clicked there is no type whose check could
                    // apply, so the button is left unchanged.
                    if (controlAmountDescription) {
                        if (maxiParaTalimatResult.type == TalimatType.Regular) {
                            btnContinue.setEnabledCustom(checkRegularAmounts());
                        } else if (maxiParaTalimatResult.type == TalimatType.Auto) {
                            btnContinue.setEnabledCustom(checkAutoAmounts());
                        }
                    }
                    break;
                case 1003:
                    weekDay = (WeekDay) data.getSerializableExtra(SELECTED_WEEK_DAY);
                    selectDayTxt.setText(weekDay.getName());
                    btnContinue.setEnabledCustom(checkRegularAmounts());
                    break;
                case 1004:
                    timePeriod = (TimePeriod) data.getSerializableExtra(SELECTED_TIME_PERIOD);
                    selectPeriodTxt.setText(timePeriod.getName());
                    // Monthly periods come with a fixed day of month, so day selection is locked
                    if (timePeriod.getName().equals("Ayda bir") || timePeriod.getName().equals("Üç Ayda bir")) {
                        // The day of month is kept in myDate for the request, and the day row
                        // stops responding to clicks.
                        myDate = data.getStringExtra(SELECTED_MOUNT_DAY);
                        selectDayTxt.setText(data.getStringExtra(SELECTED_MOUNT_DAY));
                        selectDayRlt.setClickable(false);
                    } else {
                        // Any other period puts the day back to its placeholder, so continue stays
                        // disabled until a day is picked.
                        selectDayTxt.setText(R.string.str_select_gun);
                        selectDayRlt.setClickable(true);
                    }
                    btnContinue.setEnabledCustom(checkRegularAmounts());
                    break;
                default:break;
            }
        }
    }

    /**
     * Looks up the card given by the token. On success it locks card selection, shows the summary
     * under the label and then fetches that card's limits by its cardId.
     */
    private void loadCardDetail(String cardToken) {
        showMdialog();
        final GetMaxiparaCardDetailFlow getMaxiparaCardDetailFlow = GetMaxiparaCardDetailFlow.getInstance();
        getMaxiparaCardDetailFlow.setRequest(new GetMaxiparaCardDetailReqObj(cardToken, "1"));
        getMaxiparaCardDetailFlow.execute(new CustomWalletResponseStatusListener() {

            @Override
            public void unAuthorized() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showHeaderError(ctx, getMaxiparaCardDetailFlow.headerError);
            }

            @Override
            public void Exception() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                // Passes finishRunnable as the error callback, as do most failure paths here;
                // loadCardList's error response and loadMoneyLimitInfo's Exception pass null
                // instead.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                if (getMaxiparaCardDetailFlow.response.isSuccess()) {
                    cardViewSelectCard.setClickable(false);
                    cardViewSelectCard.setEnabled(false);
                    cardSummary = getMaxiparaCardDetailFlow.response.maxiParaCardInfo.productName + ", " + getMaxiparaCardDetailFlow.response.maxiParaCardInfo.prepaidCardNo;
                    textCardNumber.setText(getString(R.string.str_select_maxicard_for_load_money_without_select) + "\n" + cardSummary);
                    loadMoneyLimitInfo(0, "1", String.valueOf(getMaxiparaCardDetailFlow.response.maxiParaCardInfo.cardId));
                } else {
                    Utility.showResponseError(ctx, getMaxiparaCardDetailFlow.response.getRError(), finishRunnable);
                }
            }
        });
    }

    /**
     * Fetches the prepaid cards. An empty cardNumber opens the picker for request 1001; otherwise
     * the first card in the response is taken as the selection and its limits are loaded. In this
     * file it is only called with an empty string.
     */
    private void loadCardList(final String cardNumber) {
        showMdialog();
        final MaxiParaCardListV1Flow maxiParaCardListV1Flow = MaxiParaCardListV1Flow.getInstance();
        maxiParaCardListV1Flow.execute(1, cardNumber, new CustomWalletResponseStatusListener() {

            @Override
            public void unAuthorized() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showHeaderError(ctx, maxiParaCardListV1Flow.headerError);
            }

            @Override
            public void Exception() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                if (maxiParaCardListV1Flow.response.isSuccess()) {
                    if (cardNumber.equals("")) {
                        textCardNumber.setText(getString(R.string.str_select_maxicard_for_load_money_without_select));
                        startActivityForResult(MaxiParaYukleSelectMaxiParaCard.createIntent(ctx).putExtra("ext_0", maxiParaCardListV1Flow.response).putExtra("ext_1", true), 1001);
                    } else {
                        cardViewSelectCard.setClickable(false);
                        cardViewSelectCard.setEnabled(false);
                        cardSummary = maxiParaCardListV1Flow.response.getMaxiParaCardList().get(0).getProductName() + ", " + maxiParaCardListV1Flow.response.getMaxiParaCardList().get(0).getPrepaidCardNo();
                        textCardNumber.setText(textCardNumber.getText() + "\n" + cardSummary);
                        loadMoneyLimitInfo(0, "1", String.valueOf(maxiParaCardListV1Flow.response.getMaxiParaCardList().get(0).getCardId()));
                    }
                } else {
                    Utility.showResponseError(ctx, maxiParaCardListV1Flow.response.getRError(), null);
                }
            }
        });
    }

    private void loadPaymentCardList() {
        showMdialog();
        final PaymentCardListForMaxiParaFlow paymentCardListForMaxiParaFlow = PaymentCardListForMaxiParaFlow.getInstance();
        final PaymentCardListForMaxiParaRequestObj paymentCardListForMaxiParaRequestObj = new PaymentCardListForMaxiParaRequestObj();
        // Lists funding sources for instruction type "1"; the same value is sent whichever type
        // radio is later chosen.
        paymentCardListForMaxiParaRequestObj.setInstructionType("1");
        paymentCardListForMaxiParaFlow.setRequest(paymentCardListForMaxiParaRequestObj);
        paymentCardListForMaxiParaFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                if (paymentCardListForMaxiParaFlow.response.isSuccess()) {
                    textCardNumberOut.setText(getString(R.string.str_select_account_without_select));
                    // The source list goes to the picker as ext_1, and the choice comes back under
                    // request 1002.
                    startActivityForResult(MaxiParaYukleSelectCardOrAccountActivity.createIntent(ctx).putExtra("ext_1", paymentCardListForMaxiParaFlow.response).putExtra("ext_2", true), 1002);
                } else {
                    Utility.showResponseError(ctx, paymentCardListForMaxiParaFlow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showHeaderError(ctx, paymentCardListForMaxiParaFlow.headerError);
            }
        });
    }

    /**
     * Sends the built request. On success the last page gets the response as ext_0 and the summary
     * as ext_1, and for regular instructions also the period and day display texts as ext_2 and
     * ext_3.
     */
    private void submitInstruction() {
        showMdialog();
        final MoneyLoadingInstructionStep1V1Flow moneyLoadingInstructionStep1V1Flow = MoneyLoadingInstructionStep1V1Flow.getInstance();
        final MoneyLoadingInstructionStep1V1Req moneyLoadingInstructionStep1V1Req = buildInstructionRequest();
        moneyLoadingInstructionStep1V1Flow.setRequest(moneyLoadingInstructionStep1V1Req);
        moneyLoadingInstructionStep1V1Flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                if (moneyLoadingInstructionStep1V1Flow.response.isSuccess()) {

                    Intent mIntent = new Intent(MaxiParaInstructionMainActivity.this, MaxiParaTalimatLastPageActivity.class);
                    mIntent.putExtra("ext_0", moneyLoadingInstructionStep1V1Flow.response);
                    mIntent.putExtra("ext_1", maxiParaTalimatResult);
                    if (maxiParaTalimatResult.type == TalimatType.Regular) {
                        mIntent.putExtra("ext_2", selectPeriodTxt.getText().toString());
                        mIntent.putExtra("ext_3", selectDayTxt.getText().toString());
                    }
                    startActivity(mIntent);
                } else {
                    Utility.showResponseError(ctx, moneyLoadingInstructionStep1V1Flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showHeaderError(ctx, moneyLoadingInstructionStep1V1Flow.headerError);
            }
        });
    }

    /**
     * Builds the request from the current selections, using "0" for an unpicked period or day.
     * selectedMounthDay carries myDate, which stays "" unless a monthly period was chosen.
     */
    private MoneyLoadingInstructionStep1V1Req buildInstructionRequest() {
        MoneyLoadingInstructionStep1V1Req req = new MoneyLoadingInstructionStep1V1Req();
        if (timePeriod != null) {
            req.timePeriod = timePeriod.getId() + "";
        } else {
            req.timePeriod = "0";
        }
        if (weekDay != null) {
            req.selectedWeekDay = weekDay.getId() + "";
        } else {
            req.selectedWeekDay = "0";
        }
        if (myDate != null) {
            req.selectedMounthDay = myDate;
        }
        // The instruction codes match the limit types, "2" automatic and "1" regular. Only
        // automatic sends a lower limit, and each amount is formatted by DecimalFormatter with all
        // dots removed.
        if (automaticRadio.isChecked()) {
            req.instruction = "2";
            req.loadAmount = DecimalFormatter.format(minLoadAmount).replace(".", "").trim();
            req.lowerLimitAmount = DecimalFormatter.format(minMaksimumAmount).replace(".", "").trim();
        } else {
            req.loadAmount = DecimalFormatter.format(loadAmount).replace(".", "").trim();
            req.instruction = "1";
        }
        // An account sends its id with the ACCOUNT method type; a credit card sends its token with
        // CREDITCARD.
        if (paraYukleSelectCardOrAmountRecyclerAdapterModel.accountList != null) {
            req.selectedAccountId = paraYukleSelectCardOrAmountRecyclerAdapterModel.accountList.getAccountId() + "";
            req.paymentMethodType = PaymentMethodType.ACCOUNT.getValue();
        } else if (paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList != null) {
            req.selectedCreditCardToken = paraYukleSelectCardOrAmountRecyclerAdapterModel.creditCardList.getCardToken();
            req.paymentMethodType = PaymentMethodType.CREDITCARD.getValue();
        }
        return req;
    }

    /**
     * The three arguments go straight to the flow request; both callers pass 0 and "1" together
     * with the card id.
     */
    private void loadMoneyLimitInfo(final int applicationMenuOperation, final String instructionType, final String maxiParaCardId) {
        showMdialog();
        final GetLoadMoneyLimitFlow maxiParaLoadLimitFlow = GetLoadMoneyLimitFlow.getInstance();
        maxiParaLoadLimitFlow.setRequest(applicationMenuOperation, instructionType, maxiParaCardId);
        maxiParaLoadLimitFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                if (maxiParaLoadLimitFlow.response.isSuccess()) {
                    getLoadMoneyLimitResObj = new GetLoadMoneyLimitResObj();
                    getLoadMoneyLimitResObj = maxiParaLoadLimitFlow.response;
                    // On success, hints are set and the card is marked selected before
                    // applyInstructionTypeDefaults, which needs isCardSelected to show the panels.
                    setBalanceHintsForLimits();
                    isCardSelected = true;
                    maxiParaTalimatResult.cardNo = cardSummary;
                    applyInstructionTypeDefaults();
                } else {
                    Utility.showResponseError(ctx, maxiParaLoadLimitFlow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                MaxiParaInstructionMainActivity.this.dismissMdialog();
                Utility.showHeaderError(ctx, maxiParaLoadLimitFlow.headerError);
            }
        });
    }

    /**
     * With two balance entries, index 1 provides the automatic hints and index 0 the regular hint.
     * A single entry sets hints by its instruction type, 1 regular or 2 automatic, and any other
     * shape sets no hints.
     */
    private void setBalanceHintsForLimits() {
        if (getLoadMoneyLimitResObj.getBalanceInfo().size() == 2) {
            minLoadAmountEdt.setHint(getLoadMoneyLimitResObj.getBalanceInfo().get(1).getAmountHint());
            minAmountEdt.setHint(getLoadMoneyLimitResObj.getBalanceInfo().get(1).getLowerLimitHint());
            editAmount.setHint(getLoadMoneyLimitResObj.getBalanceInfo().get(0).getAmountHint());
        } else if (getLoadMoneyLimitResObj.getBalanceInfo().size() == 1 && getLoadMoneyLimitResObj.getBalanceInfo().get(0).getInstruction().getType() == 1) {
            editAmount.setHint(getLoadMoneyLimitResObj.getBalanceInfo().get(0).getAmountHint());
        } else if (getLoadMoneyLimitResObj.getBalanceInfo().size() == 1 && getLoadMoneyLimitResObj.getBalanceInfo().get(0).getInstruction().getType() == 2) {
            minLoadAmountEdt.setHint(getLoadMoneyLimitResObj.getBalanceInfo().get(0).getAmountHint());
            minAmountEdt.setHint(getLoadMoneyLimitResObj.getBalanceInfo().get(0).getLowerLimitHint());
        }
    }

    /**
     * Keeps the chosen source's name and number, and whether it is a credit card.
     */
    private void setAccountInfo(String name, String number, boolean isCreditCard) {
        accountName = name;
        accountNumber = number;
        isCard = isCreditCard;
    }

    private void checkIntentParams() {
        // Only a non-null "cardToken" extra, as set by createNavigation, triggers the direct card
        // lookup.
        if (getIntent().getStringExtra("cardToken") != null) {
            loadCardDetail(getIntent().getStringExtra("cardToken"));
        }
    }
}
