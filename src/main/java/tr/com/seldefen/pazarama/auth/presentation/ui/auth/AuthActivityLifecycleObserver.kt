/*
 * Registers a start-for-result launcher when the owning lifecycle is created, and sends the
 * returned activity result to the callbacks given to the constructor. startAuthorizationRequest
 * asks the auth manager for the request intent and launches it through that launcher. A cancelled
 * result logs out first if a session exists, then reports cancellation. Any other result goes to
 * the auth manager's handler together with the four callbacks. onCreate must run before a request
 * is started, because the launcher is only assigned there.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.auth

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.response.AuthTokenResponse

class AuthActivityLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val navigateHome: () -> Unit,
    private val onCancelAuthorization: () -> Unit,
    private val onIsBankLogin: (String) -> Unit,
    private val onPazaramaLogin: (AuthTokenResponse, String) -> Unit,
) : DefaultLifecycleObserver, KoinComponent {

    /**
     * Set only in onCreate. Reading it earlier throws, and the catch in startAuthorizationRequest
     * turns that into a cancellation.
     */
    private lateinit var authLauncher: ActivityResultLauncher<Intent>

    private val authManager: AuthManagerContract by inject()

    override fun onCreate(owner: LifecycleOwner) {
        authLauncher =
            registry.register(
                "authLauncher",
                owner,
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    // When a session exists, onCancelAuthorization waits until logout reports
                    // completion.
                    if (PzLoginManager.isLogin()) {
                        PzLoginManager.logout { onCancelAuthorization() }
                    } else {
                        onCancelAuthorization()
                    }
                    // Ends the callback so a cancelled result never reaches
                    // handleAuthorizationResult.
                    return@register
                }
                authManager.handleAuthorizationResult(
                    result,
                    navigateHome,
                    onCancelAuthorization,
                    onIsBankLogin,
                    onPazaramaLogin
                )
            }
    }

    /**
     * onFailure is passed to the auth manager unchanged. Only the intent callback launches
     * anything.
     */
    fun startAuthorizationRequest(loginScreenType: Int, onFailure: () -> Unit) {
        authManager.startAuthorizationRequest(loginScreenType, {
            try {
                authLauncher.launch(it)
            } catch (ex: Exception) {
                // Any exception from launch, including a launcher not yet registered, is reported
                // as a cancellation.
                onCancelAuthorization()
            }
        }, onFailure)
    }

    companion object {
        private const val AUTH_LAUNCHER_KEY = "authLauncher"
    }
}
