/*
 * Retries requests that the server rejected for authentication by first getting new tokens, then
 * resending with the stored access token. authenticate holds a lock while it checks whether
 * another thread has already changed the token since this call began. If not, it fetches member or
 * guest tokens through the injected auth manager. Both fetch methods block the calling thread
 * until the callback-based manager answers, and they save any tokens they get in PzLoginManager.
 */
package tr.com.seldefen.pazarama.network.interceptors

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.utils.logD

object TokenAuthenticator : Authenticator, KoinComponent {
    private val authManager: AuthManagerContract by inject()
    private val authNavigation: FeatureAuthNavigation by inject()

    const val TAG = "TokenAuthenticatorClass"
    private val lock = ReentrantLock()
    private val condition: Condition = lock.newCondition()
    private var isRefreshing = AtomicBoolean(false)

    override fun authenticate(route: Route?, response: Response): Request {
        logD("authenticate called", TAG)
        // Read before taking the lock so it can be compared with the token after the lock, which
        // shows whether another thread refreshed in between.
        val currentAccessToken = PzLoginManager.getAccessToken()

        lock.lock()
        logD("lock lock() method called", TAG)
        try {
            val accessToken = PzLoginManager.getAccessToken()

            if (!isRefreshing.get()) {
                isRefreshing.set(true)
                try {
                    // Example: two requests fail with token x; the first refreshes and stores y;
                    // the second then reads y, skips the refresh and retries with y.
                    if (accessToken == currentAccessToken) {
                        val currentToken =
                            if (PzLoginManager.isUserRoleMember) getFreshTokens() else getGuestToken()
                        logD("new accessToken $currentToken", TAG)
                        // Here refresh token call is made
                    }
                } finally {
                    // In finally so the flag resets and waiters wake even when a fetch throws.
                    isRefreshing.set(false)
                    condition.signalAll()
                }
            } else {
                condition.await()
            }
            // A request is always returned, built from whatever token is stored now, even if the
            // refresh failed.
            return response.request.newBuilder()
                .header("Authorization", "Bearer ${PzLoginManager.getAccessToken()}")
                .build()
        } finally {
            lock.unlock()
            logD("lock unlock() method called", TAG)
        }
    }

    fun getFreshTokens(): String {
        // Blocks the OkHttp thread until one of the callbacks resumes the continuation.
        return runBlocking(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                authManager.getFreshTokens({ (accessToken, refreshToken, isMemberToken) ->
                    logD("getFreshTokens onSuccess block called", TAG)
                    PzLoginManager.saveToken(accessToken, refreshToken, isMemberToken)
                    continuation.resume(accessToken ?: "")
                }, { _ ->
                    logD("getFreshTokens onFailure block called", TAG)
                    // if refresh token call has failed logout user and open login
                    PzLoginManager.logout {
                        // On failure the thread stays blocked until logout and the login screen's
                        // callback complete.
                        authNavigation.openLogin {
                            logD("getFreshTokens openLogin callback invoke", TAG)
                            continuation.resume(PzLoginManager.getAccessToken() ?: "")
                        }
                    }
                })
            }
        }
    }

    fun getGuestToken(): String {
        return runBlocking {
            suspendCoroutine { continuation ->
                authManager.getGuestToken({ tokenResponse ->
                    logD("getGuestToken onSuccess block called", TAG)
                    PzLoginManager.saveToken(tokenResponse.accessToken, tokenResponse.refreshToken)
                    continuation.resume(tokenResponse.accessToken ?: "")
                }, { continuation.resume("") })
            }
        }
    }
}
