package com.mirabex.parakod.maximumPayApi

import com.mirabex.parakod.go.GoPaymentActivity
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaxiPayActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aSinglePendingGoOrderOpensItsPaymentAtOnce() {
        backend.answers["MaximumApiGetOrderList"] = """{"IsSuccess":true,"OrderList":[
            {"OrderId":"GO-77","MerchantCode":"M1","MerchantName":"Dükkan","AmountStr":"50,00 TL","OrderType":"6"}]}"""
        val screen = Robolectric.buildActivity(MaxiPayActivity::class.java).setup().get()
        val payment = backend.waitFor { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(GoPaymentActivity::class.java.name, payment.intent.component!!.className)
        assertEquals("GO-77", payment.intent.getStringExtra("go_transaction_id"))
        assertEquals(1000, payment.requestCode)
    }
}
