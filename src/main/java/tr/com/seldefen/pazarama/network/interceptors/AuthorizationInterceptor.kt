/*
 * Adds a bearer token to outgoing OkHttp requests and keeps that token fresh. Before a request is
 * sent, an expired token is refreshed, unless the path is excluded from auth. On a 401 response,
 * the token is refreshed and the request is sent once more. All refreshes are coordinated through
 * isRefreshing and tokenRefreshMutex, so one caller performs the refresh while the others wait.
 * Callback-based token calls are bridged into suspend functions, and runBlocking blocks the OkHttp
 * thread until they resume.
 */
package tr.com.seldefen.pazarama.network.interceptors

import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.utils.LoadingHandler
import tr.com.seldefen.pazarama.utils.logD

object AuthorizationInterceptor :
    Interceptor,
    KoinComponent {
    private const val CLASS_NAME = "authorization_interceptor"

    /**
     * Holds the continuation of a pending getFreshTokens call after a failure, so the login action
     * or the final retry can resume it later.
     */
    internal var generalContinuation: Continuation<String>? = null

    private val authManager: AuthManagerContract by inject()
    internal val authNavigation: FeatureAuthNavigation by inject()

    /**
     * The caller that wins the compare-and-set holds this lock for the whole refresh, and waiting
     * callers repeatedly acquire and release it until the flag clears.
     */
    internal val tokenRefreshMutex = Mutex()
    var isRefreshing = AtomicBoolean(false)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url
        val encodedPath = url.encodedPath
        logD("$encodedPath ➜ Token expired: ${isTokenExpired()}", CLASS_NAME)
        handleTokenRefreshIfNeeded(encodedPath)
        val request = buildAuthenticatedRequest(originalRequest, encodedPath)
        val response = chain.proceed(request)
        // This reflects only the first response, before any retry.
        PzLoginManager.authorized = response.code != HttpURLConnection.HTTP_UNAUTHORIZED
        // The 401 response is closed before the retry so its connection is released, and the
        // retried response is returned without further checks.
        return if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            response.close()
            handleUnauthorizedResponse(chain, originalRequest, encodedPath)
        } else {
            response
        }
    }

    private fun checkIfAuthHeaderShouldAdd(encodedPath: String): Boolean =
        encodedPath !in ApiExclusions.pathsWithoutAuthHeader

    /**
     * A missing user counts as not expired, so no refresh is attempted before the request.
     */
    private fun isTokenExpired(): Boolean = PzLoginManager.getUser()?.isTokenExpired() == true

    /**
     * Members renew through the refresh flow, and everyone else gets a guest token, so the same
     * entry point serves both.
     */
    internal suspend fun refreshToken() =
        if (isRoleMember()) {
            getFreshTokens()
        } else {
            getGuestToken()
        }

    private fun handleUnauthorizedResponse(
        chain: Interceptor.Chain,
        originalRequest: Request,
        encodedPath: String,
    ): Response {
        runBlocking {
            // Only one caller flips the flag from false to true. Any other caller waits instead of
            // starting a second refresh, then retries with whatever token is stored.
            if (!isRefreshing.compareAndSet(false, true)) {
                logD("Waiting for ongoing token refresh unAuthorize", CLASS_NAME)
                while (isRefreshing.get()) {
                    tokenRefreshMutex.withLock {}
                }
            } else {
                tokenRefreshMutex.withLock {
                    try {
                        refreshToken()
                        logD("Token refreshed after 401", CLASS_NAME)
                    } catch (e: Exception) {
                        logD("Token refresh failed after 401: ${e.message}", CLASS_NAME)
                    } finally {
                        // The flag is cleared even if the refresh throws, so waiting callers
                        // always leave their loop.
                        isRefreshing.set(false)
                    }
                }
            }
        }

        val newRequest = buildAuthenticatedRequest(originalRequest, encodedPath)
        logD("${newRequest.url.encodedPath} ➜ HTTP_UNAUTHORIZED OK : ${isTokenExpired()}", CLASS_NAME)
        return chain.proceed(newRequest)
    }

    private fun handleTokenRefreshIfNeeded(encodedPath: String) {
        // Excluded paths skip the refresh because they never carry the header.
        if (isTokenExpired() && checkIfAuthHeaderShouldAdd(encodedPath)) {
            runBlocking {
                if (!isRefreshing.compareAndSet(false, true)) {
                    logD("Waiting for ongoing token refresh", CLASS_NAME)
                    while (isRefreshing.get()) {
                        tokenRefreshMutex.withLock {}
                    }
                } else {
                    tokenRefreshMutex.withLock {
                        try {
                            refreshToken()
                            logD("Token refreshed", CLASS_NAME)
                        } catch (e: Exception) {
                            logD("Token refresh failed: ${e.message}", CLASS_NAME)
                        } finally {
                            isRefreshing.set(false)
                        }
                    }
                }
            }
        }
    }

    private suspend fun getGuestToken(): String =
        suspendCoroutine { continuation ->
            authManager.getGuestToken(
                onSuccess = { tokenResponse ->
                    logD("getGuestToken onSuccess block called", CLASS_NAME)
                    PzLoginManager.saveToken(
                        tokenResponse.accessToken,
                        tokenResponse.refreshToken,
                    )
                    continuation.resume(tokenResponse.accessToken ?: "")
                },
                onFailure = {
                    // Guest token da alamazsa
                    LoadingHandler.resetCounter()
                    PzLoginManager.logout {
                        // After logout, the call resumes with whatever token is then stored, or an
                        // empty string, so the blocked request can continue.
                        continuation.resume(PzLoginManager.getAccessToken() ?: "")
                    }
                },
            )
        }

    private suspend fun getFreshTokens(): String =
        suspendCoroutine { continuation ->

            val action: () -> Unit = {
                logD("getFreshTokens action block called", CLASS_NAME)
                generalContinuation?.resume(PzLoginManager.getAccessToken() ?: "")
            }

            // Yeni istek atıldığında counter sıfırlanır
            LoadingHandler.resetCounter()

            // The counter is incremented before the comparison, so the first two failures retry
            // and the third resumes. That makes three fetches in total.
            var attempt = 0
            val maxRetries = 3
            val delayMillis = 1000L // 1 saniye bekle

            // İstek atılacak alan
            fun tryFetch() {
                authManager.getFreshTokens(
                    onSuccess = { (accessToken, refreshToken, extra) ->
                        logD("getFreshTokens onSuccess block called", CLASS_NAME)
                        PzLoginManager.saveToken(accessToken, refreshToken, extra)
                        continuation.resume(PzLoginManager.getAccessToken() ?: "")
                    },
                    onFailure = { isUserRoleMember ->
                        generalContinuation = continuation
                        logD("getFreshTokens onFailure block called", CLASS_NAME)
                        if (isUserRoleMember) {
                            // Logout sonrasında login ekranı açılır, action ile continuation devam eder
                            PzLoginManager.logout {
                                // Logout runs first, then the login screen opens; the continuation
                                // stays suspended until the action runs.
                                authNavigation.openLogin(null, action)
                            }
                        } else if (++attempt < maxRetries) {
                            // The delay blocks whichever thread ran the failure callback, and the
                            // retry is issued from inside that block.
                            runBlocking {
                                delay(delayMillis) // Tekrar denemeden önce bekle
                                tryFetch()
                            }
                        } else {
                            attempt = 0
                            // Once retries run out, the stored access token, or an empty string,
                            // is returned rather than an error.
                            generalContinuation?.resume(PzLoginManager.getAccessToken() ?: "")
                        }
                    },
                )
            }
            tryFetch()
        }

    private fun buildAuthenticatedRequest(
        originalRequest: Request,
        encodedPath: String,
    ): Request {
        val requestBuilder = originalRequest.newBuilder()
        if (checkIfAuthHeaderShouldAdd(encodedPath)) {
            // The header is added only when a non-empty token exists. Since header replaces any
            // existing Authorization value, a retried request carries the newer token.
            if (PzLoginManager.getAccessToken()?.isNotEmpty() == true) {
                requestBuilder.header(
                    "Authorization",
                    "Bearer ${PzLoginManager.getAccessToken()}",
                )
            }
        }
        return requestBuilder.build()
    }

    private fun isRoleMember(): Boolean = PzLoginManager.isUserRoleMember()
}
