package com.mirabex.parakod.maximum_wallet

import android.os.Looper
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WalletApplicationTest {

    private val server = MockWebServer()

    @Before
    fun startBackend() {
        server.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("parakod.backend.port")!!)
    }

    @After
    fun stopBackend() {
        server.shutdown()
    }

    @Test
    fun theBanksCallsGoToTheBackendThatTheSettingNames() {
        assertTrue(RuntimeEnvironment.getApplication() is WalletApplication)
        assertTrue(ApplicationConstants.BASE_URL.startsWith(System.getProperty("parakod.backend.url")!!))
        server.enqueue(MockResponse().setBody("{\"IsSuccess\":true}"))

        var answer: JSONObject? = null
        val request = JsonObjectRequest(
            Request.Method.POST, ApplicationConstants.BASE_URL + "RetrieveContentSetting", JSONObject(),
            { answer = it }, { throw AssertionError(it) }
        )
        WalletApplication.getInstance().addToRequestQueue(request, "tag")

        val recorded = server.takeRequest(10, TimeUnit.SECONDS)
        assertEquals("/MobileService/RetrieveContentSetting", recorded!!.path)
        for (i in 0 until 100) {
            if (answer != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertNotNull(answer)
        assertTrue(Gson().fromJson(answer.toString(), BaseResponseObj::class.java).isSuccess)
    }
}
