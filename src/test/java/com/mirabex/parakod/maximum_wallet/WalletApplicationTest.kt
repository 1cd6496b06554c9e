package com.mirabex.parakod.maximum_wallet

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletApplicationTest {

    @get:Rule val backend = BankBackend()

    @Test
    fun theBanksCallsGoToTheBackendThatTheSettingNames() {
        assertTrue(RuntimeEnvironment.getApplication() is WalletApplication)
        assertTrue(ApplicationConstants.BASE_URL.startsWith(System.getProperty("parakod.backend.url")!!))

        var answer: JSONObject? = null
        val request = JsonObjectRequest(
            Request.Method.POST, ApplicationConstants.BASE_URL + "RetrieveContentSetting", JSONObject(),
            { answer = it }, { throw AssertionError(it) }
        )
        WalletApplication.getInstance().addToRequestQueue(request, "tag")

        backend.waitFor { answer }
        assertTrue(backend.requests.containsKey("RetrieveContentSetting"))
        assertTrue(Gson().fromJson(answer.toString(), BaseResponseObj::class.java).isSuccess)
    }
}
