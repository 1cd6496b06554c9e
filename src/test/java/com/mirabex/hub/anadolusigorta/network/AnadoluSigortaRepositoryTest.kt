package com.mirabex.hub.anadolusigorta.network

import com.mirabex.hub.network.PaymentHubInit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnadoluSigortaRepositoryTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        PaymentHubInit.context = RuntimeEnvironment.getApplication()
        PaymentHubInit.baseUrl = server.url("/").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun thePoliciesComeFromTheInsuranceServiceUnderTheBackendSetting() {
        server.enqueue(MockResponse().setBody("""{"success":true,"Policies":[{"Name":"Kasko","PolicyNumber":"P-1"}]}"""))

        val result = runBlocking { AnadoluSigortaRepository.getInstance()!!.getPolicies() }

        val body = (result as UseCaseResult.Success).data.body()!!
        assertTrue(body.success)
        assertEquals("P-1", body.policies[0].policyNumber)
        assertEquals("/Maximum/AnadoluSigorta/Service.svc/GetPolicies", server.takeRequest().path)
    }

    @Test
    fun aCallThatGetsNoReplyIsANetworkError() {
        server.shutdown()

        val result = runBlocking { AnadoluSigortaRepository.getInstance()!!.getTermsOfUse() }

        assertTrue(result is UseCaseResult.NetworkError)
    }
}
