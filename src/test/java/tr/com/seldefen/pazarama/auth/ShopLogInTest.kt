package tr.com.seldefen.pazarama.auth

import android.content.Intent
import com.mirabex.parakod.utils.createHomeIntent
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.account.R as Account
import tr.com.seldefen.pazarama.account.ui.MyAccountFragment
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivity
import tr.com.seldefen.pazarama.auth.presentation.ui.usermerge.ConfirmationSuccessfullyBottomSheetDialogFragment
import tr.com.seldefen.pazarama.components.otp.OtpView
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/**
 * A guest logs in from my account (its log-in button → AuthActivity → the identity server's page in
 * the browser → the redirect back to the app → the code exchanged for the member's tokens): the
 * shop's home then greets the member by name, or, after a registration, shows its sheet; a member
 * merges the account (the identity server renews the tokens).
 */
@RunWith(RobolectricTestRunner::class)
class ShopLogInTest {

    private lateinit var server: MockWebServer
    /** The identity server: AppAuth's discovery takes https addresses only. */
    private val identity = MockWebServer()
    private lateinit var asked: List<String>
    private val socketsBefore = HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun setUp() {
        ShopBackend.installBrowser()
        val member = ShopBackend.token("""{"sub":"u-1","role":"Member","email":"ayse@example.com","first_name":"Ayşe","last_name":"Yılmaz","exp":4102444800}""")
        asked = ShopBackend.startIdentity(identity,
            """{"access_token":"$member","token_type":"Bearer","expires_in":3600,"refresh_token":"r-1"}""")
        server = ShopBackend.start(*appModules.toTypedArray())
        ShopBackend.answer(server)
        // A login an earlier screen of this JVM left pending would hold this one.
        KoinJavaComponent.get<FeatureAuthNavigation>(FeatureAuthNavigation::class.java).clearLoginActions()
    }

    @After
    fun tearDown() {
        KoinJavaComponent.get<FeatureAuthNavigation>(FeatureAuthNavigation::class.java).clearLoginActions()
        ShopBackend.logOut()
        ShopBackend.stop(server)
        identity.shutdown()
        HttpsURLConnection.setDefaultSSLSocketFactory(socketsBefore)
    }

    /**
     * A guest taps my account's log-in button and, on the identity server's page, logs in (or
     * registers: the redirect's [action]); returns the shop's home and what its sheets show.
     */
    private fun logInFromMyAccount(action: String = ""): Pair<ActivityController<PazaramaHomeActivity>, () -> List<String>> {
        val app = RuntimeEnvironment.getApplication()
        ShopHostActivity.prepare()
        val home = Robolectric.buildActivity(PazaramaHomeActivity::class.java, app.createHomeIntent()).setup()
        ShopHostActivity.clickIn(home.get(), id = tr.com.seldefen.pazarama.resources.R.id.tabProfile)
        until({ ShopHostActivity.shownIn(home.get()) }) { home.get().findViewById<android.view.View>(Account.id.btnLoginRegister)?.isShown == true }
        ShopHostActivity.clickIn(home.get(), id = Account.id.btnLoginRegister)
        var logIn: Intent? = null
        until { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AuthActivity::class.java.name }?.also { logIn = it } != null }

        // The identity server is asked for its configuration at the backend setting's address.
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, "https://127.0.0.1:${identity.port}/")
        val auth = try { Robolectric.buildActivity(AuthActivity::class.java, logIn).setup() }
            finally { System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, server.url("/").toString()) }
        ShopBackend.logInInBrowser(auth, action)
        return home to { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
    }

    @Test
    fun aGuestWhoLogsInFromMyAccountIsGreetedByNameOnTheShopHome() {
        val (home, sheet) = logInFromMyAccount()
        try {
            until(sheet) { "Hoş geldin Ayşe Yılmaz" in sheet() }
            assertEquals(true, PzLoginManager.isLogin)
            assertTrue(asked.toString(), asked.any { it.startsWith("POST /connect/token ") && "code=c-1" in it })
        } finally {
            home.pause().stop().destroy()
        }
    }

    @Test
    fun aMemberWithoutANameIsWelcomedWithoutTheWordNull() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()

        ConfirmationSuccessfullyBottomSheetDialogFragment.newInstance().show(host.supportFragmentManager, null)

        until({ host.shown() }) { host.shown().any { it.startsWith("Hoş geldin") } }
        assertFalse(host.shown().toString(), host.shown().any { it.startsWith("Hoş geldin") && "null" in it })
    }

    @Test
    fun aGuestWhoRegistersFromMyAccountGetsTheRegistrationSheet() {
        val (home, sheet) = logInFromMyAccount(action = "&action=sign_up")
        try {
            until(sheet) { "Üyeliğiniz oluşturuldu." in sheet() }
            assertFalse(sheet().toString(), "Hoş geldin Ayşe Yılmaz" in sheet())
        } finally {
            home.pause().stop().destroy()
        }
    }

    /**
     * The shop's own app (PAZARAMA type) offers a member the account merge in my account: merged with
     * Maximum Mobil's code (a mistyped one is refused first), the member's tokens are renewed and the shop's home
     * welcomes the merge.
     */
    @Test
    fun aMemberMergesTheAccountWithMaximumMobilAndIsWelcomedOnTheHome() {
        val app = RuntimeEnvironment.getApplication()
        val sent = ShopBackend.answer(server) { request, body ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/users/relations/available" -> """{"success":true,"data":{"available":true,"title":"Hesaplarınızı eşleştirin",
                    "validationOptions":[{"validationType":1}]}}"""
                "/v2/me/users/relation-validation" -> """{"success":true,"data":{"timeoutSeconds":120,"message":"Maximum Mobil'e gelen kodu girin"}}"""
                "/v2/me/users/relation" -> if ("111111" in body) """{"success":false,"messageCode":"USR40","userMessage":"Girdiğiniz kod hatalı"}"""
                    else """{"success":true}"""
                else -> """{"success":true}"""
            }
        }
        val listener = PazaramaContainer.moduleListener
        PazaramaContainer.init(app, PazaramaAppType.PAZARAMA, PazaramaContainer.marketType, PazaramaContainer.apiEndpointType, listener)
        try {
            ShopBackend.logIn()
            val host = ShopHostActivity.open()
            host.navigate(MyAccountFragment.newInstance())
            until({ host.shown() }) { "Hesap Eşleştirme" in host.shown() }
            host.click("Hesap Eşleştirme")
            until({ host.shown() }) { "Hesaplarınızı eşleştirin" in host.shown() }
            assertFalse(host.shown().toString(), "SMS ile Eşleştir" in host.shown())
            host.click("Maximum Mobil ile Eşleştir")

            until({ host.shown() }) { "Maximum Mobil'e gelen kodu girin" in host.shown() }
            val code = ShopHostActivity.dialogsShown().firstNotNullOf { it.findViewById<OtpView>(R.id.otpView) }.otpInputView
            // A mistyped code: the backend's words are shown on the sheet, which waits for the right one.
            code.setText("111111")
            host.click("Doğrula")
            until({ host.shown() }) { host.shown().any { it.startsWith("Girdiğiniz kod hatalı") } }
            code.setText("482913")
            // The renewed tokens come from the identity server, at the backend setting's address.
            System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, "https://127.0.0.1:${identity.port}/")
            val renewed = CountDownLatch(1)
            val identityAnswers = identity.dispatcher
            identity.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = identityAnswers.dispatch(request)
                    .also { if (request.path == "/connect/token") renewed.await(30, TimeUnit.SECONDS) }
            }
            host.click("Doğrula")
            // The code is taken: while the tokens are renewed, the sheet no longer says it was mistyped.
            until({ host.shown() }) { sent.any { it.startsWith("POST /v2/me/users/relation ") && "482913" in it } &&
                host.shown().none { it.startsWith("Girdiğiniz kod hatalı") } }
            renewed.countDown()

            var welcome: Intent? = null
            until({ sent }) {
                welcome = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PazaramaHomeActivity::class.java.name }
                welcome != null
            }
            assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/users/relation ") && "482913" in it })
            assertTrue(asked.toString(), asked.any { it.startsWith("POST /connect/token ") && "refresh_token" in it })
            System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, server.url("/").toString())
            val home = Robolectric.buildActivity(PazaramaHomeActivity::class.java, welcome).setup()
            try {
                val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
                until(sheet) { sheet().containsAll(listOf("Hoş Geldiniz", "Hesaplarınız başarıyla birleştirildi.")) }
            } finally {
                home.pause().stop().destroy()
            }
        } finally {
            System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, server.url("/").toString())
            PzLoginManager.setUserMerged(false)
            PazaramaContainer.init(app, PazaramaAppType.MM, PazaramaContainer.marketType, PazaramaContainer.apiEndpointType, listener)
        }
    }
}
