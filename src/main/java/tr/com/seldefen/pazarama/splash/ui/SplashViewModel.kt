/*
 * Drives the splash screen's startup work and reports its outcomes to the UI as one-shot events.
 * The init block starts several independent loads: a guest token when no access token is stored,
 * CDN data, a version check, the splash image and icon, and app texts. They run concurrently with
 * no ordering between them. Results reach the UI through splashViewState, and the delay time, text
 * version and texts are persisted through prefHelper, PzDataManager and the Room database.
 */
package tr.com.seldefen.pazarama.splash.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.BirthdayHelper
import tr.com.seldefen.pazarama.contracts.MMMiddleware
import tr.com.seldefen.pazarama.datamanager.BirthdayMessageStatus
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.splash.IconResponse
import tr.com.seldefen.pazarama.network.response.splash.SplashAndIconResponse
import tr.com.seldefen.pazarama.network.response.splash.SplashImageResponse
import tr.com.seldefen.pazarama.network.response.splash.SplashViewState
import tr.com.seldefen.pazarama.repository.SettingsRepository
import tr.com.seldefen.pazarama.room.PzAppDatabase
import tr.com.seldefen.pazarama.splash.helper.SplashImageHelper
import tr.com.seldefen.pazarama.splash.repository.splash.SplashRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.AppTextCache
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.getDeviceAspectRatio
import tr.com.seldefen.pazarama.utils.recordCrashlyticsException

class SplashViewModel(private val repository: SplashRepository,
                      private val settingsRepository: SettingsRepository,
                      private val authManager: AuthManagerContract,
                      private val birthdayHelper: BirthdayHelper,
                      private val dispatchers: DispatcherProvider,) : ViewModel() {

    /**
     * Each state is wrapped in Event so an observer handles it once. Values are set only from
     * coroutines on viewModelScope's default dispatcher, never from dispatchers.io.
     */
    val splashViewState = MutableLiveData<Event<SplashViewState>>()

    /**
     * This is read only when the splash response arrives. Calling setFoldState after that point
     * does not change which image was chosen.
     */
    private var isFoldOpen: Boolean = false

    /**
     * Resolved lazily by Koin on first use, which is inside fetchAppTexts or the splash failure
     * and success paths.
     */
    private val prefHelper: SharedPrefHelper by KoinJavaComponent.inject(SharedPrefHelper::class.java)

    init {
        if (PzLoginManager.getAccessToken().isNullOrBlank()) {
            getGuestToken()
        }
        fetchCdnData()
        checkVersion()
        fetchSplashImage()
        fetchAppTexts()
    }

    /**
     * Example: birthday matches, user logged in, status HIDDEN → status becomes SHOWING and the
     * birthday icon is emitted. If the status is already SHOWING with the same inputs, neither
     * branch runs and nothing is emitted. A null birthday is passed as an empty string.
     */
    internal fun checkBirthday() {
        val birthdayCheck = birthdayHelper.checkBirthday(PzDataManager.userBirthday ?: "")

        if (birthdayCheck && PzLoginManager.isLogin() && PzDataManager.birthdayMessageStatus == BirthdayMessageStatus.HIDDEN) {
            PzDataManager.birthdayMessageStatus = BirthdayMessageStatus.SHOWING
            // Birthday icon
            splashViewState.value = Event(SplashViewState.ChangeIcon(261025))
        } else if (!birthdayCheck || !PzLoginManager.isLogin()) {
            PzDataManager.birthdayMessageStatus = BirthdayMessageStatus.HIDDEN
            // Default icon
            splashViewState.value = Event(SplashViewState.ChangeIcon(100))
        }
    }

    /**
     * Sends the stored text version, so the server can answer relative to it. The database, saved
     * version and cache are updated only for a non-empty list. An empty list or a failure keeps
     * the old version, so the next launch asks again with it.
     */
    private fun fetchAppTexts(): Job = viewModelScope.launch(dispatchers.io) {
        val version = prefHelper.getString("AppContentParameterListVersion") ?: ""

        val result = repository.getAppContentTexts(version)
        if (result is NetworkResult.Success) {
            result.response?.appContentParameterList?.let { list ->
                if (list.isNotEmpty()) {
                    KoinJavaComponent.inject<PzAppDatabase>(PzAppDatabase::class.java).value.GTMDao()
                        .insertAppContentTextParameters(list)
                    prefHelper.save("AppContentParameterListVersion", result.response?.version)

                    AppTextCache.populate(list)
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, so assigning splashViewState.value is allowed
     * here. GoHome is emitted only when requested and the response body is non-null. Any failure
     * emits a message whatever shouldGoHome is.
     */
    private fun fetchNewAppParameters(shouldGoHome: Boolean) {
        viewModelScope.launch {
            when (val result = settingsRepository.getNewAppParameters()) {
                is NetworkResult.Success -> {
                    if (result.response != null) {
                        if (shouldGoHome) splashViewState.value = Event(SplashViewState.GoHome)
                    }
                }
                is NetworkResult.Failure -> {
                    val res = Resource.Error<Nothing>(resolveNetworkFailure(result))
                    splashViewState.value = Event(SplashViewState.ShowMessage(res.message))
                }
            }
        }
    }

    /**
     * On failure, a fixed 2000 is stored as the splash delay. On success, the image is handled on
     * the io thread and the icon is handled in a separate launch.
     */
    private fun fetchSplashImage() {
        viewModelScope.launch(dispatchers.io) {
            when (val result = repository.getSplashImageAndAppIcon()) {
                is NetworkResult.Success -> {
                    handleSplashImageSuccess(result.response)
                    handleAppIcon(result.response?.icon)
                }
                is NetworkResult.Failure -> {
                    prefHelper.save("splashDelayTime", 2000)
                }
            }
        }
    }

    /**
     * The token is saved only through the success callback. A failure leaves the login state
     * unchanged.
     */
    private fun getGuestToken(): Job {
        return viewModelScope.launch(dispatchers.io) {
            authManager.getGuestToken(onSuccess = {
                PzLoginManager.saveToken(it.accessToken, it.refreshToken)
            }, onFailure = {
                // No op
            })
        }
    }

    /**
     * A missing icon or missing iconImageId falls back to checkBirthday. Otherwise the server's
     * icon wins and the birthday check is skipped.
     */
    private fun handleAppIcon(icon: IconResponse?) {
        viewModelScope.launch {
            icon?.iconImageId?.let { iconImageId ->
                splashViewState.value = Event(SplashViewState.ChangeIcon(iconImageId))
            } ?: checkBirthday()
        }
    }

    private fun handleSplashDelayTime(displayTimeMs: Int?) {
        // The null check returns early, so the later `?: return` only narrows the type. Example:
        // 3000 with a stored value of 2000 updates PzDataManager and prefs to 3000.
        if (displayTimeMs.isNull()) return
        if (displayTimeMs != PzDataManager.splashDelayTime) {
            PzDataManager.splashDelayTime = displayTimeMs
        }
        prefHelper.save("splashDelayTime", displayTimeMs ?: return)
    }

    private fun handleSplashImageDownload(response: SplashImageResponse?) {
        // Fold open → large. Otherwise an aspect ratio above 2.0 selects the regular URL, for
        // example 20:9 ≈ 2.22. A ratio of 2.0 or less, or an unknown ratio (treated as 0), selects
        // the small URL, for example 16:9 ≈ 1.78.
        val cdnUrl = if (isFoldOpen) {
            response?.cdnUrlLarge
        } else if ((getDeviceAspectRatio()?.toFloat() ?: 0f) > 2.0f) {
            response?.cdnUrl
        } else {
            response?.cdnUrlSmall
        }

        if (cdnUrl.isNotNullOrBlank()) {
            SplashImageHelper.downloadSplashImageIfItNew(
                cdnUrl ?: "",
                response?.startDate,
                response?.endDate,
                response?.id ?: "",
                isFoldOpen
            )
        } else {
            // A null or blank URL removes any previously downloaded splash image.
            SplashImageHelper.deleteDynamicSplashImageFromLocal()
        }
    }

    private fun handleSplashImageSuccess(response: SplashAndIconResponse?) {
        // If the delay handling throws, the image download is skipped. The exception is reported
        // and not rethrown, so the caller still goes on to handleAppIcon.
        try {
            handleSplashDelayTime(response?.splash?.displayTimeMs)
            handleSplashImageDownload(response?.splash)
        } catch (e: Throwable) {
            recordCrashlyticsException(e)
        }
    }

    /**
     * Public and also called from init, so each extra call starts another request. The response is
     * stored in PzDataManager before any state is chosen. Action 1 fetches parameters without
     * navigating, action 2 emits ForceUpdate directly, and any other action fetches parameters and
     * then goes home. A failure emits nothing.
     */
    fun checkVersion() {
        viewModelScope.launch {
            repository.checkAppVersion().also { network ->
                when (network) {
                    is NetworkResult.Success -> {
                        PzDataManager.setCheckVersionResponse(network.response)
                        network.response?.let { response ->
                            val viewState = when (response.action) {
                                1 -> SplashViewState.ShowMessage(response.versionMsg.orEmpty())
                                2 -> SplashViewState.ForceUpdate(response)
                                else -> SplashViewState.GoHome
                            }
                            if (viewState is SplashViewState.GoHome || viewState is SplashViewState.ShowMessage) {
                                fetchNewAppParameters(viewState is SplashViewState.GoHome)
                            } else {
                                splashViewState.value = Event(viewState)
                            }
                        }
                    }

                    is NetworkResult.Failure -> {
                    }
                }
            }
        }
    }

    fun fetchCdnData() {
        // The middleware is resolved from Koin on each call rather than held in a field.
        KoinJavaComponent.inject<MMMiddleware>(MMMiddleware::class.java).value.fetchCdnData()
    }

    fun setFoldState(isFoldOpen: Boolean) {
        this.isFoldOpen = isFoldOpen
    }
}
