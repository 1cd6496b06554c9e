/*
 * Bridges a host app into the Pazarama module by implementing MMMiddleware, mostly forwarding
 * calls to PzLoginManager, PzDataManager and services resolved lazily through Koin. Network-backed
 * calls each start a new CoroutineScope on Dispatchers.Default and report through callbacks that
 * run on that background dispatcher, so callers must switch threads before touching UI. Methods
 * that take an Activity act only when it is the expected subtype and otherwise do nothing. The
 * SharedPrefHelper passed in holds the cache keys that fetchCategoryHierarchy and
 * fetchAppContentTexts read, and fetchAppContentTexts also writes back.
 */
package tr.com.seldefen.pazarama

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.telnenix.sdk.util.GsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.pazarama.account.ui.inbox.InboxFragment
import tr.com.seldefen.pazarama.basket.ui.BasketDataHolder
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.container.PzHostAppLoginListener
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.contracts.MMMiddleware
import tr.com.seldefen.pazarama.contracts.PzLoginListener
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.CDNParameterDataResponse
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.payinvehicle.ui.noVehicle.NoVehicleBottomSheet
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.repository.SettingsRepository
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.room.PzAppDatabase
import tr.com.seldefen.pazarama.room.entity.PzAppContentParameterResponse
import tr.com.seldefen.pazarama.splash.repository.splash.SplashRepository
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.AppTextCache
import tr.com.seldefen.pazarama.utils.PzContextManager
import java.util.ArrayList

/**
 * Implementing KoinComponent is what lets the inject calls below resolve services without
 * constructor parameters; prefHelper is the only dependency passed in directly.
 */
class MMMiddlewareImpl(private var prefHelper: SharedPrefHelper) : MMMiddleware, KoinComponent {
    val pivBottomSheetAction = "PIV_POAS_PAYMENT_CONTINUE_BOTTOM_SHEET_ACTION"


    var pzHomeActivity: Class<*> = PazaramaHomeActivity::class.java
    override fun approveCommunicationAgreement(communicationAgreementId: String) {
        // Fire-and-forget: the server result is discarded and the scope is not tied to any
        // lifecycle, so the request keeps running after the caller goes away.
        CoroutineScope(Dispatchers.Default).launch {
            val bffService = inject<PazaramaBFFService>().value
            // The request takes a list of ids, so the single id is wrapped in a one-element list.
            bffService.approveCommunicationAgreement(CommunicationAgreementRequest(listOf(communicationAgreementId)))
        }
    }

    override fun saveToken(accessToken: String?, refreshToken: String?) {
        PzLoginManager.saveTokenWithRefreshHome(accessToken, refreshToken)
    }

    override fun getBanners(callback: (ArrayList<PzBanner>?) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            val repository = inject<BannerRepository>().value
            val locationTypeInteger = BannerLocationType.GAS_STATION.type
            // Banners are always requested for the GAS_STATION location, with both remaining
            // filters passed as null.
            when (val response = repository.getBanners(locationTypeInteger, null, null)) {
                is NetworkResult.Success -> {
                    // Runs on the Default dispatcher thread; the list itself may be null when a
                    // success carries no body.
                    callback.invoke(response.response)
                }

                is NetworkResult.Failure -> {
                    // Null therefore reaches the caller both on failure and on a body-less
                    // success, so callers cannot tell these apart.
                    callback(null)
                }
            }
        }
    }

    override fun getCommunicationAgreement(callback: (Boolean?, String?, String?) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            val bffService = inject<PazaramaBFFService>().value
            // The callback fires only on Success; on Failure the branch is empty and the caller
            // receives no call at all.
            when (val response = bffService.getCommunicationAgreement()) {
                is NetworkResult.Success -> {
                    // Only the first agreement in the list is read; an empty or null list makes
                    // all three values null, e.g. data = [] yields callback(null, null, null).
                    val isExist =
                        ((response.response?.data as List<GetCommunicationAgreementResponse>?)?.firstOrNull())?.exists
                    val agreementId =
                        ((response.response?.data as List<GetCommunicationAgreementResponse>?)?.firstOrNull())?.agreement?.id
                    val agreementTitle =
                        (response.response?.data as List<GetCommunicationAgreementResponse>?)?.firstOrNull()?.agreement?.title
                    callback(isExist, agreementId, agreementTitle)
                }

                is NetworkResult.Failure -> {

                }
            }
        }
    }

    override fun isLogin(): Boolean {
        return PzLoginManager.isLogin
    }

    override fun openSearchFragment(activity: FragmentActivity) {
        // The delegate resolves the navigation module on first access, which is the start call on
        // the next line.
        val searchNavigation by inject<FeatureSearchNavigation>()
        searchNavigation.start(activity,
            hint = PzContextManager.getString(R.string.pz_home_search_placeholder))
    }

    override fun isComeFromInbox(): Boolean {
        return PzDataManager.isComeFromInbox
    }

    override fun basketDataHolder(basketNavId: Int) {
        BasketDataHolder.setNavId(basketNavId)

    }

    override fun getPzAccessToken(): String? {
        return PzLoginManager.getAccessToken()
    }

    override fun navigate(activity: Activity?, fragment: Fragment) {
        // A null activity or one that is not a PzBaseActivity is ignored without error.
        if (activity is PzBaseActivity) {
            activity.navigate(fragment)
        }
    }

    /**
     * showPoasWarning is passed through unchanged, null included, and the flow is marked as not
     * coming out of the vehicle flow.
     */
    override fun openPivPoasActivity(showPoasWarning: Boolean?) {
        val PIVFeatureNavigation = inject<FeaturePIVNavigation>()
        PIVFeatureNavigation.value.launch(
            targetScreen = PazaramaTabTargetScreen.PayInVehiclePoas,
            isFromVehicleFlowOut = false,
            showPoasWarning = showPoasWarning
        )
    }

    override fun openPivPoasAddVehicleActivity() {
        val PIVFeatureNavigation = inject<FeaturePIVNavigation>()
        PIVFeatureNavigation.value.launch(
            targetScreen = PazaramaTabTargetScreen.PayInVehicleAddVehicle
        )
    }

    /**
     * The callback gets the server's userHasVehicle flag, or null on failure or when the success
     * body is missing, so null means unknown rather than no vehicle.
     */
    override fun checkVehicleFromMM(companyType: Int, callback: (Boolean?) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            val pivRepository = inject<PIVRepository>().value
            when (val response = pivRepository.checkVehicleFromMM(companyType)) {
                is NetworkResult.Success -> callback.invoke(response.response?.userHasVehicle)
                is NetworkResult.Failure -> callback.invoke(null)
            }

        }
    }

    override fun openNoVehicleBottomSheetFragment(activity: FragmentActivity) {
        // The injection is lazy and is resolved only when the bottom sheet's action runs, which
        // opens the add-vehicle screen.
        val PIVFeatureNavigation = inject<FeaturePIVNavigation>()
        activity.showDialogFragment(
            NoVehicleBottomSheet.newInstance {
                PIVFeatureNavigation.value.launch(PazaramaTabTargetScreen.PayInVehicleAddVehicle)
            }
        )
    }

    override fun getGuestToken() {
        val token = PzLoginManager.getAccessToken()
        // A guest token is requested only when no access token is stored (null, empty or
        // whitespace), so an existing user or guest token is never replaced here.
        if (token.isNullOrBlank()) {
            val authManagerContract = inject<AuthManagerContract>()
            // On success both tokens are saved; failures are dropped, leaving the stored token
            // blank until the next call.
            authManagerContract.value.getGuestToken(
                onSuccess = {
                    PzLoginManager.saveToken(it.accessToken, it.refreshToken)
                },
                onFailure = { })
        }
    }

    override fun getNewAppParameters() {
        // Fire-and-forget: the repository call's result is not read here, and the caller gets no
        // completion signal.
        CoroutineScope(Dispatchers.Default).launch {
            val repository = inject<SettingsRepository>().value
            repository.getNewAppParameters()
        }
    }

    override fun getGuestId(): String {
        return PzLoginManager.getGuestId()
    }

    override fun setAppStarted(isStarted: Boolean) {
        PzDataManager.setAppStarted(isStarted)
    }

    override fun setDeviceNotificationPermissionGrantedByUser(isPermission: Boolean) {
        PzDataManager.setDeviceNotificationPermissionGrantedByUser(isPermission)
    }

    var pzLoginListener: PzLoginListener? = null

    override fun openPzLogin(loginActionFromHost: PzLoginListener) {
        // The host's listener goes straight to PzLoginManager; the pzLoginListener field above is
        // not assigned by this call.
        PzLoginManager.openPzLogin(loginActionFromHost)
    }

    var pzLoginCallback: PzHostAppLoginListener? = null

    override fun openHostAppLogin(completeAction: () -> Unit) {
        // The host performs the login; its tokens are saved before completeAction runs, so the
        // action already sees the logged-in state.
        PazaramaContainer.moduleListener.openLogin { accessToken, refreshToken ->
            PzLoginManager.saveTokenWithRefreshHome(accessToken, refreshToken)
            completeAction()
        }
    }

    override fun fetchCategoryHierarchy() {
        val gtmCategoryHierarchyViewModel by inject<GTMCategoryHierarchyViewModel>()
        // The stored cache time, or an empty string when the key is missing, is handed over with
        // prefHelper so the view model can check and update that cache itself.
        gtmCategoryHierarchyViewModel.fetchCategoryHierarchy(prefHelper.getString("category_hierarchy_cache_time")
            ?: "", prefHelper)
    }

    override fun pausedOnResume(activity: Activity, isPaused: Boolean) {
        // Only PazaramaHomeActivity carries this flag; other activities are ignored.
        if (activity is PazaramaHomeActivity) {
            activity.pausedOnResume = isPaused
        }
    }

    override fun setMagentaMenuAdapter(adapter: RecyclerView.Adapter<*>?) {
        PzDataManager.setMmMagentaMenuAdapter(adapter)
    }

    override fun onBackPressed(activity: Activity?) {
        if (activity is PzBaseActivity) {
            activity.onBackPressed()
        }
    }

    override fun navigateHome(activity: Activity?) {
        if (activity is PzBaseActivity) {
            activity.navigateHome()
        }
    }

    override fun addCardActivityIntent(context: Context): Intent {
        val addCardsNavigationModule by inject<FeatureCardsNavigation>()
        return addCardsNavigationModule.addCardActivityIntent(context)
    }

    override fun homeActivityIntent(context: Context): Intent {
        // Both intent builders share HomeActivityManagerImpl.newIntent and differ only in the
        // target tab, here None for a plain home screen.
        return HomeActivityManagerImpl.newIntent(context, PazaramaTabTargetScreen.None)
    }

    override fun userMergeCodeIntent(context: Context): Intent {
        return HomeActivityManagerImpl.newIntent(context, PazaramaTabTargetScreen.UserMergeCode)
    }

    override fun inboxFragmentInstance(activity: FragmentActivity): Fragment {
        // The fragment's link callback receives a string that is parsed as a URI and sent as an
        // explicit VIEW intent to PazaramaHomeActivity, so links open inside the home activity,
        // not in another app.
        return InboxFragment.newInstance(false, true) {
            val intent: Intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(it), activity, PazaramaHomeActivity::class.java
            )
            activity.startActivity(intent)
        }
    }


    override fun logout() {
        // The completion block is empty, so callers get no signal when logout finishes.
        PzLoginManager.logout { }
    }

    override fun openOnlineShoppingActivity(context: Context) {
        context.startActivity(
            HomeActivityManagerImpl.newIntent(
                context,
                PazaramaTabTargetScreen.OnlineShopping
            )
        )
    }

    override fun fetchAppContentTexts() {
        CoroutineScope(Dispatchers.Default).launch {
            val splashRepository = inject<SplashRepository>().value
            // The last stored version is sent so the server can tell which content the device
            // already has; an empty string is sent when none is stored.
            val version = prefHelper.getString("AppContentParameterListVersion")
                ?: ""
            when (val result = splashRepository.getAppContentTexts(version)) {
                is NetworkResult.Success -> {
                    val gtmParams = result.response as PzAppContentParameterResponse?
                    if (gtmParams != null) {
                        val appContentParameterList = gtmParams.appContentParameterList
                        if (appContentParameterList != null) {
                            // An empty or null list changes nothing: no insert, no version update
                            // and no cache refresh, so the next call sends the same version again.
                            if (appContentParameterList.isNotEmpty()) {
                                // insert gtm params to room
                                KoinJavaComponent.get<PzAppDatabase>(PzAppDatabase::class.java)
                                    .GTMDao()
                                    .insertAppContentTextParameters(
                                        appContentParameterList
                                    )

                                // The new version is saved only after the Room insert returns, so
                                // if the insert throws, the old version stays and the next call
                                // requests the texts again.
                                prefHelper.save(
                                    "AppContentParameterListVersion",
                                    gtmParams.version
                                )

                                // The in-memory cache is filled from the same list written to
                                // Room, so both hold the same parameters after a successful fetch.
                                AppTextCache.populate(appContentParameterList)
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                }
            }
        }
    }

    override fun isDisableMMDataroid(): Boolean {
        // Always false, whatever the state, so MM Dataroid is never reported as disabled.
        return false
    }

    override fun fetchCdnData() {
        CoroutineScope(Dispatchers.Default).launch {
            // The URL is the container's CDN base plus a fixed JSON path, and a new OkHttpClient
            // is created for every call.
            var request = Request.Builder()
                .url(
                    PazaramaContainer.pazaramaCdnUrl + "/asset/pz_paramaters/pz_paramaters.json"
                ).build()
            try {
                AppConnectInternal.okHttpExecute(
                    OkHttpClient().newCall(request)
                ).use { response ->
                    if (response.isSuccessful) {
                        // A non-successful status skips parsing entirely, leaving PzDataManager's
                        // previous CDN data in place.
                        val bodyString = response.body?.string()
                        val cdnData: CDNParameterDataResponse =
                            GsonHolder.getGson().fromJson(
                                bodyString,
                                CDNParameterDataResponse::class.java
                            )
                        // Any exception from the network call, reading the body or Gson parsing is
                        // caught and dropped below, so a failed fetch never updates the CDN data
                        // and never reaches the caller.
                        PzDataManager.setCdnData(cdnData)
                    }
                }
            } catch (exception: Exception) {
            }
        }
    }
}
