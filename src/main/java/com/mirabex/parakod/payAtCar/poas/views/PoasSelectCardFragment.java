/*
 * Lets the user pick a payment card for a pending fuel payment, optionally spend points, then
 * starts and polls the payment. On creation the presenter loads the customer's cards while the
 * host's root view stays hidden until onCardsLoaded. A card comes back from the picker through
 * onActivityResult and goes to onCardSelected, which also stores it in static fields of
 * PoasMainActivity that are shared with other code. Continue calls presenter.startPayment, and the
 * presenter answers through the contract methods. onStatusResult then either polls again after 3
 * seconds, moves to PoasFinalizePaymentFragment, or shows a dialog that cancels or goes back.
 */
package com.mirabex.parakod.payAtCar.poas.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.payAtCar.poas.contract.PoasSelectCardContract;
import com.mirabex.parakod.payAtCar.poas.enums.PoasStatus;
import com.mirabex.parakod.payAtCar.poas.presenter.PoasSelectCardPresenter;
import com.mirabex.parakod.payAtCar.poas.service.response.PoOperationResponse;
import com.mirabex.parakod.payAtCar.poas.service.response.PoStatusControlResponse;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.utils.MoneyTextWatcherV2;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentPointsObj;
import com.mirabex.parakod.walletObjects.ResponseError;

import java.util.Currency;

public class PoasSelectCardFragment extends BaseFragment implements PoasSelectCardContract.View {

    private CardView cardView;
    private LinearLayout usePointLayout;
    private MaksimumRoundedButton continueButton;

    private View pointView;
    private CheckBox pazaramaCheckBox;
    private RelativeLayout maxiPointLayout;

    private TextView pazaramaPointText;
    private TextView maxiPointText;
    private MaksimumEdittext pointEditText;

    private MaksimumTextView plateNumberText;
    private MaksimumTextView cardValueText;
    private MaksimumTextView cardBalanceText;
    private MaksimumTextView cardLimitText;
    private MaksimumTextView plateText;
    private MaksimumTextView addedDebtText;

    /**
     * Null until a card is chosen; updateContinueButton keeps continue disabled while it is null.
     */
    public PaymentCardMerged selectedCard;
    public PaymentPointsObj pointsObj;
    /**
     * Replaced on each card selection that has points, so the limit it is built with follows the
     * current card and amount.
     */
    public MoneyTextWatcherV2 moneyWatcher;
    /**
     * Kept from onCardsLoaded so openCardPicker can hand it to the picker model.
     */
    public GetCustomerCardsForPaymentResponse cardsResponse;

    private PoasSelectCardPresenter presenter;

    private String plate;

    /**
     * Read from arguments in onCreate and used for startPayment, every status check and the cancel
     * request.
     */
    private int processId;
    private double amount; // orginalPrice<50 ise, KDV hariç

    /**
     * Counts delayed status checks for schedulePoll; finishFlow resets it.
     */
    private int retryCount = 0;

    /**
     * Falls back to a zero lira text when the points string is null or empty, so the label is not
     * left blank.
     */
    private String formatAmount(String amount) {
        return Utility.isNullOrEmpty(amount) ? "₺0,0" : amount;
    }

    /**
     * Metot    : initViews
     * Fonksiyon: elemanları başlatır
     */
    private void initViews(View v) {
        cardView = (CardView) AppConnectInternal.findViewById(v, R.id.crCard);
        usePointLayout = (LinearLayout) AppConnectInternal.findViewById(v, R.id.llUsePointMain);
        continueButton = (MaksimumRoundedButton) AppConnectInternal.findViewById(v, R.id.btnDevam);
        plateNumberText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.tvPlateNumber);
        cardValueText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.tvCardValue);
        cardBalanceText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.tvCardBalance);
        cardLimitText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.tvCardLimit);
        plateText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.tvPlate);

        pointView = AppConnectInternal.findViewById(v, R.id.maxiPointView);

        // The plate comes from the activity's current operation response first, then from the
        // TAG_PLATE argument set by newInstance. With neither source, both plate labels are hidden
        // and plate stays null.
        if (((PoOperationResponse) responder.getOperationResponse()) != null)
            plate = ((PoOperationResponse) responder.getOperationResponse()).getPlate();
        else if (getArguments() != null) {
            plate = getArguments().getString("TAG_PLATE");
        } else {
            plateText.setVisibility(View.GONE);
            plateNumberText.setVisibility(View.GONE);
        }

        // selectedCard is still null at this point, so this disables continue until a card is
        // chosen.
        updateContinueButton();
    }

    /**
     * Metot    : initPointViews
     * Fonksiyon: puan viewlerini başlatır
     */
    private void initPointViews() {
        // These views sit inside pointView, so initViews must have run first to set it.
        maxiPointText = (TextView) AppConnectInternal.findViewById(pointView, R.id.tvMaxiPoint);
        pazaramaPointText = (TextView) AppConnectInternal.findViewById(pointView, R.id.tvPzPoint);
        pazaramaCheckBox = (CheckBox) AppConnectInternal.findViewById(pointView, R.id.rbPazaraMaxiPuan);
        maxiPointLayout = (RelativeLayout) AppConnectInternal.findViewById(pointView, R.id.rlMaxiPuan);
        pointEditText = (MaksimumEdittext) AppConnectInternal.findViewById(pointView, R.id.etPoint);
        addedDebtText = (MaksimumTextView) AppConnectInternal.findViewById(pointView, R.id.tvAddedDebt);
    }

    /**
     * Metot    : openCardPicker
     * Fonksiyon: Kart seçim sayfasını açar
     */
    private void openCardPicker(View v) {
        PaymentCardModelV2 model = new PaymentCardModelV2();
        model.type = PaymentProcessTypeV2.Poas;
        model.title = getString(R.string.str_poas);
        // Section code and merchant id come from PoasMainActivity's static pending fields, the
        // same pair passed to getCustomerCards in onCreateView.
        model.sectionCode = PoasMainActivity.pendingTitle;
        model.merchantId = PoasMainActivity.pendingMessage;
        try {
            model.response = cardsResponse;
        } catch (Exception ex) {
            model.response = null;
        }

        // Request code 701 is the one onActivityResult checks to treat the result as a card
        // change.
        startActivityForResult(PaymentCardActivityV2.createIntent(getContext(), model), 701);
    }

    /**
     * Metot    : onPointCheckChanged
     * Fonksiyon: puan kısmı açılıp kapanıp değişecek
     */
    private void onPointCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // The visibility of the point inputs follows the checkbox, but their texts are refreshed
        // only when it is checked and points are known.
        Utility.setViewVisible(maxiPointLayout, isChecked);
        Utility.setViewVisible(maxiPointText, isChecked);
        Utility.setViewVisible(pazaramaPointText, isChecked);
        if (isChecked && pointsObj != null) {
            pazaramaPointText.setText(formatAmount(pointsObj.pazaramaPointStr));
            maxiPointText.setText(formatAmount(pointsObj.pointStr));

            // With no points of either kind, the field is fixed at zero and disabled. Otherwise it
            // is prefilled with the largest usable amount and given focus.
            if (pointsObj.point == 0 && pointsObj.pazaramaPoint == 0) {
                pointEditText.setText("₺0");
                pointEditText.setEnabled(false);
            } else {
                pointEditText.setText(getMaxUsablePointText());
                pointEditText.setEnabled(true);
                pointEditText.requestFocus();
            }
        }

    }

    /**
     * Metot    : onContinueClick
     * Fonksiyon: ödeme devam et tuşuna basıldığında
     */
    private void onContinueClick(View v) {
        responder.setLoading(true);
        // When points are used, the typed text is parsed to a number and sent with the point name;
        // otherwise both values are empty strings. The second argument is always an empty string
        // here. Loading stays on until a contract callback turns it off.
        presenter.startPayment(processId, "", selectedCard, pazaramaCheckBox.isChecked() ? String.valueOf(Utility.parseAmountSafe(pointEditText.getText().toString())) : "", pazaramaCheckBox.isChecked() ? pointsObj.pointName : "");
    }

    /**
     * Metot    : finishFlow
     * Fonksiyon: flowu sonlandır
     */
    private void finishFlow() {
        retryCount = 0;
        getActivity().finish();
    }

    /**
     * The argument keys must match the reads in onCreate (process id and amount) and in initViews
     * (plate).
     */
    public static PoasSelectCardFragment newInstance(int processId, String plate, double amount) {
        PoasSelectCardFragment fragment = new PoasSelectCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TAG_PROCESS_ID", processId);
        bundle.putString("TAG_PLATE", plate);
        bundle.putDouble("TAG_AMOUNT", amount);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Metot    : goBack
     * Fonksiyon: geriye dönüldüğünde isteğin oluşturulma kısmına döner.
     */
    private void goBack() {
        // With one entry or none on the back stack there is no earlier fragment to return to. In
        // that case this fragment is popped and a fresh PoasMainFragment is built from the current
        // operation response; otherwise the previous entry is restored.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            responder.popToFragment(PoasSelectCardFragment.this);
            responder.addOrShowFragment(PoasMainFragment.newInstance((PoOperationResponse) responder.getOperationResponse()));
        } else
            responder.popBackStack();
    }

    /**
     * Metot    : schedulePoll
     * Fonksiyon: işlem durumunu 3 saniye sonra tekrar sorgular, 15 denemeden sonra akışı sonlandırır
     */
    private void schedulePoll() {
        // The count is checked before each delayed check and raised after it runs. Checks are
        // scheduled at counts 0 through 15, so up to 16 delayed checks run, and the next call
        // after the count reaches 16 shows the error dialog, whose button ends the flow.
        if (retryCount > 15) {
            Utility.showOneButtonDialog(getActivity(), getString(R.string.error_title), getString(R.string.process_not_completed), 1, () -> finishFlow());
            return;
        }

        // The no-argument Handler posts to the calling thread's looper. The runnable tests
        // presenter for null because it may fire after onDestroy has cleared it.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.checkStatus(processId);
                }
                retryCount++;
            }
        }, 3000);
    }

    /**
     * Metot    : updateCardInfo
     * Fonksiyon: kart bilgilerini günceller
     */
    private void updateCardInfo() {
        // Shows the card name with its last four digits. The limit and balance lines appear only
        // when the card's showBalance allows it.
        cardValueText.setText(selectedCard.cardName + " **" + selectedCard.getLastFourDigit());
        cardLimitText.setText("K. LİMİT: " + selectedCard.availableLimitStr);
        cardBalanceText.setText("BAKİYE: " + selectedCard.balanceAmountStr);

        Utility.setViewVisible(cardLimitText, selectedCard.showBalance());
        Utility.setViewVisible(cardBalanceText, selectedCard.showBalance());

        // Unchecking fires onPointCheckChanged only if the box was checked, which hides the point
        // inputs for the new card. The point totals are then written as lira amounts.
        pazaramaCheckBox.setChecked(false);
        if (pointsObj != null) {
            usePointLayout.setVisibility(View.VISIBLE);
            maxiPointText.setText(Utility.formatLiraWithSymbol(getContext(), pointsObj.point));
            pazaramaPointText.setText(Utility.formatLiraWithSymbol(getContext(), pointsObj.pazaramaPoint));
        } else
            usePointLayout.setVisibility(View.GONE);

        updateContinueButton();
    }

    private void listeners() {
        // pointEditText gets whatever moneyWatcher is current here; onCardSelected later swaps it
        // for one built with a limit.
        cardView.setOnClickListener(this::openCardPicker);
        pointEditText.addTextChangedListener(moneyWatcher);
        pazaramaCheckBox.setOnCheckedChangeListener(this::onPointCheckChanged);
        continueButton.setOnClickListener(this::onContinueClick);
    }

    private String getMaxUsablePointText() {
        // Example: 80 points against an amount of 120 gives "80.0", and 200 points against 120
        // gives "120.0".
        return Double.toString(Math.min(pointsObj.totalPoint, amount));
    }

    private void updateContinueButton() {
        continueButton.setEnabledCustom(selectedCard != null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseWalletActivity) getActivity()).hideRoot();
        Bundle bundle = getArguments();
        // Without arguments, processId and amount remain 0.
        if (bundle != null) {
            processId = bundle.getInt("TAG_PROCESS_ID");
            amount = bundle.getDouble("TAG_AMOUNT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_poas_summary, container, false);
        initViews(v);
        initPointViews();

        listeners();

        presenter = new PoasSelectCardPresenter(this);
        presenter.init();
        // Card loading starts right away with the pending message and title. The loading indicator
        // set just below is turned off in onCardsLoaded or showError.
        presenter.getCustomerCards(PoasMainActivity.pendingMessage, PoasMainActivity.pendingTitle);

        responder.setLoading(true);
        responder.setToolbarTitle(getString(R.string.text_odeme_karti_secin));

        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled picker, leaves the current
        // selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 701) { // kart degisimi
                // The picker returns the card under ext_0 and optional points under ext_1. A
                // missing ext_1 clears any points stored earlier.
                PoasMainActivity.paymentCard = (PaymentCardMerged) data.getSerializableExtra("ext_0");
                if (data.getSerializableExtra("ext_1") != null)
                    PoasMainActivity.paymentPoints = (PaymentPointsObj) data.getSerializableExtra("ext_1");
                else
                    PoasMainActivity.paymentPoints = null;
                onCardSelected(PoasMainActivity.paymentCard, PoasMainActivity.paymentPoints);
            }
        }
    }

    @Override
    public void onCardSelected(PaymentCardMerged card, PaymentPointsObj point) {
        // The selection is stored in PoasMainActivity's static fields as well as locally, so code
        // reading those fields sees the same card and points.
        PoasMainActivity.paymentCard = card;
        PoasMainActivity.paymentPoints = point;
        this.selectedCard = PoasMainActivity.paymentCard;
        this.pointsObj = PoasMainActivity.paymentPoints;

        this.plateNumberText.setText(Utility.formatCardGroups(plate));

        if (this.pointsObj != null) {
            // eger maxipoint, amount degerinden buyukse amount degerini geciyor
            double maxTryAmount = Math.min(amount, pointsObj.totalPoint);

            // The old watcher is removed before the new one is added, so only one watcher reacts
            // to typing. It is given the smaller of amount and total points, e.g. 80 for an amount
            // of 120 and 80 points. Typing 50 then shows 70 left to be charged to the card.
            pointEditText.removeTextChangedListener(moneyWatcher);
            moneyWatcher = new MoneyTextWatcherV2(pointEditText, maxTryAmount, Currency.getInstance("TRY")) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    double remainingAmount = PoasSelectCardFragment.this.amount - Utility.parseAmountSafe(pointEditText.getText().toString());
                    addedDebtText.setText("Kalan " + Utility.formatLiraWithSymbol(PoasSelectCardFragment.this.getContext(), remainingAmount) + " kartınıza borç kaydedilecektir");
                }
            };
            pointEditText.addTextChangedListener(moneyWatcher);
        }

        // Both updates run after the fields are set, because they read selectedCard and pointsObj.
        updateContinueButton();
        updateCardInfo();
    }

    @Override
    public void startStatusCheck() {
        // Starts the first status check directly; later checks go through schedulePoll from
        // onStatusResult.
        presenter.checkStatus(this.processId);
    }

    @Override
    public void onProcessCancelled() {
        // Turns off loading and returns toward the request screen through goBack.
        responder.setLoading(false);
        goBack();
    }


    @Override
    public void onHeaderError(HeaderErrorResponse response) {
        Utility.showHeaderError(getActivity(), response);
    }

    @Override
    public void onCardError(ResponseError error) {
        // Card errors go to the base activity only while the fragment has one.
        if (getBaseActivity() != null)
            getBaseActivity().checkCardError(error);
    }

    @Override
    public void onStatusResult(PoStatusControlResponse statusControlResponse) {
        // Non and PreAuth mean the payment is still pending and keep polling, as does any status
        // not listed. AfterPreAuth pops back to this fragment and pushes the finalize screen with
        // the selected card.
        switch (statusControlResponse.getProcessStatus()) {
            case Non:
            case PreAuth:
                schedulePoll();
                break;
            case AfterPreAuth:
                responder.setLoading(false);
                responder.popToFragment(this);
                responder.pushFragment(PoasFinalizePaymentFragment.newInstance(processId, this.selectedCard));
                break;
            case PreAuthError:
                responder.setLoading(false);

                // Uses the server's error description when it is present and non-empty, and the
                // generic error text otherwise. The dialog button asks the presenter to set the
                // status to Cancel.
                String msg = statusControlResponse.getRError() != null && !TextUtils.isEmpty(statusControlResponse.getRError().getDescription())
                        ? statusControlResponse.getRError().getDescription()
                        : getString(R.string.error_desc);

                responder.setLoading(false);
                Utility.showOneButtonDialog(getActivity(), getString(R.string.error_title), msg, 1, new Runnable() {
                    @Override
                    public void run() {
                        responder.setLoading(true);
                        presenter.updateStatus(processId, PoasStatus.Cancel.getValue());
                    }
                });
                break;
            case PostAuthError:
            case Cancel:
                responder.setLoading(false);
                // PostAuthError and Cancel both show the same cancelled message and return through
                // goBack.
                Utility.showOneButtonDialog(getActivity(), getString(R.string.error_title), "İşleminiz İptal Edildi", 1, new Runnable() {
                    @Override
                    public void run() {
                        goBack();
                    }
                });
                break;
            default:
                schedulePoll();
        }
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    @Override
    public void showError(String message, Runnable runnable) {
        responder.setLoading(false);
        Utility.showErrorDialog(getActivity(), getString(R.string.error_title), message, runnable);
    }

    @Override
    public void onCardsLoaded(GetCustomerCardsForPaymentResponse cards) {
        // The response is kept so openCardPicker can pass it on. Showing the root here reveals the
        // screen only after the cards have loaded.
        this.cardsResponse = cards;

        responder.setLoading(false);
        ((BaseWalletActivity) getActivity()).showRoot(); // basariliysa visible yapiyoruz
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.destroy();
        // Setting presenter to null makes any pending poll runnable skip its status check.
        presenter = null;
    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.stop();
    }
}
