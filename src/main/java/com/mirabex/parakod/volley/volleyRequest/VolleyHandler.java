/*
 * Sends one JSON POST per instance, built and queued from the constructor, and reports the outcome
 * to an AsyncListener. The constructor parses params into the body, picks a base URL from the type
 * string and records the listener globally unless the endpoint is a fraud-verification call.
 * sendRequest then checks the inactivity timeout and fills session identifiers. It either confirms
 * a pending signature or queues a Volley request whose header and response code read and update
 * the static CustomerSession and PaymentHubCustomerSession. Replies pass through handleResponse
 * and handleBusinessResponse, which may start signing, open screens or show dialogs before the
 * listener is called, while transport failures go through handleErrorResponse.
 */
package com.mirabex.parakod.volley.volleyRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.mastercard2.HttpHashUtil;
import com.mirabex.hub.network.PaymentHubCustomerSession;
import com.mirabex.hub.network.PaymentHubInit;
import com.mirabex.parakod.R;
import com.mirabex.parakod.compose.verification.VerificationActivity;
import com.mirabex.parakod.enums.ConnectErrorStatusTypeEnum;
import com.mirabex.parakod.enums.UserStatusEnum;
import com.mirabex.parakod.flows.ClientErrorFeedbackFlow;
import com.mirabex.parakod.frauddetectionsystem.FraudMokActivity;
import com.mirabex.parakod.hce.MyLifecycleHandler;
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.restrictions.RestrictionsLandingActivity;
import com.mirabex.parakod.sealSDK.SealExtensionKt;
import com.mirabex.parakod.sealSDK.SealSDKHelper;
import com.mirabex.parakod.sealSDK.SignType;
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState;
import com.mirabex.parakod.sealSDK.transaction.SealApproveTransaction;
import com.mirabex.parakod.sealSDK.transaction.SealSign;
import com.mirabex.parakod.sealSDK.transaction.SealTransaction;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.ConnectUtil;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.utils.errorUtils.ClientErrorFeedbackUtilities;
import com.mirabex.parakod.views.login.AuthenticationActivity;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.ServiceErrorEvent;

import java.net.ConnectException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.seldefen.pazarama.PzSDKContainer;

/**
 * Each instance serves a single endpoint and listener; work starts in the constructor, and the
 * only later resend of the same body comes from retryAfterLogin.
 */
public class VolleyHandler {

    /**
     * Shared by every instance: startSealSign stores it from a financial response, and sendRequest
     * clears it once needsSealSign holds, so the next handler created while it is set confirms the
     * signature instead of sending its own request.
     */
    public static SealSign sealSign;
    /**
     * Matched against endpoint by exact equality in sendRequest; endpoints listed here skip the
     * inactivity timeout check.
     */
    private static final List timeoutExemptUrls = Arrays.asList(
            UrlConstants.checkMissingPazaramaAgreements,
            UrlConstants.approveAgreeementsV2
    );

    /**
     * Replaced by sendRequest's signature branch with a callback bound to that handler, so a later
     * handler overwrites the earlier one and only the newest receives the approve response.
     */
    public static SealApproveTransaction approveTransaction;
    private final AsyncListener listener;
    /**
     * Holds the type string argument, not the VolleyRequestType, and is handed to
     * addToRequestQueue together with the request.
     */
    private final String requestType;
    private final String endpoint;

    /**
     * Base URL plus endpoint, unless the full-URL type replaces it; also used for error logging
     * and for the mock file name.
     */
    private String url;
    private JSONObject requestBody;

    private final Gson gson = new Gson();


    /**
     * Parameters that are null, empty or not valid JSON all end up as an empty JSON body, the last
     * after logging, so a request is still sent. type must be non-null, since equalsIgnoreCase is
     * called on it.
     */
    public VolleyHandler(AsyncListener listener,
                         String endpoint, String params,
                         VolleyRequestType requestType, String type) {
        this.listener = listener;
        this.requestType = type;
        this.endpoint = endpoint;

        try {
            if (Utility.isNullOrEmpty(params)) {
                this.requestBody = new JSONObject();
            } else {
                this.requestBody = new JSONObject(params);
            }
        } catch (Exception e) {
            L.exception(e);
            this.requestBody = new JSONObject();
        }


        // First case-insensitive match wins; for example type "go" with endpoint "X" gives GO_URL
        // + "X", and an unknown type falls back to BASE_URL. Two branches compare type with the
        // URL constants themselves, and "POASPPAMOUNT" shares POASP_URL.
        if (type.equalsIgnoreCase("HCE"))
            this.url = ApplicationConstants.HCE_URL + endpoint;
        else if (type.equalsIgnoreCase("GO"))
            this.url = ApplicationConstants.GO_URL + endpoint;
        else if (type.equalsIgnoreCase("PFM"))
            this.url = ApplicationConstants.PFM_URL + endpoint;
        else if (type.equalsIgnoreCase("FAULT"))
            this.url = ApplicationConstants.FAULT_URL + endpoint;
        else if (type.equalsIgnoreCase("KVK"))
            this.url = ApplicationConstants.KVK_URL + endpoint;
        else if (type.equalsIgnoreCase("RATING"))
            this.url = ApplicationConstants.RATING_URL + endpoint;
        else if (type.equalsIgnoreCase("MUSEUM"))
            this.url = ApplicationConstants.MUSEUM_URL + endpoint;
        else if (type.equalsIgnoreCase("MSU"))
            this.url = ApplicationConstants.MSU_URL + endpoint;
        else if (type.equalsIgnoreCase("Finie"))
            this.url = ApplicationConstants.FINIE_URL + endpoint;
        else if (type.equalsIgnoreCase("BILETINI_AL"))
            this.url = ApplicationConstants.BILETINI_AL_URL + endpoint;
        else if (type.equalsIgnoreCase("ECO_SYSTEM"))
            this.url = ApplicationConstants.ECO_SYSTEM_URL + endpoint;
        else if (type.equalsIgnoreCase("ENTAS"))
            this.url = ApplicationConstants.ENTAS_URL + endpoint;
        else if (type.equalsIgnoreCase("CITYCARD"))
            this.url = ApplicationConstants.CITY_CARD_URL + endpoint;
        else if (type.equalsIgnoreCase("PAYMENTSERVICE"))
            this.url = ApplicationConstants.PAYMENT_SERVICE_URL + endpoint;
        else if (type.equalsIgnoreCase("MTV"))
            this.url = ApplicationConstants.MTV_URL + endpoint;
        else if (type.equalsIgnoreCase("TPC"))
            this.url = ApplicationConstants.TPC_URL + endpoint;
        else if (type.equalsIgnoreCase("ApplicationTransactions"))
            this.url = ApplicationConstants.APPLICATION_TRANSACTIONS_URL + endpoint;
        else if (type.equalsIgnoreCase("MAXIPARA"))
            this.url = ApplicationConstants.MAXIPARA_URL + endpoint;
        else if (type.equalsIgnoreCase("NOTIFICATION"))
            this.url = ApplicationConstants.NOTIFICATION_URL + endpoint;
        else if (type.equalsIgnoreCase("BILETIX"))
            this.url = ApplicationConstants.BILETIX_URL + endpoint;
        else if (type.equalsIgnoreCase(ApplicationConstants.DIRECT_SERVICE_URL))
            this.url = ApplicationConstants.DIRECT_SERVICE_URL + endpoint;
        else if (type.equalsIgnoreCase("Dispute"))
            this.url = ApplicationConstants.DISPUTE_URL + endpoint;
        else if (type.equalsIgnoreCase("CARDAPPLICATION"))
            this.url = ApplicationConstants.CARD_APPLICATION_URL + endpoint;
        else if (type.equalsIgnoreCase("TOLLOPERATIONS"))
            this.url = ApplicationConstants.TOLL_OPERATIONS_URL + endpoint;
        else if (type.equalsIgnoreCase("BusinessVirtualCard"))
            this.url = ApplicationConstants.BUSINESS_VIRTUAL_CARD_URL + endpoint;
        else if (type.equalsIgnoreCase("GasStations"))
            this.url = ApplicationConstants.GAS_STATIONS_URL + endpoint;
        else if (type.equalsIgnoreCase("PaymentHub"))
            this.url = ApplicationConstants.PAYMENT_HUB_URL + endpoint;
        else if (type.equalsIgnoreCase("PushNotification"))
            this.url = ApplicationConstants.PUSH_NOTIFICATION_URL + endpoint;
        else if (type.equalsIgnoreCase("AnadoluSigorta"))
            this.url = ApplicationConstants.INSURANCE_URL + endpoint;
        else if (type.equalsIgnoreCase(ApplicationConstants.POASP_URL))
            this.url = ApplicationConstants.POASP_URL + endpoint;
        else if (type.equalsIgnoreCase("FACELIFT"))
            this.url = ApplicationConstants.FACELIFT_URL + endpoint;
        else if (type.equalsIgnoreCase("FACELIFTV3"))
            this.url = ApplicationConstants.FACELIFT_V3_URL + endpoint;
        else if (type.equalsIgnoreCase("POASPPAMOUNT"))
            this.url = ApplicationConstants.POASP_URL + endpoint;
        else
            this.url = ApplicationConstants.BASE_URL + endpoint;


        // Fraud-verification calls leave the previously recorded listener in
        // ApplicationConstants.lastAsyncListener untouched, so whichever flow started them stays
        // registered there.
        if (!isFraudVerifyRequest(endpoint)) {
            ApplicationConstants.lastAsyncListener = listener;
        }

        // The endpoint is already a complete url for this type
        if(type.equalsIgnoreCase(ApplicationConstants.FULL_URL_TYPE))
        {
            // Runs after the base URL chain, so whatever that chain produced is discarded for this
            // type.
            this.url = endpoint;
        }

        // isMockEnabled returns a constant false, so the constructor always ends by calling
        // sendRequest.
        if (isMockEnabled())
            startMockResponse();
        else
            sendRequest();
    }

    /**
     * Endpoint must equal one of these entries exactly; the list is rebuilt on each call.
     */
    private boolean isFraudVerifyRequest(String endpoint) {
        return Arrays.asList(
            "FDSVerifyFraud",
            "FDSValidateMobileApprovalCode",
            UrlConstants.getBiometricTransactionId,
            UrlConstants.fdsValidateOcrTransaction,
            UrlConstants.fdsValidateNfcTransaction,
            UrlConstants.updateHCECard,
            "SealSignApprove").contains(endpoint);
    }

    private void sendRequest()
    {
        // Requests fail once the last user interaction is older than ten minutes
        if (!timeoutExemptUrls.contains(endpoint)) {
            Boolean isTimeOut = false;

            // Limit is 10 × 60 × 1000 = 600000 ms: last activity at t and a send at t + 600001
            // times out, while exactly t + 600000 does not.
            int timeTolerance = 10;
            if ((System.currentTimeMillis() - PreferenceConnector.getLastActiveTime()) > timeTolerance * 60 * 1000) {
                isTimeOut = true;
            }

            L.info("isTimeOut2:" + isTimeOut);

            if (isTimeOut) {
                // Inactivity failure hands the listener an empty JSONObject, whereas network
                // failures in handleErrorResponse pass null.
                listener.asyncOperationFailed(new JSONObject());
                return;
            }

        }
        
        // Preferences are read only when the static values are blank, so identifiers already in
        // memory win over stored ones.
        if (Utility.isNullOrEmpty(CustomerSession.deviceID)) {
            CustomerSession.deviceID = PreferenceConnector.readString(WalletApplication.getInstance(), "DEVICEID", "");
        }

        if (Utility.isNullOrEmpty(CustomerSession.userID)) {
            CustomerSession.userID = PreferenceConnector.readString(WalletApplication.getInstance(), "USERID", "");
        }

        // Payment hub session is re-synced with the device and user IDs on every send, including
        // resends from retryAfterLogin.
        PaymentHubCustomerSession paymentHubSession = PaymentHubCustomerSession.INSTANCE;
        paymentHubSession.setDeviceId(CustomerSession.deviceID);
        paymentHubSession.setUserId(CustomerSession.userID);
        
        // Null becomes an empty string here, and the same holds for randNo below; an already empty
        // value is left as is.
        if (Utility.isNullOrEmpty(CustomerSession.sessionId)) {
            CustomerSession.sessionId = "";
        }

        if (Utility.isNullOrEmpty(CustomerSession.randNo)) {
            CustomerSession.randNo = "";
        }

        // A pending Seal signature is confirmed first; the approved response arrives through approveTransaction
        if (needsSealSign()) {
            // Clearing sealSign right after confirming stops the next handler from confirming
            // again; this request itself is never queued, so the listener hears back only through
            // approveTransaction with a successful, non-empty approve response.
            SealTransaction.INSTANCE.acceptConfirmation();
            VolleyHandler.sealSign = null;
            VolleyHandler.approveTransaction = responseObj -> {
                if (responseObj.isSuccess() &&
                        !Utility.isNullOrEmpty(responseObj.getApproveResponse()))
                    handleResponseText(responseObj.getApproveResponse());
            };
            return;
        }


        // Body comes from requestBody; both callbacks route into this instance, so its url,
        // endpoint and listener stay tied to the reply.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestBody,
                this::handleResponse,
                this::handleErrorResponse) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map getHeaders() {
                Map headers = new HashMap();

                // LK is added for logged-out users and for container URLs, matched by substring on
                // the final URL.
                if (ApplicationConstants.userStatus == UserStatusEnum.NotLogin || getUrl().contains("GetContainerStatus")  || getUrl().contains("GetContainer")) {
                    headers.put("LK", Utility.getPreferenceString(WalletApplication.getInstance(), "LK_VALUE"));
                }

                // Must come after the put above: the two agreement endpoints never carry LK, even
                // when the user is logged out.
                if(getUrl().contains(UrlConstants.checkMissingPazaramaAgreements) || getUrl().contains(UrlConstants.approveAgreeementsV2))
                    headers.remove("LK");

                headers.put("isRooted", ApplicationConstants.isRooted + "");
                // For these three endpoints the SDK container's access token, when non-null,
                // replaces the ApplicationConstants token put under the same header key just
                // before.
                if(endpoint.equals(UrlConstants.getUserIdByPazaramaToken) || endpoint.equals(UrlConstants.checkMissingPazaramaAgreements) || endpoint.equals(UrlConstants.approveAgreeementsV2)){
                    headers.put("FcmToken", PreferenceConnector.getFcmToken());
                    if (!ApplicationConstants.pazaramaToken.isEmpty()) {
                        headers.put("PazaramaToken", ApplicationConstants.pazaramaToken);
                    }

                    String pzAccessToken = PzSDKContainer.INSTANCE.getInstance().getPzAccessToken();
                    if(pzAccessToken != null)
                        headers.put("PazaramaToken", pzAccessToken);
                }
                
                // Key is refilled from preferences when blank, and addHashHeaders runs only after
                // every other header is in place.
                if (Utility.isNullOrEmpty(HttpHashUtil.hashKey))
                    HttpHashUtil.hashKey = PreferenceConnector.getHashKey();


                boolean hasDeviceNfc = HCEManager.getInstance().isHceSupported(WalletApplication.getInstance());
                headers.put("HasDeviceNfc", String.valueOf(hasDeviceNfc));
                HttpHashUtil.addHashHeaders(headers);

                // Push-notification URLs drop everything built above, hash headers included, and
                // send only Content-Type.
                if (getUrl().contains(ApplicationConstants.PUSH_NOTIFICATION_URL)) {
                    headers.clear();
                    headers.put("Content-Type", "application/json");
                    L.debug("VolleyHandler", "request headers:\n" + headers.toString().replace(",", "\n"));
                    return headers;
                }


                L.debug("VolleyHandler", "request headers:\n" + headers.toString().replace(",", "\n"));

                return headers;
            }

            @Override
            protected Map getParams() {
                // Body is supplied by requestBody through JsonObjectRequest, so this map stays
                // empty.
                Map params = new HashMap();

                return params;
            }

            @Override
            protected Response parseNetworkResponse(NetworkResponse response) {
                L.debug("VolleyHandler", " ");
                L.debug("VolleyHandler", "<<<< response <<<<");
                L.debug("VolleyHandler", "response parseNetworkResponse status:" + response.statusCode);
                L.debug("VolleyHandler", "response headers:\n" + response.headers.toString().replace(",", "\n"));

                if (response.statusCode == 200) {
                    // Only a 200 response updates session state, and setInAuthTransactionId
                    // replies never overwrite sessionId or randNo.
                    if (!Utility.isNullOrEmpty(response.headers.get("SessionId")) && !endpoint.equalsIgnoreCase(UrlConstants.setInAuthTransactionId)) {
                        CustomerSession.sessionId = response.headers.get("SessionId");
                        PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
                    }
                    if (!Utility.isNullOrEmpty(response.headers.get("RandNo")) && !endpoint.equalsIgnoreCase(UrlConstants.setInAuthTransactionId)) {
                        CustomerSession.randNo = response.headers.get("RandNo");
                        PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
                    }

                    // Any LK header is persisted, empty or not, and later requests read it back in
                    // getHeaders.
                    if (response.headers.containsKey("LK"))
                        Utility.savePreferenceString(WalletApplication.getInstance(), "LK_VALUE", response.headers.get("LK"));

                    // CustomerSession.cookie is set only while blank, whereas the payment hub
                    // cookie below is replaced on every 200 response that carries Set-Cookie.
                    if (Utility.isNullOrEmpty(CustomerSession.cookie) &&
                            response.headers.containsKey("Set-Cookie")) {
                        CustomerSession.cookie = PaymentHubInit.INSTANCE.parseCookie(response.headers.get("Set-Cookie"));

                    }

                    if (response.headers.containsKey("Set-Cookie")) {
                        String cookie = PaymentHubInit.INSTANCE.parseCookie(response.headers.get("Set-Cookie"));
                        PaymentHubCustomerSession.INSTANCE.setCookie(cookie);

                    }
                }

                try {
                    ConnectUtil.logConnectStatus(getUrl(), endpoint, 0, ConnectErrorStatusTypeEnum.NETWORKERROR.name(), null);
                    String jsonString = new String(response.data, "UTF-8");

                    // Empty body counts as success with an empty JSONObject, so handleResponse
                    // still runs and handleBusinessResponse then passes it to the listener.
                    if (Utility.isNullOrEmpty(jsonString))
                        return Response.success(new JSONObject(), HttpHeaderParser.parseCacheHeaders(response));

                    // An HTML page or invalid JSON becomes a ParseError with no network response,
                    // which handleErrorResponse sends to its last branch as a failure with null.
                    if (jsonString.startsWith("<html"))
                        return Response.error(new ParseError(new IllegalStateException("wrong content type: html")));

                    ConnectUtil.logResponse(getUrl(), response, jsonString);

                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (Exception e) {
                    L.error("parseError", e);
                    ConnectUtil.logConnectStatus(getUrl(), endpoint, 0, ConnectErrorStatusTypeEnum.PARSEERROR.name(), null);

                    return Response.error(new ParseError(e));
                }
            }

            @Override
            public Priority getPriority() {
                return Request.Priority.NORMAL;
            }
        };

        // 90000 ms timeout with zero retries means a single attempt of at most 90 s; the 1.0
        // backoff multiplier never applies.
        request.setRetryPolicy(new DefaultRetryPolicy(90000,
                0,
                1.0f));

        WalletApplication.getInstance().addToRequestQueue(request, requestType);

        L.debug("VolleyHandler", " ");
        L.debug("VolleyHandler", ">>>> request >>>>");
        L.debug("VolleyHandler", "request url: " + request);
        L.debug("VolleyHandler", "request params:\n" + Utility.prettyPrintJson(requestBody.toString()));
    }

    /**
     * Unsuccessful replies skip the signature check; a successful reply that demands a financial
     * signature reaches the listener only after authorizeTransaction2 answers.
     */
    private void handleResponse(JSONObject response) {
        L.debug("VolleyHandler", "response url: "+url);
        L.debug("VolleyHandler", "response content:\n"+ Utility.prettyPrintJson(response.toString()));

        BaseResponseObj responseObj = gson.fromJson(response.toString(), BaseResponseObj.class);
        if (!responseObj.isSuccess()) {
            handleBusinessResponse(response);
            return;
        }

        if (isFinancialSealSign(responseObj))
            startSealSign(responseObj);
        else
            handleBusinessResponse(response);
    }

    /**
     * Storing the response's signature in the static field lets a later handler's needsSealSign
     * pick it up; the callback's text goes through handleResponseText, and its null return
     * satisfies the callback's return type.
     */
    private void startSealSign(BaseResponseObj responseObj) {
        // Assign sealSign from the response
        sealSign = responseObj.getSealSign();

        SealTransaction.INSTANCE.authorizeTransaction2(sealSign.getAuthId(), authIdResponse -> {
            // Handle the response from authorizeTransaction2 here
            handleResponseText(authIdResponse);
            return null;
        });
    }

    private boolean isMockEnabled() {
        return false;
    }

    private void startMockResponse() {
        L.debug("VolleyHandler", "handleMock");

        new Thread(() -> {
            loadMockResponse();
        }).start();
    }

    /**
     * Runs on its own thread after a 2 s pause; a URL ending in "/GetCards" reads
     * "volley/GetCards.json". Invalid JSON is only logged and the listener is not called.
     */
    private void loadMockResponse() {
        try {
            SystemClock.sleep(2000);

            String jsonFileName = getLastUrlSegment() + ".json";
            String response = Utility.readAssetFile("volley/" + jsonFileName);
            L.debug("VolleyHandler", "handleMock resp:" + response);

            JSONObject responseObj = new JSONObject(response);

            // Result is posted to the main looper, so the listener is called on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> notifySucceeded(responseObj));
        } catch (JSONException e) {
            L.exception(e);
        }
    }

    private void notifySucceeded(JSONObject result) {
        listener.asyncOperationSucceded(result);
    }

    /**
     * Text that is not JSON is logged and dropped without calling the listener.
     */
    private void handleResponseText(String responseText) {
        try {
            JSONObject jsonResult = new JSONObject(responseText);
            handleBusinessResponse(jsonResult);
        } catch (JSONException e) {
            L.info(e.toString());
        }
    }

    /**
     * Both the null check and TRUE.equals must pass, and the authId must be non-empty;
     * DocumentCreateById and SealSignDirect send normally even when a signature is pending.
     */
    private boolean needsSealSign() {
        return sealSign != null
                && sealSign.isRequired() != null
                && Boolean.TRUE.equals(sealSign.isRequired())
                && !Utility.isNullOrEmpty(sealSign.getAuthId())
                && !Objects.equals(endpoint, "DocumentCreateById")
                && !Objects.equals(endpoint, "SealSignDirect");
    }

    /**
     * Only the Financial type with an authId sends a reply to startSealSign; other types go
     * straight to handleBusinessResponse.
     */
    private boolean isFinancialSealSign(BaseResponseObj responseObj) {
        return responseObj.getSealSign() != null
                && responseObj.getSealSign().getAuthId() != null
                && responseObj.getSealSign().getType() != null
                && responseObj.getSealSign().getType() == SignType.Financial.getValue();
    }

    /**
     * Order decides: success goes to the listener, then fraud results, then session codes, and
     * anything else still reaches asyncOperationSucceded, so callers must read the success flag
     * themselves.
     */
    private void handleBusinessResponse(JSONObject response) {
        BaseResponseObj responseObj = gson.fromJson(response.toString(), BaseResponseObj.class);

        if (responseObj.isSuccess()) {
            listener.asyncOperationSucceded(response);
        } else if (responseObj.getRError() != null && responseObj.getRError().getFdsResult() != null) {
            // For a fraud result the first true flag wins; if none is set, nothing further happens
            // and the listener is not called.
            if (responseObj.getRError().getFdsResult().isIsMokControl()) {
                // Mock-control screen opens for result on the current activity with request code
                // 788; the listener is not called here.
                Intent intent = FraudMokActivity.createIntent(ApplicationConstants.currentActivity, responseObj);
                ApplicationConstants.currentActivity.startActivityForResult(intent, 788);
            } else if (responseObj.getRError().getFdsResult().IsNfcOcr()) {
                showIdentityVerificationDialog(responseObj);
            } else if (responseObj.getRError().getFdsResult().isIsLogOff()) {
                Utility.showErrorMessage(ApplicationConstants.currentActivity, responseObj.getRError().getDescription(), Utility::logout);
            } else if (responseObj.getRError().getFdsResult().isIsProcessBlock()) {
                // Process block and restriction-code results reach the listener through the
                // success callback with the failing body unchanged.
                listener.asyncOperationSucceded(response);
            } else if (responseObj.getRError().getFdsResult().isCustomerChangeRestrictionCode()) {
                listener.asyncOperationSucceded(response);
            } else if (responseObj.getRError().getFdsResult().isShowMessage()) {
                // Once the message is dismissed, retrySucceeded reports this same body with
                // success forced to true.
                Utility.showErrorMessage(ApplicationConstants.currentActivity, responseObj.getRError().getDescription(), () -> retrySucceeded(response));
            }
        } else if (responseObj.getRError() != null && isSessionErrorCode(responseObj)) {
            handleCodedError(responseObj.getRError().getDescription(), responseObj.getRError().getCode());
        } else {
            listener.asyncOperationSucceded(response);
        }
    }

    /**
     * Three codes count as session errors; handleCodedError gives only the first a two-button
     * dialog.
     */
    private Boolean isSessionErrorCode(BaseResponseObj responseObj) {
        return Objects.equals(responseObj.getRError().getCode(), "MOAx77007")
                || Objects.equals(responseObj.getRError().getCode(), "MOAx77009")
                || Objects.equals(responseObj.getRError().getCode(), "CSSx77012");
    }

    /**
     * Mutates the JSONObject passed in and hands the listener its serialized text rather than the
     * object.
     */
    private void retrySucceeded(JSONObject response) {
        try {
            response.remove("success");
            response.put("success", true);
            listener.asyncOperationSucceded(response.toString());
        } catch (Exception e) {
            L.exception(e);
        }
    }

    /**
     * With the first code, the first callback closes the launch activity and opens the
     * restrictions landing screen and the second only closes it; other codes get a plain message
     * with no callback.
     */
    private void handleCodedError(String message, String code) {
        if (Objects.equals(code, "MOAx77007")) {
            Utility.showTwoButtonDialogWithTexts(ApplicationConstants.currentActivity, "", message, "Düzenle",
                    "Vazgeç", 1,
                    () -> finishAndOpenRestrictions(),
                    () -> finishActivity());
        } else {
            Utility.showErrorMessage(ApplicationConstants.currentActivity, message, null);
        }
    }

    /**
     * Needs MyLifecycleHandler.launchActivity to be non-null with a live referent, or the call
     * throws; the same holds for the two static helpers below.
     */
    private static void finishActivity() {
        ((Activity) MyLifecycleHandler.launchActivity.get()).finish();
    }

    /**
     * Launch activity is finished before the restrictions screen is started from currentActivity.
     */
    private static void finishAndOpenRestrictions() {
        ((Activity) MyLifecycleHandler.launchActivity.get()).finish();
        Intent intent = RestrictionsLandingActivity.Companion.create(ApplicationConstants.currentActivity);
        ApplicationConstants.currentActivity.startActivity(intent);
    }

    /**
     * Continuing opens VerificationActivity for the fraud case; cancelling closes the launch
     * activity, and neither path calls the listener.
     */
    private void showIdentityVerificationDialog(BaseResponseObj responseObj) {
        Utility.showTwoButtonDialogWithTexts(ApplicationConstants.currentActivity, "",
                "İşleminize devam edebilmek için kimlik doğrulama yapmalısınız.",
                "Devam Et", "Vazgeç", 1,
                () -> startVerification(responseObj),
                () -> finishActivityOnCancel());
    }

    private static void finishActivityOnCancel() {
        ((Activity) MyLifecycleHandler.launchActivity.get()).finish();
    }

    /**
     * Case and process IDs come from the fraud result; request code 789 goes to
     * startActivityForResult on the current activity.
     */
    private static void startVerification(BaseResponseObj responseObj) {
        Intent intent = VerificationActivity.Companion.create(ApplicationConstants.currentActivity,
                responseObj.getRError().getFdsResult().getCaseId(),
                responseObj.getRError().getFdsResult().getProcessId());
        ApplicationConstants.currentActivity.startActivityForResult(intent, 789);
    }

    /**
     * Every branch ends with either a listener failure or, for code "4026", a login check instead
     * of a reply.
     */
    private void handleErrorResponse(VolleyError error) {
        L.error("onErrorResponse: " + error + " " + error.getMessage(), error);

        // Volley reports 401 and 403 as AuthFailureError; only the payment hub session values are
        // cleared here, while CustomerSession keeps its sessionId and randNo.
        if (error instanceof AuthFailureError) {
            PaymentHubCustomerSession session = PaymentHubCustomerSession.INSTANCE;
            session.setRandNo("");
            session.setSessionId("");
        }

        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 401) {
                try {
                    // Body is decoded with the charset from the response headers, falling back to
                    // UTF-8.
                    String jsonError = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers, "utf-8"));
                    HeaderErrorResponse errorResponse = gson.fromJson(jsonError, HeaderErrorResponse.class);

                    // Code "4003" posts a restart event but does not return, so feedback and the
                    // listener failure below still follow.
                    if (errorResponse.getErrorCode() != null && errorResponse.getErrorCode().equalsIgnoreCase("4003")) {
                        BusProvider.getInstance().post(new ServiceErrorEvent(R.string.error_msg_invalid_token, ServiceErrorEvent.Type.RESTART));
                    } else {
                        if (SealSDKHelper.INSTANCE.isSealSdkFlowEnabled()) {
                            BaseResponseObj errorObj = gson.fromJson(jsonError, BaseResponseObj.class);
                            if (errorObj != null
                                    && errorObj.getRError() != null
                                    && errorObj.getRError().getCode() != null
                                    && Objects.equals(errorObj.getRError().getCode(), "4026")) {
                                // Returning here means the listener gets no reply now;
                                // ensureLoggedIn may resend this same request later.
                                ensureLoggedIn();
                                return;
                            }
                        }
                    }

                    // Feedback is sent only while a live launch activity exists, and its class
                    // name is part of the report.
                    if (MyLifecycleHandler.launchActivity != null && MyLifecycleHandler.launchActivity.get() != null) {
                        String applyUid = ApplicationConstants.applyUid;
                        if (applyUid == null || applyUid.isEmpty()) {
                            applyUid = DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getInstance());
                        }
                        ClientErrorFeedbackFlow.ClientErrorFeedbackReq clientErrorReq = new ClientErrorFeedbackFlow.ClientErrorFeedbackReq(applyUid, ClientErrorFeedbackUtilities.ExceptionType.BUSINESS_EXCEPTION.getType(),
                                MyLifecycleHandler.launchActivity.get().getClass().getName(), "VolleyHandler sendRequest methodu", Integer.toString(new Exception().getStackTrace()[0].getLineNumber()),
                                errorResponse.getErrorCode(), errorResponse.getErrorText(), null, null);

                        ClientErrorFeedbackUtilities.INSTANCE.sendClientErrorFeedback(clientErrorReq);
                    }
                    // If the body cannot be parsed as JSON, the catch logs it and the
                    // listener gets a failure with null.
                    listener.asyncOperationFailed(new JSONObject(jsonError));
                } catch (Exception e) {
                    L.exception(e);
                    // An empty body also lands here, since Gson then yields null and reading its
                    // error code throws.
                    listener.asyncOperationFailed(null);
                }
            } else {
                listener.asyncOperationFailed(null);
            }
        } else if (error.getCause() instanceof ConnectException) {
            BusProvider.getInstance().post(new ServiceErrorEvent(R.string.error_msg_connectivity, ServiceErrorEvent.Type.DEFAULT));
            ConnectUtil.logConnectStatus(url, endpoint, 0, ConnectErrorStatusTypeEnum.NOCONNECTIONERROR.name(), null);
            listener.asyncOperationFailed(null);
        } else if (error.getCause() instanceof SSLPeerUnverifiedException) {
            ConnectUtil.logConnectStatus(url, endpoint, 0, ConnectErrorStatusTypeEnum.SSLERROR.name(), null);
            listener.asyncOperationFailed(null);
        } else {
            listener.asyncOperationFailed(null);
        }
    }

    /**
     * With no launch activity nothing happens and the request is never answered; without both
     * tokens the app restarts with activation instead of retrying.
     */
    private void ensureLoggedIn() {
        Activity activity = null;

        if (MyLifecycleHandler.launchActivity != null) {
            activity = (Activity) MyLifecycleHandler.launchActivity.get();
        }

        if (activity != null) {
            if (CustomerSession.accessToken != null && CustomerSession.refreshToken != null) {
                Activity finalActivity = activity;

                // New thread keeps fetchLoginStatus off the caller's thread; retryAfterLogin runs
                // from there.
                new Thread(() -> retryAfterLogin(finalActivity)).start();
            } else {
                Utility.restartWithActivation(activity);
            }
        }
    }

    /**
     * On success the same instance resends its body, URL and listener, and the inactivity check
     * runs again; otherwise a BaseWalletActivity stores sendRequest as its post-login action and
     * launches authentication, and any other activity leaves the request unanswered.
     */
    private void retryAfterLogin(Activity activity) {
        NetworkState loginStatus = SealExtensionKt.fetchLoginStatus();
        if (loginStatus instanceof NetworkState.Success) {
            sendRequest();
        } else if (activity instanceof BaseWalletActivity) {
            BaseWalletActivity baseWalletActivity = (BaseWalletActivity) activity;
            baseWalletActivity.onLoginActionForRefreshToken = () -> sendRequest();
            Intent intent = new Intent(activity, AuthenticationActivity.class);
            baseWalletActivity.refreshTokenLauncher.launch(intent);
        }
    }

    /**
     * String.split drops trailing empty strings, so a URL ending in "/a/b/" still yields "b", and
     * a URL without a slash yields itself.
     */
    private String getLastUrlSegment() {
        String[] arr = url.split("/");

        return arr[arr.length - 1];
    }

}
