package com.mirabex.hub.anadolusigorta.ui.itemsList

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemsListActivityTest {

    @Test
    fun theSearchNarrowsTheRowsAndTheTappedRowIsReturned() {
        val model = ItemModel(
            isSearch = true, screenTitle = "Marka",
            list = arrayListOf(ItemListModel("AUDI", "1"), ItemListModel("FIAT", "2"), ItemListModel("FORD", "3"))
        )
        val activity = Robolectric.buildActivity(
            ItemsListActivity::class.java,
            ItemsListActivity.createIntent(RuntimeEnvironment.getApplication(), model)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        assertEquals(3, list.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.etItemsSearch).setText("fo")
        // The adapter filters on the filter's own thread and publishes on the main looper.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount == 1) break
            Thread.sleep(20)
        }
        assertEquals(1, list.adapter!!.itemCount)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemContainer).performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("3", (shadow.resultIntent.getSerializableExtra("selectedModel") as ItemListModel).code)
        assertEquals(0, shadow.resultIntent.getIntExtra("position", -1))
    }
}
