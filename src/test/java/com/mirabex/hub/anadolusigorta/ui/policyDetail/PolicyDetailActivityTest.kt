package com.mirabex.hub.anadolusigorta.ui.policyDetail

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.main.model.PoliciesModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PolicyDetailActivityTest {

    @Test
    fun theTappedPolicysDetailShowsItsPeriodAndFlightAndCloses() {
        // As the policies tab opens it (MyPolicyFragment), with the row's progress.
        val policy = PoliciesModel("2026-12-31T00:00:00", "Uçuşum Güvende", "P-100", "01.01.2026", "TK1923")
        val activity = Robolectric.buildActivity(PolicyDetailActivity::class.java,
            PolicyDetailActivity.createIntent(RuntimeEnvironment.getApplication(), policy, 40)).setup().get()

        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Uçuşum Güvende", text(R.id.tvPolicyName))
        assertEquals("P-100", text(R.id.tvPolicyNumber))
        assertEquals("01 Jan 2026", text(R.id.tvStartDate))
        assertEquals("31 Dec 2026", text(R.id.tvEndDate))
        assertEquals("TK1923", text(R.id.tvFlightNumber))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutFlightNumber).visibility)
        assertEquals(40, activity.findViewById<ProgressBar>(R.id.progressBar).progress)

        activity.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
