package com.mirabex.parakod.go

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoPaymentActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anOpenOrderIsShownAndCancellingItSendsTheCancel() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GoOrderDetail"] = """{"IsSuccess":true,"Order":{"MerchantName":"Dükkan","Status":"OPEN",
            "Amount":{"FormattedAmount":"50,00 TL"},"CardNo":"1234","Date":"15.12.2026"}}"""
        backend.answers["GoOrderUpdate"] = """{"IsSuccess":true,"Status":{"AlreadyCancelled":false}}"""
        val order = Robolectric.buildActivity(GoPaymentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GoPaymentActivity::class.java).putExtra("go_transaction_id", "GO-77")).setup().get()
        val merchant = order.findViewById<TextView>(R.id.txtMerchantName)
        backend.waitFor { merchant.text.toString().ifEmpty { null } }
        assertEquals("Dükkan", merchant.text.toString())
        assertEquals("**** 1234", order.findViewById<TextView>(R.id.txtCardName).text.toString())
        assertTrue(backend.requests["GoOrderDetail"]!!.contains("GO-77"))

        order.findViewById<View>(R.id.btnCancel).performClick()
        backend.waitFor { order.takeIf { it.isFinishing } }
        assertTrue(backend.requests["GoOrderUpdate"]!!.contains("\"Status\":\"CANCEL\""))
        assertEquals(Activity.RESULT_OK, shadowOf(order).resultCode)
    }
}
