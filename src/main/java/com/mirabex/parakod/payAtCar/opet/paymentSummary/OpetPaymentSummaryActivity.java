/*
 * Shows the summary of an assigned plate payment, lets the user pick a card and optionally spend
 * points, then starts the payment. onCreate reads the extras and binds the views, sends a
 * logged-out user to authentication, and then calls loadSummary. loadSummary either reuses an
 * assignment passed in the intent or requests one through the assignment flow, and then loads the
 * customer's cards. The default card is fed through onActivityResult as if the user had picked it.
 * Continue takes one of two paths: a 3D-secure token request followed by
 * ThreeDSecurePayActivityV2, or GoMobileDialogActivity directly. Both results come back to
 * onActivityResult, which opens the result screen. assignRes, selectedCard and pointsObj are
 * shared state that later steps read, so those steps assume the earlier ones have filled them.
 */
package com.mirabex.parakod.payAtCar.opet.paymentSummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentPointType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.Get3DTokenForPaymentFlow;
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow;
import com.mirabex.parakod.go.GoMobileDialogActivity;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.interfaces.TextChangedListener;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;
import com.mirabex.parakod.payAtCar.opet.data.OpetProcessObj;
import com.mirabex.parakod.payAtCar.opet.paymentResult.OpetPaymentResultActivity;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.MoneyTextWatcherV2;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.AuthenticationActivity;
import com.mirabex.parakod.views.payqr.ThreeDSecurePayActivityV2;
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.PaymentPointsObj;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;
import com.mirabex.parakod.walletObjects.YSUsedPointModel;

import java.util.Currency;

public class OpetPaymentSummaryActivity extends HostEcoBaseActivity {

    /**
     * The assignment currently shown. Every payment step reads its amount, client id, section
     * number and object id from it.
     */
    private OpetAssignPaymentRes assignRes;
    /**
     * The assignment passed in through the "ext_2" extra. When it is non-null, loadSummary uses it
     * instead of requesting a new assignment.
     */
    private OpetAssignPaymentRes savedAssignRes;
    private String plate = "";
    /**
     * Comes from the "objectid" extra and defaults to 0. A fresh assignment replaces it with its
     * ObjectId. A non-zero value makes bindSummary show the assignment's plate and makes
     * buildAssignRequest send it as Id.
     */
    private int objectId = 0;

    private CardView cardView;
    /**
     * Stays null until a card arrives under request code 115. The continue button stays disabled
     * while it is null.
     */
    public PaymentCardMerged selectedCard;
    private PaymentPointsObj pointsObj;
    private GetCustomerCardsForPaymentResponse cardsResponse;
    private MaksimumRoundedButton continueButton;

    private MaksimumTextView totalPriceText;
    public MaksimumTextView addedDebtText;
    private MaksimumTextView balanceText;
    private MaksimumTextView availableLimitText;
    private MaksimumTextView cardNoText;
    private MaksimumTextView plateDescText;
    private RelativeLayout mainLayout;

    private TextView pazaramaPointText;
    private TextView pointText;
    private CheckBox pazaramaPointCheckBox;
    private RelativeLayout pointLayout;
    private MaksimumEdittext pointInput;
    private View pointView;

    /**
     * The last point amount parsed from input. Continue compares it against the total and
     * netPoint, and every checkbox toggle resets it to 0.
     */
    public double pointAmount = 0;
    /**
     * The sum of both point balances from the last applied points object, or 0 when there is none.
     */
    public double netPoint = 0;
    /**
     * applyPoints replaces this watcher each time and removes the old one first, so only the
     * formatter with the current ceiling stays attached to pointInput.
     */
    private MoneyTextWatcherV2 pointWatcher;
    /**
     * The elapsed-realtime milliseconds of the last accepted continue tap, used for the one-second
     * debounce.
     */
    private long lastClickTime = 0L;

    private PaymentArgs paymentArgs;

    private final TextChangedListener<String> pointTextListener =
            this::onPointTextChanged;

    // <editor-fold defaultstate="collapsed" desc="Override methods">
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opet_payment_summary);

        try {
            // A failed cast shows an error whose runnable finishes the screen, but execution still
            // goes on to init below.
            objectId = getIntent().getIntExtra("objectid", 0);
            plate = (String) getIntent().getSerializableExtra("ext_1");
            savedAssignRes = (OpetAssignPaymentRes) getIntent().getSerializableExtra("ext_2");
        } catch (Exception ex) {
            Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
        }

        // init has to run before the login check, because loadSummary and onActivityResult write
        // to the views it binds.
        init();

        // A logged-out user goes to authentication under request code 116. onActivityResult then
        // resumes with loadSummary or finishes, depending on the login state at that point.
        if (!ApplicationConstants.userStatus.isLogin()) {
            Intent intent = new Intent(this, AuthenticationActivity.class);
            startActivityForResult(intent, 116);
            return;
        }

        loadSummary();
    }

    private void loadSummary() {
        // A passed assignment needs no network call. bindSummary picks the plate according to
        // objectId, and the setText that follows overrides it with the assignment's own plate, so
        // that plate is shown even when objectId is 0.
        if (savedAssignRes != null) {
            assignRes = savedAssignRes;
            bindSummary();
            loadCustomerCards();
            plateDescText.setText(Utility.formatCardGroups(assignRes.Plate));
        } else {
            // On success, assignPayment calls bindSummary and loadCustomerCards itself.
            assignPayment();
        }

        // Listeners are registered each time loadSummary runs, including after a return from
        // login.
        listeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 115 carries the picker's result and also the call loadCustomerCards makes with the
        // default card. The card texts are filled in, then points are reapplied for the newly
        // chosen card.
        if (requestCode == 115 && resultCode == RESULT_OK) {
            // Seçilen kart nesnesi al..
            selectedCard = (PaymentCardMerged) data.getSerializableExtra("ext_0");
            pointsObj = (PaymentPointsObj) data.getSerializableExtra("res1");

            cardNoText.setText(selectedCard.cardName + " **" + selectedCard.getLastFourDigit());
            availableLimitText.setText("K. LİMİT: " + selectedCard.availableLimitStr);
            balanceText.setText("BAKİYE: " + selectedCard.balanceAmountStr);

            Utility.setViewVisible(balanceText, selectedCard.showBalance());
            Utility.setViewVisible(availableLimitText, selectedCard.showBalance());

            // Unchecking first means points start unused for each new card. CompoundButton only
            // notifies on an actual change, so onPointCheckChanged runs only if the box was
            // checked.
            pazaramaPointCheckBox.setChecked(false);
            applyPoints(pointsObj);

            updateContinueButton();

        } else if (requestCode == 114 && resultCode == RESULT_OK) {
            // The 3D path succeeded. No used-point model exists on this path, so null is passed.
            Intent intent = new Intent(OpetPaymentResultActivity.createIntent(ctx, assignRes, null, selectedCard));
            startActivity(intent);
        } else if (requestCode == 701 && resultCode == RESULT_OK) {
            // The direct path returns the used-point model under "res1", and it is forwarded to
            // the result screen. A cancel from this path closes the summary.
            YSUsedPointModel ysUsedPointModel = (YSUsedPointModel) data.getSerializableExtra("res1");
            Intent intent = new Intent(OpetPaymentResultActivity.createIntent(ctx, assignRes, ysUsedPointModel, selectedCard));
            startActivity(intent);
        } else if (requestCode == 701 && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == 116) {

            if (!ApplicationConstants.userStatus.isLogin()) {
                finish();
            } else {
                loadSummary();
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Methods">
    public static Intent createIntent(Context ctx, String plate, OpetAssignPaymentRes res) {
        return new Intent(ctx, OpetPaymentSummaryActivity.class)
                .putExtra("ext_1", plate)
                .putExtra("ext_2", res);
    }

    private void bindSummary() {
        // A non-zero objectId means an assignment exists, so its plate is used; otherwise the
        // plate from the intent is shown.
        if (objectId != 0) {
            plateDescText.setText(Utility.formatCardGroups(assignRes.Plate));
        } else {
            plateDescText.setText(Utility.formatCardGroups(plate));
        }

        totalPriceText.setText(Utility.formatAmount(assignRes.Amount));
    }

    private String getUsablePointText() {
        // Caps the prefilled point value at the smaller of total points and the amount. For
        // example, totalPoint 150 and Amount 120.5 give "120.5". Double.toString uses a dot
        // decimal separator.
        double max = Math.min(pointsObj.totalPoint, assignRes.Amount);
        return Double.toString(max);
    }

    private String formatOrZero(String text) {

        // A null or empty server string is shown as a fixed zero-lira text rather than blank.
        if (Utility.isNullOrEmpty(text)) {
            return "₺0,0";
        }

        return text;
    }

    private OpetAssignPaymentReq buildAssignRequest() {
        OpetAssignPaymentReq req = new OpetAssignPaymentReq();
        // The plate is set only when it is non-empty, so an empty plate leaves the request's Plate
        // untouched.
        if (!Utility.isNullOrEmpty(plate) && !plate.equals("")) {
            req.Plate = plate;
        }

        // Id carries the known object id, or 0 when there is none.
        if (objectId != 0) {
            req.Id = objectId;
        } else {
            req.Id = 0;
        }

        return req;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onContinueClicked(View v) {
        // Taps within 1000 ms of the last accepted one are ignored. For example, a tap at 5000 ms
        // followed by one at 5600 ms drops the second, because 600 is less than 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        showMdialog();

        // The points to spend may exceed neither the payable total nor the combined balance.
        if (pointAmount > assignRes.Amount) {
            Utility.showErrorMessage(ctx, "Kullanılacak puan, toplam tutardan fazla olamaz.", null);
            return;
        }

        if (pointAmount > netPoint) {
            Utility.showErrorMessage(ctx, "Kullanılacak puan, net puandan fazla olamaz.", null);
            return;
        }

        // The selected card decides whether payment goes through 3D-secure.
        if (selectedCard.completeWith3D()) {
            start3DPayment();
        } else {
            startPayment();
        }
    }

    private void onPointCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking shows the point input and both balance texts; unchecking hides them.
        // pointAmount is reset either way.
        Utility.setViewVisible(pointLayout, isChecked);
        Utility.setViewVisible(pointText, isChecked);
        Utility.setViewVisible(pazaramaPointText, isChecked);
        pointAmount = 0;
        updateContinueButton();

        if (isChecked && pointsObj != null) {
            // When both balances are zero, the input is locked at zero. Otherwise it is prefilled
            // with the usable cap from getUsablePointText.
            if (pointsObj.point == 0 && pointsObj.pazaramaPoint == 0) {
                pointInput.setText("₺0");
                pointInput.setEnabled(false);
            } else {
                pointInput.setText(getUsablePointText());
                pointInput.setEnabled(true);
            }

        }
    }

    private void onCardClicked(View v) {
        openCardPicker();
    }

    private void onPointTextChanged(String text) {
        try {
            // Unparsable text is logged and leaves the previous pointAmount in place. The button
            // state is refreshed either way.
            pointAmount = Double.parseDouble(text);
        } catch (NumberFormatException ex) {
            Log.d("NumberFormatException", "NumberFormatException");
        }
        updateContinueButton();
    }
    // </editor-fold>

    private void openCardPicker() {
        // The picker receives the cached cards response and, when an assignment exists, its
        // amount, section and client id. Its result returns under request code 115.
        PaymentCardModelV2 model = new PaymentCardModelV2();
        model.type = PaymentProcessTypeV2.Opet;
        model.response = cardsResponse;
        model.title = "OPET";

        if (assignRes != null) {
            OpetProcessObj processObj = new OpetProcessObj();
            model.amount = assignRes.Amount;
            model.sectionCode = String.valueOf(assignRes.SectionNo);
            model.merchantId = assignRes.ClientId;
            model.data = processObj;
        }

        Intent intent = new Intent(PaymentCardActivityV2.createIntent(ctx, model));
        startActivityForResult(intent, 115);
    }

    private void startPayment() {

        // A single installment is used. The amount is the string form of the double assignment
        // amount.
        String cardToken = selectedCard.cardToken;
        String amount = String.valueOf(assignRes.Amount);
        String installmentCount = "1";

        PaymentParameters parameters = new PaymentParameters(cardToken, amount, null,
                null, installmentCount,
                assignRes.ClientId, String.valueOf(assignRes.SectionNo), null,
                null, null, null, String.valueOf(assignRes.ObjectId));
        parameters.MerchantName = "OPET";

        // point kullanılıyorsa
        if (pazaramaPointCheckBox.isChecked() && pointInput.getText().length() > 0) {
            parameters.PointAmount = String.valueOf(Utility.parseAmountSafe(pointInput.getText().toString()));
            parameters.PointName = "MAXIPUAN";
            parameters.PointType = PaymentPointType.BeraberKartPuan;
        }

        paymentArgs = new PaymentArgs();
        paymentArgs.selectedCard = selectedCard;
        paymentArgs.paymentReqObj = new SendOrderForPaymentReqObj(
                PaymentProcessTypeV2.Opet,
                MsuPaymentType.Opet,
                null,
                parameters);


        // The result comes back under request code 701. There it either opens the result screen or
        // finishes on cancel.
        Intent intent = GoMobileDialogActivity.createIntentWithType(ctx, paymentArgs, SecurePaymentType.OPET);
        startActivityForResult(intent, 701);
    }

    private void assignPayment() {
        // The root stays hidden until loadCustomerCards completes, so the summary is never shown
        // half-filled.
        showMdialog();
        hideRoot();

        OpetAssignPaymentFlow flow = OpetAssignPaymentFlow.getInstance();
        flow.setRequest(buildAssignRequest());
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                // On success, the response becomes the shared assignment and its ObjectId is
                // adopted before binding and loading cards. A business failure shows the server's
                // description and finishes the screen.
                if (flow.response.isSuccess()) {
                    assignRes = flow.response;
                    objectId = assignRes.ObjectId;
                    bindSummary();
                    loadCustomerCards();
                } else {
                    Utility.showSimpleError(ctx, "", flow.response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });

    }

    private void loadCustomerCards() {
        showMdialog();

        GetCustomerCardsForPaymentFlow cardsFlow =
                GetCustomerCardsForPaymentFlow.getInstance();

        // Parameters are set only when an assignment exists.
        if (assignRes != null) {
            cardsFlow.setParameters(
                    PaymentProcessTypeV2.Opet.getValue(),
                    1,
                    assignRes.ClientId,
                    String.valueOf(assignRes.SectionNo)
            );
        }

        cardsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                showRoot();
                dismissMdialog();

                if (cardsFlow.response.isSuccess()) {
                    cardsResponse = cardsFlow.response;
                    if (!Utility.isEmptyList(cardsResponse.cards)) {
                        // Only the first card flagged as default is used. It is put into the
                        // intent together with the response's points and routed through
                        // onActivityResult under 115 to reuse the picker path. Without a default
                        // card, selectedCard stays null and continue stays disabled.
                        for (PaymentCardMerged card : cardsResponse.cards) {
                            if (card.isDefaultCard) {
                                getIntent().putExtra("ext_0", card);
                                getIntent().putExtra("res1", cardsFlow.response.points);
                                onActivityResult(115, RESULT_OK, getIntent());
                                break;
                            }
                        }
                    }

                } else {
                    // checkCardError handles the card flow's error.
                    checkCardError(cardsFlow.response.getRError());
                }
            }

            @Override
            public void Exception() {
                showRoot();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, cardsFlow.errorResponse);
            }
        });
    }

    private void applyPoints(PaymentPointsObj pObj) {

        if (pObj != null) {
            pointView.setVisibility(View.VISIBLE);
            // The balance texts and netPoint are read from the pointsObj field, while the sums
            // below use the parameter. onActivityResult passes that same field.
            netPoint = pointsObj.point + pointsObj.pazaramaPoint;
            pazaramaPointText.setText(formatOrZero(pointsObj.pazaramaPointStr));
            pointText.setText(formatOrZero(pointsObj.pointStr));

            double pointAmount = pObj.point + pObj.pazaramaPoint;

            // The ceiling the watcher enforces is the smaller of the amount and the combined
            // points. For example, Amount 80 with balances of 50 and 40 gives 90 points, so the
            // ceiling is 80.
            double amountThreshold = Math.min(assignRes.Amount, pointAmount);

            // The previous watcher is detached so an older ceiling stops reformatting the input.
            pointInput.removeTextChangedListener(pointWatcher);

            pointWatcher = new MoneyTextWatcherV2(pointInput, amountThreshold, Currency.getInstance("TRY")) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Shows what will be charged to the card. For example, typing 30 against
                    // Amount 80 shows a remainder of 50.
                    double pointAmount = Utility.parseAmountSafe(pointInput.getText().toString());
                    String remainingText = "Kalan " + Utility.formatLiraWithSymbol(ctx,
                            assignRes.Amount - pointAmount) + " kartınıza borç kaydedilecektir";
                    addedDebtText.setText(remainingText);
                }
            };
            pointInput.addTextChangedListener(pointWatcher);
        } else {
            netPoint = 0;
            pointView.setVisibility(View.GONE);
        }
    }

    private void start3DPayment() {

        // No point fields are added on this path. Its process data records zero points and travels
        // with the payment arguments.
        OpetProcessObj opetProcessObj = new OpetProcessObj();
        opetProcessObj.amount = assignRes.Amount;
        opetProcessObj.currentOpetPoint = 0;
        opetProcessObj.card = selectedCard;

        String cardToken = selectedCard.cardToken;
        String amount = String.valueOf(assignRes.Amount);
        String installmentCount = "1";

        PaymentParameters parameters = new PaymentParameters(cardToken, amount, null,
                null, installmentCount,
                assignRes.ClientId, String.valueOf(assignRes.SectionNo),
                null, null, null, null,
                String.valueOf(assignRes.ObjectId));
        parameters.MerchantName = "OPET";

        paymentArgs = new PaymentArgs();
        paymentArgs.selectedCard = selectedCard;
        paymentArgs.amount = assignRes.Amount;
        paymentArgs.installementCount = 1;
        paymentArgs.paymentReqObj = new SendOrderForPaymentReqObj(
                PaymentProcessTypeV2.Opet,
                MsuPaymentType.Opet,
                null,
                parameters);

        paymentArgs.data = opetProcessObj;

        Get3DTokenForPaymentFlow flow = Get3DTokenForPaymentFlow
                .getInstance();
        // A session token is requested first. Its token and history session are copied into the
        // arguments, and the 3D screen opens under request code 114.
        flow.setParameters(String.valueOf(assignRes.Amount), assignRes.ClientId, "" + assignRes.SectionNo,
                PaymentProcessTypeV2.Opet, MsuPaymentType.Opet);

        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    paymentArgs.sessionToken = flow.response.getSessionToken();
                    paymentArgs.paymentHistorySession = flow.response.getPaymentHistorySession();
                    Intent intent = ThreeDSecurePayActivityV2.createIntent(ctx, paymentArgs, SecurePaymentType.OPET);
                    startActivityForResult(intent, 114);

                } else {
                    // A failed token response shows the server's error and finishes the screen.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    private void updateContinueButton() {
        // Only the presence of a card gates the button. Point amounts are checked on tap instead.
        continueButton.setEnabledCustom(selectedCard != null);
    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setToolBar(LoginStatusEnum.SearchTransaction,
                getString(R.string.opet_odeme_ozeti),
                "", toolbar);

        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
        // Continue starts disabled until a card is selected.
        continueButton.setEnabledCustom(false);

        cardView = (CardView) findViewById(R.id.cardview_card);
        totalPriceText = (MaksimumTextView) findViewById(R.id.tvTotalPrice);
        cardNoText = (MaksimumTextView) findViewById(R.id.tv_card_no);
        balanceText = (MaksimumTextView) findViewById(R.id.tv_balance);
        availableLimitText = (MaksimumTextView) findViewById(R.id.tv_available_limit);
        plateDescText = (MaksimumTextView) findViewById(R.id.tv_plate_desc);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);

        pointView = findViewById(R.id.maxiPointView);
        // The point controls are looked up inside pointView rather than on the activity.
        pazaramaPointText = (TextView) AppConnectInternal.findViewById(pointView, R.id.tvPzPoint);
        pointText = (TextView) AppConnectInternal.findViewById(pointView, R.id.tvMaxiPoint);
        pazaramaPointCheckBox = (CheckBox) AppConnectInternal.findViewById(pointView, R.id.rbPazaraMaxiPuan);
        pointLayout = (RelativeLayout) AppConnectInternal.findViewById(pointView, R.id.rlMaxiPuan);
        pointInput = (MaksimumEdittext) AppConnectInternal.findViewById(pointView, R.id.etPoint);
        addedDebtText = (MaksimumTextView) AppConnectInternal.findViewById(pointView, R.id.tvAddedDebt);
    }

    private void listeners() {
        ActionBarBackButton.setOnClickListener(this::onBackClicked);
        continueButton.setOnClickListener(this::onContinueClicked);
        pazaramaPointCheckBox.setOnCheckedChangeListener(this::onPointCheckChanged);
        cardView.setOnClickListener(this::onCardClicked);
        // Tapping the background layout hides the keyboard.
        pointInput.addTextChangedListener(pointWatcher);
        mainLayout.setOnClickListener(Utility::hideKeyboard);
    }
}
