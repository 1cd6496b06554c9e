package com.mirabex.hub.ui

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PHSearchListActivityTest {

    @Test
    fun theSearchNarrowsTheListAndTheTappedRowIsTheAnswer() {
        // As the donation form opens it for the province.
        val cities = arrayListOf(PHItem("6", "Ankara"), PHItem("34", "İstanbul"), PHItem("35", "İzmir"))
        val intent = PHSearchListActivity.createIntent(RuntimeEnvironment.getApplication(), cities, "İl")
        val activity = Robolectric.buildActivity(PHSearchListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.searchInput).setText("ANK")
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
        assertEquals("6", picked.key)
        assertEquals(true, activity.isFinishing)
    }
}
