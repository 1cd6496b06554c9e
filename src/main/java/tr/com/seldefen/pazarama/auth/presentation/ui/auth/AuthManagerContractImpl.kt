/*
 * Runs the OpenID Connect flows for the app through AppAuth: interactive browser login,
 * refresh-token renewal, a guest token from client credentials, and logout. Each entry point first
 * fetches the issuer's discovery document from PazaramaContainer.baseUrlAuth and then builds its
 * request inside that callback, so results reach callers only through the lambdas they pass, never
 * as return values. Token responses and errors go into one shared AuthStateManager, and logout
 * clears it. The start methods hand the caller an Intent to launch; the matching handle methods
 * read the redirect URI that comes back.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.auth

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.browser.BrowserMatcher
import org.json.JSONArray
import org.koin.core.component.KoinComponent
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.auth.credentials.AppCredentials
import tr.com.seldefen.pazarama.auth.credentials.PazaramaConnectionBuilder
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.constants.authTimeErrorCheckStrings
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.AuthTokenResponse
import tr.com.seldefen.pazarama.ui.base.showServiceErrorNotification
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.logD

internal class AuthManagerContractImpl : KoinComponent, AuthManagerContract {

    /**
     * One instance per contract object, shared by every flow; initializeAuthState runs before a
     * login launches, and each token response or error is recorded through updateAuthState.
     */
    private val authStateManager: AuthStateManager = AuthStateManager()

    /**
     * Created once, with the application context, the custom connection builder and the optional
     * browser matcher from appConfiguration, so every request in this class goes through the same
     * HTTP and browser settings.
     */
    private val authService = AuthorizationService(
        PzContextManager.appContext,
        appConfiguration
    )

    override fun getFreshTokens(onSuccess: (AuthTokenResponse) -> Unit, onFailure: (Boolean) -> Unit) {
        AuthorizationServiceConfiguration.fetchFromIssuer(
            PazaramaContainer.baseUrlAuth.toUri()
        ) { config, ex ->
            if (config == null || ex is AuthorizationException) {
                logD("getFreshTokens fetchFromIssuer error -> ${ex?.error} - ${ex?.code}", "TokenAuthenticatorClass")
                // The flag is false only when the error code equals that of GeneralErrors.NETWORK_ERROR. A
                // null config with a null exception gives true.
                onFailure(ex?.code?.equals(AuthorizationException.GeneralErrors.NETWORK_ERROR.code) != true)
            } else {
                with(PzLoginManager) {
                    // A blank stored refresh token fails at once with true, before any token
                    // request goes out.
                    if (getRefreshToken().isEmpty()) {
                        logD("authManager fetchFromIssuer -> fetchFromIssuer -> refreshToken empty", "TokenAuthenticatorClass")
                        onFailure(true)
                    } else {
                        val tokenRequest =
                            TokenRequest.Builder(
                                config,
                                AppCredentials.clientId
                            ).apply {
                                setGrantType(GrantTypeValues.REFRESH_TOKEN)
                                setRefreshToken(getRefreshToken())
                                setScope(SCOPE)
                                // The plus builds a new map, so the shared parameter getter is
                                // left as it is and "IsSDK" is added only to this request.
                                setAdditionalParameters(additionalParameters + ("IsSDK" to "true"))
                            }.build()
                        // The auth state is updated before the branch, so a failed refresh is
                        // recorded as well as a successful one.
                        authService.performTokenRequest(tokenRequest) { response, authorizationException ->
                            authStateManager.updateAuthState(response, authorizationException)
                            if (authorizationException != null || response == null) {
                                logD("getFreshTokens performTokenRequest exception -> ${authorizationException?.error} - ${authorizationException?.code}", "TokenAuthenticatorClass")
                                onFailure(true)
                            } else {
                                logD("getFreshTokens performTokenRequest -> onSuccess", "TokenAuthenticatorClass")
                                onSuccess(
                                    AuthTokenResponse(
                                        accessToken = response.accessToken,
                                        refreshToken = response.refreshToken,
                                        idToken = response.idToken
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getGuestToken(onSuccess: (AuthTokenResponse) -> Unit, onFailure: () -> Unit) {
        // The callback runs after fetchFromIssuer starts its work, so this block does not wait for
        // the token; the outcome is reported only through onSuccess or onFailure.
        runBlocking {
            AuthorizationServiceConfiguration.fetchFromIssuer(
                PazaramaContainer.baseUrlAuth.toUri()
            ) { config, ex ->
                if (config == null) {
                    onFailure()
                } else {
                    // The basic client id and secret are used here instead of
                    // AppCredentials.clientId, and ClientSecretBasic sends them in the HTTP
                    // Authorization header of the token request.
                    val secret = ClientSecretBasic(
                        AppCredentials.basicClientSecret
                    )
                    val tokenRequest =
                        TokenRequest.Builder(
                            config,
                            AppCredentials.basicClientId
                        ).apply {
                            // This request asks for the gateway scope alone, not the full SCOPE
                            // used by the login and refresh requests.
                            setScope("maxmobilegateway.fullaccess")
                            setGrantType(GRANT_TYPE_CLIENT_CREDENTIALS)
                            setAdditionalParameters(additionalParameters + ("IsSDK" to "true"))
                        }.build()
                    authService.performTokenRequest(tokenRequest, secret) { response, authorizationException ->
                        authStateManager.updateAuthState(response, authorizationException)
                        if (authorizationException != null || response == null) {
                            logD("getGuestToken performTokenRequest error -> ${authorizationException?.error} - ${authorizationException?.code}", "TokenAuthenticatorClass")
                            onFailure()
                        } else {
                            logD("getGuestToken -> performTokenRequest -> onSuccess", "TokenAuthenticatorClass")
                            onSuccess(
                                AuthTokenResponse(
                                    accessToken = response.accessToken,
                                    refreshToken = response.refreshToken,
                                    idToken = response.idToken
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun handleAuthorizationResult(
        result: ActivityResult,
        navigateHome: () -> Unit,
        onCancelAuthorization: () -> Unit,
        onIsBankLogin: (String) -> Unit,
        onPazaramaLogin: (AuthTokenResponse, String) -> Unit
    ) {
        // A result with no data Intent is ignored, and no callback is invoked.
        val intent = result.data ?: return

        val action = intent.data?.getQueryParameter("action").orEmpty()

        when {
            // Checked first, so any redirect whose full URI text contains "close" cancels the
            // login, even if it would also match a later branch.
            intent.data?.toString()?.contains("close").orFalse() -> {
                onCancelAuthorization()
            }

            // When intent.data is null, toString gives "null", so this branch is skipped; it also
            // needs isMaximumMobile, so the same redirect in another app type falls through to the
            // host check.
            intent.data.toString().contains("isbanklogin").orFalse() && PazaramaContainer.isMaximumMobile() -> {
                onIsBankLogin(action)
            }

            intent.data?.host == "callback" -> {
                // With no parsable authorization response, the code is not exchanged and no
                // callback runs.
                val response = AuthorizationResponse.fromIntent(intent) ?: return
                val ex = AuthorizationException.fromIntent(intent)

                authStateManager.updateAuthState(response, ex)

                // Exchanges the authorization code for tokens, sending the shared extra parameters
                // with the exchange.
                authService.performTokenRequest(response.createTokenExchangeRequest(additionalParameters)) { tokenResponse, authorizationException ->
                    authStateManager.updateAuthState(tokenResponse, authorizationException)
                    val error = authorizationException?.cause?.message
                    // A cause message containing any of the time-error strings shows a localized
                    // notification instead of logging in. Any other error with a null
                    // tokenResponse ends silently, with no callback.
                    if (error != null && error.containsAny(authTimeErrorCheckStrings).orFalse()) {
                        with(PzDataManager.pazaramaAppTextKeys) {
                            showServiceErrorNotification(
                                message = getStringFromLocale(
                                    "IDENTITY_TEXT_LOGIN_TIME_ERROR",
                                    R.string.pz_auth_user_time_error_message
                                )
                            )
                        }
                    } else if (tokenResponse != null) {
                        onPazaramaLogin(
                            AuthTokenResponse(
                                accessToken = tokenResponse.accessToken,
                                refreshToken = tokenResponse.refreshToken,
                                idToken = tokenResponse.idToken
                            ),
                            action
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a redirect whose host is "logout" clears the stored auth state and reports success; any
     * other or null result is ignored.
     */
    override fun handleEndSessionResult(result: ActivityResult, onLogoutSucess: () -> Unit) {
        val intent = result.data

        if (intent?.data?.host == "logout") {
            authStateManager.clearAuthState()
            onLogoutSucess()
        }
    }

    override fun startAuthorizationRequest(
        loginScreenType: Int,
        onLaunch: (Intent) -> Unit,
        onFailure: () -> Unit
    ) {
        // When the configuration cannot be fetched, neither onLaunch nor onFailure is called; the
        // fetch error is not used.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            PazaramaContainer.baseUrlAuth.toUri()
        ) { config, _ ->
            config?.let { serviceConfiguration ->
                val authRequest =
                    AuthorizationRequest.Builder(
                        serviceConfiguration,
                        AppCredentials.clientId,
                        ResponseTypeValues.CODE,
                        loginRedirectUri
                    ).apply {
                        setPrompt("login")
                        setScope(SCOPE)
                        // A copy of the shared parameters is used, so screen-specific keys never
                        // leak into other requests.
                        setAdditionalParameters(
                            additionalParameters.toMutableMap().apply {
                                // Login from the basket adds "csgl" and the campaign titles as a
                                // JSON array string. Login from order detail adds "csgl", a
                                // suppressed prompt and an acr value. Other screen types send only
                                // the shared parameters.
                                if (loginScreenType == LoginScreenType.Basket.value) {
                                    put("csgl", "1")
                                    put("guest_campaigns", JSONArray(PzDataManager.campaignTitles).toString())
                                } else if (loginScreenType == LoginScreenType.OrderDetail.value) {
                                    put("csgl", "1")
                                    put("suppressed_prompt", "login")
                                    put("acr_values", "urn:pazarama:loa:5:guest")
                                }
                            }
                        )
                    }.build()

                // The auth state is reset to this configuration before the browser opens, so the
                // response handled in handleAuthorizationResult is recorded against it.
                authStateManager.initializeAuthState(serviceConfiguration)

                try {
                    onLaunch(
                        authService.getAuthorizationRequestIntent(
                            authRequest,
                            customTabsIntent
                        )
                    )
                } catch (e: Exception) {
                    // Any exception from building the intent or from onLaunch itself is reported
                    // as a plain failure.
                    onFailure()
                }
            }
        }
    }

    override fun startEndSessionRequest(onLaunch: (Intent) -> Unit) {
        // Logout is skipped entirely when there is no stored id token. The token is read again
        // below as the hint.
        PzLoginManager.getIdToken() ?: return

        AuthorizationServiceConfiguration.fetchFromIssuer(
            PazaramaContainer.baseUrlAuth.toUri()
        ) { config, ex ->
            config?.let { serviceConfiguration ->
                val request = EndSessionRequest.Builder(serviceConfiguration).apply {
                    setIdTokenHint(PzLoginManager.getIdToken())
                    setPostLogoutRedirectUri(logoutRedirectUri)
                }.build()

                onLaunch(
                    authService.getEndSessionRequestIntent(
                        request,
                        customTabsIntent
                    )
                )
            }
        }
    }

    /**
     * A getter, so the guest id, device id and app codes are read fresh on every request, not
     * fixed when the object is created.
     */
    private val additionalParameters: Map<String, String>
        get() = mapOf(
            "guest_id" to PzLoginManager.getGuestId(),
            "X-DeviceId" to PzDataManager.deviceId,
            "X-ChannelCode" to PazaramaContainer.appType.channelCode(),
            "X-CompanyCode" to PazaramaContainer.appType.companyCode(),
            "X-Platform" to "1"
        )

    /**
     * Recomputed on every access; it is read once, when authService is built.
     */
    private val appConfiguration: AppAuthConfiguration
        get() {
            val appAuthConfigurationBuilder =
                AppAuthConfiguration.Builder()

            appAuthConfigurationBuilder.setConnectionBuilder(
                PazaramaConnectionBuilder()
            )

            getBrowserMathcer()?.let {
                appAuthConfigurationBuilder.setBrowserMatcher(
                    it
                )
            }

            return appAuthConfigurationBuilder.build()
        }

    // Restricts the auth flow to the first enabled browser from the configured preference list.
    private fun getBrowserMathcer(
    ): BrowserMatcher? {
        val packageManager = PzContextManager.appContext.packageManager
        // Walks the configured package list in order and takes the first one that is installed and
        // enabled. A package that is not installed counts as unusable instead of throwing.
        val browser = PzContextManager.appContext.resources.getStringArray(R.array.pz_auth_browser_in_order).firstOrNull {
            try {
                packageManager.getApplicationInfo(it, 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        // With no match, null leaves AppAuth's default browser matching in place; otherwise only
        // the chosen package is accepted.
        return browser?.let {
            BrowserMatcher { descriptor -> listOf(it).contains(descriptor.packageName) }
        }
    }

    /**
     * Every toolbar and navigation bar colour is white. The same params serve as both the default
     * and the light scheme below.
     */
    private val customTabColorScheme: CustomTabColorSchemeParams
    get() = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(Color.WHITE)
            .setNavigationBarColor(Color.WHITE)
            .setSecondaryToolbarColor(Color.WHITE)
            .setNavigationBarDividerColor(Color.WHITE)
        .build()

    /**
     * A new intent is built on each access, warmed up for the auth base URL and forced to the
     * light colour scheme.
     */
    private val customTabsIntent: CustomTabsIntent
        get() = authService.createCustomTabsIntentBuilder(PazaramaContainer.baseUrlAuth.toUri())
            .setDefaultColorSchemeParams(customTabColorScheme)
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, customTabColorScheme)
            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
        .build().also {
            // The extra is set directly on the underlying Intent by its string key.
            it.intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true)
        }

    private val loginRedirectUri: Uri
        get() = (redirectScheme + REDIRECT_CALLBACK).toUri()
    private val logoutRedirectUri: Uri
        get() = (redirectScheme + REDIRECT_LOGOUT).toUri()

    /**
     * Any app type other than Pazarama falls back to the "maximumauth" scheme.
     */
    private val redirectScheme: String
        get() = if (PazaramaContainer.isPazarama()) "pazaramaauth://" else "maximumauth://"

    companion object {
        private const val REDIRECT_CALLBACK = "callback/"
        private const val REDIRECT_LOGOUT = "logout/"
        /**
         * The same scope is sent for interactive login and refresh-token requests.
         */
        private const val SCOPE = "openid profile email maxmobilegateway.fullaccess offline_access"
        /** OAuth 2.0 client-credentials grant (RFC 6749 4.4), which GrantTypeValues lacks. */
        private const val GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials"
    }
}
