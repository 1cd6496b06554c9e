package com.mirabex.parakod.facelift.homepage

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

/** The bank home's first tab: the banners of the home page answer; a banner opens the page its link names. */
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
}
