package com.mirabex.hub.ui.list.genericList

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.PHBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenericListActivityTest {

    @Test
    fun theSearchNarrowsTheListAndTheTappedItemComesBack() {
        val model = GenericListModel(isSearch = true, screenTitle = "Şehir", List = arrayListOf(
            GenericListItemModel("Ankara", "06"), GenericListItemModel("İzmir", "35")))
        val intent = Intent(RuntimeEnvironment.getApplication(), GenericListActivity::class.java)
            .putExtra(PHBaseActivity.ext1Key, model)
        val activity = Robolectric.buildActivity(GenericListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvItemList)
        assertEquals(2, list.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.etToolSearch).setText("mir")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getSerializableExtra(PHBaseActivity.ext1Key) as GenericListItemModel
        assertEquals("35", picked.code)
        assertEquals(0, shadowOf(activity).resultIntent.getIntExtra(PHBaseActivity.ext2Key, -1))
    }
}
