package com.mirabex.parakod.maxiPara.views

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A MaxiPara card for myself: the only card offered goes to the address step; a digital card needs no delivery and goes on to
 * loading money; with more cards offered, the one picked in the carousel does.
 */
@RunWith(RobolectricTestRunner::class)
class MaxiParaCardApplicationActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun myOnlyDigitalCardGoesFromItsAddressStepToLoadingMoney() {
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
    }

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
