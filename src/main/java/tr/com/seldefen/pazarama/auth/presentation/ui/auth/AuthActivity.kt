/*
 * An activity that runs the login flow and closes itself when the flow ends. It shows an alert and
 * stops if no browser is installed. Otherwise it hands the activity result registry and four
 * callbacks to AuthActivityLifecycleObserver, then starts the authorization request. On success,
 * the callbacks save the tokens and call completeAuthorization. That method loads customer and
 * plus info, logs the login event, may send a home notification and finishes.
 * PzDataManager.isComeFromMyAccount is the shared flag that decides whether the notification goes
 * out, and onDestroy clears it.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import tr.com.seldefen.analytics.dataroid.eventCollector.EventCollectorViewModel
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.datamanager.HomeNotificationEvent
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isAnyBrowserInstalled
import tr.com.seldefen.pazarama.extensions.showAlert
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.interceptors.AuthorizationInterceptor
import tr.com.seldefen.pazarama.resources.R

class AuthActivity : ComponentActivity() {
    companion object {
        private const val NAVIGATE_TO_GUEST_LOGIN = "NAVIGATE_TO_GUEST_LOGIN"

        @JvmStatic
        fun newIntent(context: Context, loginScreenType: Int): Intent {
            val intent = Intent(context, AuthActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(NAVIGATE_TO_GUEST_LOGIN, loginScreenType)
            return intent
        }
    }

    private val viewModel: AuthActivityViewModel by inject()
    private val authNavigation: FeatureAuthNavigation by inject()
    private val homeNavigation: FeaturePazaramaNavigation by inject()
    private val eventCollectorViewModel: EventCollectorViewModel by viewModel()
    private lateinit var authActivityLifecycleObserver: AuthActivityLifecycleObserver

    /**
     * Read lazily, on first use in onCreate. It falls back to LoginScreenType.Default when the
     * intent has no such extra.
     */
    private val loginScreenType by lazy {
        if (intent != null) {
            intent.getIntExtra(NAVIGATE_TO_GUEST_LOGIN, LoginScreenType.Default.value)
        } else {
            LoginScreenType.Default.value
        }
    }

    /** The redirect's action: "sign_up" (the analytics event of a registration) when the member has just registered. */
    private var eventName = ""

    @OptIn(DelicateCoroutinesApi::class)
    private fun completeAuthorization(eventName: String) {
        PzDataManager.wheelUsed = false
        this.eventName = eventName

        // While a token refresh is running, the activity finishes at once instead of waiting for
        // fetchPlusInfo. The home notification then has to be sent without the activity.
        if (AuthorizationInterceptor.isRefreshing.get()) {
            // Read here, before finish, because onDestroy resets this flag before the plus-info
            // callback can run.
            val notifyHome = PzDataManager.isComeFromMyAccount
            val homeEvent = if (eventName == "sign_up") HomeNotificationEvent.REGISTERED else HomeNotificationEvent.LOGGED_IN
            authNavigation.completeLoginActions()
            viewModel.getCustomerInfoEvent()
            viewModel.fetchPlusInfo {
                if (notifyHome) {
                    // GlobalScope instead of lifecycleScope, because lifecycleScope is cancelled
                    // once the finished activity is destroyed.
                    GlobalScope.launch { PzLoginManager.sendHomeNotification(homeEvent) }
                }
            }
            eventCollectorViewModel.loginEvent(eventName, PzLoginManager.userId)
            finish()
        } else {
            viewModel.getCustomerInfoEvent()
            // Here the activity stays open until plus info arrives, and
            // navigateHomeAndShowLoginMessage then notifies home and finishes.
            viewModel.fetchPlusInfo(::navigateHomeAndShowLoginMessage)
            eventCollectorViewModel.loginEvent(eventName, PzLoginManager.userId)
        }
    }

    /**
     * The notification coroutine is launched before finish, while lifecycleScope is still active.
     */
    fun navigateHomeAndShowLoginMessage() {
        sendHomeNotification()
        authNavigation.completeLoginActions()
        finish()
    }

    fun sendHomeNotification() {
        lifecycleScope.launch {
            // The flag is cleared after sending, so LOGGED_IN (REGISTERED after a registration) goes
            // out only once per visit from the account screen.
            if (PzDataManager.isComeFromMyAccount) {
                PzLoginManager.sendHomeNotification(
                    if (eventName == "sign_up") HomeNotificationEvent.REGISTERED else HomeNotificationEvent.LOGGED_IN
                )
                PzDataManager.isComeFromMyAccount = false
            }
        }
    }

    fun showNoBrowserError() {
        PzDataManager.pazaramaAppTextKeys
        val okStr = "OK".getLocaleText(str(R.string.pz_btn_ok))
        showAlert(
            "WARNING".getLocaleText(str(R.string.pz_alert_error_title_warning)),
            "NO_BROWSER_WARNING".getLocaleText(str(R.string.pz_no_browser_warning_message)),
            okStr
        ) {
            // Dismissing the alert drops any pending login actions and closes the activity, so
            // nothing waits on a login that cannot start.
            authNavigation.clearLoginActions()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On this early return, the lifecycle observer is never created or registered.
        if (!isAnyBrowserInstalled()) {
            showNoBrowserError()
            return
        }

        authActivityLifecycleObserver = AuthActivityLifecycleObserver(
            registry = activityResultRegistry,
            navigateHome = {
                PzLoginManager.logout {
                    // Home opens only in logout's callback, so it starts after the logout
                    // completes.
                    homeNavigation.launch(activity = this, targetScreen = PazaramaTabTargetScreen.None)
                }
            },
            onCancelAuthorization = {
                authNavigation.clearLoginActions()
                finish()
            },
            onIsBankLogin = { eventName ->
                PazaramaContainer.moduleListener.openLogin { accessToken, refreshToken ->
                    PzLoginManager.saveTokenWithRefreshHome(accessToken, refreshToken)
                    // The bank-login path gets only access and refresh tokens, while the regular
                    // login path also saves an id token. Both then finish through
                    // completeAuthorization with the same event name.
                    completeAuthorization(eventName)
                }
            },
            onPazaramaLogin = { (accessToken, refreshToken, idToken), eventName ->
                PzLoginManager.saveTokenWithRefreshHome(accessToken, refreshToken, idToken)
                completeAuthorization(eventName)
            },
        )

        lifecycle.addObserver(authActivityLifecycleObserver)
        // A request failure ends in the same no-browser alert as the check above.
        authActivityLifecycleObserver.startAuthorizationRequest(
            loginScreenType = loginScreenType,
            onFailure = ::showNoBrowserError
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag here keeps a later login that does not start from the account screen
        // from sending a home notification.
        PzDataManager.isComeFromMyAccount = false
    }
}
