package tr.com.seldefen.pazarama.contracts

import android.content.Intent
import androidx.activity.result.ActivityResult
import tr.com.seldefen.pazarama.network.response.AuthTokenResponse

interface AuthManagerContract {
    fun getFreshTokens(onSuccess: (AuthTokenResponse) -> Unit, onFailure: (Boolean) -> Unit)
    fun getGuestToken(onSuccess: (AuthTokenResponse) -> Unit, onFailure: () -> Unit)
    fun handleAuthorizationResult( result: ActivityResult, navigateHome: () -> Unit, onCancelAuthorization: () -> Unit, onIsBankLogin: (String) -> Unit, onPazaramaLogin: (AuthTokenResponse, String) -> Unit )
    fun handleEndSessionResult(result: ActivityResult, onLogoutSucess: () -> Unit)
    fun startAuthorizationRequest( loginScreenType: Int, onLaunch: (Intent) -> Unit, onFailure: () -> Unit )
    fun startEndSessionRequest(onLaunch: (Intent) -> Unit)
}
