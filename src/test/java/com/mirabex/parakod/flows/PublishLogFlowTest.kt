package com.mirabex.parakod.flows

import android.os.Build
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.testing.BankBackend
import com.sylatix.mcbp.mirabex.TestLog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H14: the payment library's own log entries are published to the bank with the device's system info. */
@RunWith(RobolectricTestRunner::class)
class PublishLogFlowTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePaymentLibrarysLogEntriesArePublishedWithTheSystemInfo() {
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateDelete | response code : 200", "W-1")
        var outcome: String? = null
        val flow = PublishLogFlow.getInstance()
        flow.addLogItems(TestLog.getInstance().logItems.filter { it.walletId == "W-1" })
        flow.sendLog(object : WalletResponseStatusListener {
            override fun Exception() { outcome = "exception" }
            override fun Success() { outcome = "success" }
            override fun unAuthorized() { outcome = "unauthorized" }
        })

        assertEquals("success", backend.waitFor { outcome })
        val item = JSONObject(backend.requests["AddLogFromMobileApp"]!!).getJSONArray("MobileLogList").getJSONObject(0)
        assertEquals(listOf("CMSServiceImpl ", "initiateDelete | response code : 200", "W-1", "4"),
            listOf("Operation", "Detail", "WalletId", "Type").map(item::getString))
        assertEquals(
            "[CODENAME:${Build.VERSION.CODENAME}][INCREMENTAL:${Build.VERSION.INCREMENTAL}][RELEASE:${Build.VERSION.RELEASE}]" +
                "[SDK_INT:${Build.VERSION.SDK_INT}][SECURITY_PATCH:${Build.VERSION.SECURITY_PATCH}]",
            item.getString("SystemInfo")
        )
    }
}
