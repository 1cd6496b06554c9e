package com.mirabex.hub.testing

import android.os.Looper
import com.mirabex.hub.network.PaymentHubInit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The payment hub's backend for a test: a loopback MockWebServer that the hub's base URL
 * (PaymentHubInit.baseUrl, which the host app hands the hub) names, with the app as the hub's context.
 */
class HubBackend : ExternalResource() {

    val server = MockWebServer()

    override fun before() {
        server.start()
        PaymentHubInit.context = RuntimeEnvironment.getApplication()
        PaymentHubInit.baseUrl = server.url("/").toString().trimEnd('/')
    }

    override fun after() {
        server.shutdown()
    }
}

/** A JSON answer of the hub's backend. */
fun json(body: String): MockResponse = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

/** Runs the main looper until [condition] holds, 20 s at the most (the test's own assertions tell what is missing). */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20000
    while (!condition() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
