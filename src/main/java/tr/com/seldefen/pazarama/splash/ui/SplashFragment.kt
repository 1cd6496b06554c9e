/*
 * Runs the splash screen's start-up sequence: it picks a splash image, requests a push token, and
 * loads the category hierarchy, then walks a chain of device checks one step at a time. The chain
 * covers the installer notice, the notification permission and the root warning. The chain's
 * position counter is advanced only by nextControlChain, and each step either calls it again or
 * waits for a user action that does. The last step subscribes to the view model's version events,
 * which decide whether to continue, show a message, force an update or swap the launcher icon.
 * Continuing waits out the splash delay and then starts the next activity, forwarding the intent
 * given to newInstance and finishing this one.
 */
package tr.com.seldefen.pazarama.splash.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.pazarama.android.AndroidSecurityManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.constants.DeviceControlEnums
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.checkInstallerAndNotify
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isFoldOpen
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.splash.SplashViewState
import tr.com.seldefen.pazarama.repository.SettingsRepository
import tr.com.seldefen.pazarama.splash.R
import tr.com.seldefen.pazarama.splash.databinding.PzSplashFragmentSplashBinding
import tr.com.seldefen.pazarama.splash.helper.SplashImageHelper
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.logD
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.utils.getDeviceAspectRatio
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * Dependencies come from Koin injection, so none are ready before the fragment is attached; the
 * layout passed to the base class is what the view binding binds to.
 */
class SplashFragment : PzBaseFragment(R.layout.pz_splash_fragment_splash) {

    /**
     * Bound to the fragment's view, so it can be used only between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(PzSplashFragmentSplashBinding::bind)

    /**
     * Used only to send the push registration request in registerDeviceForPush.
     */
    private val deviceRegister: SettingsRepository by inject()

    private val viewModel: SplashViewModel by inject()
    private val gtmViewModel: GTMCategoryHierarchyViewModel by inject()

    /**
     * Starts true and is set to false only by the no-internet branch of the version event handler,
     * which is what lets onResume repeat the version check.
     */
    private var isInitialStart = true

    private val prefHelper: SharedPrefHelper by inject()

    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    /**
     * Launch intent passed through newInstance; its extras and data are copied onto the outgoing
     * intent in launchPazarama.
     */
    private var intent: Intent? = null

    private val dispatchers: DispatcherProvider by inject()

    /**
     * Index of the next device check; it starts at 0 and is post-incremented by nextControlChain,
     * so each DeviceControlEnums step runs once per fragment instance.
     */
    private var controlChainPosition = 0
    /**
     * Assigned in onViewCreated before the first chain step, so checkNotificationPermission finds
     * it set when it needs to ask.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Subscribes to the view model's one-shot splash events; it is reached only at the end of the
     * control chain, after the root check or its alert button.
     */
    private fun bindCheckVersionEvent() {
        viewModel.splashViewState.observeEvent(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is SplashViewState.GoHome -> {
                    // Normal path: no update or message is pending, so the splash delay and launch
                    // start.
                    checkSplashScreenAndContinue()
                }

                is SplashViewState.ShowMessage -> {
                    // A plain message blocks start-up until the alert is dismissed, after which
                    // the normal continue path runs.
                    showAlert(message = viewState.message, onCancel = {
                        checkSplashScreenAndContinue()
                    })
                }

                is SplashViewState.ForceUpdate -> {
                    // A forced update never continues to the app: dismissing the alert only opens
                    // the version URL, and a missing message shows an empty text.
                    showAlert(message = viewState.checkVersionItem?.versionMsg.orEmpty(), onCancel = {
                        openMarket(viewState.checkVersionItem?.versionUrl)
                    })
                }

                is SplashViewState.ChangeIcon -> {
                    // Skipped when the fragment is no longer attached to an activity.
                    activity?.let {
                        changeIcon(it,viewState.iconId)
                    }
                }

                else -> {
                    // A fresh scope not tied to the fragment lifecycle, so the check still
                    // finishes if the view goes away.
                    CoroutineScope(dispatchers.io).launch {
                        // Without a connection no error is shown; clearing isInitialStart makes
                        // the next onResume call checkVersion again, for example after the user
                        // returns from the settings screen.
                        if (checkInternetConnection().not()) {
                            isInitialStart = false
                            return@launch
                        }
                        // The notification is a UI call, so it is switched back to the main
                        // dispatcher.
                        withContext(dispatchers.main) {
                            showNotification(NotificationType.ERROR, "Cancelled(-999)")
                        }
                    }

                }
            }
        }
    }

    /**
     * Enables at most one launcher alias for the given icon id and disables the rest, then
     * relaunches through that alias. Each target id below is distinct, so at most one state is
     * ENABLED. For example, iconId 1 gives pinkState ENABLED, every other alias DISABLED, the base
     * SplashActivity DISABLED, and the alias name SplashActivityAliasPink. An id that matches no
     * target leaves every alias disabled, re-enables SplashActivity and stores its name.
     */
    fun changeIcon(activity: Activity, iconId: Int) {
        // The same icon is already applied, so no component is touched and no restart happens;
        // only a stored alias name under the old package is rewritten to the current one.
        if(iconId == PzDataManager.lastChangedIconId) {
            // replace the legacy launcher alias name
            if(PzDataManager.activityAliasBylastChangedIconId == "tr.com.seldefen.pazarama.app.ui.SplashActivity") {
                PzDataManager.activityAliasBylastChangedIconId = "tr.com.seldefen.pazarama.splash.ui.SplashActivity"
            }
            return
        }
        // Recorded before the package manager calls, so a repeated event with this id takes the
        // early return above.
        PzDataManager.lastChangedIconId = iconId

        // Each state is ENABLED only when iconId equals that alias's target id, otherwise
        // DISABLED.
        val blueState = getIconState(iconId, 0)
        val pinkState = getIconState(iconId, 1)
        val blackAndWhiteState = getIconState(iconId, 2)
        val fourOctoberState = getIconState(iconId, 41024)
        val newYearState = getIconState(iconId, 141226)
        val shoppingOctoberState = getIconState(iconId, 10102024)
        val blackFridayState = getIconState(iconId, 241125)
        val tenNovemberOldState = getIconState(iconId, 131126)
        val valentinesDayOldState =  getIconState(iconId, 140225)
        val strayAnimalsDayState = getIconState(iconId, 20250404)
        val mothersDay = getIconState(iconId, 100526)
        val fathersDay = getIconState(iconId, 110626)
        val animalProtectionDay = getIconState(iconId, 20250410)
        val birthdayState = getIconState(iconId, 261025)
        val republicDay = getIconState(iconId, 121026)

        // Collects every alias state so the base activity's state can be derived from whether any
        // alias is on.
        val allStates = listOf(blueState,
            pinkState,
            blackAndWhiteState,
            fourOctoberState,
            shoppingOctoberState,
            blackFridayState,
            tenNovemberOldState,
            valentinesDayOldState,
            strayAnimalsDayState,
            mothersDay,
            fathersDay,
            animalProtectionDay,
            newYearState,
            birthdayState,
            republicDay
        )


        // the default launcher activity is disabled while any alias is enabled
        val homeState = if (allStates.any { it == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }) PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        else PackageManager.COMPONENT_ENABLED_STATE_ENABLED

        // The if-else order differs from the list above, but since at most one state is ENABLED,
        // only one branch can match.
        if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == blueState) {
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasBlue"
        }else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == pinkState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasPink"
        }else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == blackAndWhiteState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasBlackAndWhite"
        }
        else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == fourOctoberState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasFourOctoberDay"
        } else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == newYearState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasNewYear"
        } else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == shoppingOctoberState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasShoppingOctober"
        }else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == blackFridayState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasBlackFriday"
        }else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == tenNovemberOldState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasTenNovember"
        }
        else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == valentinesDayOldState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasValentinesDay"
        }
        else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == strayAnimalsDayState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasStrayAnimalsDay"
        }
        else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == mothersDay){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasMothersDay"
        }
        else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == fathersDay){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasFathersDay"
        }
        else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == animalProtectionDay){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasAnimalProtectionDay"
        }
        else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == birthdayState){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityBirthday"
        }
        else if(PackageManager.COMPONENT_ENABLED_STATE_ENABLED == republicDay){
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivityRepublicDay"
        }
        else {
            PzDataManager.activityAliasBylastChangedIconId ="tr.com.seldefen.pazarama.splash.ui.SplashActivity"
        }

        // Every alias and the base activity are written on each call, so a previously enabled
        // alias is switched off. DONT_KILL_APP keeps the process alive while the components
        // change, so the restart below can run.
        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasBlue"
            ),
            blueState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasPink"
            ),
            pinkState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasBlackAndWhite"
            ),
            blackAndWhiteState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasFourOctoberDay"
            ),
            fourOctoberState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasNewYear"
            ),
            newYearState,
            PackageManager.DONT_KILL_APP
        )

        // The base launcher activity takes homeState, the inverse of "any alias enabled", so
        // exactly one launcher entry stays enabled.
        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivity"
            ),
            homeState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasShoppingOctober"
            ),
            shoppingOctoberState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasTenNovember"
            ),
            tenNovemberOldState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasValentinesDay"
            ),
            valentinesDayOldState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasBlackFriday"
            ),
            blackFridayState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasStrayAnimalsDay"
            ),
            strayAnimalsDayState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasMothersDay"
            ),
            mothersDay,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasFathersDay"
            ),
            fathersDay,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityAliasAnimalProtectionDay"
            ),
            animalProtectionDay,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityBirthday"
            ),
            birthdayState,
            PackageManager.DONT_KILL_APP
        )

        activity.packageManager.setComponentEnabledSetting(
            ComponentName(
                activity,
                "tr.com.seldefen.pazarama.splash.ui.SplashActivityRepublicDay"
            ),
            republicDay,
            PackageManager.DONT_KILL_APP
        )

        // Restart the app to apply the changes
        this.restartApp(activity)
    }

    /**
     * Maps an id match to an enabled-setting constant; it is used for every alias in changeIcon.
     */
    fun getIconState(iconId: Int, targetId: Int): Int {
        return if (iconId == targetId) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }

    /**
     * Relaunches the app through the component stored in activityAliasBylastChangedIconId; it does
     * nothing when that name is empty.
     */
    private fun restartApp(activity: Activity) {
        val context = activity.applicationContext
        // Returns before the thread starts, so no relaunch is attempted without a stored alias
        // name.
        if(PzDataManager.activityAliasBylastChangedIconId.isEmpty()) return
        val componentName = ComponentName(context.packageName, PzDataManager.activityAliasBylastChangedIconId)

        // A plain background thread is used so the one-second sleep does not block the main
        // thread.
        Thread {
            try {
                Thread.sleep(1000) // wait one second before relaunching
                // Create an intent to start the app again
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    setPackage(PzDataManager.activityAliasBylastChangedIconId)
                    // NEW_TASK is needed because the activity is started from the application
                    // context rather than an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    component = componentName
                }
                // Any exception from building or starting the intent is logged and swallowed, so a
                // failed relaunch leaves the app running as it was.
                context.startActivity(intent)
            }catch (e: Exception){
                logD("Icon değiştirilirken restart işlemi başarısız oldu", "SplashFragment")
            }
        }.start()
    }


    /**
     * Final step of the control chain: it shows the root warning at most once per app run, and
     * every path ends in bindCheckVersionEvent. On a rooted device the version events are observed
     * only after the first button is pressed.
     */
    private fun checkDeviceRoot() {
        if (!PzDataManager.deviceRootChecked) {
            // The flag is set only when the device is found rooted; on an unrooted device the
            // check runs again the next time this step is reached.
            if (AndroidSecurityManager.instance.checkIfDeviceIsRooted()) {
                PzDataManager.deviceRootChecked = true
                // Posted through lifecycleScope on the main dispatcher, so the sheet is shown only
                // while the fragment's lifecycle scope is active.
                lifecycleScope.launch(dispatchers.main) {
                    sharedPlatformContract.showAlertBottomSheetFragment(
                        this@SplashFragment,
                        getString(ResourcesR.string.pz_info_title),
                        getString(ResourcesR.string.pz_rooted_device_info_message),
                        "Horizontal",
                        getLocaleText(
                            "CONTINUE_ALT",
                            str(ResourcesR.string.pz_continue_alt)
                        ),
                        imageResource = ResourcesR.drawable.pz_ic_info_reverse,
                        firstButtonCallback = {
                            bindCheckVersionEvent()
                        },
                        secondButtonCallback = {

                        }
                    )
                }
            } else {
                bindCheckVersionEvent()
            }
        } else {
            bindCheckVersionEvent()
        }
    }

    /**
     * Installer step of the control chain: it runs only when the CDN data enables the notice and
     * the flavor is "pzProdRelease"; otherwise it advances at once. The call on requireContext()
     * resolves to the imported Context extension, not to this member.
     */
    private fun checkInstallerAndNotify() {
        val isNotify = PzDataManager.cdnData?.checkApkInstallerNotify.orFalse()
        // A flavor string that differs in any way, including case, skips the installer notice.
        val isProd = PzDataManager.flavorType == "pzProdRelease"
        if(isNotify && isProd) {
            // When the extension returns false, the chain moves on without showing anything.
            if(requireContext().checkInstallerAndNotify().not()) {
                nextControlChain()
                return
            }
            // The sheet cannot be cancelled, and its close button only fetches CDN data again;
            // nothing here advances the chain past this step.
            lifecycleScope.launch(dispatchers.main) {
                sharedPlatformContract.showAlertBottomSheetFragment(
                    from = this@SplashFragment,
                    title = getString(ResourcesR.string.pz_info_title),
                    description = getLocaleText("IDENTITY_ALERT_INSTALLER_NOTIFY", str(ResourcesR.string.pz_check_installer_notify_text)),
                    bottomLayoutType = "Vertical",
                    firstButtonText = getLocaleText("CLOSE", str(ResourcesR.string.pz_btn_close)),
                    imageResource = ResourcesR.drawable.pz_ic_info_reverse,
                    firstButtonCallback = {
                        viewModel.fetchCdnData()
                    },
                    secondButtonCallback = {

                    },
                    isCancelable = false
                )
            }
        } else {
            nextControlChain()
        }
    }

    /**
     * Notification step of the chain; nextControlChain calls it only on API 33 and above, because
     * POST_NOTIFICATIONS exists only from that level.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun checkNotificationPermission() {
        // An existing grant advances the chain at once; otherwise the chain waits for the
        // permission result callback registered in onViewCreated.
        when (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS)) {
            PackageManager.PERMISSION_GRANTED -> {
                nextControlChain()
            }
            else -> {
                requestPermissionLauncher?.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Loads the stored splash image first, because that call sets isSplashFromLocale, which the
     * branch below reads.
     */
    private fun checkSplashScreenAndContinue() {
        setSplashScreenFromStorage()
        // A splash loaded from local storage skips the wait.
        if (PzDataManager.isSplashFromLocale.orFalse()) {
            launchPazarama()
        } else {
            lifecycleScope.launch {
                // Otherwise it waits for the configured delay; a null splashDelayTime gives 2000
                // ms.
                delay(PzDataManager.splashDelayTime?.toLong() ?: 2000)
                launchPazarama()
            }
        }
    }

    /**
     * Passes the stored cache time, or an empty string when none is stored, so the view model can
     * decide whether to reuse cached data.
     */
    private fun fetchCategoryHierarchy() {
        gtmViewModel.fetchCategoryHierarchy(
            cacheTime = prefHelper.getString("category_hierarchy_cache_time").orEmpty(),
            prefHelper = prefHelper
        )
    }

    /**
     * Chooses the push provider by operating system type; only the exact HUAWEI constant selects
     * the HMS token.
     */
    private fun getDeviceToken() {
        if (PzDataManager.osType == HUAWEI) {
            getHuaweiToken()
        } else {
            getFcmToken()
        }
    }

    /**
     * Asynchronous: pushToken is written later, on success only; a failure is logged and leaves
     * the previous token in place.
     */
    private fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCM_TOKEN", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            // The token is stored only in PzDataManager; registration is done separately by
            // registerDeviceForPush.
            val token = task.result
            PzDataManager.pushToken = token
            Log.d("FCM_TOKEN", "FCM registration token received")
        }

    }

    /**
     * HmsInstanceId.getToken blocks while it fetches, so it runs on its own thread; an empty token
     * is ignored, and errors are logged without changing pushToken.
     */
    private fun getHuaweiToken() {
        Thread {
            try {
                // The app id is read from the AGConnect configuration bundled with the app.
                val appId =
                    AGConnectOptionsBuilder().build(requireContext()).getString("client/app_id")
                val token: String = HmsInstanceId.getInstance(requireContext())
                    .getToken(appId, "HCM")
                if (!TextUtils.isEmpty(token)) {
                    Log.i("HMS_TOKEN", "HMS token received")
                    PzDataManager.pushToken = token
                }
            } catch (e: Exception) {
                Log.i("HMS_TOKEN", "getToken failed, $e")
            }
        }.start()

    }

    /**
     * Starts the next screen from the navigation contract; repeatOnLifecycle defers the block
     * until the view is RESUMED, so a launch requested while paused waits for the user to return.
     */
    private fun launchPazarama() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val navigation: FeaturePazaramaNavigation by inject()
                val intent = navigation.getIntent(requireContext())
                // Extras from the launch intent are forwarded so the next screen can handle them.
                this@SplashFragment.intent?.extras?.let {
                    intent.putExtras(it)
                }
                // Always assigned, so a null launch intent or a missing URI leaves the outgoing
                // data null.
                intent.data = this@SplashFragment.intent?.data
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    // runs the next device check, one step per call
    private fun nextControlChain() {
        // Post-increment: the check for the current position runs while the counter already points
        // at the next one, so a nested call from inside the check moves on. Positions that match
        // no enum type end the chain silently.
        val position = controlChainPosition++
        if (position == DeviceControlEnums.APK_INSTALLER.type) {
            checkInstallerAndNotify()
        } else if (position == DeviceControlEnums.NOTIFICATION.type) {
            // Below API 33 there is no runtime notification permission, so this step is skipped
            // and the chain advances.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkNotificationPermission()
            } else {
                nextControlChain()
            }
        }else if(position == DeviceControlEnums.ROOT.type) {
            checkDeviceRoot()
        }

    }

    /**
     * Used only by the force-update alert; the URL may be null and is handed to the openUrl
     * extension as it is.
     */
    private fun openMarket(marketUrl: String?) {
        requireContext().openUrl(marketUrl)
    }

    /**
     * Sends the token only for a logged-in user and when pushToken is not the empty string. The
     * token requests started just before complete asynchronously, so this reads whatever value
     * pushToken holds at call time.
     */
    private fun registerDeviceForPush() {
        if (PzLoginManager.isLogin) {
            // A null token passes this comparison and then reaches the non-null assertion below.
            if (PzDataManager.pushToken != "") {
                deviceRegister.sendDeviceToken(
                    PzDataManager.getPushRequestModel(
                        PzDataManager.pushToken!!,
                        requireActivity()
                    )
                )
            }
        }
    }

    /**
     * On the first resume nothing happens here; only after the no-internet branch clears
     * isInitialStart does each resume ask the view model for the version again.
     */
    override fun onResume() {
        super.onResume()
        // Once isInitialStart is false it is never set back to true, so every later resume repeats
        // checkVersion.
        if (isInitialStart.not()) {
            viewModel.checkVersion()
        }

    }

    /**
     * The order matters: the fold state and splash image are set first, token and data requests
     * start next, and the permission launcher is registered before the first chain step, which may
     * need it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setFoldState(context?.isFoldOpen().orFalse())
        setSplashImageByDevice()
        getDeviceToken()
        registerDeviceForPush()
        fetchCategoryHierarchy()
        // When the user answers the permission prompt, the choice is recorded and the chain
        // advances, whether or not permission was granted.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                PzDataManager.deviceNotificationPermissionGrantedByUser = isGranted
                nextControlChain()
            }
        // Starts the control chain at position 0.
        nextControlChain()
    }

    companion object {
        /**
         * Stores the launch intent on the new instance; the fragment itself never reads the
         * arguments bundle for it.
         */
        fun newInstance(intent: Intent?) = SplashFragment().apply {
            this.intent = intent
        }

        /**
         * Compared with PzDataManager.osType to choose HMS over FCM for push tokens.
         */
        private const val HUAWEI = "HarmonyOs"
    }

    /**
     * Picks the bundled splash image: an open fold takes the first branch, an aspect ratio above
     * 2.0 gives the regular image, and anything else, including a null ratio read as 0, gives the
     * small one. For example, 2.22 gives regular and 1.78 gives small.
     */
    private fun setSplashImageByDevice() {
        val splashResId = when {
            context?.isFoldOpen().orFalse() -> R.drawable.pz_splash_fold_splash
            (getDeviceAspectRatio() ?: 0f) > 2.0f -> R.drawable.pz_splash_regular_splash
            else -> R.drawable.pz_splash_small_splash
        }
        binding.splashImage.setImageResource(splashResId)
    }

    /**
     * Replaces the bundled splash image with a stored file when one exists, and records that fact
     * in isSplashFromLocale for checkSplashScreenAndContinue.
     */
    private fun setSplashScreenFromStorage() {
        val splashPath = SplashImageHelper.getSplashFile()

        // Set on every call, so a deleted file turns the flag back to false.
        PzDataManager.isSplashFromLocale = splashPath.isNotNull()

        // Forces software rendering on API 27 and below, before the image is loaded.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            binding.splashImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        try {
            // Without a stored file this block is skipped, and the image set by
            // setSplashImageByDevice stays.
            splashPath?.let { path ->
                val displayMetrics = resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels

                // Disk and memory caching are both bypassed, so a replaced file is read fresh each
                // time; the image is decoded at the screen size in pixels.
                Glide.with(this)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(screenWidth, screenHeight)
                    .into(binding.splashImage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
