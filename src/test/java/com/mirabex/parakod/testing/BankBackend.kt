package com.mirabex.parakod.testing

import android.content.Intent
import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The bank's backend for a test: a MockWebServer on the loopback port that the build's setting
 * (parakod.backend.url) names. Answers by endpoint (the path's last segment), `{"IsSuccess":true}`
 * otherwise, with the HTTP status [codes] gives (200 otherwise); keeps the body of each request by endpoint,
 * and each request's path and body in [calls], in order.
 */
class BankBackend : ExternalResource() {

    val answers = Collections.synchronizedMap(HashMap<String, String>())
    val requests = Collections.synchronizedMap(LinkedHashMap<String, String>())
    val codes = Collections.synchronizedMap(HashMap<String, Int>())
    // A test reads it while the server's thread adds to it: iterated as a snapshot.
    val calls = CopyOnWriteArrayList<Pair<String, String>>()
    private val server = MockWebServer()

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val endpoint = request.path!!.substringBefore('?').substringAfterLast('/')
                requests[endpoint] = request.body.readUtf8()
                calls.add(request.path!! to requests[endpoint]!!)
                return MockResponse().setResponseCode(codes[endpoint] ?: 200).setBody(answers[endpoint] ?: """{"IsSuccess":true}""")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("parakod.backend.port")!!)
    }

    override fun after() {
        server.shutdown()
    }

    /** Runs the main looper (Volley delivers there) until [what] gives a value. */
    fun <T> waitFor(what: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out; requests so far: ${requests.keys}")
    }

    /**
     * Runs the main looper until a screen of [screen] is started. Robolectric's started list is the
     * app's and keeps the screens started before it (for a result too): those are passed over.
     */
    fun started(screen: Class<*>): Intent = waitFor {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == screen.name }
    }
}
