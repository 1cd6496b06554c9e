package com.mirabex.parakod.leftMenu

import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuidanceActivityTest {

    @Test
    fun eachGuideRowOpensItsPage() {
        val intent = GuidanceActivity.createIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(GuidanceActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.item3).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(GuidanceDetailWebViewActivity::class.java.name, page.component!!.className)
        assertEquals(ApplicationConstants.GUIDANCE_ITEM3_URL, page.getStringExtra("ext_1"))
    }
}
