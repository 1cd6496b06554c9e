package com.mirabex.parakod.leftMenu

import android.content.Intent
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.walletObjects.RetrieveHelpUrlMappingRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app guide: the chosen section's pictures, one page and one dot each. */
@RunWith(RobolectricTestRunner::class)
class GuidanceDetailActivityTest {

    @Test
    fun thePaymentsSectionShowsItsPages() {
        val mapping = Gson().fromJson(
            """{"opportunityList":[{"source_Url":""}],"paymentsList":[{"source_Url":""},{"source_Url":""},{"source_Url":""}]}""",
            RetrieveHelpUrlMappingRes::class.java
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GuidanceDetailActivity::class.java)
            .putExtra("ext_0", mapping).putExtra("DETAIL_TYPE", 2)
        val activity = Robolectric.buildActivity(GuidanceDetailActivity::class.java, intent).setup().get()

        assertEquals(3, activity.findViewById<ViewPager>(R.id.vp_guidance_detail).adapter!!.count)
        assertEquals(3, activity.findViewById<LinearLayout>(R.id.llGuidanceDetailDots).childCount)
    }
}
