package com.mirabex.parakod.utils;

import android.app.Activity;
import android.location.Location;

import com.mirabex.parakod.enums.UserStatusEnum;
import com.mirabex.parakod.flows.ContentExceptionMessage;
import com.mirabex.parakod.walletObjects.CoordinatesObj;
import com.mirabex.parakod.walletObjects.PazaramaLoginResponseHost;
import com.mirabex.parakod.walletObjects.PazaramaResponseHost;
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj;
import com.mirabex.parakod.views.login.ActivationStatusEnum;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;

/**
 * The app's shared settings and state.
 *
 * The bank's base URLs all hang off one setting, the system property {@value #BACKEND_URL_PROPERTY}
 * (read once, when this class loads). Runs and tests point it at the loopback backend stand-in;
 * the default is a placeholder for the real host.
 */
public final class ApplicationConstants {

    public static final String BACKEND_URL_PROPERTY = "parakod.backend.url";

    /** The real backend's host is not part of this tree: this default is a placeholder. */
    public static final String DEFAULT_BACKEND_URL = "https://backend.invalid/";

    public static final String BACKEND_URL = withSlash(System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL));

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    private ApplicationConstants() {
    }

    // --- base URLs of the bank's services (VolleyHandler picks one by the request's type) ---
    public static String BASE_URL = BACKEND_URL + "MobileService/";
    public static String HCE_URL = BACKEND_URL + "HCE/";
    public static String GO_URL = BACKEND_URL + "Go/";
    public static String PFM_URL = BACKEND_URL + "PFM/";
    public static String FAULT_URL = BACKEND_URL + "Fault/";
    public static String KVK_URL = BACKEND_URL + "KVK/";
    public static String RATING_URL = BACKEND_URL + "Rating/";
    public static String MUSEUM_URL = BACKEND_URL + "Museum/";
    public static String MSU_URL = BACKEND_URL + "MSU/";
    public static String FINIE_URL = BACKEND_URL + "Finie/";
    public static String BILETINI_AL_URL = BACKEND_URL + "BiletiniAl/";
    public static String BILETIX_URL = BACKEND_URL + "Biletix/";
    public static String ECO_SYSTEM_URL = BACKEND_URL + "EcoSystem/";
    public static String ENTAS_URL = BACKEND_URL + "Entas/";
    public static String CITY_CARD_URL = BACKEND_URL + "CityCard/";
    public static String PAYMENT_SERVICE_URL = BACKEND_URL + "PaymentService/";
    public static String MTV_URL = BACKEND_URL + "MTV/";
    public static String TPC_URL = BACKEND_URL + "TPC/";
    public static String APPLICATION_TRANSACTIONS_URL = BACKEND_URL + "ApplicationTransactions/";
    public static String MAXIPARA_URL = BACKEND_URL + "Maxipara/";
    public static String NOTIFICATION_URL = BACKEND_URL + "Notification/";
    public static String DIRECT_SERVICE_URL = BACKEND_URL + "DirectService/";
    public static String DISPUTE_URL = BACKEND_URL + "Dispute/";
    public static String CARD_APPLICATION_URL = BACKEND_URL + "CardApplication/";
    public static String TOLL_OPERATIONS_URL = BACKEND_URL + "TollOperations/";
    public static String BUSINESS_VIRTUAL_CARD_URL = BACKEND_URL + "BusinessVirtualCard/";
    public static String GAS_STATIONS_URL = BACKEND_URL + "GasStations/";
    public static String PAYMENT_HUB_URL = BACKEND_URL + "PaymentHub/";
    public static String PUSH_NOTIFICATION_URL = BACKEND_URL + "PushNotification/";
    public static String INSURANCE_URL = BACKEND_URL + "Insurance/";
    public static String POASP_URL = BACKEND_URL + "POASP/";
    public static String FACELIFT_URL = BACKEND_URL + "Facelift/";
    public static String FACELIFT_V3_URL = BACKEND_URL + "FaceliftV3/";
    /** Request type whose endpoint is already a complete URL. */
    public static String FULL_URL_TYPE = "FULLURL";

    // --- pages of the bank's web site opened in the in-app browser ---
    public static String URL_ADD_CARD = BACKEND_URL + "web/AddCard?KartNo=";
    public static String SECURE_PAY_BASE_URL = BACKEND_URL + "web/SecurePay?SessionToken=";
    public static String PREPAID_CARD_3D_PAYMENT_URL = BACKEND_URL + "web/PrepaidCard3DPayment";
    public static String DISPUTE_TERMS_URL = BACKEND_URL + "web/dispute-terms";
    public static String EARNINGS_URL = BACKEND_URL + "web/earnings";
    public static String GUIDANCE_ITEM1_URL = BACKEND_URL + "web/guidance/1";
    public static String GUIDANCE_ITEM2_URL = BACKEND_URL + "web/guidance/2";
    public static String GUIDANCE_ITEM3_URL = BACKEND_URL + "web/guidance/3";
    public static String GUIDANCE_ITEM4_URL = BACKEND_URL + "web/guidance/4";
    public static String HCE_TUTORIAL_URL = BACKEND_URL + "web/hce-tutorial";
    public static String HELP_URL = BACKEND_URL + "web/help";
    public static String KVK_DETAIL_INFO_URL = BACKEND_URL + "web/kvk-detail";
    public static String kvkDetailInfoUrl = KVK_DETAIL_INFO_URL;
    public static String KVK_DETAIL_URL = BACKEND_URL + "web/kvk?type=";
    public static String kvkAgreementBaseUrl = BACKEND_URL + "web/kvk-agreement?type=";
    public static String kvkPrefix = BACKEND_URL + "web/kvk?type=";
    public static String kvkTitlePrefix = BACKEND_URL + "web/kvk-title?type=";
    public static String MAXIPARA_LIMIT_URL = BACKEND_URL + "web/maxipara-limits";
    public static String MAXI_PARA_BANNER_URL = "";
    public static String maxiParaImageUrl = "";

    // --- request types (the last argument of VolleyHandler; unknown types go to BASE_URL) ---
    public static String BusinessServiceUrlDev = "BusinessService";
    public static String BusinessServiceUrlDevLogin = "BusinessServiceLogin";
    public static String DEFAULT_REQUEST_MODE = "Default";
    public static String defaultRequestOption = "Default";
    public static String requestConfig = "Default";
    public static String requestVersion = "Default";
    public static String RequestTag = "Default";
    public static String VALIDATE_OTP_TAG = "ValidateOtp";
    public static String APP_SERV_VERS = "Default";
    public static String serviceUrl = "Default";
    public static String V = "Default";
    public static String v = "Default";

    // --- device ---
    public static String DEVICE_TYPE = "Android";
    public static String deviceType = DEVICE_TYPE;
    public static String DEVICE_OPERATING_SYSTEM = "Android";
    public static String DEVICE_OS = DEVICE_OPERATING_SYSTEM;
    public static String deviceOperatingSystem = DEVICE_OPERATING_SYSTEM;
    public static String TAG_PREFIX = "Maximum_";
    public static boolean IS_DEBUG = false;
    public static boolean TEST_MODE = false;
    public static boolean isTestDataEnabled = false;
    public static boolean skipDeviceChecks = false;
    public static boolean deviceChecksEnabled = true;
    public static boolean isRooted = false;
    public static String[] rootPaths = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    // --- the user's session ---
    public static UserStatusEnum userStatus = UserStatusEnum.Activation;
    public static UserStatusEnum pazaramaUserStatus = UserStatusEnum.NotLogin;
    public static ActivationStatusEnum activationStatus;
    public static boolean activationFlowStarted = false;
    public static String activationUserId = "";
    public static String activationDeviceId = "";
    public static boolean loginInProgress = false;
    public static String previousSessionToken = "";
    public static String pazaramaToken = "";
    public static String pazaramaAccessToken;
    /** The shop's log-in that came with the bank's log-in (its tokens and user id). */
    public static PazaramaResponseHost<PazaramaLoginResponseHost> pazaramaLoginResponse;
    /** The checked one-time password of this session's log-in. */
    public static ValidateOTPSTResponseObj validateOtpResponse;
    /** The device's last location that the log-in screens found. */
    public static CoordinatesObj coordinates;
    /** The home menu answer (MaxiPazaramaTransactionsMenuRes) the splash screen loaded. */
    public static com.mirabex.parakod.walletObjects.BaseResponseObj transactionsMenuRes;
    /** The identity check answer the card application screens were opened with. */
    public static com.mirabex.hub.ui.moi.models.MoiStep2Response moiStep2Response;
    /** The backend's texts for the Seal error codes, fetched once. */
    public static java.util.List<ContentExceptionMessage> errorMessageList;
    public static String applyUid = "";
    public static String B2 = "";
    public static Location location;
    public static Activity currentActivity;
    public static AsyncListener lastAsyncListener;

    // --- content settings (RetrieveContentSettingFlow) ---
    public static boolean isDisputeEnabled = false;
    public static boolean isLocationMandatoryInPOB = false;
    public static boolean isBusinessVirtualCardEnabled = false;
    public static boolean isStatementPdfAllowedToShow = false;
    public static boolean isIstanbulCardEnabled = false;
    public static boolean isFHPaymentHubEnabled = false;
    public static boolean isSportsCardEnabled = false;
    public static boolean isMaxiActive = false;
    public static boolean isMaxiparaActive = false;
    public static boolean isAsucusumGuvendeBannerActive = false;
    public static boolean isSKKChangePasswordEnabled = false;
    public static String maximilesTahsisLimit = "";
    public static String maximilesBlackTahsisLimit = "";
    public static String ybMaxiparaCardMessageNFCAmount = "";
    public static String ybMaxiparaCardMessageInternetAmount = "";
    public static boolean isWatchInfoDisplayEnable = false;
    public static boolean isCreditCardEnable = false;
    public static boolean isCreditAddedCardEnable = false;
    public static boolean isDebitCardEnable = false;
    public static boolean isMaxiParaApplyEnable = false;
    public static boolean isCaptchaVerifyClient = false;
    public static String ocrLivenessThreshold = "0";
    public static boolean isCaptchaDisabled = false;
    public static boolean isCampaignObjectIdEnabled = false;
    public static boolean isFaturasizHatOdemeEnabled = false;
    public static boolean isNfcTransferEnabled = false;
    public static boolean isWalkThroughRemoteEnabled = false;
    public static boolean longApplicationBlocked = false;
    public static boolean showMaxiParaHelp = false;

    // --- HCE (contactless) ---
    public static boolean HCE_ENABLED = true;
    public static boolean WATCH_HCE_ENABLED = true;
    public static boolean hceDisabled = false;
    public static boolean isHceCardAdding = false;
    public static boolean isNfcDialogShown = false;
    public static boolean isDefaultContactlessSet = false;
    public static boolean isListHceCard = false;
    public static boolean isWatch = false;
    public static boolean isWatchContactlessActive = false;
    public static String visaKeyCount = "0";
    public static String visaKeyTreshold = "0";
    public static String masterKeyTreshold = "0";
    public static String visaKeyMaxSukDayCount = "0";
    public static String selectedCardToken = "";

    // --- screens' shared state ---
    public static boolean isCampaignDeepLink = false;
    public static boolean isMaxiParaTabRequested = false;
    public static boolean refreshHomeCards = false;
    public static boolean shouldRefreshHomeCards = false;
    public static boolean refreshHomePage = false;
    public static int SELECTED_TAB_INDEX = 0;
    public static boolean isQrPaymentFailed = false;
    public static boolean paymentFinished = false;
    public static boolean isPay3d = false;
    public static boolean isFromMoi = false;
    public static boolean isNonIsbankSignUp = false;
    public static boolean consentApproved = false;
    public static boolean smsInfoApproved = false;
    public static boolean pinScreenOpened = false;
    public static boolean jarEnabled = false;
    public static String pinValidityDays = "";
    public static String infoMessage = "";
    public static String isCepReceiptInfo = "";
    public static String maxiparaCardName = "";
    public static String maxiparaCardNumber = "";
    public static String atmHCEFailInfo = "";
    public static String atmHCEListFailInfo = "";
    public static String atmNFCFailInfo = "";
    public static String atmWatchFailInfo = "";
    public static String atmWatchNFCFailInfo = "";
    public static String PZ_PAYMENT_FEATURE = "PzPayment";
    public static int DIALOG_TYPE_SUCCESS = 1;
    public static int SUCCESS_DIALOG_TYPE = 1;
    public static String SUCCESS_DIALOG_DESCRIPTION = "";

    // --- analytics event tokens ---
    public static String ADJUST_MAXI_PARA_APPLICATION = "maxi_para_application";
    public static String CARD_APPLICATION_EVENT = "card_application";
    public static String adjustTokenDetail = "campaign_detail";
    public static String adjustTokenJoin = "campaign_join";
    public static String campaignJoinEventToken = "campaign_join";
    public static String debitCardApplyEvent = "debit_card_apply";
    public static String debitCardConfirmEvent = "debit_card_confirm";
}
