/*
 * Runs a 3-D Secure card payment inside a WebView and turns the bank page's redirect parameters
 * into a payment result. onCreate reads the intent extras, and when a PaymentArgs extra is present
 * its values replace the loose ones. onResume fetches a session token when none is known, then
 * runs a session check; only after that succeeds does setupWebView build the payment URL and load
 * it. Each navigation passes through shouldOverrideUrlLoading, which parses the query. It then
 * routes an approval through routeResult, keeps loading intermediate pages, or reports a failure
 * through overridePaymentRequest. The redirecting, pageIdle and orderSaved flags are shared
 * between the WebView callbacks to decide when the loading dialog may close.
 */
package com.mirabex.parakod.views.payqr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.Html;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.Get3DTokenForPaymentFlow;
import com.mirabex.parakod.flows.GetStMessagesFlow;
import com.mirabex.parakod.flows.OverridePaymentRequestFlow;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.paymentHelper.BasePaymentActivity;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.paymentHelper.model.PaymentResult;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;
import com.mirabex.parakod.walletObjects.Payment3dResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentData;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.ResponseError;

/**
 * Payment routing after the bank page uses handlers inherited from BasePaymentActivity, and each
 * one is chosen by secureType.
 */
public class ThreeDSecurePayActivityV2 extends BasePaymentActivity {


    private WebView webView;
    private PaymentCardMerged card;
    private double amount;
    /**
     * tranId, tranRefId, orderId, merchantPaymentId, token and apiMerchantId stay unset until an
     * approved redirect fills them from its query parameters.
     */
    private String sessionToken, paymentHistorySession, apiMerchantId, merchantPaymentId, token, tranRefId, orderId, tranId;
    /**
     * Set once an approved redirect is seen, so that later page finishes leave the loading dialog
     * open while the result is routed.
     */
    private boolean orderSaved;
    /**
     * When this holds a URL, setupWebView loads it as given instead of building one from the
     * session token and card token.
     */
    private String prepaidTargetUrl = "";

    /**
     * Only paymentArgs and TYPE are passed; onCreate takes the session token, card, amount and
     * installment count from the PaymentArgs.
     */
    public static Intent createIntent(Context ctx, PaymentArgs paymentArgs, SecurePaymentType secureType) {

        return new Intent(ctx, ThreeDSecurePayActivityV2.class)
                .putExtra("paymentArgs", paymentArgs)
                .putExtra("TYPE", secureType);
    }

    /**
     * onCreate overwrites ext_1 with the session token inside paymentArgs, because this intent
     * also carries PaymentArgs.
     */
    public static Intent createIntentWithUrl(Context ctx,String sessionToken, PaymentArgs paymentArgs, SecurePaymentType secureType,String prepaidUrl) {

        return new Intent(ctx, ThreeDSecurePayActivityV2.class)
                .putExtra("ext_1", sessionToken)
                .putExtra("paymentArgs", paymentArgs)
                .putExtra("TYPE", secureType)
                .putExtra("prepaidTargetURL",prepaidUrl);

    }

    /**
     * No PaymentArgs is attached here, so ext_1, ext_2 and taksit are used directly, and
     * routeResult later works with a null paymentArgs.
     */
    public static Intent createIntentForInstallment(Context ctx, String sessionToken, PaymentCardMerged selectedCard, SecurePaymentType secureType, int taksitCount) {
        return new Intent(ctx, ThreeDSecurePayActivityV2.class)
                .putExtra("ext_1", sessionToken)
                .putExtra("ext_2", selectedCard)
                .putExtra("TYPE", secureType)
                .putExtra("taksit", taksitCount);
    }

    private int installmentCount;
    private SecurePaymentType secureType = SecurePaymentType.DEFAULT;
    /**
     * True while a navigation that shouldOverrideUrlLoading restarted is pending; the next
     * onPageFinished then clears it instead of closing the dialog.
     */
    private boolean redirecting = false;
    /**
     * False from onPageStarted until a page finishes without a pending redirect.
     */
    private boolean pageIdle = true;

    // Drops the query part so tokens in the URL do not reach the log
    private static String withoutQuery(String url) {
        int queryStart = url == null ? -1 : url.indexOf('?');
        return queryStart < 0 ? url : url.substring(0, queryStart);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.setClickable(true);
        webView.setFocusableInTouchMode(true);
        // The bank's 3-D Secure page relies on scripts and DOM storage, so both are turned on
        // before anything loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        String url;
        // Builds the URL as base + sessionToken + "&KartToken=" + card token + "&Taksit=" + count;
        // with an installment count of 3 it ends in "&Taksit=3". The count defaults to 1.
        if (Utility.isNullOrEmpty(prepaidTargetUrl))
            url = ApplicationConstants.SECURE_PAY_BASE_URL + sessionToken + "&KartToken=" + card.cardToken + "&Taksit=" + installmentCount;
        else
            url = prepaidTargetUrl;
        L.i("url:" + withoutQuery(url));

        webView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Page console output is only logged, so script errors on the bank page show up in
                // the log.
                L.i("onConsoleMessage: line:" + cm.lineNumber() + " msg:" + cm.message());

                return super.onConsoleMessage(cm);
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                L.i("onPageFinished url:" + withoutQuery(url));

                // A finish with no pending redirect marks the page idle. A finish during a
                // redirect leaves pageIdle false and drops into the else branch, which clears the
                // flag and keeps the dialog up.
                if (!redirecting)
                    pageIdle = true;

                if (pageIdle && !redirecting) {
                   // After an approval the dialog stays visible until the routed result replaces
                   // this screen.
                   if(!orderSaved) dismissMdialog();
                } else {
                    redirecting = false;
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                L.i("onPageStarted url:" + withoutQuery(url));
                pageIdle = false;
                // Every page start shows the dialog again, so each hop between bank pages shows
                // progress.
                showMdialog();
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.i("shouldOverrideUrlLoading url:" + withoutQuery(url));
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                // Unregistered parameters are allowed, so every query key, not just a predefined
                // set, can be read with getValue.
                sanitizer.setAllowUnregisteredParamaters(true);
                sanitizer.parseUrl(url);

                String statusMessage = sanitizer.getValue("RESPONSEMSG");
                String responseCode = sanitizer.getValue("RESPONSECODE");
                boolean bRouteResult = false;

                // Prepaid cards count as approved on RESPONSECODE "00" alone. Every other type
                // also needs RESPONSEMSG "approved". Both checks ignore case, and missing values
                // never match.
                if (secureType == SecurePaymentType.PREPAID_CARD)
                    bRouteResult = "00".equalsIgnoreCase(responseCode);
                else
                    bRouteResult = "approved".equalsIgnoreCase(statusMessage) && "00".equalsIgnoreCase(responseCode);

                if (bRouteResult) {
                    merchantPaymentId = sanitizer.getValue("MERCHANTPAYMENTID");
                    apiMerchantId = sanitizer.getValue("APIMERCHANTID");
                    token = sanitizer.getValue("TOKEN");
                    tranRefId = sanitizer.getValue("PGTRANREFID");
                    orderId = sanitizer.getValue("PGORDERID");
                    L.j("OrderId", "" + orderId);
                    tranId = sanitizer.getValue("PGTRANID");
                    orderSaved = true;
                    // The PaymentArgs extra is null for installment intents; Payment3dResponse
                    // then gets an empty payment type instead of req.paymentReqObj.PaymentType.
                    PaymentArgs req = (PaymentArgs) getIntent().getSerializableExtra("paymentArgs");

                    Payment3dResponse res3d = new Payment3dResponse(statusMessage, responseCode, merchantPaymentId, token, tranId, tranRefId, orderId, (req != null ? String.valueOf(req.paymentReqObj.PaymentType) : ""), apiMerchantId);

                    // The same identifiers are also copied into paymentResult alongside the
                    // Payment3dResponse.
                    paymentResult.merchantPaymentId = merchantPaymentId;
                    paymentResult.apiMerchantId = apiMerchantId;
                    paymentResult.token = token;
                    paymentResult.tranRefId = tranRefId;
                    paymentResult.orderId = orderId;
                    paymentResult.tranId = tranId;
                    routeResult(true, res3d);
                } else {
                    boolean sendSecurePayment = false;

                    // Anything that is not a final failure is treated as an intermediate page. For
                    // prepaid cards this is any code except "99", including no code at all. For
                    // other types it is any RESPONSEMSG other than "failed" or "Declined".
                    if (secureType == SecurePaymentType.PREPAID_CARD) {
                        if (!"99".equalsIgnoreCase(responseCode)) {
                            sendSecurePayment = true;
                        }
                    } else if (!"failed".equalsIgnoreCase(sanitizer.getValue("RESPONSEMSG")) && !"Declined".equalsIgnoreCase(sanitizer.getValue("RESPONSEMSG"))) {
                        sendSecurePayment = true;
                    }


                    if (sendSecurePayment) {
                        // If a page is still loading, the restart is flagged so that the
                        // interrupted page's onPageFinished does not close the dialog.
                        if (!pageIdle) {
                            redirecting = true;
                        }
                        pageIdle = false;
                        // The same URL is loaded here by hand, because returning true below stops
                        // the WebView from following it itself.
                        view.loadUrl(url);
                    } else {
                        String respMessage = "Ödemeniz gerçekleştirilemedi.";
                        // Merchant QR payments report the failure straight away. Maximum API
                        // payments first show the generic message and route the failure once it is
                        // dismissed. Neither type reaches overridePaymentRequest.
                        if (secureType == SecurePaymentType.QR_MERCHANT) {
                            routeResult(false, null);
                            return true;
                        } else if (secureType == SecurePaymentType.MAXIMUM_API) {
                            Utility.showErrorMessage(ThreeDSecurePayActivityV2.this, respMessage, () -> routeResult(false, null));
                            return true;
                        }
                        String responseErrorCode = sanitizer.getValue("ERRORCODE");
                        String err = sanitizer.getValue("PGTRANERRORTEXT");
                        if (!Utility.isNullOrEmpty(err)) {
                            // Only ERRORCODE "51" replaces the generic message, using
                            // PGTRANERRORTEXT with its HTML stripped. Any other code, or an
                            // exception while parsing, keeps the generic text.
                            if ("51".equals(responseErrorCode)) {
                                try {
                                    err = Html.fromHtml(err).toString();
                                    respMessage = err;
                                } catch (Exception e) {
                                }
                            }
                        }
                        overridePaymentRequest(card, secureType, responseErrorCode, respMessage);
                    }
                }

                // Returning true means the WebView never navigates on its own; every redirect is
                // handled in this method.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Reports the failed 3-D attempt to the backend, with the bank-ownership flag and the error
     * code. What the user sees depends on that call's answer.
     */
    private void overridePaymentRequest(PaymentCardMerged card, SecurePaymentType securePaymentType, String errorCode, String description) {
        showMdialog();
        OverridePaymentRequestFlow flow = OverridePaymentRequestFlow.getInstance();
        flow.setParams(!card.isOtherBank, errorCode);
        flow.execute(new CustomWalletResponseStatusListener() {

            @Override
            public void Exception() {
                // A call that fails outright shows an error and then runs finishRunnable.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
              ResponseError rError = flow.response.getRError();
              // When the call succeeds, or returns no error object, the error carries the locally
              // chosen description and errorCode. Otherwise the server's error is kept.
              if(flow.response.isSuccess() || (rError==null)){
                  if (rError == null) {
                      rError = new ResponseError();
                  }
                  rError.setDescription(description);
                  rError.setCode(errorCode);
              }
              else{
                  rError = flow.response.getRError();
                  if (!card.isOtherBank) {
                      rError.setCode(flow.response.getRError().getCode());
                  }
              }
              // A message is shown only when the call reports failure. Cards from other banks show
              // the server's error, while own-bank cards go through handleCardError with the
              // prepared error.
              if ((!flow.response.isSuccess())) {
                  if (card.isOtherBank) {
                      Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                  } else {
                      handleCardError(new CreditCardObj(card), securePaymentType, rError,null);
                  }
              }

            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    /**
     * Sends the outcome to the handler for secureType. For every type except PREPAID_CARD, the 3-D
     * response is attached to the payment request first.
     */
    private void routeResult(final boolean bSuccess, Payment3dResponse res3d) {
        // The card model is taken only when ext_0 is present and is a PaymentCardModelV2; the POS
        // branch reads its data.
        PaymentCardModelV2 selectedCardModel = getIntent().hasExtra("ext_0") &&
                (getIntent().getSerializableExtra("ext_0") instanceof PaymentCardModelV2) ?
                (PaymentCardModelV2) getIntent().getSerializableExtra("ext_0") : null;

        PaymentArgs paymentArgs = null;
        if (getIntent().hasExtra("paymentArgs")) {
            paymentArgs = (PaymentArgs) getIntent().getSerializableExtra("paymentArgs");
            // Prepaid payments leave Response3D as it was. The other types get res3d, which is
            // null after a failure.
            if (secureType != SecurePaymentType.PREPAID_CARD) {
                paymentArgs.paymentReqObj.Response3D = res3d;
            }
        }

        // CITY_CARD, BILL, TAX_PAYMENT and OPET always pass true as the flag, while QR_ISYERIM,
        // PREPAID_CARD, MAXIMUM_API and QR_MERCHANT pass the actual bSuccess.
        switch (secureType) {
            case CITY_CARD:
                routeUlasimResult(paymentArgs, true);
                break;
            case QR_ISYERIM:
                routeQrResult(paymentArgs, bSuccess, null, true);
                break;
            case BILL:
                routePayBillResult(paymentArgs, true);
                break;
            case TAX_PAYMENT:
                routeTaxResult(paymentArgs, true);
                break;
            case PREPAID_CARD:
                saveAfter3dOrder(paymentArgs, bSuccess, null);
                break;
            case OPET:
                routeOpetResult(paymentArgs, true);
                break;
            case MAXIMUM_API:
                routeMaxiPayResult(paymentArgs, bSuccess, true);
                break;
            case QR_MERCHANT:
                PaymentProcessType type = PaymentProcessType.MerchantQRPayment;
                // Merchant QR flows expect paymentArgs.data to hold the merchant info returned by
                // the QR lookup.
                GetMerchantInfoWithQrCodeResponseOBJ qrObj = (GetMerchantInfoWithQrCodeResponseOBJ) paymentArgs.data;
                saveQrPaymentResult(qrObj, bSuccess, card, sessionToken, tranId, tranRefId, orderId, paymentHistorySession, amount, null, type);
                break;
            case POS:
                showQrPosConfirmation((PaymentData) selectedCardModel.data,card);
                break;
            case DEFAULT:
            default:
                // The default route sends the transaction identifiers gathered from the approved
                // redirect.
                sendGPlantPayment(ctx, card, sessionToken, tranId, tranRefId, orderId, merchantPaymentId, token);
                break;
        }
    }


    /**
     * Runs the session check before the payment page is shown. Because the page is built only
     * while the WebView has no URL, resuming the activity later does not reload a page already in
     * progress.
     */
    private void checkHotSession() {
        showMdialog();
        GetStMessagesFlow flow = GetStMessagesFlow.getInstance();
        flow.execute("HotSessionCheck", new CustomWalletResponseStatusListener() {

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (Utility.isNullOrEmpty(webView.getUrl())) {
                    setupWebView();
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    /**
     * Requests a new 3-D session for the amount, merchant, section and payment types in the
     * PaymentArgs extra, so this path needs that extra. The tokens it gets are stored in both the
     * args and this activity's fields.
     */
    private void fetch3dToken() {
        showMdialog();

        PaymentArgs args = (PaymentArgs) getIntent().getSerializableExtra("paymentArgs");
        PaymentParameters params = args.paymentReqObj.PaymentParams;
        Get3DTokenForPaymentFlow flow = Get3DTokenForPaymentFlow.getInstance();
        // The amount goes as String.valueOf of a double, so 25 becomes "25.0".
        flow.setParameters(String.valueOf(args.amount),
                params.MerchantId,
                params.SectionCode,
                PaymentProcessTypeV2.fromKey(args.paymentReqObj.PaymentType),
                MsuPaymentType.fromKey(args.paymentReqObj.MsuPaymentType));

        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // The error messages here take a null runnable, so the activity stays open after
                // they are dismissed.
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    args.sessionToken = flow.response.getSessionToken();
                    sessionToken = args.sessionToken;
                    args.paymentHistorySession = flow.response.getPaymentHistorySession();
                    paymentHistorySession = args.paymentHistorySession;
                    // The session check runs only after a token has been stored, and it then loads
                    // the page.
                    checkHotSession();

                } else {
                    Utility.showErrorMessage(ctx, flow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    /**
     * Gathers the identifiers from an approved redirect.
     */
    private PaymentResult paymentResult = new PaymentResult();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_dsecure_pay);

        // Loose extras are read first, then replaced by the PaymentArgs values when that extra
        // exists. If no extra is given, taksit defaults to 1 and amount defaults to 0.
        sessionToken = getIntent().getStringExtra("ext_1");
        card = (PaymentCardMerged) getIntent().getSerializableExtra("ext_2");
        secureType = (SecurePaymentType) getIntent().getSerializableExtra("TYPE");
        installmentCount = getIntent().getIntExtra("taksit", 1);
        amount = getIntent().getDoubleExtra("amount", 0);
        paymentHistorySession = getIntent().getStringExtra("paymentHistorySession");
        // This is null for intents that do not set prepaidTargetURL; setupWebView then builds the
        // URL itself.
        prepaidTargetUrl = getIntent().getStringExtra("prepaidTargetURL");
        if (getIntent().hasExtra("paymentArgs")) {
            PaymentArgs args = (PaymentArgs) getIntent().getSerializableExtra("paymentArgs");
            sessionToken = args.sessionToken;
            paymentHistorySession = args.paymentHistorySession;
            card = args.selectedCard;
            amount = args.amount;
            installmentCount = args.installementCount;
        }
        init();
    }

    /**
     * webView is assigned here, before onResume can call setupWebView, which dereferences it.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_threedsecure_pay), "", toolbar);
        webView = (WebView) findViewById(R.id.secure_webview);
    }

    /**
     * This runs on every resume. With no session token it fetches one first; otherwise it goes
     * straight to the session check, which also gates loading the page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Utility.isNullOrEmpty(sessionToken)) {
            fetch3dToken();
        } else {
            checkHotSession();
        }
    }

}
