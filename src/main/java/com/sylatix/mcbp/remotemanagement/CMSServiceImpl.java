package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.core.ApplicationInfo;
import com.sylatix.mcbp.core.MobileDeviceInfo;
import com.sylatix.mcbp.core.lde.LDEState;
import com.sylatix.mcbp.core.lde.ProvisionSUKResult;
import com.sylatix.mcbp.core.lde.Provision_DC_CP_Result;
import com.sylatix.mcbp.core.lde.TransactionLog;
import com.sylatix.mcbp.core.lde.WipeCardResult;
import com.sylatix.mcbp.core.lde.WipeSukResult;
import com.sylatix.mcbp.core.lde.WipeWalletResult;
import com.sylatix.mcbp.core.lde.containers.EnvironmentContainer;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.lde.data.mobilecheck.DC_CP_Logs;
import com.sylatix.mcbp.core.lde.data.mobilecheck.DC_CP_Tx_Log;
import com.sylatix.mcbp.core.lde.data.mobilecheck.MPA_Data;
import com.sylatix.mcbp.core.lde.data.mobilecheck.MPA_SpecificData;
import com.sylatix.mcbp.core.lde.data.mobilecheck.MobileCheckResponse;
import com.sylatix.mcbp.core.lde.services.LDERemoteManagementService;
import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP;
import com.sylatix.mcbp.core.mcbpcards.profile.SyncroizeInfo;
import com.sylatix.mcbp.core.mcbpcards.profile.VisaKey;
import com.sylatix.mcbp.crypto.MCBPCryptoService;
import com.sylatix.mcbp.crypto.MMPPCryptoException;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.sylatix.mcbp.mirabex.HCEProcessType;
import com.sylatix.mcbp.mirabex.ManageWalletResult;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.sylatix.mcbp.mirabex.TestLog;
import com.sylatix.mcbp.mirabex.wspresponse.CampainResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ChangeMobilePinResponse;
import com.sylatix.mcbp.mirabex.wspresponse.HCESingleton;
import com.sylatix.mcbp.mirabex.wspresponse.ResAddHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetCampaignResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetWaitingJobsResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResTransactionHistory;
import com.sylatix.mcbp.mirabex.wspresponse.SyncronizeResponse;
import com.sylatix.mcbp.userinterface.UIListener;
import com.sylatix.mcbp.utils.http.HttpFactory;
import com.sylatix.mcbp.utils.http.HttpPostRequest;
import com.sylatix.mcbp.utils.http.HttpResponse;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.bytes.DefaultByteArrayImpl;
import com.sylatix.mobile_api.utils.Utils;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CMSServiceImpl implements CMSService {

	/**
	 * Prefix the request builders put on their log lines; it is public and static, so other
	 * classes can reuse the same tag.
	 */
	public static final String	LOG_TAG						= "CMSServiceImpl ";
	private static final String A_CARD_HAS_BEEN_DELETED		= "A card has been deleted";
	private static final String DELETE_CARD					= "Delete card";
	private static final String NEW_CARD_PROFILE_RECEIVED	= "New Card Received";
	private static final String NEW_PAYMENT_TOKEN_RECEIVED	= "New Payment Token Received";
	private static final String PIN_CHANGED					= "PIN Changed";
	private static final String REMOTE_WIPE_RECEIVED		= "Remote Wipe Received";
	private static final String REMOTE_WIPE_SUCCESSFUL		= "Your card has been removed.";
	/**
	 * Fixed identifiers; WSP_ID holds the same text that generateAuthenticationCode sets as the
	 * WSP id of each new HCEToken.
	 */
	private static final String	ServiceProviderId			= "2000";
	private static final String WSP_ID						= "3000";
	private static final String YOUR_PIN_HAS_BEEN_CHANGED	= "Your PIN has been changed";
	private static final String YOU_HAVE_RECEIVED_A_NEW_CARD_PROFILE	= "You have received a new card";
	private static final String YOU_HAVE_RECEIVED_A_NEW_PAYMENT_TOKEN	= "You have received a payment token";

	/**
	 * Single factory for turning strings and hex text into ByteArray values; the parse, PIN-block
	 * and proof methods all depend on it.
	 */
	private final ByteArrayFactory	baf			= ByteArrayFactory.getInstance();
	private final HttpFactory		httpFactory;
	/**
	 * Logger fetched once with a null name; each message carries its own class-name prefix instead
	 * of relying on a tag.
	 */
	private final Logger			log			= LoggerFactory.getInstance().getLogger(null);
	/**
	 * Source of the base URL that every WSP builder appends its path to, and of the issuer
	 * identifier sent by the go-online sync and proof builders.
	 */
	private final CMSConfiguration	cmsConf;
	/**
	 * Device details: sent field by field at registration, serialized for manage step 12, embedded
	 * in the mobile-check data, and used to compute the device fingerprint when none is stored
	 * yet.
	 */
	private final MobileDeviceInfo	deviceInfo;
	/**
	 * Turns each response body into its typed result, and serializes the device info, mobile-check
	 * data, proof container and service response that leave the device.
	 */
	private final MCBPJsonFactory	jsonFactory;
	/**
	 * Local store behind all card, SUK, PIN-hash, key and sync operations; most calls reach it
	 * through getRemoteManagmentService, while saveDerivedPin uses the field directly.
	 */
	private final LDERemoteManagementService	remoteManagementService;
	/**
	 * Holds the mobile MAC and confidentiality keys, the CMSMPA_ID and the remote-management URL;
	 * session keys, PIN blocks, the authentication code and proof requests are all derived from
	 * its contents.
	 */
	private final EnvironmentContainer	envContainer;
	/**
	 * Provides the AES, CTR-mode, CBC-MAC, SHA-256 and SHA-512 MAC operations used by the manage
	 * protocol, the authentication code and the activation proof.
	 */
	private final MCBPCryptoService	crypto;
	/**
	 * May be null; every task checks it before publishing, so a service built without one still
	 * runs its tasks, only without notifications.
	 */
	private final MCBPNotificationManager	notificationManager;

	/**
	 * Card ID under which saveDerivedPin stores the PIN hash; only setDc_id assigns it, so it has
	 * to be set before a PIN step of the manage chain runs.
	 */
	private String dc_id;
	/**
	 * Code from the last successful generateAuthenticationCode; each attempt first resets it to
	 * null, and openManageSession returns a validation error instead of sending anything while it
	 * is null.
	 */
	private ByteArray generatedAuthCode;
	/**
	 * Process type of the function being handled; openManageSession assigns it from each reply's
	 * function type, and the success result builder reads it from here.
	 */
	private HCEProcessType globalProcessType;
	/**
	 * Token carrying the authentication code, notification date, retrieval reference number, WSP
	 * id and wallet ID; generateAuthenticationCode creates it, openManageSession adds data, data
	 * ID and sequence number before each request, and buildManageRequest reads all of them.
	 */
	private HCEToken hceToken; 

	/**
	 * Running trace of generateAuthenticationCode's steps, appended to on every call; nothing in
	 * this class clears it, and openManageSession quotes it when no authentication code exists.
	 */
	private String logDetail_AuthCodeGeneration;
	/**
	 * Taken, like the retrieval reference number below, from fixed offsets of the notification
	 * message and copied onto the new HCEToken.
	 */
	private String notificationDate;
	/**
	 * Caller-supplied request values keyed by name (limit, mainCardToken, newPIN and others);
	 * builders and PIN steps read it directly, so setRequestMap must come first or the get calls
	 * throw NullPointerException.
	 */
	private Map<String, String> requestMap;
	private String retrievalReferenceNumber;
	/**
	 * 29-byte session ID decrypted from the notification message; it keys the session MAC and
	 * confidentiality keys and the authentication code, so step data can only be parsed under the
	 * session that produced it.
	 */
	private ByteArray sessionId;
	private UIListener ui;
	/**
	 * Wallet ID given to generateAuthenticationCode when a sequence-0 manage call regenerates the
	 * code; it feeds the device fingerprint only when no fingerprint is stored yet.
	 */
	private String walletId;
	/**
	 * Supplies the RFU, status and version fields of the mobile-check data.
	 */
	private ApplicationInfo applicationInfo;

	/**
	 * Only stores the collaborators; no request is sent, and the session fields stay null until
	 * generateAuthenticationCode and the setters fill them.
	 */
	public CMSServiceImpl(final HttpFactory httpFactory, final CMSConfiguration cmsConf, final MobileDeviceInfo deviceInfo
			, final MCBPJsonFactory jsonFactory, LDERemoteManagementService remoteManagementService
			, EnvironmentContainer envContainer, MCBPCryptoService crypto, MCBPNotificationManager notificationManager
			, ApplicationInfo applicationInfo) {
		// Every dependency is final and assigned once here, so swapping the HTTP factory, keys
		// container or crypto service means building a new instance.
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


	/**
	 * Static accessor the anonymous task classes use to reach the manager; it returns the stored
	 * reference unchanged, which may be null.
	 */
	private static MCBPNotificationManager notificationManagerOf(CMSServiceImpl service) {
		return service.notificationManager;
	}

	/**
	 * Request shared by changeMobilePIN, resetMobilePIN and setMobilePIN: all three post to
	 * ChangeMobilePinV2, and the FunctionCode entry of requestMap is the only field that differs
	 * between them; mainCardToken goes out as cardToken.
	 */
	private HttpPostRequest buildChangeMobilePINRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/ChangeMobilePinV2";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "ChangeMobilePIN | uri = " + url);
		// The static CustomerSession user ID and random number are logged while the session ID is
		// masked; each builder that targets the WSP base URL repeats these three lines.
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		httpPostRequest.put("functionCode", requestMap.get("FunctionCode"));
		httpPostRequest.put("cardToken", requestMap.get("mainCardToken"));
		httpPostRequest.put("version", "1.0");
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	/**
	 * Campaign request: only the resolution and deviceType entries of requestMap are sent, with no
	 * log time and no card data.
	 */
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
	
	/**
	 * Card-list request carrying only the log time; every timed builder uses the key mobilLogTime,
	 * so its spelling has to stay identical across them.
	 */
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
	 * History request: the date range comes from requestMap's startDate and endDate entries
	 * exactly as given, and mainCardToken is sent as cardToken.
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
	 * Waiting-jobs request with only a version field, no log time and no card data.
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
	 * Posts under the WSP base URL with the issuer identifier and the given MPA ID; no session
	 * values are logged for this request.
	 */
	private HttpPostRequest buildGoOnlineSyncRequest(final String cmsMPAId, final String cardProfileId) {
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(
				cmsConf.urlInit() + "/api/requestMobileCheck");
		httpPostRequest.put("issuerIdentifier", cmsConf.issuerIdentifier());
		httpPostRequest.put("cmsMPAId", cmsMPAId);
		// cardProfileId is left out entirely when null rather than sent as an empty field.
		if (cardProfileId != null) {
			httpPostRequest.put("cardProfileId", cardProfileId);
		}
		return httpPostRequest;
	}
	
	/**
	 * Debit provisioning request: the limit and mainCardToken entries of requestMap plus the log
	 * time, posted to AddDebitHCECard2.
	 */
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
	
	/**
	 * Cancel request for a card; the map entries below feed wire fields with different names.
	 */
	private HttpPostRequest buildInitiateDeleteRequest(final String mobileLogTime) {
		final String url = cmsConf.urlInit() + "/cancelHCECard";
		final HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(url);
		log.i(LOG_TAG + "cancelHCECard | uri = " + url);
		log.i(LOG_TAG+"Session Giden CustomerSession.userID : "+CustomerSession.userID);
		log.i(LOG_TAG+"Session Giden CustomerSession.sessionId : ***");
		log.i(LOG_TAG+"Session Giden CustomerSession.randNo : "+CustomerSession.randNo);
		log.i(LOG_TAG+"requestMap start...");
		// cardToken is filled from the mainCardNumber entry and msuCardToken from the cardToken
		// entry, so the map keys and the field names sent do not line up one to one.
		httpPostRequest.put("cardToken", requestMap.get("mainCardNumber"));
		httpPostRequest.put("msuCardToken", requestMap.get("cardToken"));
		log.i("kaancardToken");
		log.i(LOG_TAG+"requestMap done");
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	
	/**
	 * Prepaid provisioning request: the same fields as the debit request, sent to
	 * AddPrepaidHCECard instead.
	 */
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
	
	/**
	 * Provisioning request that sends limitRatio and limitUsage in addition to the limit and the
	 * main card token.
	 */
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
	
	/**
	 * Resume request identified only by the mobileCardId entry; no log time is sent.
	 */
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
	 * Suspend request, built the same way as the resume request but posted to InitiateSuspend.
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
	 * The wallet ID is a parameter rather than a map entry; isCardSyncronized supplies it from the
	 * local table, while mobileCardId and transactionType come from requestMap.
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
	 * Chooses the endpoint from the flag: true posts to ReplenishCertificateV2 with only the
	 * reference number, auth code and card token, false posts the token's full step data to
	 * ManageWalletV2. openManageSession passes its dynamicMn argument as the flag.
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
			// The reference number and auth code come from generateAuthenticationCode through the
			// token; the card token is the only field taken from requestMap in this branch.
			httpPostRequest.put("retrievalReferenceNumber", token.getRetrievalReferenceNumber());
			httpPostRequest.put("authenticationCode", token.getAuthanticationCode());
			httpPostRequest.put("cardToken", requestMap.get("mainCardToken"));
			httpPostRequest.put("version", "1.0");
			httpPostRequest.put("mobilLogTime", mobileLogTime);
			log.i(LOG_TAG + "MANAGE | ManageWallet request parameters...");
			log.i(LOG_TAG + "MANAGE | ManageWallet RetrievalReferenceNumber = " + token.getRetrievalReferenceNumber());
			log.i(LOG_TAG + "MANAGE | ManageWallet AuthenticationCode = ***");
			log.i(LOG_TAG + "MANAGE | ManageWallet cardToken = " + requestMap.get("mainCardToken"));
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
			// The step payload built by a step method, its data ID and the sequence number set by
			// openManageSession; getSequenceNumber is dereferenced, so the token must hold a
			// sequence number before this runs.
			httpPostRequest.put("data", token.getData());
			httpPostRequest.put("dataId", String.valueOf(token.getDataId()));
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
			log.i(LOG_TAG + "MANAGE | ManageWallet WspId = " + token.getWspId());
			log.i(LOG_TAG + "MANAGE | ManageWallet RetrievalReferenceNumber = " + token.getRetrievalReferenceNumber());
			log.i(LOG_TAG + "MANAGE | ManageWallet WalletId = " + token.getWalletId());
			log.i(LOG_TAG + "MANAGE | ManageWallet AuthenticationCode = ***");

			return httpPostRequest;
		}		
	}

	/**
	 * Posts to the remote-management URL from envContainer rather than the WSP base URL.
	 */
	private HttpPostRequest buildPostProofRequest(ServiceRequestUtils.ServiceRequestEnum requestType, ByteArray proof) {
		HttpPostRequest httpPostRequest = httpFactory.getHttpPostRequest(envContainer.getURL_RM()+"/api/activation/proof");
		httpPostRequest.put("issuerIdentifier", cmsConf.issuerIdentifier());
		httpPostRequest.put("cmsMPAId", envContainer.getCMSMPA_ID().getHexString());
		// The proof bytes already hold the counter prefix, ciphertext and MAC from
		// sendActivationProof; they are only hex-encoded here.
		httpPostRequest.put("proofRequest", proof.getHexString());
		// the request type adds no parameter, but a null one still fails here
		requestType.ordinal();
		return httpPostRequest;
	}

	/**
	 * The first argument is sent as NotificationId; registerToCMS passes its own argument there
	 * and the current time as mobilLogTime. The remaining fields are the device details from
	 * deviceInfo.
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
	
	/**
	 * Limit update request with the same limit, ratio and usage fields as AddHCECardV2, but
	 * mainCardToken is sent as cardToken.
	 */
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
		httpPostRequest.put("cardToken", requestMap.get("mainCardToken"));
		httpPostRequest.put("mobilLogTime", mobileLogTime);
		return httpPostRequest;
	}
	


    /**
     * Task for a CHANGEMOBILEPIN token: execute calls remoteWipeDC_SUK with the card ID and then
     * announces the change if a manager exists; getResult gives sendActivationProof the hex ID it
     * uses to read the card's remaining keys.
     */
    private CMSActivationTask changePin(ByteArray dcId) {
        return new CMSActivationTask() {
            @Override
            public void execute() throws MMPPCryptoException {
                // The ID captured when executeToken built the task is used as given, and the wipe
                // result is not inspected.
                CMSServiceImpl.this.getRemoteManagmentService().remoteWipeDC_SUK(dcId);
                if (CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this) != null) {
                    CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this).publish("PIN Changed", "Your PIN has been changed");
                }
            }

            @Override
            public String getJobId() {
                return "CHANGEMOBILEPIN";
            }

            @Override
            public Object getResult() {
                // Returned as a String, which sendActivationProof casts back before looking up the
                // SUK list for the proof.
                return dcId.getHexString();
            }
        };
    }


    // copies the manage result into the shared singleton once a process has been started
    private void createThreadSafeSingletonManageResponse(ManageWalletResult result) {
        // Without a started process nothing is copied, and the result only goes back to the
        // caller.
        if (!HCESingleton.getInstance().isProcessStarted) {
            return;
        }
        log.i("CMSServiceImpl MANAGE | createThreadSafeSingletonManageResponse + + + + + + + + + + + + + + + + + ");
        HCESingleton.getInstance().isAllOperationsSuccessfullyDone = result.isAllOperationsSuccessfullyDone;
        HCESingleton.getInstance().hasValidationError = result.hasValidationError;
        HCESingleton.getInstance().errorMessage = result.errorMessage;
        HCESingleton.getInstance().status = result.status;
        HCESingleton.getInstance().processType = result.processType;
        HCESingleton.getInstance().responseCode = result.responseCode;
        HCESingleton.getInstance().setSessionOUT(result.isSessionOUT());
        HCESingleton.getInstance().setrError(result.getrError());
        HCESingleton.getInstance().setDetail(result.getDetail());
        HCESingleton.getInstance().setSuccess(result.isSuccess());
        // Clearing the flag limits the copy to one result per started process. In a nested manage
        // chain the innermost round that builds a result writes the singleton first, so results of
        // the outer rounds are not copied; whoever starts a process has to set the flag again.
        HCESingleton.getInstance().isProcessStarted = false;
        HCESingleton.getInstance().result = result;
    }


    /**
     * Task for a DELETE token: execute wipes the whole digitized card by its hex ID, then
     * announces the deletion if a manager exists; getResult is the same hex ID for the proof's key
     * lookup.
     */
    private CMSActivationTask delete(ByteArray dcId) {
        return new CMSActivationTask() {
            @Override
            public void execute() throws MMPPCryptoException {
                CMSServiceImpl.this.getRemoteManagmentService().remoteWipeDigitizedCard(dcId.getHexString());
                if (CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this) != null) {
                    CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this).publish("Delete card", "A card has been deleted");
                }
            }

            @Override
            public String getJobId() {
                return "DELETE";
            }

            @Override
            public Object getResult() {
                return dcId.getHexString();
            }
        };
    }


    // builds the task matching the service requested by the token
    private CMSActivationTask executeToken(CMSToken token) throws MMPPCryptoException {
        CMSActivationTask task;
        // The service ID is mapped to an enum; for the card-bound cases the service data is JSON
        // remote-management info whose data field is the card ID, while PROVISIONCP and
        // PROVISIONSUK receive the raw service data bytes.
        switch (ServiceRequestUtils.getServiceRequestIntValue(token.getServiceRequest().getServiceID())) {
            case CHANGEMOBILEPIN:
                task = changePin(MCBPJsonFactory.getInstance()
                        .deserializeRemMgtInfo(baf.convertString(token.getServiceRequest().getServiceData())).getData());
                break;
            case DELETE:
                task = delete(MCBPJsonFactory.getInstance()
                        .deserializeRemMgtInfo(baf.convertString(token.getServiceRequest().getServiceData())).getData());
                break;
            case GETDEVICEINFORMATION:
                // mobileCheck gathers all device and card data now, while the task is being built;
                // its execute does nothing later.
                task = mobileCheck();
                break;
            case PROVISIONCP:
                // provisionCardProfile and provisionSuk store the data immediately and return
                // null, so these cases leave task null just as an unknown service ID does.
                task = provisionCardProfile(baf.convertString(token.getServiceRequest().getServiceData()));
                break;
            case PROVISIONSUK:
                // The fixed label only names the caller in provisionSuk's log lines.
                task = provisionSuk(baf.convertString(token.getServiceRequest().getServiceData()), "executeToken");
                break;
            case RESETMPA:
                task = remoteWipe();
                break;
            case RESUME:
                task = resume(MCBPJsonFactory.getInstance()
                        .deserializeRemMgtInfo(baf.convertString(token.getServiceRequest().getServiceData())).getData());
                break;
            case SUSPEND:
                task = suspend(MCBPJsonFactory.getInstance()
                        .deserializeRemMgtInfo(baf.convertString(token.getServiceRequest().getServiceData())).getData());
                break;
            // Any service ID not listed yields null, so callers must check before executing or
            // closing the task.
            default:
                task = null;
                break;
        }
        return task;
    }


    /**
     * Failure result that carries the server's response code when there is one; the step-dispatch
     * errors pass null. Like the other two builders, it publishes to the singleton before
     * returning.
     */
    private ManageWalletResult geneate_ManageResult_as_StrangeError(String errorMessage, String responseCode) {
        ManageWalletResult result = new ManageWalletResult();
        result.isAllOperationsSuccessfullyDone = false;
        result.errorMessage = errorMessage;
        result.hasValidationError = true;
        result.responseCode = responseCode;
        result.status = WSPResultStatus.ERROR_MCBP;
        createThreadSafeSingletonManageResponse(result);
        return result;
    }


    /**
     * Finished result; its process type is taken from globalProcessType, which openManageSession
     * assigns from the function type just before calling this.
     */
    private ManageWalletResult geneate_ManageResult_as_SuccessfullyFinished(HCEProcessType type) {
        ManageWalletResult result = new ManageWalletResult();
        result.isAllOperationsSuccessfullyDone = true;
        result.errorMessage = "";
        result.hasValidationError = false;
        result.processType = globalProcessType;
        result.status = WSPResultStatus.SUCCESS;
        createThreadSafeSingletonManageResponse(result);
        return result;
    }


    /**
     * Used for the two checks made before any request goes out, an uninitialized LDE and a missing
     * authentication code; no response code is set.
     */
    private ManageWalletResult geneate_ManageResult_as_ValidationError(String errorMessage) {
        ManageWalletResult result = new ManageWalletResult();
        result.isAllOperationsSuccessfullyDone = false;
        result.errorMessage = errorMessage;
        result.hasValidationError = true;
        result.status = WSPResultStatus.ERROR_MCBP;
        createThreadSafeSingletonManageResponse(result);
        return result;
    }


    // sends the serialized mobile device information
    private void manageWallet_getMobileDeviceInfo_12(int stepId, String data) {
        log.i("CMSServiceImpl MANAGE | " + data
                + " | serializeMobileDeviceInfo starts...");
        // stepId is the sequence number of the reply just handled, so both the CTR counter and the
        // next request use stepId + 1: a step-12 reply to request 0 is answered by request 1,
        // encrypted with counter 1.
        String requestData = parseDataForManageRequest(jsonFactory.serializeMobileDeviceInfo(deviceInfo), stepId + 1, 1, null);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | serializeMobileDeviceInfo finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        // The nested call handles the server's next step; its result is dropped here, so the
        // outcome reaches callers only through the singleton copy.
        openManageSession(requestData, 1, stepId + 1, "", false);
    }


    // sends the current and new PINs
    private void manageWallet_getCurrentAndNewPIN_27(int stepId, String data, String pinValue, String newPin) {
        log.i("CMSServiceImpl MANAGE | " + data
                + " | parseDataForManageRequest starts...");
        // With a non-null newPin, format 1 makes parseDataForManageRequest encrypt the current
        // PIN's 8-byte block followed by the new PIN's block, 16 bytes in all before the MAC is
        // appended.
        String retValue = parseDataForManageRequest(
                pinValue, stepId + 1, 1, newPin);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | parseDataForManageRequest finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        // Data ID 3 marks the PIN pair, while the acknowledgements and the device-info step use
        // data ID 1.
        openManageSession(retValue, 3, stepId + 1, "", false);
    }


    /**
     * Stores the derived hash of the new PIN for dc_id, then acknowledges with 0000 under the next
     * sequence number.
     */
    private void manageWallet_saveNewPin_28(int stepId, String pinData, String pinInfo) {
        // The PIN passed in is the newPIN entry of requestMap, chosen by openManageSession for
        // every flow that reaches this step.
        saveDerivedPin(pinData, pinInfo, "manageWallet_saveNewPin_28");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }


    /**
     * Does the same work as step 28 and is reached from the set-PIN step 26 and the reset-PIN step
     * 29; the label only appears in saveDerivedPin's log lines.
     */
    private void manageWallet_setMobilePin_26(int stepId, String pinData, String pinInfo) {
        saveDerivedPin(pinData, pinInfo, "manageWallet_setMobilePin_26");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }


    /**
     * Acknowledges the image step with 0000 and the next sequence number; the step data in msg is
     * not decoded here.
     */
    private void manageWallet_downloadMobileCardImage_25(int stepId, String msg, String data) {
        log.i("CMSServiceImpl MANAGE | " + data
                + " | downloadMobileCardImage starts...");
        log.i("CMSServiceImpl MANAGE | " + data
                + " | downloadMobileCardImage finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }


    // provisions the card profile carried by the manage response
    private void manageWallet_downloadMobileCard_13(int stepId, String msg, String data) throws MMPPCryptoException {
        log.i("CMSServiceImpl MANAGE | " + data
                + " | parseDataFromManageResponse starts...");
        // Decrypts with the current sequence number as counter; a MAC mismatch throws before
        // anything is provisioned, and the calling openManageSession's catch turns it into an
        // error result.
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        log.i("CMSServiceImpl MANAGE | " + data + " | parseData = "
                + localByteArray);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | parseDataFromManageResponse finished");
        log.i("CMSServiceImpl MANAGE | " + data
                + " | provisionCardProfile starts...");
        // The returned task is ignored; deserializing, storing and activating the profile all
        // happen inside this call.
        provisionCardProfile(localByteArray);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | provisionCardProfile finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }


    // provisions the single use keys carried by the manage response
    private void manageWallet_downloadTempKeys_14(int stepId, String msg, String data) throws MMPPCryptoException {
        // The decrypted bytes are JSON text listing SUK strings; provisionSuk stores each one and
        // uses the data label only in its log lines.
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | provisionSuk starts...");
        provisionSuk(localByteArray, data);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | provisionSuk finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }


    // wipes every DC SUK listed in the response (17 bytes each); the outcome is that of the last wipe
    private void manageWallet_wipesTempKeys_15(int stepId, String msg, String data) throws MMPPCryptoException {
        log.i("CMSServiceImpl notificationMessage =" + msg);
        log.i("CMSServiceImpl NnotificationMessage =" + msg);
        // Example of the split below: 51 decrypted bytes give three IDs at offsets 0, 17 and 34,
        // while 40 bytes give two, with the last 6 bytes dropped by the integer division.
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        // Starts false, so data shorter than 17 bytes answers 0001 unless the key deletion below
        // returns true.
        boolean isSuccess = false;
        int x = localByteArray.getLength() / 17;
        for (int i = 0; i < x; i++) {
            ByteArray dcSukId = localByteArray.copyOfRange(17 * i,
                    17 * i + 17);
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDC_SUK starts... for " + i + " localByteArray=" + dcSukId);
            WipeSukResult remoteWipeDC_SUK_returnValue = getRemoteManagmentService().remoteWipeDC_SUK(dcSukId);
            isSuccess = remoteWipeDC_SUK_returnValue == WipeSukResult.OK;
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDC_SUK result : " + remoteWipeDC_SUK_returnValue.toString());
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDC_SUK finished for " + i + " localByteArray=" + dcSukId);
            // Each ID slice is cleared once its wipe is done; localByteArray is kept because the
            // network check below still needs it.
            dcSukId.clear();
        }

        // Visa cards additionally need their key deleted
        try {

            // The lookup key is the hex of the whole decrypted buffer; if the profile or its
            // network cannot be read, the exception is only logged and isSuccess keeps its value
            // from the wipe loop.
            if (getRemoteManagmentService().getDC_CP(localByteArray.getHexString()).getPaymentNetwork()
                    .equalsIgnoreCase("Visa")) {
                isSuccess = getRemoteManagmentService().delete_visa_key(localByteArray.getHexString());

                log.i("CMSServiceImpl delete_visa_key : " + isSuccess);
            }

        } catch (Exception e) {
            log.i("CMSServiceImpl ERROR : delete_visa_key e:" + e.getMessage());
        }

        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        // 0000 reports success and 0001 failure, both sent under the next sequence number.
        if (isSuccess)
            openManageSession("0000", 1, stepId + 1, "", false);
        else
            openManageSession("0001", 1, stepId + 1, "", false);
    }


    /**
     * Wipes the card whose ID is the decrypted data; each outcome is only logged, and the step is
     * acknowledged with 0000 whatever it was.
     */
    private void manageWallet_wipesMobileCard_16(int stepId, String msg, String data) throws MMPPCryptoException {
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | remoteWipeDigitizedCard starts...");
        WipeCardResult wipeCardResult = getRemoteManagmentService().remoteWipeDigitizedCard(localByteArray.getHexString());
        if (wipeCardResult == WipeCardResult.OK) {
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDigitizedCard result : OK");
        } else if (wipeCardResult == WipeCardResult.ERROR_CARD_NOT_FOUND) {
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDigitizedCard result : ERROR_CARD_NOT_FOUND");
        } else if (wipeCardResult == WipeCardResult.ERROR_INVALID_DC_ID) {
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDigitizedCard result : ERROR_INVALID_DC_ID");
        } else if (wipeCardResult == WipeCardResult.ERROR_UNINITIALIZED_LDE) {
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDigitizedCard result : ERROR_UNINITIALIZED_LDE");
        }
        log.i("CMSServiceImpl MANAGE | " + data
                + " | remoteWipeDigitizedCard finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }


    // sends the transaction logs of the card named in the response
    private void manageWallet_sendTransactionHistory_20(int stepId, String msg, String data) throws MMPPCryptoException {
        // The decrypted data is the card ID whose stored transaction logs are collected.
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        List<TransactionLog> txnLogList = getRemoteManagmentService()
                .getTransactionLogs(localByteArray.getHexString());


        // Each log is copied field by field, byte values as hex strings and flags as booleans; an
        // empty list gives an empty array.
        DC_CP_Tx_Log[] dc_cp_tx_logArr = new DC_CP_Tx_Log[txnLogList.size()];
        if (txnLogList.size() > 0) {
            for (int i = 0; i < txnLogList.size(); i++) {
                DC_CP_Tx_Log dc_cp_tx_log = new DC_CP_Tx_Log();
                TransactionLog txLog = txnLogList.get(i);
                dc_cp_tx_log.setAmount(txLog.getAmount().getHexString());
                dc_cp_tx_log.setApplicationCryptogram(txLog.getApplicationCryptogram().getHexString());
                dc_cp_tx_log.setAtc(txLog.getAtc().getHexString());
                dc_cp_tx_log.setHostingMEJailbroken(txLog.isHostingMEJailbroken());
                dc_cp_tx_log.setRecentAttack(txLog.isRecentAttack());
                dc_cp_tx_log.setUnpredictableNumber(txLog.getUnpredictableNumber().getHexString());
                dc_cp_tx_log.setCryptogramFormat(txLog.getCryptogramFormat());
                dc_cp_tx_log.setCurrencyCode(txLog.getCurrencyCode().getHexString());
                dc_cp_tx_log.setDate(txLog.getDate().getHexString());
                dc_cp_tx_log.setDcID(txLog.getDcID());

                dc_cp_tx_logArr[i] = dc_cp_tx_log;
            }
        }

        // The method's data parameter is reused to hold the hex payload from
        // parseDataForManageRequest, which then goes out as data ID 4.
        data = parseDataForManageRequest(dc_cp_tx_logArr.toString(),
                stepId + 1, 1, null);
        this.log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession(data, 4, stepId + 1, "", false);
    }


    /**
     * Unlike the other step methods, msg here is only a label and data is the new PIN from
     * requestMap; format 1 turns the PIN into a PIN block before encryption, and the result is
     * sent as data ID 4.
     */
    private void manageWallet_getMobilePin_17(int stepId, String msg, String data) {
        log.i("CMSServiceImpl MANAGE | " + msg
                + " | parseDataForManageRequest starts...");
        String requestData = parseDataForManageRequest(data, stepId + 1, 1, null);
        log.i("CMSServiceImpl MANAGE | " + msg
                + " | parseDataForManageRequest finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession(requestData, 4, stepId + 1, "", false);
    }


    // collects application, card profile, key and transaction data for the mobile check
    private CMSActivationTask mobileCheck() throws MMPPCryptoException {
        // Application fields come first; the card section below is built from what the LDE holds
        // at the moment this method runs.
        MPA_SpecificData specificData = new MPA_SpecificData();
        specificData.setRFU(applicationInfo.getRFU());
        specificData.setStatus(applicationInfo.getStatus());
        specificData.setVersion(applicationInfo.getVersion());
        // Keys of this map are the card IDs used for the key count and transaction lookups below.
        Map<String, DC_CP> allCardProfiles = getRemoteManagmentService().getAllCardProfiles();
        // The array is sized to the profile count and filled in key-set order, with index tracking
        // the next free slot.
        DC_CP_Logs[] cardProfileLogs = new DC_CP_Logs[allCardProfiles.size()];
        int index = 0;
        for (String dcId : allCardProfiles.keySet()) {
            List<DcSuk> allSuks = getRemoteManagmentService().getAllSuks(dcId);
            DC_CP_Logs cardLogs = new DC_CP_Logs();
            cardLogs.setDC_ID(dcId);
            // Only the count of stored keys is reported; the list is cleared right after counting.
            cardLogs.setNumberOfKeysLoaded(allSuks.size());
            allSuks.clear();
            List<TransactionLog> transactionLogs = getRemoteManagmentService().getTransactionLogs(dcId);
            // A card with no transactions gets null rather than an empty array.
            if (!transactionLogs.isEmpty()) {
                int size = transactionLogs.size();
                DC_CP_Tx_Log[] txLogs = new DC_CP_Tx_Log[size];
                for (int i = 0; i < size; i++) {
                    txLogs[i] = new DC_CP_Tx_Log();
                    TransactionLog txLog = transactionLogs.get(i);
                    txLogs[i].setAmount(txLog.getAmount().getHexString());
                    txLogs[i].setApplicationCryptogram(txLog.getApplicationCryptogram().getHexString());
                    txLogs[i].setAtc(txLog.getAtc().getHexString());
                    txLogs[i].setCryptogramFormat(txLog.getCryptogramFormat());
                    txLogs[i].setCurrencyCode(txLog.getCurrencyCode().getHexString());
                    txLogs[i].setDate(txLog.getDate().getHexString());
                    txLogs[i].setDcID(txLog.getDcID());
                    txLogs[i].setHostingMEJailbroken(txLog.isHostingMEJailbroken());
                    txLogs[i].setRecentAttack(txLog.isRecentAttack());
                    txLogs[i].setUnpredictableNumber(txLog.getUnpredictableNumber().getHexString());
                }
                cardLogs.setTransactionData(txLogs);
            } else {
                cardLogs.setTransactionData(null);
            }
            cardProfileLogs[index] = cardLogs;
            index++;
        }
        // Card logs, device info and application fields are grouped into one object, which is then
        // wrapped together with the hex CMSMPA_ID.
        MPA_Data mpaData = new MPA_Data();
        mpaData.setCardProfiles(cardProfileLogs);
        mpaData.setMobileDeviceData(deviceInfo);
        mpaData.setMPA_SpecificData(specificData);
        MobileCheckResponse mobileCheckResponse = new MobileCheckResponse();
        mobileCheckResponse.setCMSMPA_ID(envContainer.getCMSMPA_ID().getHexString());
        mobileCheckResponse.setMPA_Data(mpaData);
        // The task only carries the prebuilt response: execute is empty, and sendActivationProof
        // serializes getResult as the device information for GETDEVICEINFORMATION jobs.
        return new CMSActivationTask() {
            @Override
            public String getJobId() {
                return "GETDEVICEINFORMATION";
            }

            @Override
            public Object getResult() {
                return mobileCheckResponse;
            }

            @Override
            public void execute() {}
        };
    }


    // encrypts the request data with the session confidentiality key and appends its MAC
    private String parseDataForManageRequest(String data, int stepId,
                                             int receivedMessageFormatResult, String newPin) {
        ByteArray mobileSessionKeyMac;
        ByteArray mobileSessionKeyConf;

        try {
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | mobileSessionKeys creation starts...");
            // Both session keys come from the current sessionId combined with the stored mobile
            // MAC and confidentiality keys. If either derivation throws, the method returns an
            // empty string, and the calling step sends that as its data.
            mobileSessionKeyMac = new FnGenMSKey()
                    .withService(crypto)
                    .withSessionID(sessionId)
                    .withKey(envContainer.getMobileKeys().getMacKey())
                    .generateMSKey();
            mobileSessionKeyConf = new FnGenMSKey()
                    .withService(crypto)
                    .withSessionID(sessionId)
                    .withKey(envContainer.getMobileKeys().getConfKey())
                    .generateMSKey();
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | mobileSessionKeys created");
        } catch (Exception ex) {
            log.i("CMSServiceImpl ERROR | MANAGE | parseDataForManageRequest | mobileSessionKeys could NOT be CREATED ex: " + ex.getMessage());
            ex.printStackTrace();
            return "";
        }

        try {

            ByteArray localByteArray = null;
            ByteArray returnArray = null;
            // Format 1 treats the text as a PIN and encrypts its 8-byte PIN block; any other
            // format encrypts the converted string bytes unchanged.
            if (receivedMessageFormatResult == 1) {
                log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | generatePinBlock starts...");
                //the received data containing PIN or newPIN in hex
                localByteArray = generatePinBlock(baf.convertString(data));
                log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | generatePinBlock end.");
                // The second block is appended after the first, so the order is current PIN, then
                // new PIN.
                if (newPin != null)
                    localByteArray.append(generatePinBlock(baf.convertString(newPin)));

            } else {
                localByteArray = baf.convertString(data);
            }
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | encryptedPin starts...");
            // CTR mode under the session confidentiality key with stepId as the counter, so
            // decryption needs the same counter value.
            returnArray = crypto.encryptDecryptUsingCTRMode(localByteArray, mobileSessionKeyConf, stepId, false, true);
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | encryptedPin created.");

            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | calculatedMac starts...");
            // The MAC covers the ciphertext, not the plain data, matching what
            // parseDataFromManageResponse checks on replies.
            ByteArray P = crypto.AESCBCMAC(returnArray, mobileSessionKeyMac);
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | calculatedMac end.");
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | calculatedMac = " + P);

            // The result layout is ciphertext followed by MAC, returned as one hex string.
            returnArray.append(P);

            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | encryptedPin + calculatedMac finished");
            return returnArray.getHexString();
        } catch (Exception ex) {
            ex.printStackTrace();
            log.i("CMSServiceImpl ERROR | MANAGE | parseDataForManageRequest | Sth goes wrong ex: " + ex.getMessage());
            // Encryption and MAC failures also give an empty string, so the return value alone
            // does not show which stage failed.
            return "";
        }
    }


    /**
     * Reverses parseDataForManageRequest for server replies: the hex input splits into ciphertext
     * and a trailing 8-byte MAC, the MAC is checked first, and only then is the ciphertext
     * decrypted with counter as the CTR counter.
     */
    private ByteArray parseDataFromManageResponse(String dataGot,int counter) 
    		throws MMPPCryptoException {
        
    	try {
    		log.i("CMSServiceImpl sessionId = "+sessionId);
          
    		// Derived the same way as for outgoing data, so the reply must belong to the session
    		// whose sessionId is currently stored.
    		ByteArray mobileSessionKeyMac = new FnGenMSKey()
    	    	    .withService(crypto)
    	    	    	.withSessionID(sessionId)
    	    	    		.withKey(envContainer.getMobileKeys().getMacKey())
    	    	    			.generateMSKey();
    		ByteArray mobileSessionKeyConf = new FnGenMSKey()
    	    	    .withService(crypto)
    	    	    	.withSessionID(sessionId)
    	    	    		.withKey(envContainer.getMobileKeys().getConfKey())
    	    	    			.generateMSKey();
              
    		log.i("CMSServiceImpl macKey generated");
    		log.i("CMSServiceImpl conf generated");
    		log.i("CMSServiceImpl mobileSessionKeyMac || mobileSessionKeyConf olustu :");
    		
            log.i("CMSServiceImpl dataGot :"+dataGot);
    	    // dataGot has to be hex text; its decoded length decides where the MAC starts.
    	    ByteArray gotData = baf.fromHexString(dataGot);
    	    log.i("CMSServiceImpl parseDataFromManageResponse 1");
    	    
    	    log.i("CMSServiceImpl gotData :"+gotData);
    	    
    	    // Example: 48 input bytes give ciphertext at 0..39 and the MAC at 40..47; fewer than 8
    	    // bytes give copyOfRange a negative start.
    	    ByteArray gotEncryptedData = gotData.copyOfRange(0, gotData.getLength()-8);
    	    log.i("CMSServiceImpl parseDataFromManageResponse 2");
    	    log.i("CMSServiceImpl gotEncryptedData :"+gotEncryptedData.getHexString());
    	    
    	    ByteArray gotMSMacKey = gotData.copyOfRange(gotData.getLength()-8, gotData.getLength());
    	    log.i("CMSServiceImpl parseDataFromManageResponse 3");
    	    
    	    log.i("CMSServiceImpl gotMSMacKey :"+gotMSMacKey.getHexString());
    	    log.i("CMSServiceImpl gotMSMacKey :"+gotMSMacKey.getString());
    	    log.i("CMSServiceImpl gotMSMacKey :"+gotMSMacKey);
    	    
    	    gotData.clear();
    	    gotData = null;
    	    
    	    log.i("CMSServiceImpl parseDataFromManageResponse 4");
    	    // Despite its name, decryptedData first holds the MAC recomputed over the ciphertext
    	    // with the session MAC key.
    	    ByteArray decryptedData =crypto.AESCBCMAC(gotEncryptedData, mobileSessionKeyMac);
    	    
    	    log.i("CMSServiceImpl parseDataFromManageResponse 5");
    	    log.i("CMSServiceImpl decryptedData :"+decryptedData);

    	    // The session MAC key is cleared as soon as the MAC is computed, while the
    	    // confidentiality key is kept until after decryption.
    	    mobileSessionKeyMac.clear();
    	    mobileSessionKeyMac = null;

    	    log.i("CMSServiceImpl parseDataFromManageResponse 6");
    	    log.i("CMSServiceImpl decryptedData.getBytes() :"+decryptedData.getBytes());
    	    log.i("CMSServiceImpl gotMSMacKey.getBytes() :"+gotMSMacKey.getBytes());
    	    log.i("CMSServiceImpl decryptedData.getBytes() :"+decryptedData.getHexString());
    	    log.i("CMSServiceImpl gotMSMacKey.getBytes() :"+gotMSMacKey.getHexString());
    	    log.i("CMSServiceImpl decryptedData.getBytes() :"+decryptedData);
    	    log.i("CMSServiceImpl gotMSMacKey.getBytes() :"+gotMSMacKey);
    	    
            // A MAC mismatch stops parsing; the data is not decrypted
            if(!java.security.MessageDigest.isEqual(decryptedData.getBytes(), gotMSMacKey.getBytes())){
           	  log.i("CMSServiceImpl ERROR | MANAGE | MAC does not match!");
           	  decryptedData.clear();
           	  mobileSessionKeyConf.clear();
           	  throw new IllegalStateException("MAC does not match");
            }
            // Reached only when both MACs are byte-for-byte equal; MessageDigest.isEqual also
            // returns false when the lengths differ.
            log.i("CMSServiceImpl parseDataFromManageResponse 7");
            decryptedData.clear();
            decryptedData = null;

            log.i("CMSServiceImpl parseDataFromManageResponse 8");
            // The same variable then receives the plaintext; the flag pair here is (true, false),
            // the reverse of what parseDataForManageRequest passes for outgoing data.
            decryptedData = crypto.encryptDecryptUsingCTRMode(gotEncryptedData, mobileSessionKeyConf, counter, true,false);

            log.i("CMSServiceImpl parseDataFromManageResponse 9");
            log.i("CMSServiceImpl dataParsed :"+decryptedData);

            mobileSessionKeyConf.clear();
            mobileSessionKeyConf = null;

            return decryptedData;

    	} catch (Exception e) {

            log.i("CMSServiceImpl ERROR | MANAGE | parseDataFromManageResponse e:"+e.getMessage());
            // Every failure is logged and rethrown unchanged, so the step method and
            // openManageSession see the original exception type.
            throw e;
        }

    }


    
    /**
     * Performs Mobile Pin change workflow.
     * 
     * @return the change mobile PIN response
     */
    @Override
    public ChangeMobilePinResponse changeMobilePIN() {
    	// Preset to ERROR_MCBP; each branch of the switch below replaces it.
    	ChangeMobilePinResponse responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            // The same timestamp is sent as mobilLogTime and written to both logs, so this request
            // can be matched with the server's reported time.
            final String currentRealTimeForChangePINRequest = MyDateUtil.getCurrentTimeForLog();
            
            log.i("CMSServiceImpl changeMobilePIN | building request");
            HttpPostRequest request = buildChangeMobilePINRequest(currentRealTimeForChangePINRequest);
            log.i("CMSServiceImpl changeMobilePIN | sending request");
            log.i("CMSServiceImpl changeMobilePIN | request sent time (real) : "+currentRealTimeForChangePINRequest);
            TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "changeMobilePIN | request sent time (real) : "+currentRealTimeForChangePINRequest, null);
            HttpResponse response = httpFactory.getClient().post(request);
            log.i("CMSServiceImpl changeMobilePIN | request get time (real) : "+MyDateUtil.getCurrentTimeForLog());
            TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "changeMobilePIN | request get time (real) : "+MyDateUtil.getCurrentTimeForLog(), null);
            log.i("CMSServiceImpl changeMobilePIN | response code : "+response.getStatusCode());

            // Status mapping used by every WSP call here: 200 parses the body and sets SUCCESS,
            // 404 gives ERROR_URL, 400, 401 and 500 give ERROR_MCBP, and any other code, such as
            // 403 or 502, gives ERROR_NETWORK.
            switch (response.getStatusCode()) {
                            case (200):
                                            log.i("CMSServiceImpl changeMobilePIN | response content : "+response.getContent().getString());
                                            try{
                                                // If parsing fails, the catch logs and then throws
                                                // NumberFormatException out of the method, so the
                                                // SUCCESS line below only runs on a parsed response.
                                                responseFromWSP = jsonFactory.deserializeChangeMobilePIN(response.getContent());
                                                log.i("CMSServiceImpl changeMobilePIN | request get time (from service) : "+responseFromWSP.getMobileTime());
                                                TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "changeMobilePIN | request get time (from service) : "+responseFromWSP.getMobileTime(), null);

                                            }catch (Exception e) {
                                                log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | parse hatas\u0131 :"+e.getMessage());
                                                Integer.parseInt("sdsf");
                                            }

                                            log.i("CMSServiceImpl changeMobilePIN | response deserialized");
                                            responseFromWSP.setStatus(WSPResultStatus.SUCCESS);
                                            break;
                            case (404):
                            	    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_URL);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.SC_NOT_FOUND");
                                    break;
                            case (500):
                            	    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                                    break;
                            case (400):
                            	    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.SC_BAD_REQUEST");
                                    break;
                            case (401):
                            	    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.SC_UNAUTHORIZED");
                                    break;
                            default:
                                    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_NETWORK);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.ERROR_NETWORK");
                                    break;
            }
            return responseFromWSP;
	}


    /**
     * Tries to delete syncronized HCE card
     *
     * @param syncStatus
     * @return Returns true if successful otherwise returns false
     */
    @Override
    public boolean delete_syncronize_hceCard(String syncStatus) {
    	    // Passes the status string straight to the LDE and returns its answer.
    	    return getRemoteManagmentService().delete_syncronize_hceCard(syncStatus);
    }


    /**
     * Generates Authentication Code from rnsMessage
     */
    @Override
    public void generateAuthenticationCode(ByteArray rnsMessage,String walletID) {
    	// Expects a notification message of at least 60 bytes: bytes 10..13 are the notification
    	// date, 14..45 the encrypted intermediate session ID, 46..53 its MAC and 54..59 the
    	// retrieval reference number. The trace string gains a line for each step taken.
    	logDetail_AuthCodeGeneration+="rnsMessage:"+rnsMessage+" walletID:"+walletID+"\n";
		// Reset first, so any early return below leaves no code and openManageSession stops with a
		// validation error.
		generatedAuthCode = null;

		// 1.De-construct Registration NS Message
		notificationDate = rnsMessage.copyOfRange(10, 14).toString();

		retrievalReferenceNumber = rnsMessage.copyOfRange(54, 60).toString();

		rnsMessage.copyOfRange(0, 14);
		
		// 32 bytes from offset 14 and the 8 bytes right after them; the MAC check below runs over
		// exactly these 32 bytes.
		ByteArray Second32BytesEncryptedIntermediateSessionID = rnsMessage.copyOfRange(14, 14 + 32);
		ByteArray Third8BytesMacOfEncryptedIntermediateSessionID = rnsMessage.copyOfRange(46, 46 + 8);
		
		log.i("CMSServiceImpl 32 bytes is encrypted intermediate session id :"+Second32BytesEncryptedIntermediateSessionID.getHexString());
		log.i("CMSServiceImpl 32 bytes is encrypted intermediate session id :"+Second32BytesEncryptedIntermediateSessionID);
		log.i("CMSServiceImpl 8 bytes is mac of encrypted intermediate session id :"+Third8BytesMacOfEncryptedIntermediateSessionID.getHexString());
		log.i("CMSServiceImpl 8 bytes is mac of encrypted intermediate session id :"+Third8BytesMacOfEncryptedIntermediateSessionID);
		
		logDetail_AuthCodeGeneration+="32 bytes is encrypted intermediate session id :"+Second32BytesEncryptedIntermediateSessionID.getHexString()+"\n";
		logDetail_AuthCodeGeneration+="32 bytes is encrypted intermediate session id :"+Second32BytesEncryptedIntermediateSessionID+"\n";
		logDetail_AuthCodeGeneration+="8 bytes is mac of encrypted intermediate session id :"+Third8BytesMacOfEncryptedIntermediateSessionID.getHexString()+"\n";
		logDetail_AuthCodeGeneration+="8 bytes is mac of encrypted intermediate session id :"+Third8BytesMacOfEncryptedIntermediateSessionID+"\n";
		
		// 2. Verify Message
		Boolean isEqualMac = false;
		try {
			// The cloned MAC key is cleared right after the MAC is computed, before the
			// comparison.
			ByteArray macKey = envContainer.getMobileKeys().getMacKey().clone();
			log.i("CMSServiceImpl macKey (auth creation) loaded");
			logDetail_AuthCodeGeneration+="macKey (auth creation) loaded"+"\n";
			ByteArray calculatedMac = crypto.AESCBCMAC(Second32BytesEncryptedIntermediateSessionID, macKey);
			macKey.clear();
			macKey = null;
			// Arrays.equals needs the same length and content, so the recomputed MAC must equal
			// the 8 received bytes exactly.
			isEqualMac = Arrays.equals(calculatedMac.getBytes(),
					Third8BytesMacOfEncryptedIntermediateSessionID.getBytes());
		} catch (MMPPCryptoException e) {
			e.printStackTrace();
			log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | step 1 fails");
			logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | step 1 fails"+"\n";
			return;
		}

		// A mismatch stops here, before any decryption, so sessionId keeps its value from the
		// previous run.
		if (!isEqualMac) {
			log.e("MCBP_PROTOCOL;MAC_DATA_MISMATCH");
			log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | MACs are NOT equal");
			logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | MACs are NOT equal"+"\n";
			return;
		}

		// 3.Decrypt Intermediate Session Id value
		try {
			// The confidentiality key is cloned and cleared the same way as the MAC key.
			ByteArray configKey = envContainer.getMobileKeys().getConfKey().clone();
			log.i("CMSServiceImpl configKey (auth creation) loaded");
			logDetail_AuthCodeGeneration+="configKey (auth creation) :"+"\n";
			// The 32 decrypted bytes are cut to bytes 3..31, so sessionId is 29 bytes; it keys
			// both the session key derivation and the authentication code.
			ByteArray IntermediateSessionID = crypto.AES(Second32BytesEncryptedIntermediateSessionID, configKey, false);
			configKey.clear();
			configKey = null;
			sessionId = IntermediateSessionID.copyOfRange(3, 32);
			
			log.i("CMSServiceImpl sessionId (ilk) = "+sessionId);
			logDetail_AuthCodeGeneration+="sessionId (ilk) = "+sessionId+"\n";

		} catch (MMPPCryptoException e) {
			log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | step 2 fails");
			logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | step 2 fails"+"\n";
			e.printStackTrace();
			return;
		}
        
        // 4. Generate Device Fingerprint (stored value is reused when present)
		ByteArray deviceFingerPrint = null;

		// The fingerprint is kept as hex, so an empty string counts as absent and triggers a new
		// computation, which is then saved for later calls.
		String alreadyCalculatedValue = getRemoteManagmentService().getDevicefingerprint();
		log.i("CMSServiceImpl alreadyCalculatedValue = "+alreadyCalculatedValue);
		if (alreadyCalculatedValue != null && alreadyCalculatedValue.length() > 0) {
			log.i("CMSServiceImpl alreadyCalculatedValue = YES");
			byte[] ba = Utils.readHexString(alreadyCalculatedValue);
			deviceFingerPrint = new DefaultByteArrayImpl(ba);
		}else{
			log.i("CMSServiceImpl alreadyCalculatedValue = NO...");
			try {
				log.i("CMSServiceImpl walletID (ilk) = "+walletID);
				logDetail_AuthCodeGeneration+="walletID (ilk) = "+walletID+"\n";
				deviceFingerPrint = deviceInfo
						.calculateDeviceFingerPrint(walletID);
				log.i("CMSServiceImpl walletID (ilk) = "+walletID);
				log.i("CMSServiceImpl insertDevicefingerprint = "+deviceFingerPrint.getHexString());
				getRemoteManagmentService().insertDevicefingerprint(deviceFingerPrint.getHexString());
			} catch (MMPPCryptoException e) {

				log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | step 5 fails");
				logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | step 5 fails"+"\n";
				e.printStackTrace();
				return;
			}
		}

		// 5. Generate Authentication Code
		try {
			// The code combines the CMSMPA_ID, the new sessionId and the fingerprint; the fresh
			// HCEToken that follows replaces any earlier one, dropping the data, data ID and
			// sequence number of a previous chain.
			generatedAuthCode = new FnGenAuthCode().withMCBPCryptoService(crypto)
					.withCMSMPA_ID(envContainer.getCMSMPA_ID()).withSessionID(sessionId)
					.withDeviceFingerPrint(deviceFingerPrint).generateCode();

			hceToken = new HCEToken();
			hceToken.setAuthanticationCode(generatedAuthCode.getHexString());
			hceToken.setNotificationDate(notificationDate);
			hceToken.setRetrievalReferenceNumber(retrievalReferenceNumber);
			// The token's wallet ID is the CMSMPA_ID in hex, not the walletID argument.
			hceToken.setWalletId(envContainer.getCMSMPA_ID().getHexString());
			hceToken.setWspId("3000");

			log.i("CMSServiceImpl AuthCode (ilk) = "+generatedAuthCode.getHexString());
			log.i("CMSServiceImpl registerToCMS | onPostExecute | AuthCode is generated :)");
			logDetail_AuthCodeGeneration+="registerToCMS | onPostExecute | AuthCode is generated :)"+"\n";

		} catch (Exception e) {
			log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | step 6 fails");
			logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | step 6 fails"+"\n";
			e.printStackTrace();
		}

	}


	/**
	 * Builds an 8-byte PIN block: the text 3, the PIN length, the PIN digits and A padding up to
	 * 16 hex digits, XORed with 0000 plus hex characters 3..14 of the CMSMPA_ID. For PIN 1234 the
	 * block text is 341234AAAAAAAAAA. The PIN has to be hex digits and at most 9 long, and the
	 * CMSMPA_ID hex at least 15 characters.
	 */
	public ByteArray generatePinBlock(ByteArray pin){
		String PIN = pin.getString();
		String pinstr;
		// 4 zero digits plus 12 ID digits give 16 hex digits, the same width as the PIN text.
		String acnum = "0000" + envContainer.getCMSMPA_ID().getHexString().substring(3,15);

		// Adding a char to a String concatenates text, so a 4-digit PIN starts the block as 34.
		pinstr = '3' + String.valueOf(pin.getLength());

		// One character of the PIN string is taken per byte of the array, so both must have the
		// same length.
		for (int i = 0; i < pin.getLength(); i++)
			pinstr =pinstr+ PIN.charAt(i);

		// pad the PIN block to 16 hex digits
		for(int i = pin.getLength() + 2;i < 16 ; i++)
			pinstr =pinstr+ 'A';

		ByteArray pinblock = baf.fromHexString(pinstr);
		ByteArray acbA = baf.fromHexString(acnum);
		// Both operands are 8 bytes decoded from 16 hex digits; the XOR result is what
		// parseDataForManageRequest encrypts.
		pinblock = acbA.makeXor(pinblock);
		return pinblock;
	}


	/**
	 * Passes the card ID to the LDE and returns its list of stored keys.
	 */
	@Override
	public List<DcSuk> getAllSuksByDCID(String dcId) {
		return getRemoteManagmentService().getAllSuksByDCID(dcId);
	}

	
	/**
	 * Task for a RESETMPA token: execute wipes the whole wallet and announces it; getResult is
	 * null, which sendActivationProof does not read for this job type.
	 */
	private CMSActivationTask remoteWipe() {

	    return new CMSActivationTask() {
			
			@Override
			public void execute() {
				getRemoteManagmentService().remoteWipeWallet();
				if(notificationManagerOf(CMSServiceImpl.this) != null)
					notificationManagerOf(CMSServiceImpl.this).publish("Remote Wipe Received","Your card has been removed.");
			}
			
			@Override
			public Object getResult() {
				return null;
			}
			
			@Override
			public String getJobId() {
				return "RESETMPA";
			}
		};
	}


	/**
	 * Task for a RESUME token: execute only publishes a notification and changes no stored card
	 * state; getResult gives the hex card ID for the proof's key lookup.
	 */
	private CMSActivationTask resume(final ByteArray dcID) {
		return new CMSActivationTask() {
			@Override
			public void execute() {
				if(notificationManagerOf(CMSServiceImpl.this) != null)
					notificationManagerOf(CMSServiceImpl.this).publish("Card Resume Received","Your card has been re-activated");
			}

			@Override
			public Object getResult() {
				return dcID.getHexString();
			}

			@Override
			public String getJobId() {
				return "RESUME";
			}
		};
	}

	
	/**
	 * Hashes the PIN with macSHA512 keyed by the mobile MAC key and stores the result for dc_id.
	 * The other two arguments serve only as log labels. If hashing throws, null is passed on to
	 * insertCARD_derivedPin.
	 */
	private boolean saveDerivedPin(String pin, String opName, String sn) {
		log.i("CMSServiceImpl MANAGE | "+opName+" | "+sn+" starts...");

		log.i("CMSServiceImpl MANAGE | "+opName+" | "+sn+" | pin received");
		log.i("CMSServiceImpl MANAGE | "+opName+" | "+sn+" | mobile key mac loaded");
		String paddedMacPin = "";
        try {
        	// String.getBytes uses the platform default charset, so the hash of a non-ASCII PIN
        	// depends on it.
        	paddedMacPin = crypto.macSHA512(pin.getBytes(),getMobileKeyMac().getBytes());
        } catch (MMPPCryptoException e) {
			log.i("CMSServiceImpl MANAGE | "+opName+" | "+sn+" ERROR e:"+e.getMessage());
        	paddedMacPin = null;
        }

        log.i("CMSServiceImpl MANAGE | "+opName+" | paddedMacPin (calculated) = "+(paddedMacPin != null));
        log.i("CMSServiceImpl MANAGE | "+opName+" | dc_id = "+dc_id);
		return remoteManagementService.insertCARD_derivedPin(dc_id, paddedMacPin);
	}


	/**
	 * Builds and posts the activation proof for a token job after its task has run. The M2C
	 * counter is incremented first, and that new value is both the CTR counter and the
	 * three-character prefix of the request.
	 */
	private HttpResponse sendActivationProof(CMSToken wrapperToken,
			CMSActivationTask taskToClose, ByteArray sessionKey,
			ByteArray macKey) throws MMPPCryptoException {

		wrapperToken.increment_M2C();

		// Starts empty; the switch below appends the proof fields in a fixed order.
		ByteArray byteArrayToCrypt = baf.getByteArray(0);
		ProofContainer proofContainer;
		// The proof layout depends only on the service type of the wrapped request.
		ServiceRequestUtils.ServiceRequestEnum opeType = ServiceRequestUtils.getServiceRequestIntValue(wrapperToken
				.getServiceRequest().getServiceID());

		switch (opeType) {
		case DELETE:
		case RESUME:
		case SUSPEND:
		case CHANGEMOBILEPIN:
		case PROVISIONCP:
		case PROVISIONSUK:
			// For card jobs the proof is byte 104, the SHA-256 of OK, one byte with the key count
			// and then each remaining key's ATC; with no keys this is 1 + 32 + 1 = 34 bytes.
			byteArrayToCrypt.appendByte((byte) 104);
			byteArrayToCrypt.append(crypto.SHA256(new DefaultByteArrayImpl(
					"OK".getBytes(Charset.forName("UTF-8")))));
			// getResult must give the card ID as a String for these job types; the cast fails
			// otherwise.
			String dc_id = (String) taskToClose.getResult();
			List<DcSuk> dcSukList = getRemoteManagmentService().getAllSuks(dc_id);
			// & 0xFF keeps only the low byte, so 256 keys would be counted as 0.
			byteArrayToCrypt.appendByte((byte) (dcSukList.size() & 0xFF));
			for (DcSuk dcSuk : dcSukList)
				byteArrayToCrypt.append(dcSuk.getTEMP_KEY_CONTENT().getATC());
			dcSukList.clear();
			break;

		case RESETMPA:
		case GETDEVICEINFORMATION:
			// Wallet-wide jobs prove only the 32-byte hash, with no card or key data.
			byteArrayToCrypt.append(crypto.SHA256(new DefaultByteArrayImpl(
					"OK".getBytes(Charset.forName("UTF-8")))));
			break;
		// Any other type sends an empty activation proof.
		default:
			break;
		}

		proofContainer = new ProofContainer();
		proofContainer.setActivationProof(byteArrayToCrypt.getHexString());
		proofContainer.setDeviceInformation(null);
		// The proof bytes are cleared once their hex text sits in the container.
		byteArrayToCrypt.clear();
		byteArrayToCrypt = null;

		// Only a device-information job adds the serialized mobile-check response; every other job
		// keeps null.
		if (opeType == ServiceRequestUtils.ServiceRequestEnum.GETDEVICEINFORMATION) {
			MobileCheckResponse checkResponse = (MobileCheckResponse) taskToClose
					.getResult();
			proofContainer.setDeviceInformation(jsonFactory
					.serializeMobileCheckResponse(checkResponse));
		} else {
			proofContainer.setDeviceInformation(null);
		}

		// The proof container is wrapped in a service response echoing the request ID, and that
		// JSON is what gets encrypted.
		String data = jsonFactory.serializeProofContainer(proofContainer);
		ServiceResponse serviceResponce = new ServiceResponse();
		serviceResponce.setServiceData(data);
		serviceResponce.setServiceResponseCode("OK");
		serviceResponce.setServiceRequestID(wrapperToken.getServiceRequest()
				.getServiceRequestID());

		data = null;
		data = jsonFactory.serializeServiceResponse(serviceResponce);

		// The JSON is converted with String.getBytes, so the platform default charset applies.
		byteArrayToCrypt = new DefaultByteArrayImpl(data.getBytes());
		// Encrypted under the session key with the incremented counter, then MACed under the MAC
		// key over the ciphertext.
		ByteArray encrryptedData = crypto.encryptDecryptUsingCTRMode(
				byteArrayToCrypt, sessionKey, wrapperToken.getM2C_Counter(),
				false, true);
		ByteArray macData = crypto.AESCBCMAC(encrryptedData, macKey);

		// counter is sent as three hex digits, left-padded with '0'
		byte[] bytes = new byte[3];
		byte[] bs = baf.integerToHex(wrapperToken.getM2C_Counter()).getBytes();
		// Each byte is ASCII, 48 being 0: if integerToHex gives one character such as A the prefix
		// is 00A, two such as 1F give 01F, and a longer result matches no case and leaves three
		// zero bytes.
		switch (bs.length) {
		case 1:
			bytes[0] = 48;
			bytes[1] = 48;
			bytes[2] = bs[0];
			break;
		case 2:
			bytes[0] = 48;
			bytes[1] = bs[0];
			bytes[2] = bs[1];
			break;
		case 3:
			bytes[0] = bs[0];
			bytes[1] = bs[1];
			bytes[2] = bs[2];
			break;
		}
		// Final layout is prefix, ciphertext, MAC, which buildPostProofRequest sends as hex.
		byteArrayToCrypt = new DefaultByteArrayImpl(bytes);
		byteArrayToCrypt.append(encrryptedData);
		byteArrayToCrypt.append(macData);

		encrryptedData.clear();
		encrryptedData = null;
		macData.clear();
		macData = null;

		HttpPostRequest xHttpRequest = buildPostProofRequest(opeType,
				byteArrayToCrypt);
		byteArrayToCrypt.clear();
		byteArrayToCrypt = null;
		sessionKey = null;
		macKey = null;
		return httpFactory.getClient().post(xHttpRequest);
	}


    /**
     * Same status mapping as changeMobilePIN, posting the resolution and deviceType entries of
     * requestMap; no timing lines are written for this call.
     */
    @Override
    public CampainResponse getCampaingList() {
        CampainResponse campainResponse = new CampainResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl getCampaingList | building request");
        HttpPostRequest postRequest = buildGetCampainListRequest();
        log.i("CMSServiceImpl getCampaingList | sending request");
        HttpResponse response = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl getCampaingList | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl getCampaingList | response received");
                try {
                    campainResponse = jsonFactory.deserializeCampainResponse(response.getContent());
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | getCampaingList | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl getCampaingList | response deserialized");
                campainResponse.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.ERROR_NETWORK");

        }

        return campainResponse;
    }


    /**
     * Same status mapping; on 200 the parsed card list is sized for the log before SUCCESS is set.
     */
    @Override
    public ResHCECardResponse getHCECardsFromService() {
        ResHCECardResponse hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl getHCECardsFromService | building request");
        String sendTime = MyDateUtil.getCurrentTimeForLog();
        HttpPostRequest httpPostRequest = buildGetHCECardsFromWSPRequest(sendTime);
        log.i("CMSServiceImpl getHCECardsFromService | sending request");
        log.i("CMSServiceImpl getHCECardsFromService | request sent time (real) : " + sendTime);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getHCECardsFromService | request sent time (real) : " + sendTime, null);
        HttpResponse response = httpFactory.getClient().post(httpPostRequest);
        log.i("CMSServiceImpl getHCECardsFromService | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getHCECardsFromService | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);
        log.i("CMSServiceImpl getHCECardsFromService | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl getHCECardsFromService | response received");
                try {
                    hceResponse = jsonFactory.deserializeHCECards(response.getContent());
                    log.i("CMSServiceImpl getHCECardsFromService | request get time (from service) : " + hceResponse.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getHCECardsFromService | request get time (from service) : " + hceResponse.getMobileTime(), null);
                } catch (Exception e) {
                    log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | parse hatas\u0131 :" + e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl getHCECardsFromService | response deserialized");
                log.i("CMSServiceImpl getHCECardsFromService | Card Count :" + hceResponse.getcList().size());
                hceResponse.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.ERROR_NETWORK");

        }

        return hceResponse;
    }



    /**
     * Returns the stored mobile MAC key; saveDerivedPin uses it as the hash key.
     */
    @Override
    public ByteArray getMobileKeyMac(){
        return envContainer.getMobileKeys().getMacKey();
    }




    @Override
    public MCBPNotificationManager getNotificationManager() {
        return notificationManager;
    }


    /**
     * Reads the stored user ID from the LDE.
     */
    @Override
    public String getParakodUserID() {
        return getRemoteManagmentService().getParakodUserID();
    }


    @Override
    public LDERemoteManagementService getRemoteManagmentService() {
        return remoteManagementService;
    }





    /**
     * Same status mapping as the other WSP calls, with the send time written to both logs before
     * the post and the receive time after it.
     */
    @Override
    public ResTransactionHistory getTransactionHistory() {
        ResTransactionHistory mResTransactionHistory = new ResTransactionHistory(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl getTransactionHistory | building request");
        String sendTime = MyDateUtil.getCurrentTimeForLog();
        HttpPostRequest postRequest = buildGetTransactionHistoryRequest(sendTime);
        log.i("CMSServiceImpl getTransactionHistory | sending request");
        log.i("CMSServiceImpl getTransactionHistory | request sent time (real) : " + sendTime);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getTransactionHistory | request sent time (real) : " + sendTime, null);
        HttpResponse response = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl getTransactionHistory | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getTransactionHistory | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);
        log.i("CMSServiceImpl getTransactionHistory | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl getTransactionHistory | response received");
                try {
                    mResTransactionHistory = jsonFactory.deserializeTransactionHistory(response.getContent());

                    log.i("CMSServiceImpl getTransactionHistory | request get time (from service) : " + mResTransactionHistory.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getTransactionHistory | request get time (from service) : " + mResTransactionHistory.getMobileTime(), null);
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl getTransactionHistory | response deserialized");
                mResTransactionHistory.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.ERROR_NETWORK");

        }

        return mResTransactionHistory;
    }



    /**
     * Looks up the key data stored for the given payment info.
     */
    @Override
    public VisaKey getVisaKeyPayInfo(String payInfo) {
        return getRemoteManagmentService().getVisaKeyPayInfo(payInfo);
    }



    /**
     * Same status mapping; on 200 the job list is sized for the log before SUCCESS is set.
     */
    @Override
    public ResGetWaitingJobsResponse getWaitingJobs() {
        ResGetWaitingJobsResponse response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_MCBP);

        log.i("CMSServiceImpl getWaitingJobs | building request");
        HttpPostRequest postRequest = buildGetWaitingJobsRequest();
        log.i("CMSServiceImpl getWaitingJobs | sending request");
        HttpResponse httpResponse = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl getWaitingJobs | response code : " + httpResponse.getStatusCode());

        switch (httpResponse.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl getWaitingJobs | response received");
                try {
                    response = jsonFactory.deserializeWaitingJobs(httpResponse.getContent());
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl getWaitingJobs | response deserialized");
                log.i("CMSServiceImpl getWaitingJobs | Job Count :" + response.getJobList().size());
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.ERROR_NETWORK");

        }

        return response;
    }



    /**
     * Sends the CMSMPA_ID and the given user ID as cmsMPAId and cardProfileId; the status code is
     * read, but no result is kept or returned.
     */
    @Override
    public void goOnlineForSync(String parakod_user_id) {
        HttpPostRequest request = buildGoOnlineSyncRequest(
                envContainer.getCMSMPA_ID().getHexString(), parakod_user_id);
        HttpResponse response = httpFactory.getClient().post(request);
        response.getStatusCode();
    }




    /**
     * Same status mapping; the AddDebitHCECard2 body becomes the returned add-card response.
     */
    @Override
    public ResAddHCECardResponse initiateDebitCardProvision() {
        ResAddHCECardResponse addHCECardResponse = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateProvision | building request");
        String sendTime = MyDateUtil.getCurrentTimeForLog();
        HttpPostRequest postRequest = buildInitiateDebitProvisionRequest(sendTime);
        log.i("CMSServiceImpl initiateProvision | sending request");
        log.i("CMSServiceImpl initiateProvision | request sent time (real) : " + sendTime);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateProvision | request sent time (real) : " + sendTime, null);
        HttpResponse response = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl initiateProvision | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateProvision | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);
        log.i("CMSServiceImpl initiateProvision | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl initiateDebitProvision | response received");
                try {
                    addHCECardResponse = jsonFactory.deserializeAddCard(response.getContent());
                    log.i("CMSServiceImpl initiateDebitProvision | request get time (from service) : " + addHCECardResponse.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateProvision | request get time (from service) : " + addHCECardResponse.getMobileTime(), null);
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | initiateProvision | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl initiateProvision | response deserialized");
                addHCECardResponse.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.ERROR_NETWORK");
        }
        return addHCECardResponse;
    }



    /**
     * Same status mapping, sending the cancel request with the card tokens mapped as in
     * buildInitiateDeleteRequest.
     */
    @Override
    public ResAddHCECardResponse initiateDelete() {
        ResAddHCECardResponse addCardResponse;
        addCardResponse = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateDelete | building request");
        String sendTime = MyDateUtil.getCurrentTimeForLog();
        HttpPostRequest postRequest = buildInitiateDeleteRequest(sendTime);
        log.i("CMSServiceImpl initiateDelete | sending request");
        log.i("CMSServiceImpl initiateDelete | request sent time (real) : " + sendTime);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateDelete | request sent time (real) : " + sendTime, null);
        HttpResponse response = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl initiateDelete | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateDelete | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);
        log.i("CMSServiceImpl initiateDelete | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl initiateDelete | response received");
                 try {
                    addCardResponse = jsonFactory.deserializeDeleteCard(response.getContent());
                     log.i("CMSServiceImpl initiateDelete | request get time (from service) : " + addCardResponse.getMobileTime());
                     TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateDelete | request get time (from service) : " + addCardResponse.getMobileTime(), null);
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | initiateDelete | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl initiateDelete | response deserialized");
                addCardResponse.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.ERROR_NETWORK");

        }
        return addCardResponse;
    }


    /**
     * Same status mapping for the prepaid request; on 200 the raw content is logged before
     * parsing.
     */
    @Override
    public ResAddHCECardResponse initiatePrePaidCardProvision()
    {
        ResAddHCECardResponse response = null;
        response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateProvision | building request");

        final String sentTimeReal = MyDateUtil.getCurrentTimeForLog();
        final HttpPostRequest request = buildInitiatePrepaidProvisionRequest(sentTimeReal);
        log.i("CMSServiceImpl initiateProvision | sending request");
        log.i("CMSServiceImpl initiateProvision | request sent time (real) : "+sentTimeReal);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "initiateProvision | request sent time (real) : "+sentTimeReal, null);


        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl initiateProvision | request get time (real) : "+MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "initiateProvision | request get time (real) : "+MyDateUtil.getCurrentTimeForLog(), null);

        log.i("CMSServiceImpl initiateProvision | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl initiateDebitProvision | response content : "+trResponse.getContent().getString());

                try {

                    response = jsonFactory.deserializeAddCard(trResponse.getContent());

                    log.i("CMSServiceImpl initiateDebitProvision | request get time (from service) : "+response.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                            "initiateProvision | request get time (from service) : "+response.getMobileTime(), null);

                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | initiateProvision | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }

                log.i("CMSServiceImpl initiateProvision | response deserialized");
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:

                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;

            case 400:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_BAD_REQUEST");
                break;

            case 401:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_UNAUTHORIZED");
                break;

            default:
                response= new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;
    }



    /**
     * Same status mapping for AddHCECardV2; on 200 the raw content is logged before parsing.
     */
    @Override
    public ResAddHCECardResponse initiateProvision() {

        ResAddHCECardResponse response = null;
        response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateProvision | building request");

        final String sentTimeReal = MyDateUtil.getCurrentTimeForLog();
        final HttpPostRequest request = buildInitiateProvisionRequest(sentTimeReal);
        log.i("CMSServiceImpl initiateProvision | sending request");
        log.i("CMSServiceImpl initiateProvision | request sent time (real) : "+sentTimeReal);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "initiateProvision | request sent time (real) : "+sentTimeReal, null);


        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl initiateProvision | request get time (real) : "+MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "initiateProvision | request get time (real) : "+MyDateUtil.getCurrentTimeForLog(), null);

        log.i("CMSServiceImpl initiateProvision | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl initiateProvision | response content : "+trResponse.getContent().getString());

                try {

                    response = jsonFactory.deserializeAddCard(trResponse.getContent());

                    log.i("CMSServiceImpl initiateProvision | request get time (from service) : "+response.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                            "initiateProvision | request get time (from service) : "+response.getMobileTime(), null);

                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | initiateProvision | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }

                log.i("CMSServiceImpl initiateProvision | response deserialized");
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:

                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;

            case 400:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_BAD_REQUEST");
                break;

            case 401:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_UNAUTHORIZED");
                break;

            default:
                response= new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;
    }


    /**
     * Resume call: the 200 body is parsed from its string form into an HCETokenResponse, and other
     * codes follow the usual mapping.
     */
    @Override
    public HCETokenResponse initiateResume() {

        HCETokenResponse response = null;
        response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateResume | building request");

        final HttpPostRequest request = buildInitiateResume();
        log.i("CMSServiceImpl initiateResume | sending request");

        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl initiateResume | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl initiateResume | response content : "+trResponse.getContent().getString());

                try {
                    response = jsonFactory.deserializeHCETokenResponse(trResponse.getContent().getString());

                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | initiateResume | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }

                log.i("CMSServiceImpl initiateResume | response deserialized");
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new HCETokenResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:

                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;

            case 400:
                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.SC_BAD_REQUEST");
                break;

            case 401:
                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.SC_UNAUTHORIZED");
                break;

            default:
                response= new HCETokenResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;

    }


    /**
     * Suspend call, handled exactly like initiateResume apart from the endpoint.
     */
    @Override
    public HCETokenResponse initiateSuspend()
    {
        HCETokenResponse response = null;
        response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateSuspend | building request");

        final HttpPostRequest request = buildInitiateSuspend();
        log.i("CMSServiceImpl initiateSuspend | sending request");

        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl initiateSuspend | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl initiateSuspend | response content : "+trResponse.getContent().getString());

                try {
                    response = jsonFactory.deserializeHCETokenResponse(trResponse.getContent().getString());
                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | initiateSuspend | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }

                log.i("CMSServiceImpl initiateSuspend | response deserialized");
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new HCETokenResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:

                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;

            case 400:
                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.SC_BAD_REQUEST");
                break;

            case 401:
                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.SC_UNAUTHORIZED");
                break;

            default:
                response= new HCETokenResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;
    }


    /**
     * Stores the user ID in the LDE and returns its answer.
     */
    @Override
    public boolean insertParakodUserID(String userID) {
        return getRemoteManagmentService().insertParakodUserID(userID);
    }



    /**
     * Records the wallet and card pair in the LDE's sync table and returns its answer.
     */
    @Override
    public boolean insert_syncronize_hceCard(String walletID,String mcbpCardID)
    {
        return getRemoteManagmentService().insert_syncronize_hceCard(walletID,mcbpCardID);
    }



    /**
     * The wallet ID comes from the LDE table through getTableWalletid when the request is built,
     * not from the walletId field.
     */
    @Override
    public SyncronizeResponse isCardSyncronized() {

        SyncronizeResponse response = null;
        response = new SyncronizeResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl isCardSyncronized | building request");

        final String sentTimeReal = MyDateUtil.getCurrentTimeForLog();
        final HttpPostRequest request = buildIsCardSyncronizedRequest(sentTimeReal,getRemoteManagmentService().getTableWalletid());
        log.i("CMSServiceImpl isCardSyncronized | sending request");
        log.i("CMSServiceImpl isCardSyncronized | request sent time (real) : "+sentTimeReal);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "isCardSyncronized | request sent time (real) : "+sentTimeReal, null);


        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl isCardSyncronized | request get time (real) : "+MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "isCardSyncronized | request get time (real) : "+MyDateUtil.getCurrentTimeForLog(), null);

        log.i("CMSServiceImpl isCardSyncronized | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl isCardSyncronized | response content : "+trResponse.getContent().getString());

                try
                {
                    response = jsonFactory.deserializeIsCardSyncronized(trResponse.getContent());
                    log.i("CMSServiceImpl isCardSyncronized | request get time (from service) : "+response.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                            "isCardSyncronized | request get time (from service) : "+response.getMobileTime(), null);

                    log.i("CMSServiceImpl isCardSyncronized response seesion bilgileri a\u015fa\u011f\u0131dad\u0131r.");
                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl isCardSyncronized | response deserialized");
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new SyncronizeResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                response = new SyncronizeResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                response = new SyncronizeResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                response = new SyncronizeResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                response= new SyncronizeResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;
    }




    /**
     * Lists the sync records the LDE holds.
     */
    @Override
    public List<SyncroizeInfo> list_syncronize_hceCard()
    {
        return getRemoteManagmentService().list_syncronize_hceCard();
    }


	/**
	 * Runs one round of the manage protocol: checks the LDE state and authentication code, puts
	 * data, dataId and sequenceNumber on hceToken, posts the request, then dispatches on the
	 * reply's function type and current step. Step methods answer by calling this method again
	 * with sequenceNumber + 1, so one chain is a nested recursion that ends at a finishing step,
	 * an error or a non-200 status.
	 */
	@Override
	public ManageWalletResult openManageSession(String data, int dataId,
			int sequenceNumber, String generatedAuthCodeStr, boolean dynamicMn) {
		log.i("CMSServiceImpl ---------------------------------------------------------------");
		log.i("CMSServiceImpl --------------------- openManageSession -----------------------");
		log.i("CMSServiceImpl ---------------------------------------------------------------");
		String sendTime;

		// Returned when this round does not end in a finishing step itself, for example after a
		// step method has carried the chain on to the next round.
		ManageWalletResult manageResult = new ManageWalletResult();
		manageResult.isAllOperationsSuccessfullyDone = false;
		manageResult.errorMessage = "";
		manageResult.hasValidationError = false;

		// The LDE state is read once per round, so every nested round repeats the check.
		LDEState ldeState = getRemoteManagmentService().getLDEState();
		if (LDEState.UNINITIALIZED == ldeState) {
			log.i("ERROR | MANAGE | LDE is Uninitialized ****************");
			ManageWalletResult manageWalletResult = geneate_ManageResult_as_ValidationError("Validation error : LDE initialize edilmemiş");
			return manageWalletResult;
		}

		// Only a sequence-0 call with a non-empty string regenerates the session and code; later
		// rounds reuse them, and a sequence-0 call with an empty string reuses whatever code is
		// left over.
		if (sequenceNumber == 0) {
			if ((generatedAuthCodeStr != null) && (generatedAuthCodeStr.length() > 0)) {

				log.i("CMSServiceImpl MANAGE | AuthCode is generating...");
				log.i("CMSServiceImpl walletId = " + walletId);

				try {
					ByteArray generatedAuthCodeArray = new DefaultByteArrayImpl(generatedAuthCodeStr);
					generateAuthenticationCode(generatedAuthCodeArray, walletId);
				} catch (Exception e) {
					generatedAuthCode = null;
					log.i("CMSServiceImpl ERROR | MANAGE | generateAuthenticationCode error e :" + e.getMessage());
				}

			}
		}
		
		if (generatedAuthCode == null) {
			log.i("CMSServiceImpl ERROR | MANAGE | AuthCode is NULL ****************");
			// The whole generation trace is appended to the message, which shows which step
			// stopped the code from being built.
			ManageWalletResult manageWalletResult = geneate_ManageResult_as_ValidationError("Validation error : Auth Code oluşturulamamış detay: " + logDetail_AuthCodeGeneration);
			return manageWalletResult;
		}

		log.i("CMSServiceImpl MANAGE | Validations passed. ManageWallet continues...");

		try {
			
			// hceToken is created in the same run that assigns generatedAuthCode, so passing the
			// null check means a token is there to fill.
			hceToken.setData(data);
			hceToken.setDataId(dataId);
			hceToken.setSequenceNumber(sequenceNumber);

			log.i("CMSServiceImpl MANAGE | building ManageWallet request");
			log.i("CMSServiceImpl MANAGE | sequenceNumber = " + sequenceNumber);

			sendTime = MyDateUtil.getCurrentTimeForLog();
			// dynamicMn picks the replenish endpoint, which sends none of the data, data ID and
			// sequence number just set.
			HttpPostRequest httpRequest = this.buildManageRequest(hceToken, dynamicMn, sendTime);

			log.i("CMSServiceImpl MANAGE | sending ManageWallet request...");
			log.i("CMSServiceImpl MANAGE | request sent time (real) : " + sendTime);
			TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "MANAGE | request sent time (real) : " + sendTime, null);

			HttpResponse httpResponse = httpFactory.getClient().post(httpRequest);
			log.i("CMSServiceImpl MANAGE | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
			TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "MANAGE | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);

			log.i("CMSServiceImpl MANAGE | Server ResponseCode : " + httpResponse.getStatusCode());
			// Only 200 goes through the step dispatch; the other codes fill the default result and
			// reach the end of the method.
			switch (httpResponse.getStatusCode()) {

			case 200:
				
				log.i("CMSServiceImpl MANAGE | Server ResponseCode : SC_OK");

				ByteArray responseContent = httpResponse.getContent();

				log.i("CMSServiceImpl MANAGE | Server ResponseContent deserializing...");
				// A body that cannot be parsed throws here and is caught at the end as a generic
				// error result.
				HCETokenResponse hceResponse = jsonFactory.deserializeHCETokenResponse(responseContent.getString());
				log.i("CMSServiceImpl MANAGE | Server ResponseContent deserializing done.");
				
				log.i("CMSServiceImpl MANAGE | request get time (from service) : " + hceResponse.getMobileTime());
				TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "MANAGE | request get time (from service) : " + hceResponse.getMobileTime(), null);

				log.i("CMSServiceImpl MANAGE | .responseCode :" + hceResponse.getResponseCode());
				log.i("CMSServiceImpl MANAGE | .responseMessage :" + hceResponse.getResponseMessage());
				log.i("CMSServiceImpl MANAGE | .recallWebService :" + hceResponse.getRecallWebService());
				log.i("CMSServiceImpl MANAGE | .mobileCardId :" + hceResponse.getMobileCardId());
				log.i("CMSServiceImpl MANAGE | .currentStep :" + hceResponse.getCurrentStep());
				log.i("CMSServiceImpl MANAGE | .functionType :" + hceResponse.getFunctionType());

				
				// SUCCESS here only means the server answered 200; the response code and function
				// type decide the rest.
				manageResult.setSuccess(hceResponse.isSuccess());
				manageResult.status = WSPResultStatus.SUCCESS;

				// 0000 means the server accepted the previous round; the function type then
				// selects the flow.
				if ("0000".equals(hceResponse.getResponseCode())) {
					
					log.i("CMSServiceImpl MANAGE | ManageWallet ResponseCode = 0000");
					
					// registration
					if (String.valueOf(107).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | REGISTRATION | continues...");
						
						// Each function-type branch assigns globalProcessType before checking the
						// step, and the success builder reads that field.
						globalProcessType = HCEProcessType.REGISTER;

						// Registration has no device-side step; step 24 finishes it and any other
						// step is an error.
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REGISTRATION | step 24");
							log.i("CMSServiceImpl MANAGE | REGISTRATION | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | REGISTRATION | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else 
					// provision
					if (String.valueOf(103).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | PROVISION | continues...");
						
						globalProcessType = HCEProcessType.ADDCARD;

						// Provisioning can run steps 16, 25, 13 and 14 in whatever order the
						// server sends them; each handled step continues the chain, and step 24
						// finishes it.
						if (String.valueOf(16).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | Wipes Mobile Card | step 16 starts...");
							// Each step method gets the current sequence number and the reply's
							// encrypted data; the last argument is a log label.
							manageWallet_wipesMobileCard_16(sequenceNumber, hceResponse.getData(), "PROVISION");
						} else 
						if (String.valueOf(25).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | Donwload Mobile Card Image | step 25 starts...");
							manageWallet_downloadMobileCardImage_25(sequenceNumber, hceResponse.getData(), "PROVISION");
						} else 
						if (String.valueOf(13).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | Download Mobile Card | step 13 starts...");
							manageWallet_downloadMobileCard_13(sequenceNumber, hceResponse.getData(), "PROVISION");
						} else 
						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "PROVISION");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | step 24");
							log.i("CMSServiceImpl MANAGE | PROVISION | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | PROVISION | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 736", null);
							return result;
						}

					} else 
					// delete card
					if (String.valueOf(102).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | DELETE CARD | continues...");
						
						globalProcessType = HCEProcessType.DELETECARD;

						// Deletion wipes the keys at step 15 and the card at step 16, then
						// finishes at 24.
						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | DELETE CARD | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "DELETE CARD");
						} else 
						if (String.valueOf(16).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | DELETE CARD | Wipes Mobile Card | step 15 starts...");
							manageWallet_wipesMobileCard_16(sequenceNumber, hceResponse.getData(), "DELETE CARD");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | DELETE CARD | step 24");
							log.i("CMSServiceImpl MANAGE | DELETE CARD | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | DELETE CARD | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 883", null);
							return result;
						}

					} else 
					// replenish
					if (String.valueOf(104).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | REPLENISH | continues...");
						
						globalProcessType = HCEProcessType.REPLENISH;

						// Replenishment handles key wipe 15, key download 14 and history upload 20
						// before finishing at 24.
						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(20).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Send Trans. History | step 20 starts...");
							manageWallet_sendTransactionHistory_20(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | step 24");
							log.i("CMSServiceImpl MANAGE | REPLENISH | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | REPLENISH | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 967", null);
							return result;
						}

					} else 
					// replenish (second function type, same steps)
					if (String.valueOf(130).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | REPLENISH | continues...");
						
						// Function type 130 runs the same steps as 104 under the same process
						// type.
						globalProcessType = HCEProcessType.REPLENISH;

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(20).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Send Trans. History | step 20 starts...");
							manageWallet_sendTransactionHistory_20(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | step 24");
							log.i("CMSServiceImpl MANAGE | REPLENISH | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | REPLENISH | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 967", null);
							return result;
						}

					} else 
					// get device info
					if (String.valueOf(101).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | GET_DEVICE_INFO | continues...");
						
						globalProcessType = HCEProcessType.GETDEVICEINFORMATION;

						// Device information sends the serialized device data at step 12 and the
						// transaction history at step 20.
						if (String.valueOf(12).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | GET_DEVICE_INFO | All Things of MPA, step 12 starts...");
							// Step 12 sends data rather than reading it, so the reply's data field
							// is not passed on.
							manageWallet_getMobileDeviceInfo_12(sequenceNumber, "GET_DEVICE_INFO");
						} else 
						if (String.valueOf(20).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Send Trans. History | step 20 starts...");
							manageWallet_sendTransactionHistory_20(sequenceNumber, hceResponse.getData(), "GET_DEVICE_INFO");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | GET_DEVICE_INFO | step 24");
							log.i("CMSServiceImpl MANAGE | GET_DEVICE_INFO | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | GET_DEVICE_INFO | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 998", null);
							return result;
						}

					} else 
					// resume
					if (String.valueOf(105).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | RESUME | continues...");
						
						globalProcessType = HCEProcessType.RESUME;

						// Resume handles key wipe, history upload and key download, each step
						// continuing the chain.
						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESUME | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "RESUME");
						} else 
						if (String.valueOf(20).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESUME | Send Trans. History | step 20 starts...");
							manageWallet_sendTransactionHistory_20(sequenceNumber, hceResponse.getData(), "RESUME");
						} else 
						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESUME | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "RESUME");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESUME | step 24");
							log.i("CMSServiceImpl MANAGE | RESUME | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | RESUME | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1027", null);
							return result;
						}

					} else 
					// suspend
					if (String.valueOf(106).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | SUSPEND | continues...");
						
						globalProcessType = HCEProcessType.SUSPEND;

						// Suspend only wipes keys at step 15 before finishing.
						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SUSPEND | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "SUSPEND");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SUSPEND | step 24");
							log.i("CMSServiceImpl MANAGE | SUSPEND | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | SUSPEND | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1049", null);
							return result;
						}

					} else 
					// change pin
					if (String.valueOf(123).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | CHANGE_PIN | continues...");

						globalProcessType = HCEProcessType.CHANGEMOBILEPIN;

						// The step checks for this function type are independent if statements
						// rather than an else-if chain like the other types, so after one of steps
						// 27, 28 or 15 runs, the 14 and 24 tests below are still evaluated.
						if (String.valueOf(27).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | Get current and new mobile pin | step 27 starts...");
							// The current and new PINs are read from requestMap at this point, so
							// both entries must be present.
							manageWallet_getCurrentAndNewPIN_27(sequenceNumber, "CHANGE_PIN", requestMap.get("currentPIN"), requestMap.get("newPIN"));
						}

						if (String.valueOf(28).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | Check current pin and save new pin | step 28 starts...");
							manageWallet_saveNewPin_28(sequenceNumber, requestMap.get("newPIN"), "CHANGE_PIN");
						}

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "CHANGE_PIN");
						}

						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "CHANGE_PIN");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | step 24");
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | CHANGE_PIN | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1049", null);
							return result;
						}

					} else 
					// reset pin
					if (String.valueOf(126).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | RESET_PIN | continues...");
						
						globalProcessType = HCEProcessType.RESETMOBILEPIN;

						// Reset reuses the set-PIN step method for step 29, followed by the same
						// independent step tests as change PIN.
						if (String.valueOf(17).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | Get Mobile PIN | step 17 starts...");
							// Step 17 of the reset flow sends the new PIN under the SET_PIN label.
							manageWallet_getMobilePin_17(sequenceNumber, "SET_PIN",requestMap.get("newPIN"));
						} else 
						if (String.valueOf(29).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | Set Mobile PIN | step 26 starts...");
							manageWallet_setMobilePin_26(sequenceNumber, requestMap.get("newPIN"), "RESET_PIN");
						}

						if (String.valueOf(28).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | Check current pin and save new pin | step 28 starts...");
							manageWallet_saveNewPin_28(sequenceNumber, requestMap.get("newPIN"), "RESET_PIN");
						}

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN CARD | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "RESET_PIN CARD");
						}

						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "RESET_PIN");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | step 24");
							log.i("CMSServiceImpl MANAGE | RESET_PIN | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | RESET_PIN | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else 
					// set mobile pin
					if (String.valueOf(125).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | SET_PIN | continues...");
						
						globalProcessType = HCEProcessType.SETMOBILEPIN;

						// Set PIN sends the new PIN at step 17 and stores its hash at step 26 or
						// 28.
						if (String.valueOf(17).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | Get Mobile PIN | step 17 starts...");
							manageWallet_getMobilePin_17(sequenceNumber, "SET_PIN",requestMap.get("newPIN"));
						} else 
						if (String.valueOf(26).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | Set Mobile PIN | step 26 starts...");
							manageWallet_setMobilePin_26(sequenceNumber, requestMap.get("newPIN"), "SET_PIN");
						}

						if (String.valueOf(28).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | Check current pin and save new pin | step 28 starts...");
							manageWallet_saveNewPin_28(sequenceNumber, requestMap.get("newPIN"), "SET_PIN");
						}

						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "SET_PIN");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | step 24");
							log.i("CMSServiceImpl MANAGE | SET_PIN | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | SET_PIN | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else 
					// auto replenish
					if (String.valueOf(128).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | AUTO_REPLENISH | continues...");
						
						globalProcessType = HCEProcessType.CHANGEMOBILEPIN;

						// Auto replenish ends at step 10, with no step method run on the device.
						if (String.valueOf(10).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | AUTO REPLENISH | step 10");
							log.i("CMSServiceImpl MANAGE | AUTO REPLENISH | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(HCEProcessType.REPLENISH);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | AUTO_REPLENISH | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else 
					// login wallet
					if (String.valueOf(129).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | LOGIN_WALLET | continues...");
						
						// Login has no device-side step; step 24 finishes it.
						globalProcessType = HCEProcessType.LOGIN_WALLET;

						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | LOGIN_WALLET | step 24");
							log.i("CMSServiceImpl MANAGE | LOGIN_WALLET | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | LOGIN_WALLET | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else {
						// An unknown function type ends the chain with an error result.
						log.i("CMSServiceImpl ERROR | MANAGE | ManageWallet response functionType is invalid!");
						ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1060", null);
						return result;
					}
				
				} else { // ResponseCode is not "0000"

					log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet ResponseCode is not 0000");

					// 1005 ends the chain with an error carrying that response code.
					if ("1005".equals(hceResponse.getResponseCode())) {
						log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet ResponseCode is 1005");
						ManageWalletResult result = geneate_ManageResult_as_StrangeError("Notifikasyon sistem sorunu", hceResponse.getResponseCode());
						return result;

					} else 
					if ("1".equals(hceResponse.getRecallWebService())) {
						
						// A recall answer is followed by a new round with 0000 and the next
						// sequence number; that nested result is not returned, so this round falls
						// through to the default result at the end.
						log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet Response RecallWebService = 1");
						log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet request sending again...");

						openManageSession("0000", 1, (sequenceNumber + 1), "", false);

					} else {
						log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet Response RecallWebService is NOT 1");
						// Other non-0000 codes without a recall end the chain with an error
						// carrying the server's code.
						ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1092", hceResponse.getResponseCode());
						return result;
					}

				}
				break;
				
			// For 400, 401 and 500 the raw response body becomes the error message, decoded with
			// the platform default charset.
			case 400:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response HttpResponse.SC_BAD_REQUEST");
				manageResult.status = WSPResultStatus.ERROR_MCBP;
				if (httpResponse.getContent() != null) {
					manageResult.errorMessage = new String(httpResponse.getContent().getBytes());
				}
				break;
				
			case 401:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response HttpResponse.SC_UNAUTHORIZED");
				manageResult.status = WSPResultStatus.ERROR_MCBP;
				if (httpResponse.getContent() != null) {
					manageResult.errorMessage = new String(httpResponse.getContent().getBytes());
				}
				break;
				
			// 404 sets a fixed message instead of the body.
			case 404:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response HttpResponse.SC_NOT_FOUND");
				manageResult.status = WSPResultStatus.ERROR_URL;
				manageResult.errorMessage = "Servis bulunamadı";
				break;
				
			case 500:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response HttpResponse.SC_INTERNAL_SERVER_ERROR");
				manageResult.status = WSPResultStatus.ERROR_MCBP;
				if (httpResponse.getContent() != null) {
					manageResult.errorMessage = new String(httpResponse.getContent().getBytes());
				}
				break;
				
			// Any other status counts as a network error with an empty message.
			default:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response ERROR_NETWORK");
				manageResult.status = WSPResultStatus.ERROR_NETWORK;
				break;
			}

		} catch (Exception ex) {
			// Exceptions at this level, including a MAC mismatch or crypto failure from a step
			// method, become an error result; exceptions inside nested rounds are caught by those
			// rounds.
			ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1231", null);
			return result;
		}
		
		log.i("CMSServiceImpl ---------------------------------------------------------------");
		log.i("CMSServiceImpl --------------------------- The END ---------------------------");
		log.i("CMSServiceImpl ---------------------------------------------------------------");
		// The copy happens only if no nested round has already written the singleton and cleared
		// its flag.
		createThreadSafeSingletonManageResponse(manageResult);

		return manageResult;
	}


   /**
    * Parses the card profile, records its ID in the singleton as the last card touched, stores the
    * raw bytes under that ID and activates the profile. Both results are only logged, and the
    * method returns null rather than a task.
    */
   public CMSActivationTask provisionCardProfile(final ByteArray cardProfileData) throws MMPPCryptoException {
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | deserializeCardProfile starts...");
      DC_CP cardProfile;
      try {
         cardProfile = MCBPJsonFactory.getInstance().deserializeCardProfile(cardProfileData);
         HCESingleton.getInstance().digitalCardID_Lastly_Provisioned_or_Deleted = cardProfile
            .getMobileCardProfileId().getHexString();
      } catch (Exception e) {
         this.log.i("CMSServiceImpl ****** ERROR | provisionCardProfile | parse hatası :" + e.getMessage());
         // Parse failures are logged and rethrown, so nothing is stored for a profile that cannot
         // be read.
         throw e;
      }
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | deserializeCardProfile finished");
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | provisionDC_CP starts...");
      // The raw profile bytes, not the parsed object, are stored under the profile ID.
      final Provision_DC_CP_Result provisionResult = getRemoteManagmentService()
         .provisionDC_CP(cardProfile.getMobileCardProfileId().getHexString(), cardProfileData);
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | provisionDC_CP finished resultProvision = "
         + provisionResult);
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | activateProfile starts...");
      // Activation runs even when provisioning returned an error, using the same profile ID.
      final Provision_DC_CP_Result activationResult = getRemoteManagmentService()
         .activateProfile(cardProfile.getMobileCardProfileId().getHexString());
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | activateProfile finished resultActivation = "
         + activationResult);
      return null;
   }


   /**
    * Reads the bytes as JSON text holding an array of SUK strings and stores each key in order.
    * For every key it also checks the owning card's payment network and, on a match, inserts a key
    * entry with the current time and 0. Returns null.
    */
   public CMSActivationTask provisionSuk(final ByteArray sukData, final String operation) {
      // new String(byte[]) decodes with the platform default charset.
      final String sukJson = new String(sukData.getBytes());
      this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | deserializeStringArray starts...");
      final String[] sukList = this.jsonFactory.deserializeStringArray(sukJson);
      this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | array lenght = " + sukList.length);
      this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | deserializeStringArray finished");
      for (int index = 0; index < sukList.length; index++) {
         // one-based position, used in the log lines
         final int count = index + 1;
         this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | deserializeSUK starts... for " + count);
         final DcSuk suk = this.jsonFactory.deserializeSUK(sukList[index]);
         this.log.i("CMSServiceImpl MANAGE | " + operation + " || provisionSuk | deserializeSUK finished for " + count);
         this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | provisionDC_SUK starts... for " + count);
         // Each key's result is only logged; a failing key does not stop the loop.
         final ProvisionSUKResult provisionResult = getRemoteManagmentService().provisionDC_SUK(suk);
         this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | provisionDC_SUK finished for " + count);
         if (provisionResult == ProvisionSUKResult.OK) {
            this.log.i("CMSServiceImpl MANAGE | " + operation + " | remoteWipeDigitizedCard result : OK");
         } else if (provisionResult == ProvisionSUKResult.ERROR_INVALID_DC_SUK) {
            this.log.i("CMSServiceImpl MANAGE | " + operation
               + " | remoteWipeDigitizedCard result : ERROR_INVALID_DC_SUK");
         } else if (provisionResult == ProvisionSUKResult.ERROR_CARD_NOT_FOUND) {
            this.log.i("CMSServiceImpl MANAGE | " + operation
               + " | remoteWipeDigitizedCard result : ERROR_CARD_NOT_FOUND");
         } else if (provisionResult == ProvisionSUKResult.ERROR_INVALID_DC_ID) {
            this.log.i("CMSServiceImpl MANAGE | " + operation
               + " | remoteWipeDigitizedCard result : ERROR_INVALID_DC_ID");
         } else if (provisionResult == ProvisionSUKResult.ERROR_UNINITIALIZED_LDE) {
            this.log.i("CMSServiceImpl MANAGE | " + operation
               + " | remoteWipeDigitizedCard result : ERROR_UNINITIALIZED_LDE");
         }
         // Visa cards also need their key entry stored
         try {
            // Any failure in this lookup, such as a card that cannot be found, is logged and the
            // loop moves on to the next key.
            final String cardProfileIdByHash = getRemoteManagmentService().getCardProfileIdByHash(suk);
            if (getRemoteManagmentService().getDC_CP(cardProfileIdByHash).getPaymentNetwork()
               .equalsIgnoreCase("Visa")) {
               final boolean insertVisaKey = getRemoteManagmentService()
                  .insert_visa_key(cardProfileIdByHash, MyDateUtil.getCurrentTime(), "0");
               this.log.i("CMSServiceImpl insert_visa_key : " + insertVisaKey);
            }
         } catch (Exception e) {
            this.log.i("CMSServiceImpl ERROR : insert_visa_key e:" + e.getMessage());
         }
      }
      return null;
   }


   /**
    * Registers the device and returns the parsed registration data, including the wallet ID, under
    * the usual status mapping.
    */
   @Override
   public RegisterResult registerToCMS(final String mobileTime) {

      RegisterResult result = new RegisterResult(WSPResultStatus.ERROR_MCBP);

      this.log.i("CMSServiceImpl registerToCMS | building request");
      final String time_real = MyDateUtil.getCurrentTimeForLog();
      // The argument named mobileTime is what buildRegisterRequest sends as NotificationId; the
      // current time goes out as mobilLogTime.
      final HttpPostRequest request = buildRegisterRequest(mobileTime, time_real);

      this.log.i("CMSServiceImpl registerToCMS | sending request" + request.toString());
      this.log.i("CMSServiceImpl registerToCMS | request sent time (real) : "
         + time_real);
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "registerToCMS | request sent time (real) : " + time_real,
         null);

      final HttpResponse rsp = this.httpFactory.getClient().post(request);

      this.log.i("CMSServiceImpl registerToCMS | request get time (real) : "
         + MyDateUtil.getCurrentTimeForLog());
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "registerToCMS | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(),
         null);

      this.log.i("CMSServiceImpl registerToCMS | response code : "
         + rsp.getStatusCode());
      switch (rsp.getStatusCode()) {
         case 200:
            // the content carries the mobile keys, so it is not logged
            this.log.i("CMSServiceImpl registerTosponse content content : <hidden>");
            // Unlike the other calls, a parse failure is logged and does not leave the method; the
            // lines below then run on the default result created above.
            try {
               result = this.jsonFactory.deserializeRegister(rsp.getContent());
               this.log.i("CMSServiceImpl registerToCMS | request get time (from service) : "
                  + result.getMobileTime());

               TestLog.getInstance().writeToFile(4,
                  "CMSServiceImpl ",
                  "registerToCMS | request get time (from service) : " + result.getMobileTime(),
                  null);
            } catch (final Exception e) {
               this.log
                  .i("CMSServiceImpl ****** ERROR | registerToCMS | parse hatası :" + e.getMessage());
               this.log
                  .e("CMSServiceImpl ****** ERROR | registerToCMS | parse hatası: " + e.getMessage());
            }

            this.log.i("CMSServiceImpl registerToCMS | HCE RESPONSE CODE : " + result.getResponseCode());
            this.log.i("CMSServiceImpl registerToCMS | HCE RESPONSE MESSAGE : " + result.getResponseMessage());
            this.log.i("CMSServiceImpl registerToCMS | response deserializeCMSActivationData.MkConf : <hidden>");
            this.log.i("CMSServiceImpl registerToCMS | response deserializeCMSActivationData.MkMac : <hidden>");
            this.log.i("CMSServiceImpl registerToCMS | response deserializeCMSActivationData.WalletID : "
               + result.getWalletId());
            this.log.i("CMSServiceImpl registerToCMS | response deserialized");
            result.setStatus(WSPResultStatus.SUCCESS);
            break;

         case 401:
            result = new RegisterResult(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.SC_UNAUTHORIZED");
            break;
         case 400:
            result = new RegisterResult(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.SC_BAD_REQUEST");
            break;
         case 500:
            result = new RegisterResult(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.SC_INTERNAL_SERVER_ERROR");
            break;
         case 404:
            result = new RegisterResult(WSPResultStatus.ERROR_URL);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.SC_NOT_FOUND");
            break;
         default:
            result = new RegisterResult(WSPResultStatus.ERROR_NETWORK);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.ERROR_NETWORK");
            break;
      }
      return result;
   }


   /**
    * Stores the listener, replacing any earlier one.
    */
   @Override
   public void registerUIListener(final UIListener ui) {
      this.ui = ui;
   }

   
   /**
    * Delegates the wipe to the LDE and returns its result unchanged.
    */
   @Override
   public WipeWalletResult remoteWipeWallet() {
      WipeWalletResult wipeResult = getRemoteManagmentService().remoteWipeWallet();
      return wipeResult;
   }


   /**
    * Same ChangeMobilePinV2 request as changeMobilePIN; the FunctionCode entry of requestMap tells
    * the server which operation is meant, and parse failures throw NumberFormatException in the
    * same way.
    */
   @Override
   public ChangeMobilePinResponse resetMobilePIN() {

      ChangeMobilePinResponse result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);

      this.log.i("CMSServiceImpl resetMobilePIN | building request");
      final String time_real = MyDateUtil.getCurrentTimeForLog();
      final HttpPostRequest request = buildChangeMobilePINRequest(time_real);

      this.log.i("CMSServiceImpl resetMobilePIN | sending request");
      this.log.i("CMSServiceImpl resetMobilePIN | request sent time (real) : "
         + time_real);
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "resetMobilePIN | request sent time (real) : " + time_real,
         null);

      final HttpResponse rsp = this.httpFactory.getClient().post(request);

      this.log.i("CMSServiceImpl resetMobilePIN | request get time (real) : "
         + MyDateUtil.getCurrentTimeForLog());
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "resetMobilePIN | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(),
         null);

      this.log.i("CMSServiceImpl resetMobilePIN | response code : "
         + rsp.getStatusCode());
      switch (rsp.getStatusCode()) {
         case 200:
            this.log.i("CMSServiceImpl resetMobilePIN | response content : "
               + rsp.getContent().getString());
            try {
               ChangeMobilePinResponse changeMobilePinResponse = jsonFactory
                  .deserializeChangeMobilePIN(rsp.getContent());
               result = changeMobilePinResponse;
               this.log.i("CMSServiceImpl resetMobilePIN | request get time (from service) : "
                  + changeMobilePinResponse.getMobileTime());

               TestLog.getInstance().writeToFile(4,
                  "CMSServiceImpl ",
                  "resetMobilePIN | request get time (from service) : " + changeMobilePinResponse.getMobileTime(),
                  null);
            } catch (final Exception e) {
               this.log
                  .i("CMSServiceImpl ****** ERROR | resetMobilePIN | parse hatası :" + e.getMessage());
               Integer.parseInt("sdsf");
            }

            this.log.i("CMSServiceImpl resetMobilePIN | response deserialized");
            result.setStatus(WSPResultStatus.SUCCESS);
            break;

         case 401:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.SC_UNAUTHORIZED");
            break;
         case 400:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.SC_BAD_REQUEST");
            break;
         case 500:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.SC_INTERNAL_SERVER_ERROR");
            break;
         case 404:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_URL);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.SC_NOT_FOUND");
            break;
         default:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_NETWORK);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.ERROR_NETWORK");
            break;
      }
      return result;
   }


   /**
    * Not supported here; any call throws UnsupportedOperationException.
    */
   @Override
   public CMSInitializationInfo sendInformation(final RNS_MPA_ID id,
      final MobileDeviceInfo mobDevInfo) {
      throw new UnsupportedOperationException(
         "Not supported with current CMS implementation");
   }

   
   /**
    * Sets the card that saveDerivedPin stores the next PIN hash under.
    */
   @Override
   public void setDc_id(String dc_id) {
      this.dc_id = dc_id;
   }


   /**
    * Same request and status mapping as resetMobilePIN, differing only in its log labels.
    */
   @Override
   public ChangeMobilePinResponse setMobilePIN() {

      ChangeMobilePinResponse result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);

      this.log.i("CMSServiceImpl setMobilePIN | building request");
      final String time_real = MyDateUtil.getCurrentTimeForLog();
      final HttpPostRequest request = buildChangeMobilePINRequest(time_real);

      this.log.i("CMSServiceImpl setMobilePIN | sending request");
      this.log.i("CMSServiceImpl setMobilePIN | request sent time (real) : "
         + time_real);
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "setMobilePIN | request sent time (real) : " + time_real,
         null);

      final HttpResponse rsp = this.httpFactory.getClient().post(request);

      this.log.i("CMSServiceImpl setMobilePIN | request get time (real) : "
         + MyDateUtil.getCurrentTimeForLog());
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "setMobilePIN | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(),
         null);

      this.log.i("CMSServiceImpl setMobilePIN | response code : "
         + rsp.getStatusCode());
      switch (rsp.getStatusCode()) {
         case 200:
            this.log.i("CMSServiceImpl setMobilePIN | response content : "
               + rsp.getContent().getString());
            try {
               ChangeMobilePinResponse changeMobilePinResponse = jsonFactory
                  .deserializeChangeMobilePIN(rsp.getContent());
               result = changeMobilePinResponse;
               this.log
                  .i("CMSServiceImpl setMobilePIN | request get time (from service) : "
                     + changeMobilePinResponse.getMobileTime());

               TestLog.getInstance().writeToFile(4,
                  "CMSServiceImpl ",
                  "setMobilePIN | request get time (from service) : " + changeMobilePinResponse.getMobileTime(),
                  null);
            } catch (final Exception e) {
               this.log
                  .i("CMSServiceImpl ****** ERROR | setMobilePIN | parse hatası :" + e.getMessage());
               Integer.parseInt("sdsf");
            }

            this.log.i("CMSServiceImpl setMobilePIN | response deserialized");
            result.setStatus(WSPResultStatus.SUCCESS);
            break;

         case 401:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.SC_UNAUTHORIZED");
            break;
         case 400:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.SC_BAD_REQUEST");
            break;
         case 500:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.SC_INTERNAL_SERVER_ERROR");
            break;
         case 404:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_URL);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.SC_NOT_FOUND");
            break;
         default:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_NETWORK);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.ERROR_NETWORK");
            break;
      }
      return result;
   }


   /**
    * Keeps the caller's map itself, so entries the caller changes later are seen by the next
    * request built.
    */
   @Override
   public void setRequestMap(final Map<String, String> requestMap) {
      this.requestMap = requestMap;
   }


   /**
    * Used by the next sequence-0 openManageSession call when it regenerates the authentication
    * code.
    */
   @Override
   public void setWalletId(String mwi) {
      this.walletId = mwi;
   }


   /**
    * Task for a SUSPEND token: execute suspends the card profile and announces it if a manager
    * exists; getResult gives the hex card ID for the proof.
    */
   public CMSActivationTask suspend(final ByteArray dc_Id) {
      return new CMSActivationTask() {

         @Override
         public void execute() throws MMPPCryptoException {
            CMSServiceImpl.this.getRemoteManagmentService().suspendCardProfile(dc_Id);
            if (CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this) != null) {
               CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this).publish("Card Suspend Received",
                  "Your card has been suspended");
            }
         }

         @Override
         public String getJobId() {
            return "SUSPEND";
         }

         @Override
         public Object getResult() {
            return dc_Id.getHexString();
         }
      };
   }


   /**
    * Returns null; the campaign call that posts a request is getCampaingList.
    */
   @Override
   public ResGetCampaignResponse getCampaigns() {
      return null;
   }


   /**
    * Passes the card ID and ATC bytes to the LDE and returns its answer.
    */
   @Override
   public boolean update_visa_key_atc(String digitalCardID, byte[] ATC){
      return getRemoteManagmentService().update_visa_key_atc(digitalCardID, ATC);
   }


   /**
    * Same status mapping as the other WSP calls, parsing the 200 body as an add-card style
    * response; parse failures throw NumberFormatException.
    */
   @Override
   public ResAddHCECardResponse updateHCECardLimit() {
      ResAddHCECardResponse result = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);

      this.log.i("CMSServiceImpl updateHCECardLimit | building request");
      final String time_real = MyDateUtil.getCurrentTimeForLog();

      final HttpPostRequest request = buildUpdateHCECardLimitRequest(time_real);

      this.log.i("CMSServiceImpl updateHCECardLimit | sending request");
      this.log.i("CMSServiceImpl updateHCECardLimit | request sent time (real) : "
         + time_real);
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "updateHCECardLimit | request sent time (real) : " + time_real,
         null);
      final HttpResponse rsp = this.httpFactory.getClient().post(request);

      this.log.i("CMSServiceImpl updateHCECardLimit | request get time (real) : "
         + MyDateUtil.getCurrentTimeForLog());
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "updateHCECardLimit | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(),
         null);

      this.log.i("CMSServiceImpl updateHCECardLimit | response code : "
         + rsp.getStatusCode());
      switch (rsp.getStatusCode()) {
         case 200:
            this.log.i("CMSServiceImpl updateHCECardLimit | response content : "
               + rsp.getContent().getString());
            try {
               ResAddHCECardResponse udpateHCECardLimitResponse = jsonFactory
                  .deserializeUpdateHCECardLimit(rsp.getContent());
               result = udpateHCECardLimitResponse;
               this.log
                  .i("CMSServiceImpl updateHCECardLimit | request get time (from service) : "
                     + udpateHCECardLimitResponse.getMobileTime());

               TestLog.getInstance().writeToFile(4,
                  "CMSServiceImpl ",
                  "updateHCECardLimit | request get time (from service) : "
                     + udpateHCECardLimitResponse.getMobileTime(),
                  null);
            } catch (final Exception e) {
               this.log
                  .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | parse hatası :" + e.getMessage());
               Integer.parseInt("sdsf");
            }

            this.log.i("CMSServiceImpl updateHCECardLimit | response deserialized");
            result.setStatus(WSPResultStatus.SUCCESS);
            break;

         case 401:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.SC_UNAUTHORIZED");
            break;
         case 400:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.SC_BAD_REQUEST");
            break;
         case 500:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.SC_INTERNAL_SERVER_ERROR");
            break;
         case 404:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.SC_NOT_FOUND");
            break;
         default:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.ERROR_NETWORK");
            break;
      }
      return result;

   }
}
