package com.mirabex.parakod.views.payqr

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.utils.ApplicationConstants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A scanned POS code paid by a card without 3-D Secure ends on the POS payment's receipt. */
@RunWith(RobolectricTestRunner::class)
class PaymentConfirmationActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aPosCodePaidByCardShowsItsReceipt() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetQrCodeInfoV2"] = """{"IsSuccess":true,"Type":"PARACODE_POS",
            "Data":{"IsOk":true,"QrCode":"00020101","IslemTipi":"Alışveriş","IslemTutari":"45,90","IsPOS":true}}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"PaymentType":"Pos",
            "Cards":[{"CardName":"Maximum Kart","CardNo":"5400 **** 1234","CardDescription":"Maximum ** 1234","CardToken":"T-4"}]}"""
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ScanQRCodeActivity::class.java).putExtra("isFromHub", true).putExtra("resultObj", "00020101")).setup().get()
        val picker = Robolectric.buildActivity(PaymentCardActivityV2::class.java,
            backend.waitFor { shadowOf(scanner).nextStartedActivity }).setup().get()
        val cards = picker.findViewById<RecyclerView>(R.id.rvCards)
        rowOf(backend.waitFor { cards.takeIf { it.adapter != null } }, 0)!!.itemView.performClick()
        Robolectric.buildActivity(GoMobileDialogActivity::class.java, backend.started(GoMobileDialogActivity::class.java)).setup()

        val receipt = Robolectric.buildActivity(PaymentConfirmationActivity::class.java,
            backend.started(PaymentConfirmationActivity::class.java)).setup().get()
        assertEquals("T-4", JSONObject(backend.requests["SendOrderForPaymentV5"]!!).getJSONObject("PaymentParams").getString("CardToken"))
        assertEquals("Maximum ** 1234", receipt.findViewById<TextView>(R.id.textview_card_type_last_four).text.toString())
        assertEquals("₺45,90", receipt.findViewById<TextView>(R.id.textview_pay_total).text.toString())
        assertEquals(receipt.getString(R.string.odeme_basarili_pos), receipt.findViewById<TextView>(R.id.textview_aciklama).text.toString())
    }
}
