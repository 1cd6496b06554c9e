package com.mirabex.parakod.maxiPuan

import android.view.View
import android.view.ViewGroup
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A MaxiPuan pool's detail, as the pool list opens it: spent points (none of zero) and the definite points' detail. */
@RunWith(RobolectricTestRunner::class)
class MaxipuanBilgileriDetayActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theSpentPointsAreListedAndTheDefinitePointsOpenTheirDetail() {
        backend.answers["getCustomerPointDetails"] = """{"IsSuccess":true,
            "usedPointList":[{"title":"Market","amount":"120,50"},{"title":"Akaryakıt","amount":"0,00"}],
            "definitePoint":{"title":"Kesinleşen MaxiMil","amount":"300"}}"""
        val activity = Robolectric.buildActivity(MaxipuanBilgileriDetayActivity::class.java,
            MaxipuanBilgileriDetayActivity.createIntent(RuntimeEnvironment.getApplication(), "MIL", "MaxiMil", false)).setup().get()
        val spent = activity.findViewById<ViewGroup>(R.id.llSectionUsesPoint)
        backend.waitFor { spent.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("MIL", JSONObject(backend.requests["getCustomerPointDetails"]!!).getString("poolCode"))
        assertEquals(1, (0 until spent.childCount).count { spent.getChildAt(it).findViewById<View?>(R.id.tvPreviosValue) != null })

        activity.findViewById<View>(R.id.cvDefinite).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MaxipuanBilgileriDefinitePointDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("MIL", detail.getStringExtra("poolCode"))
        assertEquals("Kesinleşen MaxiMil", detail.getStringExtra("poolTitle"))
    }
}
