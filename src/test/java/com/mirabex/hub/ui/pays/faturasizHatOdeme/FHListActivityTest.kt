package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.app.Activity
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
class FHListActivityTest {

    @Test
    fun theTappedInstitutionGoesBackToThePaymentForm() {
        val items = arrayListOf(PHItem("211", "Elektrik A.Ş."), PHItem("212", "Su İdaresi"))
        val activity = Robolectric.buildActivity(FHListActivity::class.java,
            FHListActivity.createIntent(RuntimeEnvironment.getApplication(), items, "Fatura Öde", "Kurum seçiniz")).setup().get()
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.childCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("212", (shadowOf(activity).resultIntent.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem).key)
    }
}
