package com.mirabex.parakod.cardApplication

import com.mirabex.parakod.cardApplication.step1.CCCardLogoSelectionActivity
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity
import com.mirabex.parakod.databinding.ActivityCardAppSelectionBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
}
