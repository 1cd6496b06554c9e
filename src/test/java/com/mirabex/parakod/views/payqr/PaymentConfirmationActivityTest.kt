package com.mirabex.parakod.views.payqr

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.ConfirmationType
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.MapOnThisHost
import com.mirabex.parakod.testing.placePhoneAt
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

    @Test
    fun aPoasReceiptWithThePhonesPlaceKnownShowsItsAmountAndMap() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["CheckPoasCreditCard"] = """{"IsSuccess":true,"Message":"","HaveIsCreditCart":true,"IsProcessIsCard":true}"""
        placePhoneAt(41.01, 28.97)
        val map = MapOnThisHost()

        val receipt = Robolectric.buildActivity(PaymentConfirmationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentConfirmationActivity::class.java)
                .putExtra(PaymentConfirmationActivity.CONFIRMATION_TYPE_KEY, ConfirmationType.POAS)
                .putExtra("poasId", 7).putExtra("POAS_ODEME_TUTAR", 120.5)).setup().get()
        backend.waitFor { receipt.findViewById<View>(R.id.payment_confirmation_layout).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(7, JSONObject(backend.requests["CheckPoasCreditCard"]!!).getInt("PoasId"))
        assertEquals("₺120,50", receipt.findViewById<TextView>(R.id.textview_pay_total).text.toString())
        assertEquals(View.VISIBLE, receipt.findViewById<View>(R.id.map_wrapper).visibility)

        // The map comes later, through getMapAsync's callback: it opens at the phone's place.
        receipt.onMapReady(map.map)
        assertEquals(LatLng(41.01, 28.97), map.camera)
    }
}
