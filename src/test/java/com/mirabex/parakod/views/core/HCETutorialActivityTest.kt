package com.mirabex.parakod.views.core

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Contactless payment tutorial from a campaign: nine pages, no dots on the last, whose button opens the home page. */
@RunWith(RobolectricTestRunner::class)
class HCETutorialActivityTest {

    @Test
    fun theLastPagesButtonOpensTheHomePage() {
        val tutorial = Robolectric.buildActivity(HCETutorialActivity::class.java,
            HCETutorialActivity.create(RuntimeEnvironment.getApplication(), true)).setup().get()
        val dots = tutorial.findViewById<LinearLayout>(R.id.hce_tutorial_llIntroductionDots)
        assertEquals(9, dots.childCount)
        val pager = tutorial.findViewById<ViewPager>(R.id.hce_tutorial_viewpager)
        pager.currentItem = 8
        assertEquals(View.GONE, dots.visibility)

        pager.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(HomePageActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }
}
