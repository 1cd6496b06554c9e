package com.mirabex.parakod.facelift.homepage

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.leftMenu.HelpActivity
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bank home's first tab: the banners and quick transactions of the home page answer; each opens the page its link names. */
@RunWith(RobolectricTestRunner::class)
class FaceliftHomePageFragmentTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aBannerOfTheHomePageOpensItsPage() {
        backend.answers["GetMainPage"] = """{"IsSuccess":true,"bannerList":[
            {"deeplink":{"id":147},"name":"Yardım","imageUrl":""}],"getTransaction":[],"searchList":[]}"""
        val activity = Robolectric.buildActivity(HomePageActivity::class.java,
            HomePageActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val banners = backend.waitFor { activity.findViewById<RecyclerView>(R.id.rvSecondaryCards)?.takeIf { it.adapter?.itemCount == 1 } }
        banners.measure(0, 0); banners.layout(0, 0, 1080, 600)

        banners.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        backend.started(HelpActivity::class.java)
        assertEquals(0, activity.viewPager.currentItem)
    }

    @Test
    fun aQuickTransactionOfTheHomePageShowsItsNameAndOpensItsPage() {
        backend.answers["GetMainPage"] = """{"IsSuccess":true,"bannerList":[],
            "getTransaction":[{"deeplink":{"id":147},"name":"Yardım","imageUrl":""}],"searchList":[]}"""
        val activity = Robolectric.buildActivity(HomePageActivity::class.java,
            HomePageActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val rows = backend.waitFor { activity.findViewById<RecyclerView>(R.id.rvPrimaryCards)?.takeIf { it.adapter?.itemCount == 1 } }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 600)
        val row = backend.waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.hasOnClickListeners() } } as ViewGroup

        assertEquals("Yardım", (row.getChildAt(0) as TextView).text.toString())
        row.performClick()

        backend.started(HelpActivity::class.java)
    }
}
