package com.mirabex.hub.testing

import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import com.mirabex.hub.network.PaymentHubInit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import org.robolectric.shadows.ShadowDialog

/**
 * The payment hub's backend for a test: a loopback MockWebServer that the hub's base URL
 * (PaymentHubInit.baseUrl, which the host app hands the hub) names, with the app as the hub's context.
 * The customer the hub was given or fetched (PaymentHubInit.customerInfo) is forgotten after the test.
 */
class HubBackend : ExternalResource() {

    val server = MockWebServer()

    /** The last body sent to each endpoint (the path's last segment) while [answer] answers. */
    val requests: MutableMap<String, String> = Collections.synchronizedMap(HashMap())

    override fun before() {
        server.start()
        PaymentHubInit.context = RuntimeEnvironment.getApplication()
        PaymentHubInit.baseUrl = server.url("/").toString().trimEnd('/')
    }

    override fun after() {
        server.shutdown()
        PaymentHubInit.customerInfo = null
    }

    /**
     * Answers each call by its endpoint (the path's last segment): [answers] maps an endpoint to
     * its JSON body, any other gets `{"success":true}`; keeps what each was sent in [requests].
     */
    fun answer(vararg answers: Pair<String, String>) {
        val byEndpoint = answers.toMap()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val endpoint = request.path!!.substringBefore('?').substringAfterLast('/')
                requests[endpoint] = request.body.readUtf8()
                return json(byEndpoint[endpoint] ?: """{"success":true}""")
            }
        }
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

/** Opens the date picker of [button] and takes the date it offers. */
fun pickOfferedDate(button: View) {
    button.performClick()
    (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
