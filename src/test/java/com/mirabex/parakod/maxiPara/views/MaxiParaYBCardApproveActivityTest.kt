package com.mirabex.parakod.maxiPara.views

import android.content.Intent
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.maxiPara.detail.MaxiParaCardDetailActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The MaxiPara card agreement: the customer's card named; continue accepts it for the card and opens the card's detail. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaYBCardApproveActivityTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun tearDown() {
        ApplicationConstants.maxiparaCardName = ""
        ApplicationConstants.maxiparaCardNumber = ""
    }

    @Test
    fun theAcceptedAgreementOpensTheCardsDetail() {
        backend.customer("Ada", "Yılmaz")
        ApplicationConstants.maxiparaCardName = "MaxiPara Genç"
        ApplicationConstants.maxiparaCardNumber = "4000 **** 1234"
        val card = CreditCardObj().apply { akil_cardToken = "mp-1" }
        val navigation = MaxiParaYBCardApproveActivity.createNavigation(card, false)
        val screen = Robolectric.buildActivity(MaxiParaYBCardApproveActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MaxiParaYBCardApproveActivity::class.java).putExtras(navigation.extras!!)).setup().get()
        val info = screen.findViewById<TextView>(R.id.tvInfo).text.toString()
        assertTrue(info, info.contains("Ada Yılmaz") && info.contains("MaxiPara Genç") && info.contains("4000 **** 1234"))

        screen.findViewById<TextView>(R.id.btnContinue).performClick()
        val detail = backend.started(MaxiParaCardDetailActivity::class.java)
        val sent = JSONObject(backend.requests["UpdateMaxiparaCardAgrementAccepted"]!!)
        assertEquals("mp-1", sent.getString("cardToken"))
        assertEquals(1, sent.getInt("isAgreementAccepted"))
        val shown = detail.getSerializableExtra("CreditCardValue") as CreditCardObj
        assertEquals("mp-1", shown.akil_cardToken)
        assertTrue(shown.isAkil_IsAgreementAcceptedFlag && detail.getBooleanExtra("isFromSFU", false))
        assertTrue(screen.isFinishing)
    }
}
