package com.mirabex.hub.ui.moi.cardapplication

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.models.MoiCardInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoiCCCardSelectionActivityTest {

    @Test
    fun theCardOnScreenOpensItsDetailAndTheApplicationClosesWithIt() {
        val cards = arrayListOf(MoiCardInfo("", "Aidatsız", "Maximum Kart", 0), MoiCardInfo("", "Mil kazandırır", "Maximiles", 1))
        val activity = Robolectric.buildActivity(MoiCCCardSelectionActivity::class.java,
            MoiCCCardSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), cards)).setup().get()

        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        activity.findViewById<View>(R.id.continueButton).performClick()
        val detail = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MoiCCCardDetailActivity::class.java.name, detail.intent.component!!.className)
        assertEquals("Maximiles", (detail.intent.getSerializableExtra(PHBaseActivity.ext1Key) as MoiCardInfo).cardNameField)
        assertEquals(1, detail.intent.getIntExtra(PHBaseActivity.ext2Key, -1))

        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, null)
        assertEquals(ForResultCodes.resultCode1000, detail.requestCode)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
