package tr.com.seldefen.pazarama

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivity
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.di.networkModule
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.di.utilsModule
import tr.com.seldefen.pazarama.utils.PzContextManager
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/**
 * The shop's backend for the tests: a loopback server on a port of its own (where the one
 * backend setting points) and the app's Koin modules, network and utils first, as PzSDKContainer
 * loads them (in place of the whole set that WalletApplication started).
 */
object ShopBackend {
    private val buildUrl = System.getProperty(PazaramaContainer.BACKEND_URL_PROPERTY)

    /**
     * A loopback server on a port of its own, which the backend setting names until [close]: the
     * app's start-up calls (WalletApplication starts the shop) keep the build's port and so take
     * none of the answers a test queues.
     */
    fun serve(): MockWebServer = MockWebServer().also {
        it.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, it.url("/").toString())
    }

    fun close(server: MockWebServer) {
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, buildUrl)
        server.shutdown()
    }

    /** Serves a test: a crash an earlier test's background task left is forgotten ([ShopHostActivity.crash]). */
    fun start(vararg modules: Module): MockWebServer {
        ShopHostActivity.crash = null
        deliverDroppedPost(PzLoginManager.loginState)
        val server = serve()
        val app = RuntimeEnvironment.getApplication()
        PzContextManager.init(app)
        stopKoin()
        startKoin {
            androidContext(app)
            modules(listOf(networkModule, utilsModule) + modules)
        }
        return server
    }

    /**
     * Answers by path (the URL's path, without the query): [bodies] maps a path to its JSON body;
     * any other path gets an empty success, as the start command's backend stand-in answers.
     * Returns the requests as [answer] keeps them.
     */
    fun answer(server: MockWebServer, vararg bodies: Pair<String, String>): List<String> {
        val byPath = bodies.toMap()
        return answer(server) { request, _ -> byPath[request.requestUrl!!.encodedPath] ?: "{\"success\":true}" }
    }

    /**
     * Answers each request with the JSON body that [body] gives for it and its body, and keeps each
     * request, in order, in the list it returns: "METHOD path body" (the path with its query),
     * added before it is answered.
     */
    fun answer(server: MockWebServer, body: (RecordedRequest, String) -> String): List<String> {
        val sent = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val sentBody = request.body.clone().readUtf8()
                sent += "${request.method} ${request.path} $sentBody"
                return MockResponse().setBody(body(request, sentBody))
            }
        }
        return sent
    }

    /** The bodies of the requests to [path] (with its query) that [server] took since they were last read, in order. */
    fun bodiesSentTo(server: MockWebServer, path: String): List<String> =
        generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.filter { it.path == path }.map { it.body.readUtf8() }.toList()
    /**
     * Starts [identity] as the shop's identity server on https (AppAuth's discovery takes https only), trusted
     * by this JVM's connections, answering its configuration and [token] at its token endpoint; returns what
     * it is sent. The caller puts the default socket factory back and shuts the server down.
     */
    fun startIdentity(identity: MockWebServer, token: String): List<String> {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        identity.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        identity.start(InetAddress.getByName("127.0.0.1"), 0)
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory()
        )
        val issuer = "https://127.0.0.1:${identity.port}/"
        return answer(identity,
            "/.well-known/openid-configuration" to """{"issuer":"$issuer","authorization_endpoint":"${issuer}connect/authorize",
                "token_endpoint":"${issuer}connect/token","jwks_uri":"${issuer}jwks","response_types_supported":["code"],
                "subject_types_supported":["public"],"id_token_signing_alg_values_supported":["RS256"]}""",
            "/connect/token" to token
        )
    }

    private val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")

    /** A browser on the phone, where the identity server's log-in page opens. */
    fun installBrowser() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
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
    }

    /**
     * The member logs in where [auth] (AuthActivity, set up) sends them: it hands over to AppAuth, the [installBrowser]
     * browser shows the identity server's log-in page, and once the member has logged in there it opens the app's
     * redirect address with the code, the request's state and [action]; AuthActivity gets AppAuth's result.
     */
    fun logInInBrowser(auth: ActivityController<AuthActivity>, action: String = "") {
        val app = RuntimeEnvironment.getApplication()
        var handOver: ShadowActivity.IntentForResult? = null
        until {
            handOver = generateSequence { shadowOf(auth.get()).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
            handOver != null
        }
        val manager = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, handOver!!.intent).setup()
        val page = generateSequence { shadowOf(app).nextStartedActivity }.first { it.`package` == browser.packageName }
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("maximumauth://callback/?code=c-1&state=${page.data!!.getQueryParameter("state")}$action"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(RedirectUriReceiverActivity::class.java.name, app.packageManager.resolveActivity(redirect, 0)?.activityInfo?.name)
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).create()
        manager.pause().newIntent(generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AuthorizationManagementActivity::class.java.name }).resume()
        shadowOf(auth.get()).receiveResult(handOver!!.intent, shadowOf(manager.get()).resultCode, shadowOf(manager.get()).resultIntent)
    }

    /**
     * A member logs in as the app's log-in does: the token it gets (its payload's role Member) is
     * saved, which marks the session authorized. [logOut] before [stop]: the manager is static.
     */
    fun logIn() {
        PzLoginManager.saveToken(token("""{"sub":"u-1","role":"Member","email":"uye@example.com","exp":4102444800}"""), "r-1", null)
    }

    /** A token whose payload is [claims] (JSON), as the shop decodes it; [head] tells apart tokens of the same claims. */
    fun token(claims: String, head: String = "h") = "$head." + android.util.Base64.encodeToString(claims.toByteArray(),
        android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP) + ".s"

    /**
     * A post that Robolectric dropped with an earlier test's main looper queue (a token saved on a
     * background thread after that test) leaves [data] waiting for it, and it takes no later post:
     * delivered now.
     */
    private fun deliverDroppedPost(data: LiveData<*>) {
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        if (field("mPendingData").get(data) !== field("NOT_SET").get(null))
            (field("mPostValueRunnable").get(data) as Runnable).run()
    }

    fun logOut() {
        PzLoginManager.saveToken(null, null, null)
        // The static PzLoginManager.loginState posts the change: a LiveData whose post Robolectric drops with the main
        // looper's queue after a test never posts again (no later test saw a log-out). Delivered now.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits until no call of the app to [server] is in flight (OkHttp names the thread that runs a
     * call after its URL) and runs what their answers posted to the main looper: a screen's state
     * loaded when a tap reads it (a sheet takes the list it is given, as it is then).
     */
    fun settle(server: MockWebServer) {
        val running = "OkHttp " + server.url("/")
        until { Thread.getAllStackTraces().keys.none { it.name.startsWith(running) } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stop(server: MockWebServer) {
        ShopHostActivity.closeAll()
        stopKoin()
        close(server)
    }
}

/**
 * A test's shop backend: [ShopBackend.start] with [modules] (the app's whole set unless named) before
 * the test; after it the member is logged out and [ShopBackend.stop]ped. Answers go to [server].
 */
class ShopBackendRule(private val modules: List<Module> = appModules) : ExternalResource() {
    lateinit var server: MockWebServer

    override fun before() {
        server = ShopBackend.start(*modules.toTypedArray())
    }

    override fun after() {
        // A debounced click's gate is shared by every view and reopens 500 ms later: let that run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        ShopBackend.logOut()
        ShopBackend.stop(server)
    }
}

/**
 * Runs the main looper (where the view models post), its clock going on as the wait's, until [done]
 * holds; on timeout the failure tells [seen].
 */
fun until(seen: () -> Any? = { null }, done: () -> Boolean) {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
    while (System.nanoTime() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("not reached in time; seen: ${seen()}")
}

/** The first value of [this] that matches [done]. */
fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
    until { value?.let(done) == true }
    return value!!
}
