package com.mirabex.hub.anadolusigorta.ui.itemsList

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.testing.idleUntil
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
    fun theSearchedCountryIsTheOneReturnedToTheStep() {
        // As travel step 1 opens it for the country: a searchable list of the service's codes.
        val countries = arrayListOf(ItemListModel("ALMANYA", "DE", "1"), ItemListModel("FRANSA", "FR", "1"),
            ItemListModel("İTALYA", "IT", "1"))
        val activity = Robolectric.buildActivity(ItemsListActivity::class.java, ItemsListActivity.createIntent(
            RuntimeEnvironment.getApplication(), ItemModel(true, screenTitle = "Seyahat Ülkesi", list = countries))).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rvItems)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals(3, rows.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.etItemsSearch).setText("fra")
        idleUntil { rows.adapter!!.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.itemContainer).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("FR", (shadowOf(activity).resultIntent.getSerializableExtra("selectedModel") as ItemListModel).code)
        assertEquals(0, shadowOf(activity).resultIntent.getIntExtra("position", -1))
    }
}
