/*
 * Lets the user pick one of their saved payment cards for a pending payment and hands that card on
 * to the right next step. The payment is described by a PaymentCardModelV2 read from the "ext_1"
 * extra. The card list is either reused from a response carried in the model or fetched through
 * the shared GetCustomerCardsForPaymentFlow instance, and that response's payment types are read
 * again later when a card is chosen. A card tap is locked against repeats and may first look up
 * points. completeWithCard then chooses, by process type and by the class of the model's data,
 * whether to return a result, open a summary or QR step, or start a 3D Secure or GoMobile payment.
 * A countdown whose bounds come from the model ends the screen with RESULT_OK when it expires.
 */
package com.mirabex.parakod.paymentHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.common.pointsByCard.GetPointsForPaymentFlow;
import com.mirabex.parakod.common.pointsByCard.GetPointsForPaymentRequest;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customComponents.TimeProgressBar.TimeProgressListener;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.PointTypeEnum;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.Get3DTokenForPaymentFlow;
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow;
import com.mirabex.parakod.go.GoMobileDialogActivity;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj;
import com.mirabex.parakod.maximumPayApi.MaxiPayOrderModel;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVSelectCardObj;
import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentProcessObj;
import com.mirabex.parakod.payAtCar.doldurGec.DoldurGecProcessObj;
import com.mirabex.parakod.payAtCar.opet.data.OpetProcessObj;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.ulasimkart.dashboard_no_card.IstanbulKartDirectionActivity;
import com.mirabex.parakod.ulasimkart.result.UlasimKartInstructionSummaryActivity;
import com.mirabex.parakod.ulasimkart.result.UlasimKartSummaryActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.QRPayMemberMerchantStep2ActivityV2;
import com.mirabex.parakod.views.payqr.ThreeDSecurePayActivityV2;
import com.mirabex.parakod.walletObjects.AmountObj;
import com.mirabex.parakod.walletObjects.CityCardInstructionObj;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;
import com.mirabex.parakod.walletObjects.PayBillBundle;
import com.mirabex.parakod.walletObjects.PaymentBillObject;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentData;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.PaymentPointsObj;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

import java.util.ArrayList;
import java.util.List;

public class PaymentCardActivityV2 extends BaseWalletActivity implements TimeProgressListener {
    /**
     * Set once in onCreate, either from the extra directly or through a JSON conversion; every
     * later step reads amount, type, merchant and data from it.
     */
    private PaymentCardModelV2 cardModel;
    /**
     * onActivityResult compares against the literal 1003 because its parameter of the same name
     * hides this field.
     */
    public final int requestCode = 1003;

    /**
     * Stays null until populateCards runs with a non-empty list; updateVisibility treats null the
     * same as an empty adapter.
     */
    private NewHorizontalCreditCardsAdapter cardAdapter;
    private MaksimumTextView itemText;
    private MaksimumTextView amountText;
    private MaksimumTextView retryText;
    private RecyclerView cardsRecycler;
    private LinearLayout footerLayout;
    private LinearLayout errorLayout;
    /**
     * Holds the shared flow instance whose response supplies paymentType and msuPaymentType to
     * completeWithCard, buildPaymentArgs and start3DTokenFlow, so it must be set before any card
     * can be tapped.
     */
    private GetCustomerCardsForPaymentFlow cardsFlow;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hub's insurance steps hand the card already picked and a payment to make ("ext_0",
        // "isAnadoluSigorta"): the GoMobile dialog sends it and answers the step itself.
        if (getIntent().getBooleanExtra("isAnadoluSigorta", false)) {
            // Copies the incoming intent with all its extras and forwards the result, so whatever
            // GoMobileDialogActivity returns goes straight to this screen's caller; returning
            // skips the rest of onCreate.
            startActivity(new Intent(getIntent()).setClass(ctx, GoMobileDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            finish();
            return;
        }
        // The hub's transport-card city list hands İstanbul over with nothing: the bank's
        // İstanbulkart entry lists the customer's cards from there.
        if (getIntent().getExtras() == null) {
            startActivity(new Intent(ctx, IstanbulKartDirectionActivity.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_ef_payment_card);
        // The extra may already be the model or another serializable shape that is converted
        // through JSON; if the conversion throws, a toast is shown and the screen closes before
        // any view is bound.
        if (getIntent().getSerializableExtra("ext_1") instanceof PaymentCardModelV2) cardModel = (PaymentCardModelV2) getIntent().getSerializableExtra("ext_1");
        else {
            try {
                cardModel = (PaymentCardModelV2) Utility.convertByJson(getIntent().getSerializableExtra("ext_1"), PaymentCardModelV2.class);

            } catch (Exception e) {
                L.logException(e);
                Toast.makeText(ctx, "Bir Hata Oluştu", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        // Timer bounds are copied into the inherited timer fields here, before the views and card
        // list are set up.
        progressEndTime = cardModel.timerEndTime;
        progressStartTime = cardModel.timerStartTime;

        // Order matters: init binds the views that updateHeader and applyCardResponse write to.
        init();
        updateHeader();
        applyCardResponse();
    }

    private void init() {
        Toolbar mToolbar = findViewById(R.id.toolbar_pay_left_text);
        setSupportActionBar(mToolbar);
        setToolBar(LoginStatusEnum.PayLeftIconText, getString(R.string.text_odeme_karti_secin),
                getString(R.string.text_step_three_toolbar), mToolbar);
        // The toolbar back icon goes through onBackPressed, so the Entas leave confirmation
        // applies to it too.
        ActionBarBackButton.setOnClickListener(this::onBackClicked);

        itemText = findViewById(R.id.tvItem);
        amountText = findViewById(R.id.tvAmount);
        cardsRecycler = findViewById(R.id.rvCards);
        footerLayout = findViewById(R.id.footer);
        errorLayout = findViewById(R.id.layout_card_error);

        retryText = findViewById(R.id.error_card_request_request_again);
        // Retry re-runs applyCardResponse, which fetches from the server only when the model
        // carries no cards.
        retryText.setOnClickListener(this::onRetryClicked);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clears the tap lock on return from any screen a card tap opened (3D Secure, summary, QR
        // step), so another card can be chosen.
        clickLocked = false;
    }
    private void onBackClicked(View ignored) {
        onBackPressed();
    }
    private void onRetryClicked(View ignored) {
        applyCardResponse();
    }

    private void applyCardResponse() {
        // A model that already carries a non-empty card list skips the network call; its response
        // is installed into the shared flow so later steps read the payment types from it.
        if (cardModel != null && cardModel.response != null && !Utility.isEmptyList(cardModel.response.cards)) {
            cardsFlow = GetCustomerCardsForPaymentFlow.getInstance();
            cardsFlow.response = cardModel.response;

            if (cardsFlow.response.isSuccess()) populateCards(cardsFlow.response.cards);
            else checkCardError(cardsFlow.response.getRError());
            // On the fetch path this call happens inside the success callback instead.
            updateVisibility();
        } else fetchCustomerCards();
    }
    private void updateHeader() {
        amountText.setText(Utility.formatLiraWithSymbol(ctx, cardModel.amount));
        // The amount label is hidden when the amount is zero or below, e.g. 0 shows only the
        // title.
        Utility.setViewVisible(amountText, cardModel.amount > 0);

        itemText.setText(cardModel.title);
        // Transport-card and HGS/OGS payments never show the footer; updateVisibility repeats this
        // because it shows the footer whenever cards exist.
        if (cardModel.data instanceof UlasimKartFinalizeRequest)
            footerLayout.setVisibility(View.GONE);
        else if (cardModel.data instanceof HGSOGSProcessObj)
            footerLayout.setVisibility(View.GONE);
    }

    private void handleUlasimKartRequest(UlasimKartFinalizeRequest mRequest) {
        // From the instruction dashboard, the chosen card's tokens are copied into the instruction
        // object and the request is returned in "ext_0". Otherwise an instruction summary or a
        // plain summary screen is opened, and this screen stays open.
        if (mRequest.isFromInstructionDashboard) {
            CityCardInstructionObj mObj = mRequest.cityCardInstructionObj;
            mObj.CardToken = mRequest.card.cardToken;
            mObj.AkilCardToken = mRequest.card.akil_cardToken;
            getIntent().putExtra("ext_0", mRequest);
            setResult(RESULT_OK, getIntent());
            finish();
        } else if (mRequest.isInstruction) {
            startActivity(UlasimKartInstructionSummaryActivity.createIntent(ctx, mRequest, cardModel));
        } else {
            startActivity(UlasimKartSummaryActivity.createIntent(ctx, mRequest, cardModel));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1003 with RESULT_OK closes this screen, returning RESULT_OK with its
        // own intent; other results leave it open.
        if (requestCode == 1003) {
            if (resultCode != RESULT_OK) return;
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    private void routePayment(PaymentArgs args, SecurePaymentType type) {
        // Cards that complete with 3D go straight to the 3D screen when the args are payable,
        // otherwise a 3D session token is fetched first; all other cards go to the GoMobile
        // dialog. Null args or a null card do nothing.
        if (args == null || args.selectedCard == null) return;
        if (args.selectedCard.completeWith3D()) {
            if (args.isPayable()) openThreeDSecureActivity(args, type);
            else start3DTokenFlow(args, type);
        } else openGoMobileDialog(args);
    }

    @Override
    public void onBackPressed() {
        // For Entas payments a confirmation dialog warns that flight choices must be made again;
        // confirming finishes with RESULT_OK, declining stays.
        if (cardModel.type == PaymentProcessTypeV2.Entas)
            Utility.showTwoButtonDialogWithCancel(ctx, "", "Geri gitmeniz durumunda uçuş bilgilerinizi yeniden seçmeniz gerekecektir. Devam etmek istiyor musunuz?", getString(R.string.text_devam_buyuk), 1, this::onLeaveConfirmed, null);
        else super.onBackPressed();


    }

    /**
     * Returns RESULT_OK without data, the same outcome as a timer expiry.
     */
    private void onLeaveConfirmed() {
        finishWithResult();
    }
    /**
     * Stores the model under "ext_1", the key onCreate reads.
     */
    public static Intent createIntent(Context ctx, PaymentCardModelV2 model) {
        return new Intent(ctx, PaymentCardActivityV2.class).putExtra("ext_1", model);
    }

    @Override
    public void onAddCardActivityResult(boolean closed) {
        if (closed) applyCardResponse();
    }

    @Override
    public void timerFinished() {
        // When the countdown expires the error is shown first and the screen closes with RESULT_OK
        // only once it is dismissed.
        Utility.showErrorMessage(ctx, getString(R.string.str_timer_error), this::onTimeoutFinish);

    }

    private void onTimeoutFinish() {
        finishWithResult();
    }

    /**
     * Set on the first tap and cleared in onResume, in the points callbacks and at the end of
     * completeWithCard; taps while set are dropped and logged to analytics.
     */
    private boolean clickLocked;
    private void onCardClicked(int pos, PaymentCardMerged card) {
        if (clickLocked) {
            L.i("click skipped");
            AnalyticsService.logEvent("DEVELOPMENT_CATEGORY", "FAST_CLICK1");
            return;
        }
        clickLocked = true;
        proceedWithCard(pos, card);
    }
    /**
     * The shortcut needs all of these: not EcoSystem, position 0, the very object that is first in
     * the response (reference equality, so with the bank filter applied a different first card
     * falls through), and more than zero points. Otherwise a payable model fetches points for the
     * card and anything else completes without points.
     */
    private void proceedWithCard(int pos, PaymentCardMerged card) {
        // The first card may use the points already returned with the card list
        if (!cardModel.type.equals(PaymentProcessTypeV2.EcoSystem) && pos == 0 && card == cardsFlow.response.cards.get(0)
                && cardsFlow.response.points != null && cardsFlow.response.points.point > 0)
            completeWithCard(card, cardsFlow.response.points);
        else if (cardModel.isPayable())
            fetchPointsThenProceed(card);
        else
            completeWithCard(card, null);

    }
    private void fetchCustomerCards() {
        // Without a model or process type nothing is fetched and the screen keeps its current
        // state.
        if (cardModel == null || cardModel.type == null) return;
        showMdialog();
        cardsFlow = GetCustomerCardsForPaymentFlow.getInstance();
        cardsFlow.setParameters(cardModel.type.getValue(), cardModel.installementCount, cardModel.merchantId, cardModel.sectionCode);
        cardsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // A successful but empty list leaves the adapter null, so updateVisibility shows
                // the error layout with retry.
                if (cardsFlow.response.isSuccess()) {
                    ArrayList<PaymentCardMerged> cards = cardsFlow.response.cards;
                    if (!Utility.isEmptyList(cards)) populateCards(cards);
                } else checkCardError(cardsFlow.response.getRError());
                updateVisibility();
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, cardsFlow.errorResponse);
            }

            @Override
            public void Exception() {
                // On a failed request the error is shown and the screen is closed through the
                // inherited finishRunnable.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }
        });
    }
    /**
     * Asks for MaxiPuan points for this amount, passing the amount both as a value and as
     * formatted lira text, plus company, merchant, section, payment type and the chosen card's
     * token.
     */
    private void fetchPointsThenProceed(PaymentCardMerged ds) {
        showMdialog();

        GetPointsForPaymentRequest request = new GetPointsForPaymentRequest();
        request.setAmount(new AmountObj(cardModel.amount, Utility.formatLiraWithSymbol(ctx, cardModel.amount)));
        request.setPointType(PointTypeEnum.MaxiPuan);
        request.setCompanyId(cardModel.companyID);
        request.setMerchantId(cardModel.merchantId);
        request.setSectionCode(cardModel.sectionCode);
        request.setSelectedCardtoken(ds.cardToken);

        request.setPaymentType(cardModel.type);

        GetPointsForPaymentFlow pointsFlow = new GetPointsForPaymentFlow();
        pointsFlow.execute(request, new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {
                dismissMdialog();
                // The lock is cleared before completing, so a step that opens another screen still
                // finds it unlocked on return.
                clickLocked = false;
                // Points are passed on only when the call succeeds and reports at least one point;
                // otherwise the card goes on with null points.
                if (pointsFlow.response.isSuccess() && pointsFlow.response.isHasAnyPoint())
                    completeWithCard(ds, pointsFlow.response.getPoint());
                else
                    completeWithCard(ds, null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, pointsFlow.header);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                // A failed points lookup does not block the payment: the card continues without
                // points.
                completeWithCard(ds, null);
                clickLocked = false;
            }
        });
    }

    /**
     * EcoSystem and Poas return the card in "ext_0" with points under "ext_3" and "ext_1"
     * respectively. Every other type is dispatched on the class of the model's data; a class that
     * matches no branch does nothing beyond clearing the lock.
     */
    private void completeWithCard(PaymentCardMerged card, PaymentPointsObj point) {
        if (cardModel.type.equals(PaymentProcessTypeV2.EcoSystem)) {
            Intent intent = new Intent();
            intent.putExtra("ext_0", card);
            intent.putExtra("ext_3", point);

            setResult(RESULT_OK, intent);

            finish();
        } else if (cardModel.type.equals(PaymentProcessTypeV2.Poas)) {

            Intent intent = new Intent();
            intent.putExtra("ext_0", card);
            intent.putExtra("ext_1",point);

            setResult(RESULT_OK, intent);

            finish();
        } else {
            Object data = cardModel.data;
            if (data == null) {

                // No data: the card is added to the incoming intent and that intent is returned,
                // keeping the caller's other extras.
                getIntent().putExtra("ext_0", card);
                setResult(RESULT_OK, getIntent());
                finish();
            } else if (data instanceof UlasimKartFinalizeRequest) {

                UlasimKartFinalizeRequest mRequest = (UlasimKartFinalizeRequest) data;
                mRequest.card = card;
                // The transport request is filled with the card and the payment types from the
                // card list response before it is routed.
                mRequest.processType = cardsFlow.response.paymentType;
                mRequest.msuPaymentType = cardsFlow.response.msuPaymentType;
                handleUlasimKartRequest(mRequest);
            } else if (data instanceof MTVSelectCardObj) {

                MTVSelectCardObj mtvSelectCardObj = (MTVSelectCardObj) data;
                mtvSelectCardObj.card = card;
                mtvSelectCardObj.processType = cardsFlow.response.paymentType;
                mtvSelectCardObj.msuPaymentType = cardsFlow.response.msuPaymentType;
                getIntent().putExtra("ext_0", mtvSelectCardObj);
                setResult(RESULT_OK, getIntent());

                finish();
            } else if (data instanceof MaxiPayOrderModel) {
                PaymentArgs args;

                args = buildPaymentArgs(card, null, "");

                // MaxiPay orders carry no bill and no QR data; only the order id is added to the
                // payment parameters before routing as a Maximum API payment.
                args.paymentReqObj.PaymentParams.OrderId = ((MaxiPayOrderModel) cardModel.data).orderId;
                routePayment(args, SecurePaymentType.MAXIMUM_API);
            } else if (data instanceof GetMerchantInfoWithQrCodeResponseOBJ) {

                // The QR merchant flow continues on its next step screen with the model and card;
                // this screen stays open.
                startActivity(QRPayMemberMerchantStep2ActivityV2.createIntent(ctx, cardModel, card));
            } else if (data instanceof PayBillBundle) {
                PayBillBundle mObj = (PayBillBundle) data;
                // The payment types are written onto the bill bundle held by the model, while the
                // result intent carries only the card.
                mObj.setPaymentProcessType(cardsFlow.response.paymentType);
                mObj.setMsuPaymentType(cardsFlow.response.msuPaymentType);

                Intent intent = new Intent();
                intent.putExtra("ext_0", card);
                setResult(RESULT_OK, intent);
                finish();
            } else if (data instanceof OpetProcessObj) {

                Intent intent = new Intent();
                intent.putExtra("ext_0", card);
                // Opet returns its points under the key "res1", unlike the "ext_1" used for Poas,
                // Aytemiz and DoldurGeç.
                intent.putExtra("res1",point);
                setResult(RESULT_OK, intent);
                finish();
            } else if (data instanceof PaymentData) {
                // Generic payment data is paid as POS, passing its QR code into the payment
                // parameters.
                routePayment(buildPaymentArgs(card, null, ((PaymentData) data).qrCode), SecurePaymentType.POS);
            }
            else if (data instanceof HGSOGSProcessObj) {

                Intent intent = new Intent();
                intent.putExtra("ext_0", card);
                setResult(RESULT_OK, intent);
                finish();
            } else if (data instanceof AytemizPaymentProcessObj || data instanceof DoldurGecProcessObj) {

                Intent intent = new Intent();
                intent.putExtra("ext_0", card);
                intent.putExtra("ext_1",point);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        // Clears the lock for branches that leave this screen open.
        clickLocked = false;
    }
    private void start3DTokenFlow(PaymentArgs args, SecurePaymentType type) {
        Get3DTokenForPaymentFlow get3DTokenForPaymentFlow = Get3DTokenForPaymentFlow.getInstance();
        // Amount is sent as its string form; payment types come from the card list response, so
        // the card list must have loaded first.
        get3DTokenForPaymentFlow.setParameters(String.valueOf(cardModel.amount), cardModel.merchantId, cardModel.sectionCode, cardsFlow.response.paymentType, cardsFlow.response.msuPaymentType);

        get3DTokenForPaymentFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (get3DTokenForPaymentFlow.response != null) {
                    if (get3DTokenForPaymentFlow.response.isSuccess()) {
                        // A successful token response opens the 3D screen with that session token;
                        // a failed one shows its error description, and a null response does
                        // nothing.
                        openThreeDSecureScreen(args.selectedCard, get3DTokenForPaymentFlow.response.getSessionToken(), type);
                    } else {
                        Utility.showErrorMessage(ctx, get3DTokenForPaymentFlow.response.getRError().getDescription(), null);
                    }
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, get3DTokenForPaymentFlow.header);
            }

            @Override
            public void Exception() {
            Utility.showErrorMessage(ctx, "",null);
            }
        });
    }

    private void populateCards(List<PaymentCardMerged> cards) {
        // An empty list returns without touching the current adapter.
        if (Utility.isEmptyList(cards)) return;
        ArrayList<PaymentCardMerged> allCards = new ArrayList<>();
        // With the bank filter on, only cards whose isOtherBank is false are kept, e.g. three
        // cards with one from another bank give an adapter of two; if all are filtered out the
        // adapter is empty and the error layout appears.
        if (cardModel.showOnlyIsbankCards) {
            for (PaymentCardMerged mCard : cards)
                if (!mCard.isOtherBank) allCards.add(mCard);
        } else allCards.addAll(cards);

        cardAdapter = new NewHorizontalCreditCardsAdapter(this, allCards, this::onCardClicked);
        cardsRecycler.setAdapter(cardAdapter);
    }

    private void updateVisibility() {
        // No adapter or zero cards hides the toolbar timer and the list and shows the error layout
        // with its retry link.
        if (cardAdapter == null || cardAdapter.getItemCount() <= 0) {
            hideToolBarTimer(true);
            errorLayout.setVisibility(View.VISIBLE);
            cardsRecycler.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
        } else {

            errorLayout.setVisibility(View.GONE);
            cardsRecycler.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.VISIBLE);
        }
        if (cardModel.data instanceof UlasimKartFinalizeRequest)
            footerLayout.setVisibility(View.GONE);
        else if (cardModel.data instanceof HGSOGSProcessObj)
            footerLayout.setVisibility(View.GONE);
    }

    /**
     * Numbers are sent as strings, e.g. an installment count of 3 becomes "3"; QR data is set only
     * when non-empty. The order request combines the card list response's payment types, the bill
     * object (null from every caller here) and these parameters.
     */
    private PaymentArgs buildPaymentArgs(PaymentCardMerged card, PaymentBillObject billObj, String qrData) {
        PaymentParameters params = new PaymentParameters();
        params.CardToken = card.cardToken;
        params.Amount = String.valueOf(cardModel.amount);
        params.InstallmentCount = String.valueOf(cardModel.installementCount);
        params.MerchantId = cardModel.merchantId;
        params.SectionCode = cardModel.sectionCode;

        if (!Utility.isNullOrEmpty(qrData)) params.QrCodeData = qrData;

        PaymentArgs paymentArgs = new PaymentArgs();
        paymentArgs.selectedCard = card;
        paymentArgs.data = cardModel.data;
        paymentArgs.amount = cardModel.amount;
        paymentArgs.installementCount = cardModel.installementCount;

        paymentArgs.paymentReqObj = new SendOrderForPaymentReqObj(cardsFlow.response.paymentType, cardsFlow.response.msuPaymentType, billObj, params);
        return paymentArgs;
    }

    private void openThreeDSecureActivity(PaymentArgs args, SecurePaymentType type) {
        startActivity(ThreeDSecurePayActivityV2.createIntent(ctx, args, type));
    }

    private void openThreeDSecureScreen(PaymentCardMerged cardItemModel, String threeDToken, SecurePaymentType type) {
        // The token path passes the whole model in "ext_0" and the amount separately, besides the
        // token, card, type and installment count.
        Intent intent = ThreeDSecurePayActivityV2.createIntentForInstallment(ctx, threeDToken, cardItemModel, type, cardModel.installementCount);
        intent.putExtra("ext_0", cardModel);
        intent.putExtra("amount", cardModel.amount);
        startActivity(intent);

    }

    private void openGoMobileDialog(PaymentArgs data) {
        startActivity(GoMobileDialogActivity.createIntent(ctx, data));
    }

    /**
     * Closes with RESULT_OK and no data intent; used by both the Entas leave confirmation and the
     * timer expiry.
     */
    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }
}
