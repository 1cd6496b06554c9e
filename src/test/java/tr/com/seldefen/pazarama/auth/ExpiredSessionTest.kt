package tr.com.seldefen.pazarama.auth

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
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
import org.robolectric.shadows.ShadowActivity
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

    private fun token(role: String, session: String = "s-2") = "h." + android.util.Base64.encodeToString(
        """{"sub":"u-1","sid":"$session","role":"$role","email":"ayse@example.com","exp":4102444800}""".toByteArray(),
        android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP
    ) + ".s"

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
        // A browser on the phone, where the identity server's log-in page opens.
        val packages = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        packages.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            versionName = "1"
            signatures = arrayOf(Signature("0a"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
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
        val auth = Robolectric.buildActivity(AuthActivity::class.java, logIn).setup()
        var handOver: ShadowActivity.IntentForResult? = null
        until {
            handOver = generateSequence { shadowOf(auth.get()).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
            handOver != null
        }
        val manager = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, handOver!!.intent).setup()
        val page = generateSequence { shadowOf(app).nextStartedActivity }.first { it.`package` == browser.packageName }
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("maximumauth://callback/?code=c-1&state=${page.data!!.getQueryParameter("state")}"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).create()
        manager.pause().newIntent(generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AuthorizationManagementActivity::class.java.name }).resume()
        shadowOf(auth.get()).receiveResult(handOver!!.intent, shadowOf(manager.get()).resultCode, shadowOf(manager.get()).resultIntent)

        until({ host.shown() }) { "Üyelik sözleşmesi" in host.shown() }
        assertEquals(listOf("Bearer $ended", "Bearer $member"), asked.toList())
        assertFalse(AuthorizationInterceptor.isRefreshing.get())
    }
}
