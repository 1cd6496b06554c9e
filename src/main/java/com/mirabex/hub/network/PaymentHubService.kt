/*
 * Sends the payment hub's JSON POST requests through one shared OkHttp client and passes each
 * decoded reply, or an error, to the caller's PaymentHubResponseHandler. Each endpoint method
 * serializes its request with Gson, posts it to PaymentHubInit.baseUrl plus a service path and
 * hands the expected response class to executeRequest. An interceptor stamps every call with
 * session, device and hash headers, then writes RandNo, SessionId and cookie values from the reply
 * back into PaymentHubCustomerSession, so the next request's hash is built from them.
 * executeRequest chooses between a real network call and a seal-signing flow kept in the sealSign
 * and approveTransaction fields. It retries after a session refresh or login when a 401 or 403
 * carries error code 4026, and sends business failures to handleErrorResponse, which may open the
 * FDS screen or show dialogs.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.mirabex.hub.network

import android.content.Intent
import android.os.Build
import android.util.Base64
import com.valranix.appconnect.sdk.AppConnectInternal
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.GetCustomerCardsForPaymentResponse
import com.mirabex.hub.model.GetCitiesRes
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.GetCountriesRes
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.model.GetInfoComponentsRes
import com.mirabex.hub.model.GetVoucherRes
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.model.base.DocumentResponse
import com.mirabex.hub.sealSDK.ApproveTransactionResponse
import com.mirabex.hub.sealSDK.SealApproveTransaction
import com.mirabex.hub.sealSDK.SealSign
import com.mirabex.hub.sealSDK.SealTransaction
import com.mirabex.hub.sealSDK.SignType
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.leftmenu.model.GetContractDetailResponse
import com.mirabex.hub.ui.leftmenu.model.GetContractResponse
import com.mirabex.hub.ui.moi.models.ApplicationInfoResponse
import com.mirabex.hub.ui.moi.models.FaceIdDocumentResponse
import com.mirabex.hub.ui.moi.models.InvidiualInfoSaveResponse
import com.mirabex.hub.ui.moi.models.MoiContractsResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardApproveResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardDetailResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardInvidualInfoResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceApproveResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceResponse
import com.mirabex.hub.ui.moi.models.MoiGetBranchesResponse
import com.mirabex.hub.ui.moi.models.MoiGetCitiesResponse
import com.mirabex.hub.ui.moi.models.MoiGetDistrictsResponse
import com.mirabex.hub.ui.moi.models.MoiMoneySourceComboResponse
import com.mirabex.hub.ui.moi.models.MoiOtherProductsResponse
import com.mirabex.hub.ui.moi.models.MoiStep1Response
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.MoiStep3Response
import com.mirabex.hub.ui.moi.models.MoiStep4Response
import com.mirabex.hub.ui.moi.models.VideoInfoResponse
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRApproveResponse
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRParseResponse
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRValidateResponse
import com.mirabex.hub.ui.pays.models.CheckBeforeLoadForGsmResponse
import com.mirabex.hub.ui.pays.models.GetReceiptGsmRes
import com.mirabex.hub.ui.pays.models.PriceListForGsmResponse
import com.mirabex.hub.ui.pays.models.SendConfirmLoadForGsmRes
import com.mirabex.hub.ui.pazaramaMissingInformation.CheckPazaramaMissingInformationResponse
import com.mirabex.hub.ui.ulasimkart.GetCardsResponse
import com.mirabex.hub.ui.ulasimkart.GetCitiesResponse
import com.mirabex.hub.ui.ulasimkart.GetTransactionResponse
import com.mirabex.hub.util.HostAppEventData
import com.mirabex.hub.util.HostAppEventType
import com.mirabex.hub.util.PHResponseHandlerHolder
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.appVersionCode
import com.mirabex.hub.util.appVersionName
import com.mirabex.hub.util.logDebug
import com.mirabex.hub.util.runOnMainThread
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

object PaymentHubService {

    /**
     * Shared client built by initClient; every endpoint call and anyone using getHttpClient goes
     * through its interceptors and cookie jar.
     */
    private var httpClient: OkHttpClient? = null
    /**
     * Applied to the connect, write and read timeouts alike, but only when initClient builds a
     * client, so changing it alone does not affect the live client.
     */
    private var timeoutSeconds: Long = 120

    /**
     * Reported by isPending; nothing in this object assigns it.
     */
    private var pending = false
    /**
     * Approval callback for the seal flow, set through setApproveTransaction and replaced by
     * executeRequest each time it takes the seal branch; read back through getApproveTransaction.
     */
    private var approveTransaction: SealApproveTransaction? = null

    /**
     * Encoded path of the request being dispatched, written at the start of executeRequest and
     * read right after by shouldUseSealFlow to exclude two seal endpoints.
     */
    private var currentPath: String = ""

    /**
     * Pending seal sign; while it is non-null and isRequired is true, the next executeRequest on a
     * non-excluded path takes the seal branch and clears this field.
     */
    private var sealSign: SealSign? = null
    /**
     * Holds the request object most recently passed to an endpoint method; each call overwrites it
     * before sending.
     */
    private var lastPayload: Any? = null

    /**
     * Runs on first access to the object, so the client exists before any endpoint method can run.
     */
    init {
        initClient()
    }

    /**
     * Builds a new client and replaces any earlier one, which is also how a new timeoutSeconds
     * value takes effect. With the default of 120, the connect, write and read phases may each
     * last up to two minutes before a SocketTimeoutException reaches onFailure.
     */
    fun initClient() {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Outside production, full bodies and headers of every request and reply are logged; in
        // production logging is off.
        loggingInterceptor.setLevel(
            if (PaymentHubInit.isProduction)
                HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
        )

        // Server cookies are cached in memory and persisted through shared preferences obtained
        // from PaymentHubInit.context, so that context has to be set before this object is first
        // touched.
        val persistentCookieJar = PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(PaymentHubInit.context)
        )

        // The header interceptor is added before the logging interceptor, so logged requests
        // already carry the session, hash and device headers it adds.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .cookieJar(persistentCookieJar)
            .addInterceptor(createInterceptor())
            .addInterceptor(loggingInterceptor)
            .build()
    }


    /**
     * Like the other endpoint methods, records the request, serializes it with Gson, POSTs it as
     * JSON to baseUrl plus the service path and lets executeRequest decode the reply into the
     * named class. The method returns before any reply is handled, and the reply may be replaced
     * by the seal flow.
     */
    fun getContracts(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV2.svc/GetContracts")
            .post(body)
            .build()
        executeRequest(req, GetContractResponse::class.java, handler)
    }

    /**
     * Same pattern on the MOI service; the reply is decoded as MoiCreditCardDetailResponse.
     */
    fun getCreditCardDetail(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/CreditCardDetail")
            .post(body)
            .build()
        executeRequest(req, MoiCreditCardDetailResponse::class.java, handler)
    }

    /**
     * Decodes into the base BaseResponseMaximum, so the handler receives no endpoint-specific
     * model.
     */
    fun validateMobileApprovalCode(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV2.svc/FDSValidateMobileApprovalCode")
            .post(body)
            .build()
        executeRequest(req, BaseResponseMaximum::class.java, handler)
    }

    fun getCreditCardInvidualInfo(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/CreditCardInvidualInfo")
            .post(body)
            .build()
        executeRequest(req, MoiCreditCardInvidualInfoResponse::class.java, handler)
    }

    /**
     * One of three city lookups on different services: this one uses MaximumServiceV2 and
     * GetCitiesRes, getMoiCities uses the MOI service and getTransportCardCities uses the Asis
     * service, each with its own model.
     */
    fun getCitiesV2(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV2.svc/GetCitiesV2")
            .post(body)
            .build()
        executeRequest(req, GetCitiesRes::class.java, handler)
    }

    fun getCreditCardPrefenceApprove(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/CreditCardPrefenceApprove")
            .post(body)
            .build()
        executeRequest(req, MoiCreditCardPrefenceApproveResponse::class.java, handler)
    }


    fun getCountries(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV2.svc/GetCountries")
            .post(body)
            .build()
        executeRequest(req, GetCountriesRes::class.java, handler)
    }

    fun getCreditCardPrefence(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/CreditCardPrefence")
            .post(body)
            .build()
        executeRequest(req, MoiCreditCardPrefenceResponse::class.java, handler)
    }

    /**
     * Posted to the V3 service at the GetCustomerCardsForPaymentV6 path; the reply is decoded as
     * GetCustomerCardsForPaymentResponse.
     */
    fun getCustomerCardsForPayment(params: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = params
        val bodyJson = Gson().toJson(params)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV3.svc/GetCustomerCardsForPaymentV6")
            .post(body)
            .build()
        executeRequest(req, GetCustomerCardsForPaymentResponse::class.java, handler)
    }

    /**
     * Hub service call whose reply is decoded as DocumentResponse.
     */
    fun getDocument(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Hub/Service.svc/GetDocument")
            .post(body)
            .build()
        executeRequest(req, DocumentResponse::class.java, handler)
    }

    /**
     * Delegates to postExecutionRequest, so the reply shares the GetExecutionPaymentRes model with
     * getExecuteRefund.
     */
    fun getExecutionPayment(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        postExecutionRequest(
            request = request,
            path = "/Maximum/Hub/Service.svc/GetExecutionPayment",
            handler = handler
        )
    }

    /**
     * Decoded as GetInfoComponentsRes, a different model from the GetComponentsRes used by
     * postComponents and getMenu.
     */
    fun getInfoComponents(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Hub/Service.svc/GetInfoComponents")
            .post(body)
            .build()
        executeRequest(req, GetInfoComponentsRes::class.java, handler)
    }

    /**
     * Refund call on the Hub service that reuses the execution reply model through
     * postExecutionRequest.
     */
    fun getExecuteRefund(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        postExecutionRequest(
            request = request,
            path = "/Maximum/Hub/Service.svc/GetExecuteRefund",
            handler = handler
        )
    }

    /**
     * Decodes into the base BaseResponseMaximum, so only the shared success and error handling
     * applies.
     */
    fun sendMailContract(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV2.svc/SendMailContract")
            .post(body)
            .build()
        executeRequest(req, BaseResponseMaximum::class.java, handler)
    }

    fun getFaceIdDocument(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/FaceIdDocument")
            .post(body)
            .build()
        executeRequest(req, FaceIdDocumentResponse::class.java, handler)
    }

    /**
     * Posted to the V3 service; as with any endpoint, a successful reply that carries a financial
     * seal sign is routed through startSealTransaction rather than straight to the handler.
     */
    fun sendOrderForPaymentV5(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV3.svc/SendOrderForPaymentV5")
            .post(body)
            .build()
        executeRequest(req, SendOrderForPaymentRes::class.java, handler)
    }


    fun invidiualInfoSave(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/InvidiualInfoSave")
            .post(body)
            .build()
        executeRequest(req, InvidiualInfoSaveResponse::class.java, handler)
    }


    /**
     * Decodes into BaseResponseMaximum; the handler gets the base reply.
     */
    fun setCardSettings(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV2.svc/SetCardSettings")
            .post(body)
            .build()
        executeRequest(req, BaseResponseMaximum::class.java, handler)
    }

    /**
     * Goes through postComponents with the Hub GetMenu path, so the reply is decoded as
     * GetComponentsRes.
     */
    fun getMenu(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        postComponents(
            request = request,
            method = "/Maximum/Hub/Service.svc/GetMenu",
            handler = handler
        )
    }

    /**
     * V3 service call decoded into the base BaseResponseMaximum.
     */
    fun setEcoSystemPazaramaUserInfo(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV3.svc/SetEcoSystemPazaramaUserInfo")
            .post(body)
            .build()
        executeRequest(req, BaseResponseMaximum::class.java, handler)
    }

    fun getApplicationInfo(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/ApplicationInfo")
            .post(body)
            .build()
        executeRequest(req, ApplicationInfoResponse::class.java, handler)
    }

    /**
     * Replaces the stored approval callback; executeRequest overwrites it whenever it enters the
     * seal branch, so a value set here lasts only until the next sealed request.
     */
    fun setApproveTransaction(transaction: SealApproveTransaction?) {
        approveTransaction = transaction
    }

    fun moiCreditCardApprove(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/MoiCreditCardApprove")
            .post(body)
            .build()
        executeRequest(req, MoiCreditCardApproveResponse::class.java, handler)
    }

    /**
     * Setting a sign whose isRequired is true makes the next executeRequest, except on the
     * SealSignDirect and DocumentCreateById paths, take the seal branch instead of a network call;
     * that call clears the field again.
     */
    internal fun setSealSign(sealSign1: SealSign?) {
        sealSign = sealSign1
    }

    fun getBranches(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/GetBranches")
            .post(body)
            .build()
        executeRequest(req, MoiGetBranchesResponse::class.java, handler)
    }

    /**
     * Only stores the value; the current client keeps its old timeouts until initClient builds a
     * new one.
     */
    fun setTimeoutSeconds(seconds: Long) {
        timeoutSeconds = seconds
    }

    /**
     * MOI service city list, decoded as MoiGetCitiesResponse rather than the GetCitiesRes of
     * getCitiesV2.
     */
    fun getMoiCities(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/GetCities")
            .post(body)
            .build()
        executeRequest(req, MoiGetCitiesResponse::class.java, handler)
    }


    /**
     * Shares the MoiMoneySourceComboResponse model with getMoneySourceCombo although the two post
     * to different paths.
     */
    fun getComboInfos(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/GetComboInfos")
            .post(body)
            .build()
        executeRequest(req, MoiMoneySourceComboResponse::class.java, handler)
    }

    /**
     * Same final path segment as getContracts, but on the MOI service and decoded as
     * MoiContractsResponse instead of GetContractResponse.
     */
    fun getContractsMoi(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/GetContracts")
            .post(body)
            .build()
        executeRequest(req, MoiContractsResponse::class.java, handler)
    }

    fun getDistricts(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/GetDistricts")
            .post(body)
            .build()
        executeRequest(req, MoiGetDistrictsResponse::class.java, handler)
    }

    fun getMoneySourceCombo(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/MoneySourceCombo")
            .post(body)
            .build()
        executeRequest(req, MoiMoneySourceComboResponse::class.java, handler)
    }

    fun getOtherProducts(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/OtherProducts")
            .post(body)
            .build()
        executeRequest(req, MoiOtherProductsResponse::class.java, handler)
    }

    /**
     * First of four MOI step calls, each decoded into its own step model; nothing in this object
     * enforces the order in which they are called.
     */
    fun moiStep1(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/MoiStep1")
            .post(body)
            .build()
        executeRequest(req, MoiStep1Response::class.java, handler)
    }

    fun moiStep2(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/MoiStep2")
            .post(body)
            .build()
        executeRequest(req, MoiStep2Response::class.java, handler)
    }


    fun moiStep3(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/MoiStep3")
            .post(body)
            .build()
        executeRequest(req, MoiStep3Response::class.java, handler)
    }

    fun moiStep4(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/MoiStep4")
            .post(body)
            .build()
        executeRequest(req, MoiStep4Response::class.java, handler)
    }

    /**
     * GSM calls (price list, check before load, confirm load and receipt) all post to the GsmTL
     * service, each with its own reply model.
     */
    fun getPriceListForGsm(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/GsmTL/GsmTLService.svc/GetPriceListForGsm")
            .post(body)
            .build()
        executeRequest(req, PriceListForGsmResponse::class.java, handler)
    }

    /**
     * Hub service receipt sent through postVoucherRequest, so it is decoded as GetVoucherRes like
     * getVoucher, unlike getGsmReceipt which uses GetReceiptGsmRes.
     */
    fun getReceipt(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        postVoucherRequest(
            request = request,
            path = "/Maximum/Hub/Service.svc/GetReceipt",
            handler = handler
        )
    }


    /**
     * Receipt from the GsmTL service, decoded as GetReceiptGsmRes.
     */
    fun getGsmReceipt(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/GsmTL/GsmTLService.svc/GetReceipt")
            .post(body)
            .build()
        executeRequest(req, GetReceiptGsmRes::class.java, handler)
    }

    /**
     * Accepts a null payload; Gson turns null into the JSON literal null, which is then posted as
     * the body.
     */
    fun removeCard(payload: Any?, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = payload
        val bodyJson = Gson().toJson(payload)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Asis/Service.svc/RemoveCard")
            .post(body)
            .build()
        executeRequest(req, BaseResponseMaximum::class.java, handler)
    }


    /**
     * Returns the callback installed either by setApproveTransaction or by the last seal branch of
     * executeRequest.
     */
    fun getApproveTransaction(): SealApproveTransaction? {
        return approveTransaction
    }


    fun getSendConfirmLoadForGsm(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/GsmTL/GsmTLService.svc/GetSendConfirmLoadForGsm")
            .post(body)
            .build()
        executeRequest(req, SendConfirmLoadForGsmRes::class.java, handler)
    }

    /**
     * Returns the configured value, which may differ from the live client's timeouts if initClient
     * has not run since setTimeoutSeconds.
     */
    fun getTimeoutSeconds(): Long {
        return timeoutSeconds
    }

    /**
     * Builds the body from a single-entry map, so a card number "123" is posted as
     * {"CardNo":"123"}.
     */
    fun getTransaction(cardNo: String?, handler: PaymentHubResponseHandler<Any?>) {
        val payload = mapOf("CardNo" to cardNo)
        lastPayload = payload
        val json = Gson().toJson(payload)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Asis/Service.svc/GetTransaction")
            .post(body)
            .build()
        executeRequest(req, GetTransactionResponse::class.java, handler)
    }

    /**
     * Asis service call decoded as GetCardsResponse.
     */
    fun getCards(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Asis/Service.svc/GetCards")
            .post(body)
            .build()
        executeRequest(req, GetCardsResponse::class.java, handler)
    }

    fun getVideoInfo(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MOI/Service.svc/VideoInfo")
            .post(body)
            .build()
        executeRequest(req, VideoInfoResponse::class.java, handler)
    }

    /**
     * Shares postVoucherRequest with getReceipt, so both replies are decoded as GetVoucherRes.
     */
    fun getVoucher(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        postVoucherRequest(
            request = request,
            path = "/Maximum/MaximumServiceV2.svc/GetVoucher",
            handler = handler
        )
    }

    fun approveContract(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV2.svc/ApproveContract")
            .post(body)
            .build()
        executeRequest(req, BaseResponseMaximum::class.java, handler)
    }

    fun checkEcoSystemPazaramaUserInfo(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV3.svc/CheckEcoSystemPazaramaUserInfo")
            .post(body)
            .build()
        executeRequest(req, CheckPazaramaMissingInformationResponse::class.java, handler)
    }

    /**
     * Like removeCard, accepts a nullable payload and decodes into BaseResponseMaximum.
     */
    fun addCard(payload: Any?, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = payload
        val bodyJson = Gson().toJson(payload)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Asis/Service.svc/AddCard")
            .post(body)
            .build()
        executeRequest(req, BaseResponseMaximum::class.java, handler)
    }

    /**
     * BKM QR approve, parse and validate use lower-case path segments on the Hub service, each
     * with its own reply model.
     */
    fun getBkmQrApprove(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Hub/Service.svc/getbkmqrapprove")
            .post(body)
            .build()
        executeRequest(req, GetBKMQRApproveResponse::class.java, handler)
    }

    fun getBkmQrParse(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Hub/Service.svc/getbkmqrparse")
            .post(body)
            .build()
        executeRequest(req, GetBKMQRParseResponse::class.java, handler)
    }

    fun getBkmQrValidate(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Hub/Service.svc/getbkmqrvalidate")
            .post(body)
            .build()
        executeRequest(req, GetBKMQRValidateResponse::class.java, handler)
    }

    fun getCheckBeforeLoadForGsm(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/GsmTL/GsmTLService.svc/GetCheckBeforeLoadForGsm")
            .post(body)
            .build()
        executeRequest(req, CheckBeforeLoadForGsmResponse::class.java, handler)
    }

    /**
     * Asis service city list, decoded as the GetCitiesResponse imported from the ulasimkart
     * package.
     */
    fun getTransportCardCities(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/Asis/Service.svc/GetCities")
            .post(body)
            .build()
        executeRequest(req, GetCitiesResponse::class.java, handler)
    }

    /**
     * Exposes the shared client, so requests sent through it also get the session headers and
     * update the session from reply headers.
     */
    fun getHttpClient(): OkHttpClient? {
        return httpClient
    }

    /**
     * V3 seal approval call decoded as ApproveTransactionResponse.
     */
    fun sealSignApprove(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV3.svc/SealSignApprove")
            .post(body)
            .build()
        executeRequest(req, ApproveTransactionResponse::class.java, handler)
    }

    fun getContractDetail(request: Any, handler: PaymentHubResponseHandler<Any?>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV2.svc/GetContractDetail")
            .post(body)
            .build()
        executeRequest(req, GetContractDetailResponse::class.java, handler)
    }

    /**
     * The caller chooses the reply class. shouldUseSealFlow excludes this path, so it is sent over
     * HTTP even while a required seal sign is pending, and that sign is left in place.
     */
    fun sealSignDirect(request: Any, handler: PaymentHubResponseHandler<Any?>, localRespType: Class<*>) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + "/Maximum/MaximumServiceV3.svc/SealSignDirect")
            .post(body)
            .build()
        executeRequest(req, localRespType, handler)
    }

    /**
     * Shared body of getExecutionPayment and getExecuteRefund; only the path differs, and the
     * reply is always decoded as GetExecutionPaymentRes.
     */
    private fun postExecutionRequest(
        request: Any,
        path: String,
        handler: PaymentHubResponseHandler<Any?>
    ) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + path)
            .post(body)
            .build()
        executeRequest(req, GetExecutionPaymentRes::class.java, handler)
    }

    /**
     * Shared body of getReceipt and getVoucher; the reply is always decoded as GetVoucherRes.
     */
    private fun postVoucherRequest(
        request: Any,
        path: String,
        handler: PaymentHubResponseHandler<Any?>,
    ) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + path)
            .post(body)
            .build()
        executeRequest(req, GetVoucherRes::class.java, handler)
    }

    /**
     * Public, so callers can post to any components path; the parameter named method holds that
     * path, and the reply is decoded as GetComponentsRes.
     */
    fun postComponents(
        request: Any,
        method: String,
        handler: PaymentHubResponseHandler<Any?>
    ) {
        lastPayload = request
        val bodyJson = Gson().toJson(request)
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJson)
        val req = Request.Builder()
            .url(PaymentHubInit.baseUrl + method)
            .post(body)
            .build()
        executeRequest(req, GetComponentsRes::class.java, handler)
    }

    /**
     * Runs for every call on the shared client: it adds headers built from the current session,
     * sends the request, then copies RandNo, SessionId and, once, the cookie from the reply back
     * into the session.
     */
    private fun createInterceptor(): Interceptor {
        return Interceptor { chain ->
            val session = PaymentHubCustomerSession
            val originalRequest = chain.request()

            // Unix time in whole seconds as text, for example 12345678 ms gives "12345".
            val timestamp = (System.currentTimeMillis() / 1000L).toString()
            // Computed from the session values before this reply updates them, so the hash matches
            // the RandNo and SessionId sent in the same request.
            val hash = computeHash(timestamp)

            val requestBuilder = originalRequest.newBuilder()

            val deviceInfo =
                "MODEL:${Build.MODEL} MANUFACTURER:${Build.MANUFACTURER} BRAND:${Build.BRAND} PRODUCT:${Build.PRODUCT}"

            // header() replaces any header of the same name already on the request, so these
            // values override whatever the caller set; nullable session fields are sent as empty
            // strings.
            requestBuilder.header("Content-Type", "application/json; charset=utf-8")
                .header("ClientId", "android")
                .header("TimeStamp", timestamp)
                .header("Hash", hash)
                .header("UserId", session.userId)
                .header("DeviceId", session.deviceId)
                .header("SessionId", session.sessionId)
                .header("RandNo", session.randNo)
                .header("isRooted", PaymentHubInit.isRooted.toString())
                .header("MaximumVersion", PaymentHubInit.context?.appVersionName() ?: "")
                .header("MaximumVersionCode", PaymentHubInit.context?.appVersionCode().toString())
                .header("OsVersion", Build.VERSION.RELEASE)
                .header("OsApiLevel", Build.VERSION.SDK_INT.toString())
                .header("isChannel", "true")
                .header("DeviceInfo", deviceInfo)
                .header("User-Agent", "HasDeviceNfc/true")
                .header("AccessToken", session.accessToken ?: "")
                .header("OwnerId", session.ownerId ?: "")
                .header("flowId", session.flowId ?: "")
                .header("isSealActive", session.isSealActive ?: "")
                .header("Fingerprint", session.fingerprint ?: "")

            // Added with addHeader, which appends, so a Cookie header already on the incoming
            // request stays next to this one.
            requestBuilder.addHeader("Cookie", session.cookie)

            // POST and PUT are rebuilt with the original body, and the non-null assertion requires
            // them to have one; other methods keep what newBuilder copied.
            val newRequest = when (originalRequest.method()) {
                "POST" -> requestBuilder.post(originalRequest.body()!!).build()
                "PUT" -> requestBuilder.put(originalRequest.body()!!).build()
                else -> requestBuilder.build()
            }

            // Runs the rest of the chain, including the logging interceptor, and the network call
            // itself.
            val response = chain.proceed(newRequest)

            val newRandNo = response.header("RandNo")
            val newSessionId = response.header("SessionId")

            // Blank or missing header values leave the session unchanged, so a reply without them
            // does not wipe the current RandNo or SessionId.
            if (!newRandNo.isNullOrBlank()) session.randNo = newRandNo
            if (!newSessionId.isNullOrBlank()) session.sessionId = newSessionId

            // The cookie is taken from Set-Cookie only while the session has none; once set, later
            // replies do not replace it here. Only the last Set-Cookie value is read and passed to
            // PaymentHubInit.parseCookie.
            if (session.cookie.isEmpty()) {
                val cookieList = response.header("Set-Cookie", session.cookie) ?: ""
                session.cookie = PaymentHubInit.parseCookie(cookieList)
            }

            logDebug("RandNoControl: " + session.randNo)
            // The listener is notified after every reply while randNo is non-blank, even when
            // nothing changed.
            if (session.randNo.isNotBlank()) {
                logDebug("PaymentHubCustomer: " + session.randNo)
                PaymentHubInit.headerListener?.onHeadersChanged(
                    session.randNo,
                    session.sessionId,
                    session.cookie
                )
            }

            // Returned with its body unread, so the enqueue callback can still consume it.
            response
        }
    }

    /**
     * Concatenates "android", the hash key, the timestamp, userId, deviceId, sessionId and randNo
     * in that exact order, hashes the UTF-8 bytes with SHA-256 and Base64-encodes the 32-byte
     * digest. Base64.DEFAULT ends the 44-character result with a newline, which trim removes. On
     * any exception the error is logged and an empty string is returned and sent as the Hash
     * header.
     */
    private fun computeHash(timestamp: String): String {
        val hashKey = PaymentHubInit.hashKey
        val session = PaymentHubCustomerSession

        val data = "android" + hashKey + timestamp + session.userId + session.deviceId + session.sessionId + session.randNo
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = digest.digest(data.toByteArray())
            Base64.encodeToString(bytes, Base64.DEFAULT).trim()
        } catch (e: Exception) {
            PaymentHubLogger.logError("hash", e)
            ""
        }
    }

    /**
     * True only when a seal sign is stored, its isRequired is true and the path just written to
     * currentPath is neither SealSignDirect nor DocumentCreateById; currentPath is the encoded
     * path, without host or query.
     */
    private fun shouldUseSealFlow(): Boolean {
        return sealSign != null && sealSign?.isRequired == true
                && currentPath != "/Maximum/MaximumServiceV3.svc/SealSignDirect"
                && currentPath != "/Maximum/MaximumServiceV3.svc/DocumentCreateById"
    }

    /**
     * Dispatches one request and routes the outcome to the handler. It either sends the request
     * or, in the seal flow, sends nothing and waits for approveTransaction.onApproved. On HTTP
     * success it parses, then checks business success and seal signing; on HTTP failure it handles
     * 401 and 403 separately from other codes.
     */
    private fun executeRequest(
        request: Request,
        localRespType: Class<*>,
        handler: PaymentHubResponseHandler<Any?>
    ) {
        // Must be written before shouldUseSealFlow runs, because that check compares against it.
        currentPath = request.url().encodedPath()
        var call: Call? = null
        // In the seal branch the prepared request is not sent. The confirmation is accepted,
        // sealSign is cleared so only one request goes this way, and the handler is reached only
        // through the new approveTransaction.
        if (shouldUseSealFlow()) {
            SealTransaction.acceptConfirmation()
            sealSign = null
            approveTransaction = object : SealApproveTransaction {
                override fun onApproved(localResp: BaseResponseMaximum) {
                    // The handler is called only when the approval reply succeeds and carries a
                    // non-empty approveResponse; otherwise nothing reaches it. The reply class
                    // must extend BaseResponseMaximum, or the cast throws.
                    if (localResp.success) {
                        if (!localResp.approveResponse.isNullOrEmpty()) {
                            val reqResp = Gson().fromJson(localResp.approveResponse, localRespType) as BaseResponseMaximum
                            handleResponse(localResp.approveResponse, reqResp, localRespType, handler)
                        }
                    }
                }
            }
        } else {
            // Normal branch: a call on the shared client, which the interceptor will decorate.
            call = httpClient?.newCall(request)
        }

        if (call != null) {
            // The call is handed to AppConnectInternal.okHttpEnqueue with this callback; each path
            // switches to the main thread with runOnMainThread before touching the handler.
            AppConnectInternal.okHttpEnqueue(call, object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    runOnMainThread {
                        // A timeout gets a fixed message; any other IOException gets error_desc
                        // followed by its class name, for example "…\n(UnknownHostException)". The
                        // handler receives the exception with a null reply.
                        val errorData = if (e is SocketTimeoutException) {
                            "İşlem zaman aşımına uğradı."
                        } else {
                            "${PaymentHubInit.context?.getString(R.string.error_desc)}\n(${e::class.java.simpleName})"
                        }

                        handler.onResponse(IllegalStateException(errorData), null)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {

                        val contentType = response.header("Content-Type")
                        // A missing Content-Type passes this check. A value such as "text/html;
                        // charset=utf-8" fails and the body is closed unread, while
                        // "application/json" passes.
                        if (contentType != null && !contentType.contains("json")) {
                            response.close()
                            runOnMainThread {
                                handler.onResponse(IllegalStateException(PaymentHubInit.context?.getString(R.string.error_desc)), null)
                            }
                            return
                        }

                        // The body is read once, on the worker thread, before switching threads.
                        // string() consumes it, so it cannot be read again. An empty or malformed
                        // body becomes a generic error.
                        val body = response.body()?.string()
                        val localResp = try {
                            // The safe cast gives null when the chosen class does not extend
                            // BaseResponseMaximum, so such a class always ends in the generic
                            // error below.
                            Gson().fromJson(body, localRespType) as? BaseResponseMaximum
                        } catch (e: Exception) {
                            null
                        }
                        if (localResp == null) {
                            runOnMainThread {
                                handler.onResponse(IllegalStateException(PaymentHubInit.context?.getString(R.string.error_desc)), null)
                            }
                            return
                        }

                        runOnMainThread {

                            // A business failure goes to handleResponse for error and FDS
                            // handling. A success whose sealSign has a non-empty AuthId and the
                            // financial type goes to startSealTransaction instead. Any other
                            // success is passed on as is.
                            if (!localResp.success) {
                                handleResponse(body, localResp, localRespType, handler)
                            } else {
                                if (hasFinancialSealSign(localResp)) {
                                    startSealTransaction(localResp, localRespType, handler)
                                } else {
                                    handleResponse(body, localResp, localRespType, handler)
                                }
                            }
                        }
                    } else {
                        // Read on the worker thread before switching, since the body can be read
                        // only once.
                        val errorBody = response.body()?.string()
                        runOnMainThread {
                            // 401 and 403 are parsed for error code 4026; any other status, for
                            // example 500, reaches the handler as error_desc followed by "\n(500)"
                            // with a null reply.
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                                    val resp = try {
                                        Gson().fromJson(
                                            errorBody,
                                            localRespType
                                        ) as? BaseResponseMaximum
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // error code 4026 triggers a session refresh before the request is sent again
                                    if (resp?.rError?.errorCode == "4026") {
                                        // The same Request object is replayed later, so the
                                        // interceptor adds fresh headers and a new hash on the
                                        // retry.
                                        requestWithSession(request, localRespType, handler)
                                    } else {
                                        // On this path the handler is never called; the logged-in
                                        // flag is cleared and, if there was a body, the raw error
                                        // body goes to unauthorizedConsumer.
                                        PaymentHubInit.isLoggedIn = false
                                        if (errorBody != null) {
                                            PaymentHubInit.unauthorizedConsumer?.accept(errorBody)
                                        }
                                    }
                                }

                                else -> handler.onResponse(
                                    IllegalStateException(
                                        PaymentHubInit.context
                                            ?.getString(R.string.error_desc) + "\n(${response.code()})"
                                    ), null
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Both parts must hold: with a null sealSign, AuthId reads as null, isNullOrEmpty is true and
     * the result is false.
     */
    private fun hasFinancialSealSign(maximum: BaseResponseMaximum): Boolean {
        return maximum.sealSign?.AuthId.isNullOrEmpty().not() &&
                maximum.sealSign?.Type == SignType.Financial.value
    }

    /**
     * Stores the reply's seal sign, so when its isRequired is true the next non-excluded
     * executeRequest takes the seal branch. The handler gets the decoded seal payload parsed into
     * responseClass with a null error; handleErrorResponse is not consulted, so a decoded reply
     * with success false reaches the handler without FDS handling.
     */
    private fun startSealTransaction(
        maximum: BaseResponseMaximum,
        responseClass: Class<*>,
        handler: PaymentHubResponseHandler<Any?>,
    ) {
        sealSign = maximum.sealSign
        SealTransaction.authorize(sealSign?.AuthId) { decodedSeal ->
            handler.onResponse(null, Gson().fromJson(decodedSeal as String?, responseClass) as BaseResponseMaximum)
        }
    }

    /**
     * Registers sessionRefreshCallback, then starts the refresh through sessionRefreshListener.
     * The request is replayed only when something invokes that callback: with true it is sent
     * again at once; otherwise the login screen is opened and the replay waits for
     * loginResultCallback.
     */
    private fun requestWithSession(
        request: Request,
        responseClass: Class<*>,
        handler: PaymentHubResponseHandler<Any?>,
    ) {
        PaymentHubInit.apply {
            sessionRefreshCallback = { result ->
                if (result == true) {
                    executeRequest(request, responseClass, handler)
                } else {
                    runOnMainThread {
                        // The callback clears itself and sessionRefreshCallback before replaying,
                        // so a second login result cannot send the request again.
                        loginResultCallback = {
                            loginResultCallback = null
                            sessionRefreshCallback = null

                            activityReference?.get()?.showLoading()

                            executeRequest(request, responseClass, handler)
                        }

                        // The listener is told the refresh failed, loading is hidden, and the
                        // login activity is started for a result with requestCodeLogin; each step
                        // is skipped if there is no current activity.
                        sessionRefreshListener?.invoke(false)
                        activityReference?.get()?.hideLoading()
                        activityReference?.get()?.startActivityForResult(
                            Intent(context, loginActivityClass),
                            PHBaseActivity.requestCodeLogin
                        )
                    }
                }
            }

            // Only starts the refresh and returns; nothing here waits for it.
            sessionRefreshListener?.invoke(true)
        }
    }

    /**
     * Public entry for replies decoded elsewhere, such as the seal approval callback; it moves the
     * work to the main thread before handleErrorResponse can touch activities.
     */
    fun handleResponse(
        responseBody: String?,
        localResp: BaseResponseMaximum,
        localRespType: Class<*>,
        handler: PaymentHubResponseHandler<Any?>
    ) {
        runOnMainThread {
            handleErrorResponse(localResp, handler, localRespType, responseBody)
        }
    }

    /**
     * A success goes straight to the handler. A failure without fdsResult becomes an exception
     * carrying rError's message, passed together with the reply. A failure with fdsResult takes
     * the FDS branches below.
     */
    private fun handleErrorResponse(
        localResp: BaseResponseMaximum,
        handler: PaymentHubResponseHandler<Any?>,
        localRespType: Class<*>,
        responseBody: String?,
    ) {
        if (localResp.success) {
            handler.onResponse(null, localResp)
            return
        }

        val fdsResultModel = localResp.rError?.fdsResult
        if (fdsResultModel != null) {
            // Stored before any branch in shared holders; only one is kept, so a later FDS reply
            // replaces the handler and type of an earlier one.
            PHResponseHandlerHolder.responseHandler = handler
            PaymentHubInit.fdsResponseType = localRespType

            // Without a live activity the method returns and the handler is never called.
            val activity = PaymentHubInit.activityReference?.get() ?: return

            // FDS flow
            when {
                // Flags are checked in order and only the first true one acts; if none is true,
                // nothing happens and the handler is not called.
                fdsResultModel.isFdsRequired -> {
                    val intent = Intent(activity, PaymentHubInit.fdsActivityClass)
                    // The raw reply body is passed under "fds1" with a RequestFromHub flag, and
                    // the activity is started for a result with request code 48.
                    intent.putExtra("fds1", responseBody)
                    intent.putExtra("RequestFromHub", true)
                    activity.startActivityForResult(intent, 48)
                }
                fdsResultModel.isLogOff -> {
                    activity.showMessageDialog(localResp.rError?.errorMessage) {
                        // After the dialog is dismissed, the host app is told to log off; the
                        // handler is not called.
                        logOff()
                    }
                }
                fdsResultModel.isRetry -> {
                    activity.showMessageDialog(localResp.rError?.errorMessage) {
                        notifyHandlerRetry(handler, localResp)
                    }
                }
                fdsResultModel.isCancel -> {
                    activity.showMessageDialog(localResp.rError?.errorMessage) {
                        notifyHandlerCancel(handler, localResp)
                    }
                }
                fdsResultModel.isBlocked -> {
                    // A blocked result is delivered at once, without a dialog, as an error
                    // together with the reply.
                    handler.onResponse(IllegalStateException(localResp.rError?.errorMessage), localResp)
                }
            }
        } else {
            // The reply is passed along with the exception so callers can read rError beyond its
            // message.
            handler.onResponse(IllegalStateException(localResp.rError?.errorMessage), localResp)
        }
    }

    private fun logOff() {
        // Sends a LOG_OFF event to the host app's consumer; nothing happens if no consumer is set.
        PaymentHubInit.hostAppEventConsumer?.accept(HostAppEventData(HostAppEventType.LOG_OFF))
    }

    /**
     * Reports the failed reply with a null error; the caller can tell this from a real success
     * only by the reply's success field, which is false here.
     */
    private fun notifyHandlerRetry(
        handler: PaymentHubResponseHandler<Any?>,
        response: BaseResponseMaximum
    ) {
        handler.onResponse(null, response)
    }

    /**
     * Identical to the retry path: the reply has success false and no exception, so the caller
     * must check the reply to react to the cancel.
     */
    private fun notifyHandlerCancel(
        handler: PaymentHubResponseHandler<Any?>,
        response: BaseResponseMaximum
    ) {
        handler.onResponse(null, response)
    }

    /**
     * Returns the pending flag.
     */
    fun isPending() = pending
}
