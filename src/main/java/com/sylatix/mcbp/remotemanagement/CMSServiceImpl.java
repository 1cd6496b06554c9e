package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.core.ApplicationInfo;
import com.sylatix.mcbp.core.MobileDeviceInfo;
import com.sylatix.mcbp.core.lde.containers.EnvironmentContainer;
import com.sylatix.mcbp.core.lde.services.LDERemoteManagementService;
import com.sylatix.mcbp.crypto.MCBPCryptoService;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.sylatix.mcbp.mirabex.HCEProcessType;
import com.sylatix.mcbp.userinterface.UIListener;
import com.sylatix.mcbp.utils.http.HttpFactory;
import com.sylatix.mcbp.utils.http.HttpPostRequest;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;
import java.util.Map;

/**
 * Builds the POST requests for the card management service. Each build method targets one path
 * under cmsConf.urlInit(), except the proof request. Each fills its body from its arguments,
 * requestMap or deviceInfo, and returns the request without sending it.
 */
public class CMSServiceImpl implements CMSService {

	public static final String	LOG_TAG						= "CMSServiceImpl ";
	private static final String A_CARD_HAS_BEEN_DELETED		= "A card has been deleted";
	private static final String DELETE_CARD					= "Delete card";
	private static final String NEW_CARD_PROFILE_RECEIVED	= "New Card Received";
	private static final String NEW_PAYMENT_TOKEN_RECEIVED	= "New Payment Token Received";
	private static final String PIN_CHANGED					= "PIN Changed";
	private static final String REMOTE_WIPE_RECEIVED		= "Remote Wipe Received";
	private static final String REMOTE_WIPE_SUCCESSFUL		= "Your card has been removed.";
	private static final String	ServiceProviderId			= "2000";
	private static final String WSP_ID						= "3000";
	private static final String YOUR_PIN_HAS_BEEN_CHANGED	= "Your PIN has been changed";
	private static final String YOU_HAVE_RECEIVED_A_NEW_CARD_PROFILE	= "You have received a new card";
	private static final String YOU_HAVE_RECEIVED_A_NEW_PAYMENT_TOKEN	= "You have received a payment token";

	private final ByteArrayFactory	baf			= ByteArrayFactory.getInstance();
	private final HttpFactory		httpFactory;
	private final Logger			log			= LoggerFactory.getInstance().getLogger(null);
	private final CMSConfiguration	cmsConf;
	private final MobileDeviceInfo	deviceInfo;
	private final MCBPJsonFactory	jsonFactory;
	private final LDERemoteManagementService	remoteManagementService;
	private final EnvironmentContainer	envContainer;
	private final MCBPCryptoService	crypto;
	private final MCBPNotificationManager	notificationManager;

	private String dc_id;
	private ByteArray generatedAuthCode;
	private HCEProcessType globalProcessType;
	private HCEToken hceToken; 

	private String logDetail_AuthCodeGeneration;
	private String notificationDate;
	/**
	 * Every builder except the go-online, proof and register ones reads its parameters from this
	 * map, so it must be assigned before those are called. A null map throws NullPointerException
	 * on the first get, and a missing key yields a null value.
	 */
	private Map<String, String> requestMap;
	private String retrievalReferenceNumber;
	private ByteArray sessionId;
	private UIListener ui;
	private String walletId;
	private ApplicationInfo applicationInfo;

	/**
	 * The collaborators are stored as given with no null checks; a null one fails only when a
	 * builder first uses it.
	 */
	public CMSServiceImpl(final HttpFactory httpFactory, final CMSConfiguration cmsConf, final MobileDeviceInfo deviceInfo
			, final MCBPJsonFactory jsonFactory, LDERemoteManagementService remoteManagementService
			, EnvironmentContainer envContainer, MCBPCryptoService crypto, MCBPNotificationManager notificationManager
			, ApplicationInfo applicationInfo) {
		this.httpFactory = httpFactory;
		this.cmsConf = cmsConf;
		this.deviceInfo = deviceInfo;
		this.jsonFactory = jsonFactory;
		this.remoteManagementService = remoteManagementService;
		this.envContainer = envContainer;
		this.crypto = crypto;
		this.notificationManager = notificationManager;
		this.applicationInfo = applicationInfo;
	}


	private HttpPostRequest buildChangeMobilePINRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/ChangeMobilePinV2";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "ChangeMobilePIN | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		// The session id is written only as a mask, while the user id and random number go to the
		// log as they are. The same three lines repeat in most builders and should be kept in
		// step.
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		// Map keys are case-sensitive: the function code is read from "FunctionCode", while every
		// other key here starts in lower case.
		httpPostRequest.put("functionCode", requestMap.get("FunctionCode"));
		httpPostRequest.put("cardToken", requestMap.get("mainCardToken"));
		httpPostRequest.put("version", "1.0");
		// The key is spelled mobilLogTime in every builder that sends it, so a rename must be made
		// in all of them.
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	private HttpPostRequest buildGetCampainListRequest() {
		final String url = cmsConf.urlInit() + "/GetCampaigns";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "GetCampainListRequest | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("resolution", requestMap.get("resolution"));
		httpPostRequest.put("deviceType", requestMap.get("deviceType"));
		return httpPostRequest;
	}
	
	private HttpPostRequest buildGetHCECardsFromWSPRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/getHCECards";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "GetHCECardsFromWSP | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	/**
	 * Start and end dates are passed through as the caller put them into the map; no format is
	 * checked here.
	 */
	private HttpPostRequest buildGetTransactionHistoryRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/GetHCECardTransactions";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "GetTransactionHistory | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("startDate", requestMap.get("startDate"));
		httpPostRequest.put("endDate", requestMap.get("endDate"));
		httpPostRequest.put("cardToken", requestMap.get("mainCardToken"));
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	/**
	 * No mobilLogTime is sent here, nor in the campaign, suspend and resume requests.
	 */
	private HttpPostRequest buildGetWaitingJobsRequest() {
		final String url = cmsConf.urlInit() + "/getWaitingJobs";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "GetWaitingJobs | uri = " + url);
		httpPostRequest.put("version", "1.0");
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		return httpPostRequest;
	}
	
	/**
	 * cardProfileId is optional: when it is null the parameter is left out entirely rather than
	 * sent empty. Nothing is logged for this call.
	 */
	private HttpPostRequest buildGoOnlineSyncRequest(final String cmsMPAId, final String cardProfileId) {
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(
				cmsConf.urlInit() + "/api/requestMobileCheck");
		httpPostRequest.put("issuerIdentifier", cmsConf.issuerIdentifier());
		httpPostRequest.put("cmsMPAId", cmsMPAId);
		if (cardProfileId != null) {
			httpPostRequest.put("cardProfileId", cardProfileId);
		}
		return httpPostRequest;
	}
	
	private HttpPostRequest buildInitiateDebitProvisionRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/AddDebitHCECard2";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "addDebitHCECard | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("limit", requestMap.get("limit"));
		httpPostRequest.put("mainCardToken", requestMap.get("mainCardToken"));
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	private HttpPostRequest buildInitiateDeleteRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/cancelHCECard";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "cancelHCECard | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		log.i(LOG_TAG+"requestMap start...");
		// The cancel request maps keys across: the map's mainCardNumber goes out as cardToken, and
		// the map's cardToken goes out as msuCardToken. Callers must fill both keys under these
		// names.
		httpPostRequest.put("cardToken", requestMap.get("mainCardNumber"));
		httpPostRequest.put("msuCardToken", requestMap.get("cardToken"));
		log.i("kaancardToken");
		log.i(LOG_TAG+"requestMap done");
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	private HttpPostRequest buildInitiatePrepaidProvisionRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/AddPrepaidHCECard";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "addDebitHCECard | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("limit", requestMap.get("limit"));
		httpPostRequest.put("mainCardToken", requestMap.get("mainCardToken"));
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	private HttpPostRequest buildInitiateProvisionRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/AddHCECardV2";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "addHCECard | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("limit", requestMap.get("limit"));
		httpPostRequest.put("limitRatio", requestMap.get("limitRatio"));
		httpPostRequest.put("limitUsage", requestMap.get("limitUsage"));
		httpPostRequest.put("mainCardToken", requestMap.get("mainCardToken"));
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	private HttpPostRequest buildInitiateResume() {
		final String url = cmsConf.urlInit() + "/InitiateResume";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "resume | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("mobileCardId", requestMap.get("mobileCardId"));
		return httpPostRequest;
	}

	/**
	 * Suspend and resume differ only in their path; both send just mobileCardId.
	 */
	private HttpPostRequest buildInitiateSuspend() {
		final String url = cmsConf.urlInit() + "/InitiateSuspend";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "suspend | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("mobileCardId", requestMap.get("mobileCardId"));
		return httpPostRequest;
	}
	
	/**
	 * The walletId parameter shadows the field of the same name; the request and the log both use
	 * the argument, never the field.
	 */
	private HttpPostRequest buildIsCardSyncronizedRequest(final String mobileLogTime, final String walletId) {
		final String url = cmsConf.urlInit() + "/IsCardSyncronized";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "IsCardSyncronized | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("mobileCardId", requestMap.get("mobileCardId"));
		httpPostRequest.put("transactionType", requestMap.get("transactionType"));
		httpPostRequest.put("walletId", walletId);
		log.i(LOG_TAG+"isCardSyncronized | req. parametes | mobileCardId = "+requestMap.get("mobileCardId"));
		log.i(LOG_TAG+"isCardSyncronized | req. parametes | transactionType = "+requestMap.get("transactionType"));
		log.i(LOG_TAG+"isCardSyncronized | req. parametes | walletId = "+walletId);
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	/**
	 * isAutoReplenish picks both the endpoint and the parameter set. Replenishment sends only the
	 * reference number, the authentication code and mainCardToken from the map. The wallet call
	 * sends the token's own data fields and no card token.
	 */
	private HttpPostRequest buildManageRequest(final HCEToken token, final boolean isAutoReplenish, final String mobileLogTime) {
		if(isAutoReplenish){
			log.i(LOG_TAG + "buildManageRequest | isAutoReplenish = YES...");
			final String url = cmsConf.urlInit() + "/ReplenishCertificateV2";
			final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
			log.i(LOG_TAG + "initiateReplenish | uri = " + url);
			log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
			log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
			log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
			httpPostRequest.put("retrievalReferenceNumber", token.getRetrievalReferenceNumber());
			httpPostRequest.put("authenticationCode", token.getAuthanticationCode());
			httpPostRequest.put("cardToken", requestMap.get("mainCardToken"));
			httpPostRequest.put("version", "1.0");
			httpPostRequest.put("mobilLogTime", mobileLogTime);
			log.i(LOG_TAG + "MANAGE | ManageWallet request parameters...");
			log.i(LOG_TAG + "MANAGE | ManageWallet RetrievalReferenceNumber = " + token.getRetrievalReferenceNumber());
			log.i(LOG_TAG + "MANAGE | ManageWallet AuthenticationCode = ***");
			log.i(LOG_TAG + "MANAGE | ManageWallet cardToken = " + (String) requestMap.get("mainCardToken"));
			log.i(LOG_TAG + "MANAGE | ManageWallet version = 1.0");

			return httpPostRequest;
		}
		else{
			log.i(LOG_TAG + "buildManageRequest | isAutoReplenish = NO...");
			final String url = cmsConf.urlInit() + "/ManageWalletV2";
			final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
			log.i(LOG_TAG + "registerToCMS | uri = " + url);
			log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
			log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
			log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
			httpPostRequest.put("data", token.getData());
			httpPostRequest.put("dataId", String.valueOf(token.getDataId()));
			// getSequenceNumber() must not return null here, since toString() is called on it
			// before the request is returned. The replenish branch never reads it.
			httpPostRequest.put("sequenceNumber", token.getSequenceNumber().toString());
			httpPostRequest.put("notificationDate", token.getNotificationDate());
			httpPostRequest.put("retrievalReferenceNumber", token.getRetrievalReferenceNumber());
			httpPostRequest.put("authenticationCode", token.getAuthanticationCode());
			httpPostRequest.put("version", "1.0");
			httpPostRequest.put("mobilLogTime", mobileLogTime);
			log.i(LOG_TAG + "MANAGE | ManageWallet request parameters...");
			log.i(LOG_TAG + "MANAGE | ManageWallet Data = " + token.getData());
			log.i(LOG_TAG + "MANAGE | ManageWallet DataId = " + token.getDataId());
			log.i(LOG_TAG + "MANAGE | ManageWallet SequenceNumber = " + token.getSequenceNumber().toString());
			log.i(LOG_TAG + "MANAGE | ManageWallet NotificationDate = " + token.getNotificationDate());
			// WspId and WalletId are only logged; neither is put into the request.
			log.i(LOG_TAG + "MANAGE | ManageWallet WspId = " + token.getWspId());
			log.i(LOG_TAG + "MANAGE | ManageWallet RetrievalReferenceNumber = " + token.getRetrievalReferenceNumber());
			log.i(LOG_TAG + "MANAGE | ManageWallet WalletId = " + token.getWalletId());
			log.i(LOG_TAG + "MANAGE | ManageWallet AuthenticationCode = ***");

			return httpPostRequest;
		}		
	}

	/**
	 * Unlike the other builders, this one takes its base URL from envContainer.getURL_RM() instead
	 * of cmsConf.urlInit(). It sends the MPA id and the proof as hex strings, so a null proof
	 * fails before any request is returned.
	 */
	private HttpPostRequest buildPostProofRequest(ServiceRequestUtils.ServiceRequestEnum requestType, ByteArray proof) {
		HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(envContainer.getURL_RM()+"/api/activation/proof");
		httpPostRequest.put("issuerIdentifier", cmsConf.issuerIdentifier());
		httpPostRequest.put("cmsMPAId", envContainer.getCMSMPA_ID().getHexString());
		httpPostRequest.put("proofRequest", proof.getHexString());
		// the request type adds no parameter, but a null one still fails here
		requestType.ordinal();
		return httpPostRequest;
	}

	/**
	 * Apart from version and mobilLogTime, this is the only builder whose parameter names start
	 * with an upper-case letter. The device fields are taken straight from deviceInfo.
	 */
	private HttpPostRequest buildRegisterRequest(final String notificationId, final String mobileLogTime) {
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(cmsConf.urlInit() + "/RegisterWalletV2");
		log.i(LOG_TAG + "registerToCMS | uri = " + cmsConf.urlInit() + "/RegisterWalletV2");
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);

		httpPostRequest.put("NotificationId", notificationId);
		httpPostRequest.put("OSName", deviceInfo.getOsName());
		httpPostRequest.put("OSVersion", deviceInfo.getOsVersion());
		httpPostRequest.put("OSFirmwareBuild", deviceInfo.getOsFirmwarebuild());
		httpPostRequest.put("Manufacturer", deviceInfo.getManufacturer());
		httpPostRequest.put("Model", deviceInfo.getModel());
		httpPostRequest.put("Product", deviceInfo.getProduct());
		httpPostRequest.put("OSMobileDeviceId", deviceInfo.getOsUniqueIdentifier());
		httpPostRequest.put("Imei", deviceInfo.getImei());
		httpPostRequest.put("MacAddress", deviceInfo.getMacAddress());
		httpPostRequest.put("NFCSupport", deviceInfo.getNfcSupport());
		httpPostRequest.put("version", "1.0");
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	private HttpPostRequest buildUpdateHCECardLimitRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/UpdateHCECard";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "UpdateHCECardLimit | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("limit", requestMap.get("limit"));
		httpPostRequest.put("limitRatio", requestMap.get("limitRatio"));
		httpPostRequest.put("limitUsage", requestMap.get("limitUsage"));
		// This sends the same limit fields as the AddHCECardV2 request, but the card token goes
		// out under cardToken instead of mainCardToken.
		httpPostRequest.put("cardToken", requestMap.get("mainCardToken"));
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
}
