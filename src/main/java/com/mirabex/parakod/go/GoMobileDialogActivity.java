/*
 * Submits a prepared payment request to a server-side flow and returns the outcome to the calling
 * activity. onCreate reads the intent extras into paymentArgs, securePaymentType and extraString,
 * then starts exactly one flow: the Anadolu Sigorta flag wins first, then the TYPE extra picks
 * Opet, Aytemiz, DoldurGec or IstanbulKart, and anything else goes to the generic send-order flow.
 * Each flow shows the blocking dialog, waits for a listener callback, and either sets a result and
 * finishes or passes the response to handlePaymentResponse. That method routes it by payment type
 * to helpers inherited from BasePaymentActivity. Failures go to handleCardError or to error
 * dialogs that end with finishRunnable.
 */
package com.mirabex.parakod.go;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.PaymentProcessType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.SendOrderForPaymentFlow;
import com.mirabex.parakod.payAtCar.doldurGec.DoldurGecProcessObj;
import com.mirabex.parakod.payAtCar.doldurGec.summary.flow.DoldurGecPrePaymentValidationFlow;
import com.mirabex.parakod.payAtCar.doldurGec.summary.flow.DoldurGecPrePaymentValidationReq;
import com.mirabex.parakod.payAtCar.opet.paymentSummary.OpetCompletePaymentFlow;
import com.mirabex.parakod.paymentHelper.BasePaymentActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;
import com.mirabex.parakod.walletObjects.PayBillBundle;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentData;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentRes;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;
import com.mirabex.parakod.walletObjects.YSUsedPointModel;

public class GoMobileDialogActivity extends BasePaymentActivity {
    /**
     * Read from the "ext_1" extra; only the fallback branch of handlePaymentResponse uses it,
     * where it is passed to sendGPlantPayment.
     */
    private String extraString;
    private PaymentArgs paymentArgs;
    /**
     * Taken from the "TYPE" extra and null when the intent came from createIntent; onCreate
     * overwrites it with ANADOLUSIGORTA when that flag extra is set.
     */
    private SecurePaymentType securePaymentType;
    /**
     * Read from the "taksit" extra and defaults to 1 when the extra is absent.
     */
    private int installmentCount;

    /**
     * Sets no "TYPE" extra, so securePaymentType stays null and onCreate takes its default branch,
     * which posts to sendOrderForPaymentV5.
     */
    public static Intent createIntent(Context context, PaymentArgs paymentArgs) {
        return new Intent(context, GoMobileDialogActivity.class).putExtra("ext_0", paymentArgs);
    }

    /**
     * The type chosen here decides which start method onCreate runs; OPET, AYTEMIZ, DOLDURGEC and
     * ISTANBULKART each get their own flow.
     */
    public static Intent createIntentWithType(Context context, PaymentArgs paymentArgs, SecurePaymentType securePaymentType) {
        return new Intent(context, GoMobileDialogActivity.class).putExtra("ext_0", paymentArgs).putExtra("TYPE", securePaymentType);
    }

    /**
     * Runs after a successful send-order, and also after some failures once the error has been
     * shown or handled, so it cannot assume response.isSuccess() is true. Checks run in order and
     * the first match wins: VergiOdeme, then QrMerchant, then a chain that mixes PaymentType
     * comparisons with instanceof tests on paymentArgs.data. So PayBillBundle data goes to
     * routePayBillResult even if its type would later match Pos.
     */
    private void handlePaymentResponse(SendOrderForPaymentRes response) {
        // Vergi Odeme
        if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.VergiOdeme.getValue()) {
            // The launching intent itself carries "res1" back to the caller, which can read it
            // with getResponseFromIntent.
            getIntent().putExtra("res1", response);
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            return;
        }

        // QR merchant payment
        if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.QrMerchant.getValue()) {
            // This cast assumes that QrMerchant payments always carry a
            // GetMerchantInfoWithQrCodeResponseOBJ in data; any other object throws
            // ClassCastException here.
            GetMerchantInfoWithQrCodeResponseOBJ getQRRes = (GetMerchantInfoWithQrCodeResponseOBJ) paymentArgs.data;
            boolean isSuccess = response.isSuccess();
            PaymentCardMerged card = paymentArgs.selectedCard;
            String cardToken = response.Token;
            String orderGuid = response.PgTranId;
            String sfoId = response.PgTranRefId;
            String invNum = response.OrderId;
            // response.Token is passed twice, both as cardToken and as ccTypeToken.
            String ccTypeToken = response.Token;

            // The amount comes from the QR merchant info, not from the payment response.
            saveQrPaymentResult(getQRRes, isSuccess, card, cardToken, orderGuid, sfoId, invNum, ccTypeToken, getQRRes.amount, response.getRError(), PaymentProcessType.MerchantQRPayment);
            return;
        }

        if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.DynamicQr.getValue()) {
            routeQrResult(paymentArgs, response.isSuccess(), response.getRError(), false);

        } else if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.MaximumPay.getValue()) {
            routeMaxiPayResult(paymentArgs, response.isSuccess(), false);

        } else if (paymentArgs.data instanceof PayBillBundle) {
            routePayBillResult(paymentArgs, false);

        } else if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.Pos.getValue()) {
            // Pos payments need PaymentData in paymentArgs.data; the confirmation step takes the
            // card that was already selected.
            showQrPosConfirmation((PaymentData) paymentArgs.data, paymentArgs.selectedCard);

        } else if (paymentArgs.data instanceof UlasimKartFinalizeRequest) {
            routeUlasimResult(paymentArgs, false);

        } else if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.DepartureFee.getValue()) {
            // DepartureFee, TaxPayment and TrafficPenalty return like VergiOdeme: the response
            // goes under "res1" with RESULT_OK and the activity finishes.
            getIntent().putExtra("res1", response);
            setResult(Activity.RESULT_OK, getIntent());
            finish();

        } else if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.TaxPayment.getValue()) {
            getIntent().putExtra("res1", response);
            setResult(Activity.RESULT_OK, getIntent());
            finish();

        } else if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.TrafficPenalty.getValue()) {
            getIntent().putExtra("res1", response);
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        } else {
            // Fallback for every other type: the gateway identifiers from the response
            // (transaction id, reference id, order id, merchant id, token) are forwarded along
            // with extraString.
            sendGPlantPayment(ctx, paymentArgs.selectedCard, extraString, response.PgTranId, response.PgTranRefId, response.OrderId, response.ApiMerchantId, response.Token);
        }
    }

    /**
     * Returns null when "res1" was never set. The Anadolu, Aytemiz and DoldurGec flows put their
     * result under "ext_0" instead, and Opet puts a YSUsedPointModel under "res1", so this cast
     * only suits the send-order paths.
     */
    public static SendOrderForPaymentRes getResponseFromIntent(Intent intent) {
        return (SendOrderForPaymentRes) intent.getSerializableExtra("res1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is attached, which is why it comes
        // before super.onCreate. A failure is only logged and startup continues.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            Log.e("Crash", e.toString());
        }
        super.onCreate(savedInstanceState);
        setTitle("");

        // These extras are read before the branch so every flow and callback sees the same values.
        extraString = getIntent().getStringExtra("ext_1");
        securePaymentType = (SecurePaymentType) getIntent().getSerializableExtra("TYPE");
        installmentCount = getIntent().getIntExtra("taksit", 1);

        // This flag is checked before TYPE, so it overrides any type passed in. The args are
        // rebuilt through Utility.convertByJson instead of a direct cast. Any exception in the
        // conversion or at flow start is logged and the activity finishes without a result, so the
        // caller sees RESULT_CANCELED.
        if (getIntent().getBooleanExtra("isAnadoluSigorta", false)) {
            try {
                securePaymentType = SecurePaymentType.ANADOLUSIGORTA;
                paymentArgs = (PaymentArgs) Utility.convertByJson(getIntent().getSerializableExtra("ext_0"), PaymentArgs.class);
                startAnadoluSigortaFlow(UrlConstants.sendOrderForPaymentV5);
            } catch (Exception ex) {
                L.logException(ex);
                finish();
            }
        } else if (securePaymentType == SecurePaymentType.OPET) {
            // The OPET, AYTEMIZ, DOLDURGEC and ISTANBULKART branches cast "ext_0" without an
            // instanceof check, unlike the default branch.
            paymentArgs = (PaymentArgs) getIntent().getSerializableExtra("ext_0");
            startOpetPayment();

        } else if (securePaymentType == SecurePaymentType.AYTEMIZ) {
            paymentArgs = (PaymentArgs) getIntent().getSerializableExtra("ext_0");
            startAytemizPayment();

        } else if (securePaymentType == SecurePaymentType.DOLDURGEC) {
            paymentArgs = (PaymentArgs) getIntent().getSerializableExtra("ext_0");
            startDoldurGecPayment();

        } else if (securePaymentType == SecurePaymentType.ISTANBULKART) {
            paymentArgs = (PaymentArgs) getIntent().getSerializableExtra("ext_0");

            // IstanbulKart requests set isApproveFlag before they are sent, and they go to the V6
            // endpoint instead of V5.
            paymentArgs.paymentReqObj.isApproveFlag = true;
            startSendOrderFlow(UrlConstants.sendOrderForPaymentV6);

        } else {
            // Without a PaymentArgs extra no flow can start, so the user sees the error and
            // finishRunnable closes the activity.
            if (getIntent().getSerializableExtra("ext_0") instanceof PaymentArgs) {
                paymentArgs = (PaymentArgs) getIntent().getSerializableExtra("ext_0");
                startSendOrderFlow(UrlConstants.sendOrderForPaymentV5);
            } else {
                Utility.showErrorMessage(this, "ödeme tipi belirlenemedi", finishRunnable);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancel returned for request code 788 closes the dialog and this activity; other codes
        // and results are left to the base class.
        if ((requestCode == 788) && (resultCode == Activity.RESULT_CANCELED)) {
            dismissMdialog();
            finish();
        }
    }

    /**
     * SendOrderForPaymentFlow is a shared instance from getInstance. The request must be set
     * before sendOrder, and the callbacks read the result from sendOrderForPaymentFlow.response
     * rather than from a parameter.
     */
    private void startSendOrderFlow(String endpointName) {
        String url;
        showMdialog();
        SendOrderForPaymentFlow sendOrderForPaymentFlow = SendOrderForPaymentFlow.getInstance();

        url = endpointName;
        sendOrderForPaymentFlow.setRequest(paymentArgs.paymentReqObj);
        sendOrderForPaymentFlow.sendOrder(url, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // Only a successful response goes straight to routing; failures below are treated
                // differently for MaximumPay than for other types.
                if (sendOrderForPaymentFlow.response.isSuccess()) {
                    handlePaymentResponse(sendOrderForPaymentFlow.response);

                } else {
                    SendOrderForPaymentRes sendOrderForPaymentRes = sendOrderForPaymentFlow.response;

                    if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.MaximumPay.getValue()) {
                        // For MaximumPay, W828 ends the activity once the message is dismissed.
                        // W911 hands the card to handleCardError. Any other code shows its
                        // description and then still routes the failed response, so
                        // routeMaxiPayResult receives isSuccess false.
                        if (sendOrderForPaymentRes.getRError().getCode().equalsIgnoreCase("W828"))
                            Utility.showErrorMessage(ctx, sendOrderForPaymentRes.getRError().getDescription(), finishRunnable);
                        else if (sendOrderForPaymentRes.getRError().getCode().equalsIgnoreCase("W911")) {
                            handleCardError(new CreditCardObj(paymentArgs.selectedCard), securePaymentType, sendOrderForPaymentRes.getRError(), new AsyncListener() {
                                @Override
                                public void asyncOperationSucceded(Object data) {
                                    // If handleCardError returns a new SendOrderForPaymentRes (for
                                    // example after a retry), that response is routed; otherwise
                                    // the original failed response is routed.
                                    if (data instanceof SendOrderForPaymentRes) {
                                        SendOrderForPaymentRes sendOrderForPaymentRes = (SendOrderForPaymentRes) data;
                                        handlePaymentResponse(sendOrderForPaymentRes);
                                    } else {
                                        handlePaymentResponse(sendOrderForPaymentFlow.response);
                                    }
                                }
                                // A failed card-error outcome does nothing here, so the activity
                                // stays open.
                                @Override
                                public void asyncOperationFailed (Object data){
                                }
                            });
                            return;
                        }
                        else
                            Utility.showErrorMessage(GoMobileDialogActivity.this, sendOrderForPaymentRes.getRError().getDescription(), () -> handlePaymentResponse(sendOrderForPaymentRes));

                    } else {
                        // QR_MERCHANT failures skip handleCardError and go straight to routing,
                        // where saveQrPaymentResult receives isSuccess false along with the error.
                        if (securePaymentType == SecurePaymentType.QR_MERCHANT)
                            handlePaymentResponse(sendOrderForPaymentRes);

                        else
                            handleCardError(new CreditCardObj(paymentArgs.selectedCard), securePaymentType, sendOrderForPaymentRes.getRError(), new AsyncListener() {
                                @Override
                                public void asyncOperationFailed(Object data) {
                                }

                                // On success the original failed response is routed, not whatever
                                // data handleCardError returned.
                                @Override
                                public void asyncOperationSucceded(Object data) {
                                    handlePaymentResponse(sendOrderForPaymentFlow.response);
                                }
                            });
                    }
                }
            }

            @Override
            public void Exception() {
                // Transport errors show a generic error with an empty title and message, then
                // finishRunnable closes the activity.
                Utility.showSimpleError(ctx, "", "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                // Header errors are shown, but this callback does not finish the activity.
                Utility.showHeaderError(ctx, sendOrderForPaymentFlow.headerErrorResponse);
            }
        });
    }

    /**
     * Sends the same request as startSendOrderFlow, but a successful response is returned under
     * "ext_0" rather than routed by payment type.
     */
    private void startAnadoluSigortaFlow(String endpointName) {
        String url;
        showMdialog();
        SendOrderForPaymentFlow sendOrderForPaymentFlow = SendOrderForPaymentFlow.getInstance();

        url = endpointName;
        sendOrderForPaymentFlow.setRequest(paymentArgs.paymentReqObj);
        sendOrderForPaymentFlow.sendOrder(url, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                if (sendOrderForPaymentFlow.response.isSuccess()) {
                    // The "ext_0" key now holds the response and overwrites the PaymentArgs that
                    // the intent was launched with.
                    getIntent().putExtra("ext_0", sendOrderForPaymentFlow.response);
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();

                } else {
                    SendOrderForPaymentRes sendOrderForPaymentRes = sendOrderForPaymentFlow.response;
                    if (paymentArgs.paymentReqObj.PaymentType == PaymentProcessTypeV2.MaximumPay.getValue()) {
                        if (sendOrderForPaymentRes.getRError().getCode().equalsIgnoreCase("W828"))
                            Utility.showErrorMessage(ctx, sendOrderForPaymentRes.getRError().getDescription(), finishRunnable);
                        else
                            Utility.showErrorMessage(GoMobileDialogActivity.this, sendOrderForPaymentRes.getRError().getDescription(), () -> handlePaymentResponse(sendOrderForPaymentRes));
                    } else {
                        if (securePaymentType == SecurePaymentType.QR_MERCHANT)
                            handlePaymentResponse(sendOrderForPaymentRes);
                        else
                            handleCardError(new CreditCardObj(paymentArgs.selectedCard), securePaymentType, sendOrderForPaymentRes.getRError(), new AsyncListener() {
                                @Override
                                public void asyncOperationFailed(Object data) {
                                }

                                // Both listener methods are empty, so once handleCardError
                                // completes this flow takes no further action.
                                @Override
                                public void asyncOperationSucceded(Object data) {

                                }
                            });
                    }
                }
            }

            @Override
            public void Exception() {
                Utility.showSimpleError(ctx, "", "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, sendOrderForPaymentFlow.headerErrorResponse);
            }
        });
    }

    /**
     * The Opet flow is another shared instance. setRequest must come before completePayment
     * because the callback reads opetCompletePaymentFlow.response.
     */
    private void startOpetPayment() {
        showMdialog();

        OpetCompletePaymentFlow opetCompletePaymentFlow = OpetCompletePaymentFlow.getInstance();
        opetCompletePaymentFlow.setRequest(paymentArgs.paymentReqObj);
        opetCompletePaymentFlow.completePayment(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                SendOrderForPaymentRes sendOrderForPaymentRes = opetCompletePaymentFlow.response;

                if (sendOrderForPaymentRes.isSuccess()) {
                    // Only the used loyalty amounts (MaxiMil, MaxiPoint, Pazarama point) are
                    // returned, in a new Intent rather than the launching one.
                    YSUsedPointModel ysUsedPointModel = new YSUsedPointModel();
                    ysUsedPointModel.usedMaxiMil = sendOrderForPaymentRes.UsedMaxiMil;
                    ysUsedPointModel.usedMaxiPoint = sendOrderForPaymentRes.UsedMaxiPoint;
                    ysUsedPointModel.usedPazaramaPoint = sendOrderForPaymentRes.UsedPazaramaPoint;

                    Intent data = new Intent();
                    data.putExtra("res1", ysUsedPointModel);
                    setResult(Activity.RESULT_OK, data);
                    finish();

                } else {
                    // RESULT_CANCELED is set before the error dialog, so the caller sees a cancel
                    // when finishRunnable closes the activity.
                    setResult(Activity.RESULT_CANCELED);
                    Utility.showResponseError(ctx, opetCompletePaymentFlow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                // Unlike the other flows, a transport error here shows the error_desc string
                // resource.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, opetCompletePaymentFlow.headerErrorResponse);
            }
        });
    }

    private void startAytemizPayment() {
        showMdialog();
        // A new Aytemiz flow is created on each call, and the request is passed straight to
        // complete instead of through a setter.
        com.mirabex.parakod.payAtCar.aytemiz.summary.flows.AytemizCompletePaymentFlow aytemizCompletePaymentFlow = new com.mirabex.parakod.payAtCar.aytemiz.summary.flows.AytemizCompletePaymentFlow();
        aytemizCompletePaymentFlow.complete(paymentArgs.paymentReqObj, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (aytemizCompletePaymentFlow.getCompletePaymentRes().isSuccess()) {
                    // A successful completion response is returned under "ext_0", replacing the
                    // launch arguments.
                    getIntent().putExtra("ext_0", aytemizCompletePaymentFlow.getCompletePaymentRes());
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                } else
                    handleCardError(new CreditCardObj(paymentArgs.selectedCard), SecurePaymentType.AYTEMIZ, aytemizCompletePaymentFlow.getCompletePaymentRes().getRError(), null);
            }

            @Override
            public void Exception() {
                Utility.showSimpleError(ctx, "", "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, aytemizCompletePaymentFlow.getHeaderErrorResponse());
            }
        });
    }

    private void startDoldurGecPayment() {
        showMdialog();

        // The validation request combines fields from paymentReqObj with the plate, station and
        // pump chosen in the DoldurGecProcessObj. data must be that type, and its selected plate
        // and station must not be null, or building the request throws.
        DoldurGecPrePaymentValidationReq req = new DoldurGecPrePaymentValidationReq(
                paymentArgs.paymentReqObj.PaymentParams,
                paymentArgs.paymentReqObj.MsuPaymentType,
                paymentArgs.paymentReqObj.PaymentType,
                ((DoldurGecProcessObj) paymentArgs.data).getSelectedPlate().getPlateNumber(),
                ((DoldurGecProcessObj) paymentArgs.data).getSelectedStation().getStationLicenseNo(),
                ((DoldurGecProcessObj) paymentArgs.data).getSelectedPlate().getId(),
                ((DoldurGecProcessObj) paymentArgs.data).getPumpNo(),
                ((DoldurGecProcessObj) paymentArgs.data).getSelectedStation().getDistributorId()
        );

        // This step only validates the payment before it is made; its response is returned under
        // "ext_0" for the caller to continue with.
        DoldurGecPrePaymentValidationFlow doldurGecPaymentFlow = new DoldurGecPrePaymentValidationFlow();
        doldurGecPaymentFlow.validatePrePayment(req, new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {
                dismissMdialog();
                if (doldurGecPaymentFlow.getResponse().isSuccess()) {
                    getIntent().putExtra("ext_0", doldurGecPaymentFlow.getResponse());
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                } else
                    handleCardError(new CreditCardObj(paymentArgs.selectedCard), SecurePaymentType.DOLDURGEC, doldurGecPaymentFlow.getResponse().getRError(), null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, doldurGecPaymentFlow.getHeaderErrorResponse());
            }

            @Override
            public void Exception() {
                // The error shows an empty title and message, and finishRunnable then closes the
                // activity without setting a result.
                Utility.showSimpleError(ctx, "", "", finishRunnable);
            }
        });
    }
}
