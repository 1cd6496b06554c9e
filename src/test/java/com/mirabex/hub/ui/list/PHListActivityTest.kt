package com.mirabex.hub.ui.list

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.PHBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PHListActivityTest {

    @Test
    fun theSearchNarrowsTheListAndTheTappedItemIsReturned() {
        val items = arrayListOf(PHItem("06", "Ankara"), PHItem("34", "İstanbul"), PHItem("35", "Bursa"))
        val activity = Robolectric.buildActivity(
            PHListActivity::class.java,
            PHListActivity.createIntent(RuntimeEnvironment.getApplication(), items, "Şehir")
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.etSearch).setText("KARA")
        assertEquals(1, list.adapter!!.itemCount)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("06", (shadow.resultIntent.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem).key)
    }
}
