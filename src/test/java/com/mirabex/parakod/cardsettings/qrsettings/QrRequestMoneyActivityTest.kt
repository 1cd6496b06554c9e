package com.mirabex.parakod.cardsettings.qrsettings

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Request money by QR from the card settings: the setting is switched on once confirmed, then the card's QR code is shown. */
@RunWith(RobolectricTestRunner::class)
class QrRequestMoneyActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theConfirmedSettingShowsTheCardsQrCode() {
        backend.answers["GetCardSettingsV4"] = """{"IsSuccess":true,"itemList":[{"title":"QR ile para iste","headerTitle":"Para",
            "detail":"QR ile Para İste","message":"Özelliği açmak istiyor musunuz?","settingId":"9","restId":"2",
            "nodeType":"NodeViewController","menuType":"QR_Setting"}]}"""
        backend.answers["GetKKPTCardOwnerQrDetails"] = """{"IsSuccess":true,"qrCode":"KKPT-ct-4"}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-4"; akil_cardNo = "5555 **** 4444" }
        val menu = Robolectric.buildActivity(CsMainMenuActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CsMainMenuActivity::class.java).putExtra("creditCardObj", card)).setup().get()
        val list = menu.findViewById<RecyclerView>(R.id.recycler_view)
        backend.waitFor { list.adapter?.takeIf { it.itemCount > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()

        val qr = Robolectric.buildActivity(QrRequestMoneyActivity::class.java, backend.started(QrRequestMoneyActivity::class.java)).setup().get()
        val switched = JSONObject(backend.requests["SetCardSettings"]!!)
        assertEquals("9", switched.getString("restrictionId"))
        assertEquals("True", switched.getString("restrictionStatus"))
        val image = qr.findViewById<ImageView>(R.id.iv_qr)
        backend.waitFor { image.drawable }
        assertEquals("ct-4", JSONObject(backend.requests["GetKKPTCardOwnerQrDetails"]!!).getString("CardToken"))
        assertNotNull(image.drawable)
    }
}
