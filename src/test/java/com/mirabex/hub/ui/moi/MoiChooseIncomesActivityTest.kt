package com.mirabex.hub.ui.moi

import android.app.Activity
import android.widget.CheckBox
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.models.KeyValue
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoiChooseIncomesActivityTest {

    @Test
    fun theTickedIncomesGoBackToThePersonalInfo() {
        val incomes = arrayListOf(KeyValue("MAAS", "Maaş"), KeyValue("KIRA", "Kira geliri"), KeyValue("EMK", "Emekli aylığı"))
        val activity = Robolectric.buildActivity(MoiChooseIncomesActivity::class.java,
            MoiChooseIncomesActivity.createIntent(RuntimeEnvironment.getApplication(), incomes, "Gelir kaynakları")).setup().get()
        val list = activity.binding.rvIncomes
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertFalse(activity.binding.btnContinue.isEnabled)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.checkBox)

        row(2).performClick()
        row(0).performClick()
        row(2).performClick()
        assertTrue(activity.binding.btnContinue.isEnabled)
        activity.binding.btnContinue.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(activity).resultIntent.getSerializableExtra(PHBaseActivity.ext1Key) as ArrayList<ServiceKeyValueProducts>
        assertEquals(listOf("MAAS"), picked.map { it.key })
    }
}
