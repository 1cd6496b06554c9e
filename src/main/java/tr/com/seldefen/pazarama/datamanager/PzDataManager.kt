package tr.com.seldefen.pazarama.datamanager

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import tr.com.seldefen.pazarama.models.market.CompanyInfo
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.model.HasoInfoCardUIModel
import tr.com.seldefen.pazarama.network.LotteryBasketItem
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.CDNParameterDataResponse
import tr.com.seldefen.pazarama.network.response.CustomerInfoEventResponse
import tr.com.seldefen.pazarama.network.response.ParametersResponse
import tr.com.seldefen.pazarama.network.response.PetCategory
import tr.com.seldefen.pazarama.network.response.PlusAdvantage
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzNewAppParametersResponse
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.network.response.gtm.PzGTMProductIdSellerIdItemIdRequest
import tr.com.seldefen.pazarama.network.response.splash.ResponseCheckVersion
import tr.com.seldefen.pazarama.network.request.PushTokenRequest
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * Process-wide state of the shop that screens share: remote parameters, texts, banners, market
 * selection, picture-in-picture and device facts. It lives as long as the process.
 */
object PzDataManager {

    private const val OS_ANDROID = "Android"

    // Remote texts and parameters
    var pazaramaAppTextKeys: PzRemoteTextKeysConfig = PzRemoteTextKeysConfig()
    var appParametersData: List<ParametersResponse>? = null
    var newAppParameters: PzNewAppParametersResponse? = null
    var cdnData: CDNParameterDataResponse? = null
    private var checkVersionResponse: ResponseCheckVersion? = null
    var campaignTitles: List<String>? = null

    // Device
    @SuppressLint("HardwareIds")
    var deviceId: String = ""
        get() {
            if (field.isEmpty()) {
                field = runCatching {
                    Settings.Secure.getString(PzContextManager.appContext.contentResolver, Settings.Secure.ANDROID_ID)
                }.getOrNull().orEmpty()
            }
            return field
        }
    val deviceSdkVersion: Int get() = Build.VERSION.SDK_INT
    val deviceModelHeader: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"
    val deviceLocale: String get() = Locale.getDefault().language
    var osType: String = OS_ANDROID
    var pushToken: String? = ""
    var flavorType: String = ""
    var deviceRootChecked: Boolean = false
    var deviceNotificationPermissionGrantedByUser: Boolean? = null
    private var lastSavedNotificationPermissionByUser: Boolean = false
    private var pazaramaRingtoneEnabled: Boolean = false

    // Session
    var appStarted: Boolean = false
    var customerInfo: CustomerInfoEventResponse? = null
    var userBirthday: String? = null
    var birthdayMessageStatus: BirthdayMessageStatus = BirthdayMessageStatus.NONE
    var fromDeeplink: Boolean = false
    val isFromDeeplink: Boolean get() = fromDeeplink
    var isComeFromMyAccount: Boolean = false
    var isComeFromInbox: Boolean = false
    var isNavigatedFromPdp: Boolean = false
    private var displayShowed: Boolean = false
    var addressId: String = ""
    var activityAliasBylastChangedIconId: String? = null
    var lastChangedIconId: Int = 0
    var splashDelayTime: Int? = null
    var splashFromLocale: Boolean? = null
    var isSplashFromLocale: Boolean?
        get() = splashFromLocale
        @JvmName("setIsSplashFromLocale") set(value) { splashFromLocale = value }

    // Home, banners and analytics
    val refreshHomeEvent = MutableLiveData<Boolean>()
    val homeMoveableBanner = MutableLiveData<Boolean>()
    val topAdapterLiveData = MutableLiveData<PzBanner?>()
    var moveableBanner: PzBanner? = null
    var ecoSystemPlus: PzBanner? = null
    var promotionId: String? = null
    val largeBannerList: ArrayList<PzBannerItem> = arrayListOf()
    val seenItems: HashMap<String, Boolean> = hashMapOf()
    val orderDetailGTMList: HashMap<PzGTMProductIdSellerIdItemIdRequest, PZGTMCategoryHierarchyResponse> = hashMapOf()
    var startAutoScroll: () -> Unit = {}
    var wheelUsed: Boolean? = false
    var wheelWin: Boolean? = null
    private var mmMagentaMenuAdapter: RecyclerView.Adapter<*>? = null

    // Features
    var basketList: MutableList<LotteryBasketItem>? = mutableListOf()
    private var lotteryWalletUrl: String? = null
    private var plusAdvantagesList: List<PlusAdvantage>? = null
    var plusPriceType: Int = 0
    var hasoInfoCardUIModel: HasoInfoCardUIModel? = null
    var selectedPetCategory: PetCategory? = null
    var shouldShowPIVBottomSheet: Boolean = false
    var pivDeeplinkType: Int? = null
    var favoriteListId: String? = null

    // Market
    var marketActive: Boolean = false
    val isMarketActive: Boolean get() = marketActive
    var marketFavoriteListId: String? = null
    var marketMerchantData: CompanyInfo? = null
    var lastSelectedMarketAddress: AddressObj? = null
    var lastSelectedMarketDeliverySlot: DeliverySlot? = null
    var lastMarketBasketRequest: MarketBasketArg? = null

    // Social commerce and picture-in-picture
    var isInPipMode: Boolean = false
    var pipDeeplinkUri: Uri? = null
    var videoPlayerRunning: Boolean = false
    val isVideoPlayerRunning: Boolean get() = videoPlayerRunning
    var videoPosition: Long? = null
    var videoWidth: Int? = null
    var videoHeight: Int? = null
    var socialShareUrl: String? = null

    /** Hosts whose links the app opens itself. */
    val validUrls: List<String>
        get() = listOfNotNull(Uri.parse(PazaramaContainer.pazaramaUrl).host, "pazarama.app", "maximum.app", "shopapp", "cardapp")

    @JvmName("pazaramaAppTextKeysFn") fun getPazaramaAppTextKeys(): PzRemoteTextKeysConfig = pazaramaAppTextKeys
    @JvmName("appParametersDataFn") fun getAppParametersData(): List<ParametersResponse>? = appParametersData
    @JvmName("appParametersDataFn") fun setAppParametersData(data: List<ParametersResponse>) { appParametersData = data }
    fun saveNewAppParameters(parameters: PzNewAppParametersResponse?) { newAppParameters = parameters }
    @JvmName("cdnDataFn") fun getCdnData(): CDNParameterDataResponse? = cdnData
    @JvmName("cdnDataFn") fun setCdnData(data: CDNParameterDataResponse?) { cdnData = data }
    fun getCheckVersionResponse(): ResponseCheckVersion? = checkVersionResponse
    fun setCheckVersionResponse(response: ResponseCheckVersion?) { checkVersionResponse = response }
    @JvmName("deviceIdFn") fun getDeviceId(): String? = deviceId
    val isHuaweiDevice: Boolean get() = osType != OS_ANDROID
    @JvmName("isHuaweiDeviceFn") fun isHuaweiDevice(): Boolean = isHuaweiDevice
    @JvmName("appStartedFn") fun setAppStarted(isStarted: Boolean) { appStarted = isStarted }
    @JvmName("customerInfoFn") fun getCustomerInfo(): CustomerInfoEventResponse? = customerInfo
    @JvmName("userBirthdayFn") fun setUserBirthday(birthday: String?) { userBirthday = birthday }
    @JvmName("birthdayMessageStatusFn") fun getBirthdayMessageStatus(): BirthdayMessageStatus = birthdayMessageStatus
    @JvmName("birthdayMessageStatusFn") fun setBirthdayMessageStatus(status: BirthdayMessageStatus) { birthdayMessageStatus = status }
    @JvmName("activityAliasFn") fun getActivityAliasBylastChangedIconId(): String? = activityAliasBylastChangedIconId
    @JvmName("comeFromInboxFn") fun isComeFromInbox(): Boolean = isComeFromInbox
    @JvmName("comeFromInboxFn") fun setComeFromInbox(value: Boolean) { isComeFromInbox = value }
    @JvmName("comeFromMyAccountFn") fun setComeFromMyAccount(value: Boolean) { isComeFromMyAccount = value }
    fun isDisplayShowed(): Boolean = displayShowed
    fun setDisplayShowed(value: Boolean) { displayShowed = value }
    @JvmName("deviceNotificationPermissionFn") fun isDeviceNotificationPermissionGrantedByUser(): Boolean? = deviceNotificationPermissionGrantedByUser
    @JvmName("deviceNotificationPermissionFn") fun setDeviceNotificationPermissionGrantedByUser(isGranted: Boolean?) { deviceNotificationPermissionGrantedByUser = isGranted }
    fun getLastSavedNotificationPermissionByUser(): Boolean = lastSavedNotificationPermissionByUser
    fun setLastSavedNotificationPermissionByUser(value: Boolean) { lastSavedNotificationPermissionByUser = value }
    fun isPazaramaRingtoneEnabled(): Boolean = pazaramaRingtoneEnabled
    fun setPazaramaRingtoneEnabled(value: Boolean) { pazaramaRingtoneEnabled = value }
    @JvmName("refreshHomeEventFn") fun getRefreshHomeEvent(): MutableLiveData<Boolean> = refreshHomeEvent
    @JvmName("ecoSystemPlusFn") fun setEcoSystemPlus(banner: PzBanner?) { ecoSystemPlus = banner }
    @JvmName("promotionIdFn") fun setPromotionId(id: String?) { promotionId = id }
    @JvmName("wheelUsedFn") fun setWheelUsed(used: Boolean) { wheelUsed = used }
    @JvmName("wheelWinFn") fun getWheelWin(): Boolean? = wheelWin
    fun getMmMagentaMenuAdapter(): RecyclerView.Adapter<*>? = mmMagentaMenuAdapter
    fun setMmMagentaMenuAdapter(adapter: RecyclerView.Adapter<*>?) { mmMagentaMenuAdapter = adapter }
    @JvmName("basketListFn") fun getBasketList(): MutableList<LotteryBasketItem>? = basketList
    fun setLotteryWalletUrl(url: String?) { lotteryWalletUrl = url }
    fun getPlusAdvantagesList(): List<PlusAdvantage>? = plusAdvantagesList
    fun setPlusAdvantagesList(list: List<PlusAdvantage>?) { plusAdvantagesList = list }
    @JvmName("plusPriceTypeFn") fun setPlusPriceType(type: Int) { plusPriceType = type }
    @JvmName("hasoInfoCardFn") fun getHasoInfoCardUIModel(): HasoInfoCardUIModel? = hasoInfoCardUIModel
    @JvmName("hasoInfoCardFn") fun setHasoInfoCardUIModel(model: HasoInfoCardUIModel?) { hasoInfoCardUIModel = model }
    @JvmName("marketActiveFn") fun setMarketActive(isActive: Boolean) { marketActive = isActive }
    @JvmName("lastSelectedMarketAddressFn") fun getLastSelectedMarketAddress(): AddressObj? = lastSelectedMarketAddress
    @JvmName("lastSelectedMarketAddressFn") fun setLastSelectedMarketAddress(address: AddressObj?) { lastSelectedMarketAddress = address }
    @JvmName("lastSelectedMarketDeliverySlotFn") fun getLastSelectedMarketDeliverySlot(): DeliverySlot? = lastSelectedMarketDeliverySlot
    @JvmName("lastMarketBasketRequestFn") fun setLastMarketBasketRequest(request: MarketBasketArg?) { lastMarketBasketRequest = request }
    @JvmName("isInPipModeFn") fun isInPipMode(): Boolean = isInPipMode
    @JvmName("isVideoPlayerRunningFn") fun isVideoPlayerRunning(): Boolean = videoPlayerRunning
    @JvmName("validUrlsFn") fun getValidUrls(): List<String> = validUrls

    /** Forgets the market address, slot, basket and merchant chosen in this session. */
    fun clearMarketInfo() {
        lastSelectedMarketAddress = null
        lastSelectedMarketDeliverySlot = null
        lastMarketBasketRequest = null
        marketMerchantData = null
        marketFavoriteListId = null
    }

    fun getPushRequestModel(token: String?, context: Context): PushTokenRequest {
        val versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        return PushTokenRequest(
            deviceType = if (isHuaweiDevice()) 2 else 1,
            deviceSDKVersion = deviceSdkVersion.toString(),
            product = PazaramaContainer.appType.name,
            deviceUniqueId = deviceId,
            deviceOS = osType,
            deviceMac = null,
            deviceModel = Build.MODEL,
            deviceManufacturer = Build.MANUFACTURER,
            version = versionName,
            deviceOSVersion = Build.VERSION.RELEASE,
            deviceToken = token
        )
    }
}
