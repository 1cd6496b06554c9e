package com.mirabex.parakod.maxiPuan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The customer's MaxiPuan pools; a pool opens its detail. */
@RunWith(RobolectricTestRunner::class)
class MaxipuanBilgileriActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePoolsAreListedAndAPoolOpensItsDetail() {
        backend.answers["RetrieveCustomerPointsV5"] = """{"IsSuccess":true,"poolList":[
            {"poolCode":"MAX","poolName":"MaxiPuan","poolPointStr":"1.250,40"},
            {"poolCode":"MIL","poolName":"MaxiMil","poolPointStr":"300"}]}"""
        val activity = Robolectric.buildActivity(MaxipuanBilgileriActivity::class.java,
            MaxipuanBilgileriActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        backend.waitFor { list.adapter }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)

        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("300", second.findViewById<TextView>(R.id.textview_maxi_puan).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewPager).visibility)
        second.performClick()

        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MaxipuanBilgileriDetayActivity::class.java.name, detail.component!!.className)
        assertEquals("MIL", detail.getStringExtra("ext_1"))
        assertEquals("MaxiMil", detail.getStringExtra("ext_2"))
    }
}
