package com.mirabex.parakod.maxiPara.views

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.maxiPara.data.ResultObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A MaxiPara card for myself: the only card offered goes to the address step; a digital card needs no delivery and goes on to
 * loading money from a picked account; with more cards offered, the one picked in the carousel does.
 */
@RunWith(RobolectricTestRunner::class)
class MaxiParaCardApplicationActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun myOnlyDigitalCardGoesFromItsAddressStepToLoadingMoneyFromAPickedAccount() {
        backend.answers["MaxiParaStep1V1"] = """{"IsSuccess":true,"cardOwner":[{"ownerName":"Kendim"},{"ownerName":"Çocuğum"}],
            "defaultCard":{"infoText":"MaxiPara ön ödemeli kart","imageUrl":""},"customerInfo":{}}"""
        backend.answers["MaxiParaStep1P2V1"] = """{"IsSuccess":true,"maxiParaCardList":[{"cardId":7,"cardName":"MaxiPara Dijital",
            "cardImage":"","cardDescription":"","CardContracts":{"ContractContent":"","ContractName":""}}],"contractList":[]}"""
        backend.answers["MaxiParaStep2V1"] = """{"IsSuccess":true,"isDigital":true,"isDigitalText":"Dijital kart","cardDeliveryTypeList":[],
            "cardDeliveryAdressList":[],"deliverPhysicallyList":[{"value":0,"text":"Evet"},{"value":1,"text":"Hayır"}],
            "customerInfo":{"phoneNumber":"5551112233","name":"Ada","surname":"Yılmaz"},
            "cardBalance":{"isCardBalanceLoading":true,"loadingMessage":"Kartınıza para yükleyin"}}"""
        val app = RuntimeEnvironment.getApplication()
        val apply = Robolectric.buildActivity(MaxiParaCardApplicationActivity::class.java,
            Intent(app, MaxiParaCardApplicationActivity::class.java)).setup().get()
        val mine = apply.findViewById<RadioButton>(R.id.radiobutton_mine)
        backend.waitFor { mine.takeIf { it.isChecked } }
        assertEquals("Kendim", mine.text.toString())
        apply.findViewById<View>(R.id.btnContinue).performClick()

        val addressIntent = backend.started(MaxiParaSelectAdressActivity::class.java)
        assertEquals(0, JSONObject(backend.requests["MaxiParaStep1P2V1"]!!).getInt("self"))
        assertEquals(7, addressIntent.getIntExtra("cardId", 0))
        val address = Robolectric.buildActivity(MaxiParaSelectAdressActivity::class.java, addressIntent).setup().get()
        val no = address.findViewById<RadioButton>(R.id.radio_button_no)
        backend.waitFor { no.takeIf { it.isChecked } }
        assertEquals(7, JSONObject(backend.requests["MaxiParaStep2V1"]!!).getInt("cardId"))
        address.findViewById<View>(R.id.btnContinue).performClick()

        val load = backend.started(MaxiParaLoadMoneyActivity::class.java)
        assertEquals("Kartınıza para yükleyin", load.getStringExtra("loadingMessage"))
        assertTrue(load.getBooleanExtra("isCardBalanceLoading", false))

        backend.answers["MaxiParaStep2P2V1"] = """{"IsSuccess":true,"creditCardList":[],"accountList":[{"accountId":77,
            "accountName":"Vadesiz TL","accountNo":"1234567","branchName":"Kadıköy","selectionValue":"Kadıköy - 1234567"}]}"""
        val loading = Robolectric.buildActivity(MaxiParaLoadMoneyActivity::class.java, load).setup().get()
        val next = loading.findViewById<MaksimumRoundedButton>(R.id.btnContinue)
        loading.findViewById<EditText>(R.id.edittext_amount).setText("100")
        assertFalse(next.isEnabled)    // no card or account to load from yet
        loading.findViewById<View>(R.id.cardview_maxipara).performClick()
        pickIn(loading, shadowOf(loading).nextStartedActivityForResult) { accounts ->
            val rows = backend.waitFor { accounts.findViewById<RecyclerView>(R.id.rv_cash_advance_card_or_account).takeIf { it.adapter != null } }
            rowOf(rows, 2)!!.itemView.performClick()
            accounts.findViewById<View>(R.id.btnContinue).performClick()
        }
        assertEquals("100", JSONObject(backend.requests["MaxiParaStep2P2V1"]!!).getString("amount"))
        assertEquals("Kadıköy - 1234567", loading.findViewById<TextView>(R.id.text_cardview).text.toString())
        assertTrue(next.isEnabled)
        next.performClick()
        backend.started(MaxiParaLastPage::class.java)
        assertEquals("Kadıköy - 1234567", ResultObj.getInstance().cardAccountNo)
    }

    @After
    fun forgetTheApplication() = ResultObj.reset()

    @Test
    fun withTwoCardsOfferedTheCardSwipedToInTheCarouselGoesOnToItsAddress() {
        backend.answers["MaxiParaStep1V1"] = """{"IsSuccess":true,"cardOwner":[{"ownerName":"Kendim"},{"ownerName":"Çocuğum"}],
            "defaultCard":{"infoText":"MaxiPara ön ödemeli kart","imageUrl":""},"customerInfo":{}}"""
        backend.answers["MaxiParaStep1P2V1"] = """{"IsSuccess":true,"maxiParaCardList":[
            {"cardId":7,"cardName":"MaxiPara Dijital","cardImage":"","cardDescription":"Sanal kart","CardContracts":{"ContractContent":"","ContractName":""}},
            {"cardId":8,"cardName":"MaxiPara Plastik","cardImage":"","cardDescription":"Adresine gelir","CardContracts":{"ContractContent":"s","ContractName":"Kart Sözleşmesi"}}],
            "contractList":[]}"""
        val app = RuntimeEnvironment.getApplication()
        val apply = Robolectric.buildActivity(MaxiParaCardApplicationActivity::class.java,
            Intent(app, MaxiParaCardApplicationActivity::class.java)).setup().get()
        backend.waitFor { apply.findViewById<RadioButton>(R.id.radiobutton_mine).takeIf { it.isChecked } }
        apply.findViewById<View>(R.id.btnContinue).performClick()

        val carousel = Robolectric.buildActivity(MaxiParaBoardingActivity::class.java,
            backend.started(MaxiParaBoardingActivity::class.java)).setup().get()
        val title = carousel.findViewById<TextView>(R.id.textTitle)
        assertEquals("MaxiPara Dijital", title.text.toString())
        carousel.findViewById<ViewPager>(R.id.maxipara_boarding_pager).currentItem = 1
        assertEquals("MaxiPara Plastik", title.text.toString())
        carousel.findViewById<View>(R.id.btnContinue).performClick()
        val address = backend.started(MaxiParaSelectAdressActivity::class.java)
        assertEquals(8, address.getIntExtra("cardId", 0))
        assertEquals("MaxiPara Plastik", address.getStringExtra("cardName"))
    }
}
