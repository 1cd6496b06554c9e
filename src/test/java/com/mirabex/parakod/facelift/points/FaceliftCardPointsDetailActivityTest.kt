package com.mirabex.parakod.facelift.points

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** A card's point pool detail, as the facelift card detail opens it: the pool's points, its advance and spent points. */
@RunWith(RobolectricTestRunner::class)
class FaceliftCardPointsDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePoolsPointsAndAdvanceAreShown() {
        backend.answers["getCustomerPointDetails"] = """{"IsSuccess":true,"poolList":[
            {"poolCode":"MAX","poolName":"Kazanılan","poolPointStr":"1.250,40"},{"poolCode":"MAX","poolName":"Kullanılabilir","poolPointStr":"900"}],
            "advancePoint":{"remainingAdvancePoint":"750","closedAdvancePoint":"250","remainingAdvanceDayCountStr":"12 gün"},
            "usedPointList":[{"title":"Market","amount":"120,50"}]}"""
        val navigation = FaceliftCardPointsDetailActivity.buildNavigation(FaceliftCardPointsModel("MAX", "MaxiPuan"))
        val intent = Intent(RuntimeEnvironment.getApplication(), navigation.activityClass).putExtras(navigation.extras!!)
        val activity = Robolectric.buildActivity(FaceliftCardPointsDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        backend.waitFor { list.adapter }

        assertEquals("MAX", JSONObject(backend.requests["getCustomerPointDetails"]!!).getString("poolCode"))
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("AVANS MaxiPuan", activity.findViewById<TextView>(R.id.tvAdvancePointTitle).text.toString())
        assertEquals("250", activity.findViewById<TextView>(R.id.tvClosedAdvancePointValue).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.errorView).visibility)
        assertEquals("120,50", activity.findViewById<View>(R.id.llSectionUsesPoint).findViewById<TextView>(R.id.tvPreviosValue).text.toString())
    }
}
