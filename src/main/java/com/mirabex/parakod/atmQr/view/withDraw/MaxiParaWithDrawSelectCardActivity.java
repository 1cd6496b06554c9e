/*
 * Lets the user pick a prepaid card and enter a withdrawal amount, then passes both with the
 * device location to the ATM QR cash-out flow. onCreate reads an optional card from the "ext_0"
 * extra, loads the card list asynchronously, and starts a location lookup once fine-location
 * permission is held. Card selection, the amount watcher and location results all feed shared
 * fields (selectedMaxiParaCard, amount, location) that decide whether Continue is enabled and
 * whether proceedWithdraw builds a MaxiParaAtmBundle. A location fix that arrives after a card is
 * selected clicks Continue itself.
 */
package com.mirabex.parakod.atmQr.view.withDraw;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.atmQr.data.AtmProcessType;
import com.mirabex.parakod.atmQr.data.MaxiParaAtmBundle;
import com.mirabex.parakod.atmQr.view.deposit.boarding.MaxiParaWithdrawBoardingActivity;
import com.mirabex.parakod.customComponents.DecimalDigitsInputFilter;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.ParaBirimiEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.maxiPara.parayukle.adapter.MaxiParaCardRecylerViewAdapter;
import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListParaYukle;
import com.mirabex.parakod.maxiPara.parayukle.flow.MaxiParaCardListV1Flow;
import com.mirabex.parakod.maxiPara.provider.PrepaidCardOperationNavigationDependencyProvider;
import com.mirabex.parakod.maxiPara.views.MaxiParaCardApplicationActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.methods.CurrenySymbolMethod;
import com.mirabex.parakod.utils.AsyncResultListener;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.LocationFinder;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.ScanQRCodeActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;
import java.util.List;

public class MaxiParaWithDrawSelectCardActivity extends BaseWalletActivity implements AsyncResultListener<Location> {
    /**
     * Optional card from the "ext_0" extra; when set, its token scopes the card query and its last
     * four digits narrow the shown list.
     */
    private CreditCardObj creditCard;
    private Toolbar toolbar;
    private MaksimumTextView headerInfoText;
    private RecyclerView cardRecyclerView;
    private MaxiParaCardRecylerViewAdapter<MaxiParaCardListParaYukle> cardAdapter;
    private LinearLayout amountLayout;
    private MaksimumEdittext amountEdit;
    private CheckBox rememberCheckBox;
    private MaksimumTextView withdrawRuleText;
    private MaksimumTextView currencyText;
    private MaksimumRoundedButton continueButton;
    /**
     * Whole-number amount parsed from amountEdit: 0 when the field is empty, capped at 9999, and
     * any fraction is dropped.
     */
    private int amount;
    private LocationFinder locationFinder;
    /**
     * Stays null until LocationFinder reports a fix; while null, Continue shows a wait message
     * instead of proceeding.
     */
    private Location location;
    private MaxiParaCardListParaYukle selectedMaxiParaCard;
    public static Intent createIntent(Context context){
        return new Intent(context, MaxiParaWithDrawSelectCardActivity.class);
    }
    public static Intent createIntentForCard(Context context, CreditCardObj creditCard) {
        return new Intent(context, MaxiParaWithDrawSelectCardActivity.class)
                .putExtra("ext_0", creditCard);
    }
    /**
     * Uses the same "ext_0" key as createIntentForCard, so onCreate reads the card the same way
     * whichever entry point was used.
     */
    public static ActivityNavigation createNavigation(PrepaidCardOperationNavigationDependencyProvider navigationDependencyProvider) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_0", navigationDependencyProvider.getCardObj());
        return new ActivityNavigation(MaxiParaWithDrawSelectCardActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1122 triggers another location lookup; every other result is ignored
        // here.
        switch (requestCode) {
            case 1122:
                requestLocation();
                break;
            default:
                break;
        }
    }

    private void requestLocation() {
        // Nothing is requested while location services are off, so this retry does nothing in that
        // case.
        if (locationFinder.isLocationEnabled()) {
            locationFinder.findLocation(this);
        }
    }

    private void loadCards() {
        showMdialog();
        MaxiParaCardListV1Flow flow = MaxiParaCardListV1Flow.getInstance();
        // With no card passed in, an empty token is sent. The listener runs later, after onCreate
        // has finished.
        flow.execute(3, creditCard != null ? creditCard.getAkil_cardToken() : "", new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    if (!Utility.isEmptyList(flow.response.getMaxiParaCardList())) {
                        showCardList(flow.response.getMaxiParaCardList());
                    } else {
                        // Skips the dialog if the activity is already closing. Applying opens the
                        // application screen and closes this one; cancelling runs finishRunnable.
                        if (!isFinishing()) {
                            Utility.showTwoButtonDialogWithTexts(ctx, "",
                                    getString(R.string.str_no_maxipara_card_continue_with_apply)
                                    , "Karta Ba\u015fvur",
                                    getString(R.string.text_vazgec),
                                    0, () -> openCardApplication(), finishRunnable);
                        }
                    }

                } else {
                    // A failed response shows its error and then runs finishRunnable, as the
                    // exception path below does.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                // Passes the flow's header error to the shared unauthorized handler; no
                // finishRunnable is passed here.
                Utility.handleUnauthorized(ctx, flow.headerError);
            }
        });
    }

    private void openCardApplication() {
        Intent intent = new Intent(ctx, MaxiParaCardApplicationActivity.class);
        startActivity(intent);
        finish();
    }

    private void startLocationFlow() {
        if (locationFinder.isLocationEnabled()) {
            // When services are on but canRequestLocation is false, no lookup starts and no dialog
            // is shown.
            if (locationFinder.canRequestLocation()) {
                locationFinder.findLocation(this);
            }
        } else {
            showLocationDisabledDialog();
        }
    }

    private void showLocationDisabledDialog() {
        // This warning finishes the activity when dismissed, so the screen cannot be used without
        // location services.
        Utility.showWarningDialog(ctx, "",
                "\u0130\u015fleminize devam edebilmek i\u00e7in l\u00fctfen konum servislerini a\u00e7\u0131k duruma getiriniz.",
                this::finish);
    }

    private void onCardSelected(int position, MaxiParaCardListParaYukle card) {
        // Any tap replaces the current choice, then Continue is re-evaluated against the current
        // amount.
        selectedMaxiParaCard = card;
        updateContinueButton();
    }

    private void onContinueClicked(View v) {
        // While no fix has arrived, a message is shown and nothing proceeds. onResult later clicks
        // Continue once a fix lands, if a card is selected.
        if (location == null)
            Utility.showErrorDialog(ctx,
                    "Lokasyon bilgilerine ula\u015f\u0131l\u0131yor. L\u00fctfen bekleyiniz. \u0130\u015flem tamamlan\u0131nca otomatik olarak y\u00f6nlendirileceksiniz.",
                    null);
        else
            proceedWithdraw();
    }

    private boolean onAmountEditorAction(TextView v, int actionId, KeyEvent event) {
        // Masks out IME option flags so only the action id is compared. Returning false lets the
        // default Done handling, such as closing the keyboard, still run.
        int imeActionId = actionId & EditorInfo.IME_MASK_ACTION;
        if (imeActionId == EditorInfo.IME_ACTION_DONE) {
            // The watcher is detached so this reformatting does not re-parse the text. For
            // example, amount 125 becomes "125,00", and since 125 % 10 is 5 the rule text blinks.
            amountEdit.removeTextChangedListener(amountWatcher);
            amountEdit.setText(amount == 0 ? "" : amount + ",00");
            if (amount % 10 != 0) {
                blinkWithdrawRule();
            }
            Log.d("dsadsa", " VALUE " + amountEdit.getText().toString());
            amountEdit.addTextChangedListener(amountWatcher);
        }
        return false;
    }

    private void proceedWithdraw() {
        // Repeats the Continue enable rule because onResult can click the button whether or not it
        // is enabled. It also relies on the caller having made sure location is non-null.
        if (selectedMaxiParaCard == null || amount <= 0 || amount % 10 != 0) {
            return;
        }
        MaxiParaAtmBundle bundle = new MaxiParaAtmBundle();
        bundle.setCard(selectedMaxiParaCard);
        bundle.setLatitude(location.getLatitude());
        bundle.setLongitude(location.getLongitude());
        bundle.setAmount(amount);
        bundle.setProcessType(AtmProcessType.Cashout);
        bundle.setRememberCard(rememberCheckBox.isChecked());

        Intent intent;
        // The boarding screen is shown unless this preference has been stored as false, because a
        // missing key defaults to true.
        if(PreferenceConnector.readBoolean(this, "SHOW_ATM_WITHDRAW_MONEY_BOARDING", true)){
            intent = MaxiParaWithdrawBoardingActivity.createIntent(ctx, bundle);
        } else {
            intent = ScanQRCodeActivity.create(ctx, false);
        }
        // Both extras are added to either target intent, so the QR scanner gets the bundle even
        // when boarding is skipped.
        intent.putExtra("ATM_QR_WITHDRAW", true);
        intent.putExtra("MaxiAtmBundle", bundle);
        startActivity(intent);
    }

    private void blinkWithdrawRule() {
        Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.blink);
        // Fourteen repeats after the first run means the blink animation plays 15 times in all.
        animation.setRepeatCount(14);
        withdrawRuleText.startAnimation(animation);
    }

    private void updateContinueButton() {
        // Continue is enabled only with a card chosen and a positive multiple of ten. For example,
        // 50 enables it, while 55 or 0 do not.
        continueButton.setEnabledCustom(selectedMaxiParaCard != null && amount > 0 && amount % 10 == 0);
    }

    public void showCardList(List cardList) {
        List filteredList = cardList;
        // An empty list returns early, which leaves the amount layout hidden.
        if (Utility.isEmptyList(filteredList)) {
            return;
        }
        // When opened for a specific card, the list shrinks to that card if one matches; otherwise
        // the full list stays.
        if (creditCard != null) {
            filteredList = filterCardsByLastFour(filteredList);
        }
        // A single remaining card is auto-selected and highlighted in the adapter, so the user
        // only has to enter an amount.
        if (filteredList.size() == 1) {
            selectedMaxiParaCard = (MaxiParaCardListParaYukle) filteredList.get(0);
            updateContinueButton();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false);
        cardRecyclerView.setLayoutManager(layoutManager);
        cardAdapter = new MaxiParaCardRecylerViewAdapter<MaxiParaCardListParaYukle>(ctx, filteredList, (position, card) -> onCardSelected(position, card));
        cardRecyclerView.setAdapter(cardAdapter);
        if (!Utility.isEmptyList(filteredList) && filteredList.size() == 1) {
            cardAdapter.setSelectedPosition(0);
            selectedMaxiParaCard = (MaxiParaCardListParaYukle) filteredList.get(0);
        }
        // The amount entry becomes visible only once at least one card is listed.
        amountLayout.setVisibility(View.VISIBLE);
    }

    // Returns only the card matching the given card's last four digits, or the whole list if none matches.
    private List<?> filterCardsByLastFour(List<?> cards) {
        // Returns on the first match, so even duplicate last-four values yield a one-element list.
        // With no match, the input list itself is returned.
        List<MaxiParaCardListParaYukle> filteredCards = new ArrayList<>();
        for (Object obj : cards) {
            MaxiParaCardListParaYukle card = (MaxiParaCardListParaYukle) obj;
            if (card.getLastFourDigit().equals(creditCard.getLastFourDigit())) {
                filteredCards.add(card);
                return filteredCards;
            }
        }
        return cards;
    }

    public void initViews() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_atm_qr_withraw_header), "", toolbar);

        headerInfoText = findViewById(R.id.headerInfoText);
        headerInfoText.setText(getString(R.string.str_atm_qr_withraw_desc));
        cardRecyclerView = findViewById(R.id.recycler_view);
        amountLayout = findViewById(R.id.layout_amount);
        amountEdit = findViewById(R.id.edit_withdraw_amount);
        rememberCheckBox = findViewById(R.id.check_remember);
        withdrawRuleText = findViewById(R.id.text_withdraw_rule);
        currencyText = findViewById(R.id.text_currency);
        continueButton = findViewById(R.id.btnContinue);
        // Continue starts disabled until a card and a valid amount set it through
        // updateContinueButton.
        continueButton.setEnabledCustom(false);
        currencyText.setText(CurrenySymbolMethod.getCurrencySymbol(ctx, ParaBirimiEnum.TurkLirasi));
        // Applies the custom decimal filter with arguments 4 and 2 to amount input.
        amountEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
    }

    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher removes itself before it can call setText, so the capped rewrite below
            // does not re-enter afterTextChanged.
            amountEdit.removeTextChangedListener(amountWatcher);
            if (Utility.isNullOrEmpty(amountEdit.getText().toString())) {
                amount = 0;
                currencyText.setVisibility(View.GONE);
            } else {
                currencyText.setVisibility(View.VISIBLE);
                // The int cast truncates toward zero. For example, if normalizeAmount yields
                // "1234.56", amount becomes 1234.
                amount = (int) Double.parseDouble(Utility.normalizeAmount(amountEdit.getText().toString()));
            }
            // Values above 9999 are clamped and the field is rewritten. For example, a parsed
            // 12000 becomes 9999 and "9999,00".
            if (amount > 9999) {
                amount = 9999;
                amountEdit.setText("9999,00");
            }
            amountEdit.addTextChangedListener(amountWatcher);
            // Runs on every edit, so clearing the field sets amount to 0 and disables Continue.
            updateContinueButton();
        }
    };

    public void listeners() {
        amountEdit.addTextChangedListener(amountWatcher);
        continueButton.setOnClickListener(v -> onContinueClicked(v));
        amountEdit.setOnEditorActionListener((v, actionId, event) ->
                onAmountEditorAction(v, actionId, event));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_maxipara_card_atm_withdraw_activity);
        // The card must be read before loadCards, which uses its token, and before showCardList
        // filters by it.
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_0");
        initViews();
        listeners();
        loadCards();
        // Created after loadCards starts, but before any later code that relies on it, such as
        // onActivityResult, onResult retries and onDestroy.
        locationFinder = new LocationFinder(this);
        if (checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocationFlow();
        } else {
            // If the user grants permission, onPermissionsGranted starts the location flow.
            // Nothing here handles a denial.
            requestPermissions(false, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Updates are stopped only while location services are reported as enabled.
        if (locationFinder.isLocationEnabled()) {
            locationFinder.stopLocationUpdates();
        }
    }

    @Override
    public void onResult(Exception e, Location location) {
        if (e == null) {
            MaxiParaWithDrawSelectCardActivity.this.location = location;
            // If a card is already chosen, Continue is clicked automatically, which reaches
            // proceedWithdraw now that location is set.
            if (selectedMaxiParaCard != null) {
                continueButton.performClick();
            }
        } else {
            // Any error triggers another lookup through requestLocation, which does nothing while
            // services are off.
            requestLocation();
        }
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        super.onPermissionsGranted(permissions);
        startLocationFlow();
    }

    @Override
    public void onPermissionsNotGranted(String[] permissions) {
        super.onPermissionsNotGranted(permissions);
    }
}
