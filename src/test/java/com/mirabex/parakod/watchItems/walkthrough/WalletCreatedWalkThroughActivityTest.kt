package com.mirabex.parakod.watchItems.walkthrough

import com.mirabex.parakod.databinding.ActivityWalletCreatedWalkThroughBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.watchItems.faq.WatchFAQActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A watch wallet already created (deep link 170, the ATM screen's watch row): the registered walkthrough's page, its FAQ, and "my cards" leaves it. */
@RunWith(RobolectricTestRunner::class)
class WalletCreatedWalkThroughActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theRegisteredWalletsPageShowsItsItemOpensTheFaqAndLeavesForTheCards() {
        backend.answers["WalkThroughWatchToPhone"] = """{"IsSuccess":true,"sliderList":[
            {"title":"Saat cüzdanın hazır","description":"Kartlarını saatine ekleyebilirsin."}]}"""
        val page = Robolectric.buildActivity(WalletCreatedWalkThroughActivity::class.java,
            WalletCreatedWalkThroughActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val screen = page.screen<ActivityWalletCreatedWalkThroughBinding>()
        backend.waitFor { screen.tvTitle.text.toString().ifEmpty { null } }
        assertEquals("Saat cüzdanın hazır", screen.tvTitle.text.toString())
        assertEquals("Kartlarını saatine ekleyebilirsin.", screen.tvDescription.text.toString())
        assertTrue(backend.requests["WalkThroughWatchToPhone"]!!.contains("\"watchDisplayType\":1"))

        screen.toolbar.ivFaq.performClick()
        assertEquals(WatchFAQActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        screen.btnMyCards.performClick()
        assertTrue(page.isFinishing)
    }
}
