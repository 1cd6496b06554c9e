package com.mirabex.parakod.payAtCar.aytemiz

import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.payAtCar.aytemiz.notifResult.AytemizNotificationResultActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An Aytemiz fuel sale's notification (inbox row or push): the logged-in customer sees the sale's detail. */
@RunWith(RobolectricTestRunner::class)
class AytemizNotificationResultActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theSalesDetailIsAskedForItsIdAndShown() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetAsBanner"] = """{"IsSuccess":true,"Data":[]}"""
        backend.answers["GetCustomerTransactionDetails"] = """{"IsSuccess":true,"TransactionDetail":{"SaleDate":"17.12.2026 10:15",
            "Amount":{"FormattedAmount":"850,00 TL"},"CardBrandName":"Maximum","CardNumber":"5400123412349876"}}"""
        // As the inbox's Aytemiz row opens it (no location needed).
        val result = Robolectric.buildActivity(AytemizNotificationResultActivity::class.java,
            AytemizNotificationResultActivity.createIntent(RuntimeEnvironment.getApplication(), "4711", false)).setup().get()
        val amount = result.findViewById<TextView>(R.id.txtAmount)
        backend.waitFor { amount.text.toString().ifEmpty { null } }

        assertEquals("850,00 TL", amount.text.toString())
        assertEquals("Maximum, ** 9876", result.findViewById<TextView>(R.id.txtCardNumber).text.toString())
        assertEquals(4711, JSONObject(backend.requests["GetCustomerTransactionDetails"]!!).getInt("TransactionId"))
    }
}
