package tr.com.seldefen.pazarama.auth

import android.content.Intent
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivity
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.interceptors.AuthorizationInterceptor
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.HttpsURLConnection

/**
 * A member's session the backend no longer takes (AuthorizationInterceptor: a 401, and no refresh token kept) on my
 * agreements, whose opening makes one call: the call waits while the log-in opens; once the member has logged in
 * there, it is sent again with the new token and the agreements are listed.
 */
@RunWith(RobolectricTestRunner::class)
class ExpiredSessionTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    /** The identity server: AppAuth's discovery takes https addresses only. */
    private val identity = MockWebServer()
    private val socketsBefore = HttpsURLConnection.getDefaultSSLSocketFactory()

    private fun token(role: String, session: String = "s-2") =
        ShopBackend.token("""{"sub":"u-1","sid":"$session","role":"$role","email":"ayse@example.com","exp":4102444800}""")

    @After
    fun tearDown() {
        // A held call would keep the interceptor locked for later tests: the log-in's waiting actions end it.
        KoinJavaComponent.get<FeatureAuthNavigation>(FeatureAuthNavigation::class.java).completeLoginActions()
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, server.url("/").toString())
        identity.shutdown()
        HttpsURLConnection.setDefaultSSLSocketFactory(socketsBefore)
    }

    @Test
    fun aCallTheBackendRefusesWaitsForTheLogInAndIsSentAgainWithTheNewToken() {
        val app = RuntimeEnvironment.getApplication()
        ShopBackend.installBrowser()
        val member = token("Member")
        ShopBackend.startIdentity(identity, """{"access_token":"$member","token_type":"Bearer","expires_in":3600,"refresh_token":"r-2"}""")
        val configuration = identity.dispatcher
        // The log-out asks a guest token first (client credentials), the log-in the member's.
        identity.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if ("grant_type=client_credentials" in request.body.clone().readUtf8()) MockResponse().setBody(
                    """{"access_token":"${token("Guest")}","token_type":"Bearer","expires_in":3600}""")
                else configuration.dispatch(request)
        }
        // The agreements' call with the authorization it carried; the first one is refused: the session has ended.
        val asked = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.requestUrl!!.encodedPath != "/v2/me/agreement/getApprovedLinks") return MockResponse().setBody("""{"success":true,"data":{}}""")
                asked += request.getHeader("Authorization").orEmpty()
                return if (asked.size == 1) MockResponse().setResponseCode(401)
                else MockResponse().setBody("""{"success":true,"data":{"agreementLinks":[{"id":"a1","code":"UYELIK","title":"Üyelik sözleşmesi"}]}}""")
            }
        }
        // The shop's calls keep the backend they were made with; the identity server is found at the setting's address.
        KoinJavaComponent.get<PazaramaBFFService>(PazaramaBFFService::class.java)
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, "https://127.0.0.1:${identity.port}/")
        // The member's earlier session, with no refresh token kept.
        val ended = token("Member", session = "s-1")
        PzLoginManager.saveToken(ended, null, null)

        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchMyAgreements(host)
        var logIn: Intent? = null
        until({ asked }) { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AuthActivity::class.java.name }?.also { logIn = it } != null }
        assertEquals(listOf("Bearer $ended"), asked.toList())

        // The log-in: the identity server's page in the browser, the redirect back with the code.
        ShopBackend.logInInBrowser(Robolectric.buildActivity(AuthActivity::class.java, logIn).setup())

        until({ host.shown() }) { "Üyelik sözleşmesi" in host.shown() }
        assertEquals(listOf("Bearer $ended", "Bearer $member"), asked.toList())
        assertFalse(AuthorizationInterceptor.isRefreshing.get())
    }
}
