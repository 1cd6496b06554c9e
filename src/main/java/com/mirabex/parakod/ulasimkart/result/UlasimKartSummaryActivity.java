/*
 * Shows the payment summary for loading money onto a transport card and then starts the payment.
 * onCreate reads the finalize request and payment card from intent extras, binds the views and
 * asks the server for payment details. The response fills the amounts and fee views, supplies the
 * city definition, and writes the total, section code and merchant ID back into the finalize
 * request. On continue, startPayment builds the order request and takes one of three routes: a
 * directly signed transaction when the Istanbul card feature is on, otherwise a 3D Secure token
 * fetch or the GoMobile dialog, depending on the card. Because startPayment and the signing path
 * read paymentDetail and cityDefinition, they depend on the detail load having succeeded first.
 */
package com.mirabex.parakod.ulasimkart.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.flows.Get3DTokenForPaymentV2Flow;
import com.mirabex.parakod.flows.GetCityPaymentDetailFlow;
import com.mirabex.parakod.flows.SendOrderForPaymentFlow;
import com.mirabex.parakod.go.GoMobileDialogActivity;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.paymentHelper.BasePaymentActivity;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow;
import com.mirabex.parakod.sealSDK.transaction.ui.TransactionSignActivity;
import com.mirabex.parakod.sealSDK.transaction.ui.adapter.DataModel;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.ThreeDSecurePayActivityV2;
import com.mirabex.parakod.walletObjects.CityDefinitionObj;
import com.mirabex.parakod.walletObjects.GetCityCardPaymentDetailResObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentBillObject;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

import java.util.ArrayList;

public class UlasimKartSummaryActivity extends BasePaymentActivity {

    /**
     * Read from extra "ext_0" in onCreate. Its TotalAmount, SectionCode and MerchantId are
     * overwritten by the payment detail response before any payment route reads them.
     */
    private UlasimKartFinalizeRequest finalizeRequest;

    private TextView titleView;
    private TextView totalView;
    private TextView cardNameView;
    private TextView serviceTotalView;
    private TextView paidAmountView;
    private TextView paymentConfirmationView;
    private CardView selectCardView;
    private MaksimumRoundedButton continueButton;
    private RelativeLayout serviceLayout;
    private LinearLayout serviceFeeLayout;
    private CheckBox confirmationCheckBox;
    /**
     * Read from extra "ext_1" in onCreate; the payment routes take the card from
     * finalizeRequest.card instead.
     */
    private PaymentCardModelV2 paymentCard;
    /**
     * Mirrors the checkbox only while the fee confirmation layout is visible; otherwise it keeps
     * its last value, which is false unless the box was ticked earlier. It is passed to the 3D
     * token request.
     */
    private Boolean confirmed = false;
    /**
     * Set only from a successful payment detail response; startPayment dereferences it, so it is
     * null until that load succeeds.
     */
    private CityDefinitionObj cityDefinition;

    /**
     * Tapping the selected-card view closes this screen.
     */
    private void cancel(View v) {
        finish();
    }

    private void startPayment(View v) {
        // Amounts become strings by concatenation with "". TotalAmount here is the server value
        // copied in by loadPaymentDetails, while Amount is the value from the incoming request.
        PaymentParameters p = new PaymentParameters(this.finalizeRequest.card.cardToken, this.finalizeRequest.Amount + "", this.finalizeRequest.TotalAmount + "", "",
                "1", this.cityDefinition.MerchantId, this.cityDefinition.SectionCode, this.finalizeRequest.OrderID, "", "", "", "");
        PaymentBillObject paymentBillObject = new PaymentBillObject("", this.finalizeRequest.cityCardInfoObj.LastPaymentDate,
                this.finalizeRequest.TotalAmount + "", this.finalizeRequest.OrderID, this.finalizeRequest.PaymentContextID,
                this.cityDefinition.InstitutionCode, this.finalizeRequest.CardAlias);

        // Bundles the process type, payment type, bill and parameters; PaymentArgs carries it to
        // whichever of the three routes runs.
        final SendOrderForPaymentReqObj sendOrderObject = new SendOrderForPaymentReqObj(this.finalizeRequest.processType,
                this.finalizeRequest.msuPaymentType,
                paymentBillObject,
                p);

        PaymentArgs paymentArgs = new PaymentArgs();
        paymentArgs.paymentReqObj = sendOrderObject;
        paymentArgs.data = this.finalizeRequest;
        paymentArgs.selectedCard = this.finalizeRequest.card;
        paymentArgs.amount = this.finalizeRequest.TotalAmount;

        // The feature flag takes precedence: when it is on, the card's 3D requirement is never
        // checked.
        if (FeatureUtility.INSTANCE.isIstanbulCardEnabled())
            startDirectTransaction(paymentArgs);
        else {
            if (this.finalizeRequest.card.completeWith3D())
                fetchThreeDToken(paymentArgs, p, paymentBillObject, this.confirmed);
            else
                openGoMobileDialog(paymentArgs);
        }

    }

    private void openGoMobileDialog(PaymentArgs paymentArgs) {
        Intent intent = GoMobileDialogActivity.createIntentWithType(this.ctx, paymentArgs, SecurePaymentType.ISTANBULKART);
        startActivity(intent);
    }

    private void onConfirmationChanged(View v) {
        updateContinueButton();
    }

    /**
     * When the fee confirmation is shown, continue is enabled only while the box is ticked, and
     * confirmed follows the box. Otherwise continue is always enabled. This runs only after
     * details load and on checkbox clicks, so until then the button keeps its layout state.
     */
    private void updateContinueButton() {
        if(serviceFeeLayout.getVisibility() == View.VISIBLE) {
            this.confirmed = confirmationCheckBox.isChecked();
            continueButton.setEnabledCustom(confirmationCheckBox.isChecked());
        } else {
            continueButton.setEnabledCustom(true);
        }
    }

    /**
     * Assigned on a successful detail load and read by createSummaryItems and buildSignFinans, so
     * the direct transaction route needs it to be non-null.
     */
    GetCityCardPaymentDetailResObj paymentDetail;

    /**
     * Shows progress and sends the signed direct request. On success it opens
     * TransactionSignActivity with summary rows and the same payment args, under the type key
     * "IstanbulKartParaYukle". Failure and error responses close the screen through
     * finishRunnable; an unauthorized response shows the header error without that runnable.
     */
    private void startDirectTransaction(PaymentArgs paymentArgs) {
        showMdialog();

        final DirectTransactionFlow transactionFlow = new DirectTransactionFlow();
        transactionFlow.sendSignDirect(
                buildSignFinans(paymentArgs),
                DirectTransactionFlow.IstanbulCardDirectObj.class,
                new FaceLiftResponseListener<DirectTransactionFlow.IstanbulCardDirectObj>() {

                    @Override
                    public void onSuccess(DirectTransactionFlow.IstanbulCardDirectObj response) {
                        dismissMdialog();
                        // Three outcomes: a successful response goes to signing; an unsuccessful
                        // response with an error object shows that error; a null response, or one
                        // without an error object, gets a generic message.
                        if (response != null && response.isSuccess())
                            startActivity(TransactionSignActivity.createIntent(ctx,
                                    createSummaryItems(response),
                                    "IstanbulKartParaYukle",
                                    paymentArgs));
                        else if (response != null && response.getRError() != null)
                            Utility.showResponseError(ctx, response.getRError(), finishRunnable);
                        else
                            Utility.showErrorMessage(ctx, "", finishRunnable);
                    }

                    @Override
                    public void onFail() {
                        dismissMdialog();
                        Utility.showErrorMessage(ctx, "", finishRunnable);
                    }

                    @Override
                    public void onUnauthorized(HeaderErrorResponse headerError) {
                        dismissMdialog();
                        Utility.showHeaderError(ctx, headerError);
                    }
                });
    }

    /**
     * Builds label/value DataModel rows in display order. A null response gives an empty list;
     * otherwise there are four rows, or five when the commission is visible, which adds the fee
     * row before the total.
     */
    private ArrayList createSummaryItems(DirectTransactionFlow.IstanbulCardDirectObj response) {
        final ArrayList items = new ArrayList();
        if (response == null)
            return items;
        items.add(new DataModel("İSTANBULKART NUMARASI", response.getIstanbulCardNo()));
        items.add(new DataModel("Ödeme Yapılacak Kart", response.getPaymentCard()));
        items.add(new DataModel("Yükleme Tutarı", response.getInstallmentAmount()));
        if(paymentDetail.IsCommissionVisible)
            items.add(new DataModel("İşlem ücreti (Vergi Dahil)", response.getPaymentFee()));
        items.add(new DataModel("Toplam Tutar", response.getTotalAmount()));

        return items;
    }

    /**
     * Marks the order as approved, stores it on the shared SendOrderForPaymentFlow instance, and
     * fills a display body from the finalize request and payment detail. Both are then serialized
     * with Gson into the SignFinans request.
     */
    private DirectTransactionFlow.SignFinans buildSignFinans(PaymentArgs paymentArgs) {
        final DirectTransactionFlow.IstanbulCardDirectObj responseBody = new DirectTransactionFlow.IstanbulCardDirectObj();
        SendOrderForPaymentFlow sendOrderFlow = SendOrderForPaymentFlow.getInstance();
        SendOrderForPaymentReqObj paymentReqObj = paymentArgs.paymentReqObj;
        // the order is sent as already approved, to be signed directly
        paymentReqObj.isApproveFlag = Boolean.TRUE;
        // The request JSON below is read back from sendOrderFlow.request, so this call has to come
        // before serialization.
        sendOrderFlow.setRequest(paymentReqObj);
        responseBody.setIstanbulCardNo(this.finalizeRequest.CardAlias);
        responseBody.setPaymentCard(this.finalizeRequest.card.cardDescription);
        responseBody.setInstallmentAmount(this.paymentDetail.AmountStr);
        responseBody.setPaymentFee(this.paymentDetail.CommissionValueStr);
        responseBody.setTotalAmount(this.paymentDetail.TotalAmountStr);

        return new DirectTransactionFlow.SignFinans(new Gson().toJson(responseBody),
                "IstanbulKartParaYukle",
                new Gson().toJson(sendOrderFlow.request));

    }

    /**
     * Must run after the extras are read, because it reads finalizeRequest, and before listeners
     * and loadPaymentDetails, which use the views bound here.
     */
    private void init() {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(myToolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.str_load_money_title), "", myToolbar);

        titleView = (TextView) findViewById(R.id.tvTitle);
        totalView = (TextView) findViewById(R.id.tvTotal);
        cardNameView = (TextView) findViewById(R.id.tvCardName);
        serviceTotalView = (TextView) findViewById(R.id.tvServiceTotal);
        paidAmountView = (TextView) findViewById(R.id.tvPaidAmount);
        paymentConfirmationView = (TextView) findViewById(R.id.tvPaymentConfirmation);
        selectCardView = (CardView) findViewById(R.id.cvSelectCard);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnContinue);
        serviceLayout = (RelativeLayout) findViewById(R.id.rlvService);
        serviceFeeLayout = findViewById(R.id.llvServiceFeeConfirmation);
        confirmationCheckBox = findViewById(R.id.check_payment_confirmation);
        titleView.setText(this.finalizeRequest.CardAlias);

        cardNameView.setText(this.finalizeRequest.card.cardDescription);


    }

    private void listeners() {
        selectCardView.setOnClickListener(v -> cancel(v));
        continueButton.setOnClickListener(v -> startPayment(v));
        confirmationCheckBox.setOnClickListener(v -> onConfirmationChanged(v));
    }

    /**
     * Requests details for the card ID, payment option, card token, CityCardOnline process type
     * and current balance. On success it fills the views, sets the fee section visibility, copies
     * the server values into finalizeRequest and refreshes the button. A server error ends the
     * screen with RESULT_OK; an exception ends it through finishRunnable.
     */
    private void loadPaymentDetails() {
        showMdialog();
        final GetCityPaymentDetailFlow flow = GetCityPaymentDetailFlow.getInstance();
        flow.prepareRequest(this.finalizeRequest.cityCardInfoObj.CardID,
                this.finalizeRequest.PayOptID,
                this.finalizeRequest.card.cardToken,
                PaymentProcessTypeV2.CityCardOnline.getValue(),
                this.finalizeRequest.cityCardInfoObj.Balance);

        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    paymentDetail = flow.response;
                    serviceTotalView.setText(paymentDetail.CommissionValueStr);
                    setCityDefinition(paymentDetail.CityDefinition);
                    // All three fee views are toggled together. updateContinueButton checks
                    // serviceFeeLayout's visibility, so it has to be set before the call at the
                    // end of this block.
                    if (paymentDetail.IsCommissionVisible) {
                        serviceTotalView.setVisibility(View.VISIBLE);
                        serviceLayout.setVisibility(View.VISIBLE);
                        serviceFeeLayout.setVisibility(View.VISIBLE);
                    } else {
                        serviceTotalView.setVisibility(View.GONE);
                        serviceLayout.setVisibility(View.GONE);
                        serviceFeeLayout.setVisibility(View.GONE);
                    }
                    totalView.setText(paymentDetail.TotalAmountStr);
                    paidAmountView.setText(paymentDetail.AmountStr);
                    paymentConfirmationView.setText(paymentDetail.InfoMessage3);
                    // fetchThreeDToken reads these three fields from finalizeRequest, while
                    // startPayment takes the merchant and section from cityDefinition; both come
                    // from the same CityDefinition response.
                    finalizeRequest.TotalAmount = paymentDetail.TotalAmount;
                    finalizeRequest.SectionCode = paymentDetail.CityDefinition.SectionCode;
                    finalizeRequest.MerchantId = paymentDetail.CityDefinition.MerchantId;
                    updateContinueButton();
                } else {
                    // On this path the screen finishes with RESULT_OK and an empty intent rather
                    // than through finishRunnable.
                    Utility.showResponseError(ctx, flow.response.getRError(), () -> finishWithResult());
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.headerErrorResponse);
            }

            private void finishWithResult() {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });

    }

    private void setCityDefinition(CityDefinitionObj cityDefinition) {
        this.cityDefinition = cityDefinition;
    }

    /**
     * Requests a 3D session token using Amount (not TotalAmount) as a string, the merchant and
     * section codes, both payment types, the bill, the parameters and the confirmation flag. On
     * success it stores the token on paymentArgs and opens the 3D Secure screen with the CITY_CARD
     * type.
     */
    private void fetchThreeDToken(PaymentArgs paymentArgs, PaymentParameters p, PaymentBillObject paymentBillObject, Boolean confirmed) {
        showMdialog();
        final Get3DTokenForPaymentV2Flow threeDTokenFlow = Get3DTokenForPaymentV2Flow.getInstance();
        threeDTokenFlow.prepareRequest(String.valueOf(this.finalizeRequest.Amount),
                this.finalizeRequest.MerchantId,
                this.finalizeRequest.SectionCode,
                this.finalizeRequest.processType,
                this.finalizeRequest.msuPaymentType,
                paymentBillObject,
                p,confirmed);
        threeDTokenFlow.execute(new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {
                dismissMdialog();
                if (threeDTokenFlow.response.isSuccess()) {
                    final String sessionToken = threeDTokenFlow.response.getSessionToken();
                    paymentArgs.sessionToken = sessionToken;
                    openThreeDSecurePay(paymentArgs);
                } else {
                    Utility.showResponseError(ctx, threeDTokenFlow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                // Unlike the other error paths in this class, this call passes no finish runnable.
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, threeDTokenFlow.headerErrorResponse);
            }
        });
    }

    private void openThreeDSecurePay(PaymentArgs paymentArgs) {
        Intent intent = ThreeDSecurePayActivityV2.createIntent(this.ctx, paymentArgs, SecurePaymentType.CITY_CARD);
        startActivity(intent);
    }

    /**
     * The keys "ext_0" and "ext_1" must match the reads in onCreate, and both objects are read
     * back with getSerializableExtra.
     */
    public static Intent createIntent(Context ctx, UlasimKartFinalizeRequest finalizeRequest, PaymentCardModelV2 paymentCard) {
        return new Intent(ctx, UlasimKartSummaryActivity.class)
                .putExtra("ext_0", finalizeRequest)
                .putExtra("ext_1", paymentCard);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the extras must be read before init, views and listeners must exist
        // before loading, and the detail request goes last so its callback can fill the bound
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasimkart_summary);
        this.finalizeRequest = (UlasimKartFinalizeRequest) getIntent().getSerializableExtra("ext_0");
        this.paymentCard = (PaymentCardModelV2) getIntent().getSerializableExtra("ext_1");
        init();
        listeners();
        loadPaymentDetails();
    }
}
