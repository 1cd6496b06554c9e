package com.mirabex.parakod.watchItems.walkthrough

import android.os.Looper
import android.view.View
import com.mirabex.parakod.databinding.ActivityPhoneWalkthroughWatchBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.watchItems.howCanIDo.WatchHowCanIDoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Watch wallet walkthrough: the backend's slides, the bottom buttons on the last one, "how" opens the how-to with the process. */
@RunWith(RobolectricTestRunner::class)
class WalkThroughPhoneActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theSlidesEndWithTheButtonsAndHowOpensTheHowToForTheProcess() {
        backend.answers["WalkThroughWatchToPhone"] = """{"IsSuccess":true,"sliderList":[
            {"title":"Saatinle öde","description":"Bir"},{"title":"Kartını ekle","description":"İki"}]}"""
        val walk = Robolectric.buildActivity(WalkThroughPhoneActivity::class.java,
            WalkThroughPhoneActivity.createIntent(RuntimeEnvironment.getApplication(), 3)).setup().get()
        val screen = walk.screen<ActivityPhoneWalkthroughWatchBinding>()
        backend.waitFor { screen.viewPager.adapter }
        assertEquals(2, screen.viewPager.adapter!!.count)
        assertEquals(2, screen.dotsLayout.childCount)
        assertTrue(backend.requests["WalkThroughWatchToPhone"]!!.contains("\"watchDisplayType\":0"))
        screen.viewPager.currentItem = 1
        assertEquals(View.VISIBLE, screen.rvBottom.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button ignores taps in the clock's first second
        screen.btnHowCanIDo.performClick()
        val how = shadowOf(walk).nextStartedActivityForResult
        assertEquals(WatchHowCanIDoActivity::class.java.name, how.intent.component!!.className)
        assertEquals(1299, how.requestCode)
        assertEquals(3, how.intent.getIntExtra("processKey", 0))
    }
}
