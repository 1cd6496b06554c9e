/*
 * Keeps one AppAuth AuthState in memory and mirrors it as JSON into private SharedPreferences. The
 * state is loaded lazily on first read, from the stored JSON or as an empty AuthState when nothing
 * usable is stored. Each public method changes or replaces the in-memory state first and then
 * calls saveAuthState, so the stored copy follows every change.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.auth

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse
import tr.com.seldefen.pazarama.utils.PzContextManager

private const val AUTH_STATE_KEY: String = "AuthState"

class AuthStateManager {

    /**
     * Null means the state has not been loaded or was cleared; the next read of currentAuthState
     * restores it from preferences.
     */
    private val _currentAuthState: AtomicReference<AuthState?> = AtomicReference()

    private val currentAuthState: AuthState
        get() {
            var state = _currentAuthState.get()
            if (state == null) {
                state = restoreAuthState()
                // If another thread stored a state first, that one is returned, so all callers
                // share the same instance.
                if (!_currentAuthState.compareAndSet(null, state)) state = _currentAuthState.get() ?: state
            }
            return state
        }


    private val sharedPreferences: SharedPreferences
        get() = PzContextManager.appContext.getSharedPreferences(
            "bG9naW4K",
            Context.MODE_PRIVATE
        )

    private fun restoreAuthState(): AuthState {
        val jsonString = sharedPreferences.getString(AUTH_STATE_KEY, null)
        if (jsonString != null) {
            val currentState = AuthState.jsonDeserialize(jsonString)
            if (currentState != null) {
                return currentState
            }
        }
        // Reached when no JSON is stored or it deserializes to null, giving an unauthorized state
        // with no configuration.
        return AuthState()
    }

    /**
     * The default argument is evaluated at call time, so it serializes the state as it is after
     * the caller's preceding set or update; apply() writes asynchronously.
     */
    private fun saveAuthState(authStateJson: String = currentAuthState.jsonSerializeString()) {
        sharedPreferences.edit().putString(AUTH_STATE_KEY, authStateJson).apply()
    }

    /**
     * Keeps the service configuration and the last registration response, and drops tokens and
     * authorization results.
     */
    fun clearAuthState() {
        _currentAuthState.set(
            currentAuthState.authorizationServiceConfiguration?.let {
                AuthState(it).apply {
                currentAuthState.lastRegistrationResponse?.let { token ->
                    this.update(token)

                    }
                }
            }
        )
        saveAuthState()
    }

    /**
     * Replaces any existing state, including tokens, with a fresh one for the given configuration.
     */
    fun initializeAuthState(configuration: AuthorizationServiceConfiguration) {
        _currentAuthState.set(AuthState(configuration))
        saveAuthState()
    }

    fun updateAuthState(authorizationResponse: AuthorizationResponse?, ex: AuthorizationException?) {
        currentAuthState.update(authorizationResponse, ex)
        saveAuthState()
    }

    fun updateAuthState(tokenResponse: TokenResponse?, ex: AuthorizationException?) {
        currentAuthState.update(tokenResponse, ex)
        saveAuthState()
    }

}
