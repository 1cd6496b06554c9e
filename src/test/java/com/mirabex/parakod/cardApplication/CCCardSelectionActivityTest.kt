package com.mirabex.parakod.cardApplication

import com.mirabex.parakod.cardApplication.step1.CCCardLogoSelectionActivity
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity
import com.mirabex.parakod.databinding.ActivityCardAppSelectionBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import android.widget.TextView
import com.mirabex.parakod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CCCardSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theCardOnTheShownPageGoesOnToTheLogoStep() {
        backend.answers["CreditCardApplicationStep1V8"] = """{"IsSuccess":true,"ApplicationId":77,
            "mbyCustomerInfo":{"currentCustomerLimit":"0"},
            "cardList":[{"cardID":"11","cardName":"Maximum Gold"},{"cardID":"12","cardName":"Maximum Platinum"}]}"""
        val cards = Robolectric.buildActivity(CCCardSelectionActivity::class.java,
            CCCardSelectionActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val screen = cards.screen<ActivityCardAppSelectionBinding>()
        backend.waitFor { screen.continueButton.takeIf { it.isEnabled } }
        assertEquals(2, screen.dotsLayout.childCount)

        screen.viewPager.currentItem = 1
        screen.continueButton.performClick()
        val logo = shadowOf(cards).nextStartedActivity
        assertEquals(CCCardLogoSelectionActivity::class.java.name, logo.component!!.className)
        assertEquals("12", (logo.getSerializableExtra("ext_0") as CreditCardApplicationStep1Res.CardListBean).cardID)
        assertEquals(77L, (logo.getSerializableExtra("ext_1") as CreditCardApplicationStep1Res).applicationId)
    }

    @Test
    fun noCardToApplyForOrARefusalIsToldAndClosesTheApplication() {
        for ((answer, told) in listOf(
            """{"IsSuccess":true,"ApplicationId":78,"mbyCustomerInfo":{},"cardList":[]}""" to "Uygun başvurulabilir kart tipi bulunamadı",
            """{"IsSuccess":false,"RError":{"Description":"Başvurunuz değerlendirmede"}}""" to "Başvurunuz değerlendirmede")) {
            backend.answers["CreditCardApplicationStep1V8"] = answer
            val cards = Robolectric.buildActivity(CCCardSelectionActivity::class.java,
                CCCardSelectionActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
            val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
            assertEquals(told, notice.findViewById<TextView>(R.id.dialog_message).text.toString())
            notice.firstButton.performClick()
            assertTrue(cards.isFinishing)
        }
    }
}
