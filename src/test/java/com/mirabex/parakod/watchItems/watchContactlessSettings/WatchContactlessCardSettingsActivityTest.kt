package com.mirabex.parakod.watchItems.watchContactlessSettings

import android.content.Intent
import com.google.gson.Gson
import com.mirabex.parakod.databinding.ActivityWatchChangeCardLimitBinding
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.junit.After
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

/** Watch contactless settings of a credit card already on the watch: its watch limit shown; a new limit is sent for the watch card. */
@RunWith(RobolectricTestRunner::class)
class WatchContactlessCardSettingsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun tearDown() {
        ApplicationConstants.isWatchContactlessActive = false
    }

    private fun card(json: String): CreditCardObj = Gson().fromJson("""{"cardToken":"","cardBrand":"MC","akil_mainCardNo":"",
        "akil_digitalCardId":"","akil_limit":"","akil_availableLimitStr":"","kkNO":"5400111122223333","akil_cardStatusCode":"",
        "akil_hceCardNo":"",$json}""", CreditCardObj::class.java)

    @Test
    fun aNewLimitIsSentForTheWatchCardOfTheCreditCard() {
        ApplicationConstants.isWatchContactlessActive = true
        backend.answers["UpdateHceCardLimit"] = """{"IsSuccess":true}"""
        val main = card(""""akil_cardNo":"5400111122223333","akil_cardToken":"M-1","akil_isCreditCard":true""")
        val onWatch = card(""""akil_cardNo":"5400999988887777","akil_cardToken":"W-1","akil_mainCardNo":"5400111122223333",
            "akil_isHceCardForWatch":true,"akil_digitalCardId":"D-1","akil_limit":"500","akil_hceCardNo":"5400999988887777"""")
        val settings = Robolectric.buildActivity(WatchContactlessCardSettingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WatchContactlessCardSettingsActivity::class.java)
                .putExtras(WatchContactlessCardSettingsActivity.createBundle(main, listOf(main, onWatch)))).setup().get()
        val screen = settings.screen<ActivityWatchChangeCardLimitBinding>()
        assertTrue(screen.tvWatchContactlessLimit.text.toString().startsWith("₺500"))

        screen.etNewLimit.setText("750")
        assertTrue(screen.btnUpdate.isEnabled)
        screen.btnUpdate.performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val sent = backend.requests["UpdateHceCardLimit"]!!
        assertTrue(sent, sent.contains("\"750\"") && sent.contains("W-1"))
        done.firstButton.performClick()
        val home = shadowOf(settings).nextStartedActivity
        assertEquals(HomePageActivity::class.java.name, home.component!!.className)
        assertEquals(3, home.getIntExtra("TabIndex", 0))
    }

    @Test
    fun aWatchCardWithoutAStoredLimitStillGetsTheNewLimitSent() {
        ApplicationConstants.isWatchContactlessActive = true
        backend.answers["UpdateHceCardLimit"] = """{"IsSuccess":true}"""
        val main = card(""""akil_cardNo":"5400111122223333","akil_cardToken":"M-1","akil_isCreditCard":true""")
        val onWatch = card(""""akil_cardNo":"5400999988887777","akil_cardToken":"W-1","akil_mainCardNo":"5400111122223333",
            "akil_isHceCardForWatch":true,"akil_digitalCardId":"D-1","akil_hceCardNo":"5400999988887777"""")
        val settings = Robolectric.buildActivity(WatchContactlessCardSettingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WatchContactlessCardSettingsActivity::class.java)
                .putExtras(WatchContactlessCardSettingsActivity.createBundle(main, listOf(main, onWatch)))).setup().get()
        val screen = settings.screen<ActivityWatchChangeCardLimitBinding>()

        screen.etNewLimit.setText("750")
        screen.btnUpdate.performClick()
        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val sent = backend.requests["UpdateHceCardLimit"]!!
        assertTrue(sent, sent.contains("\"750\"") && sent.contains("W-1"))
    }
}
