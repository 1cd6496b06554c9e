package com.mirabex.hub.ui.moi.chooseProducts

import android.os.Looper
import android.widget.CheckBox
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.address.MoiAddressInfoActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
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
class MoiChooseProductsActivityTest {

    @Test
    fun theFirstTwoProductsComeTickedAndThePickedOnesGoToTheAddressStep() {
        val step2 = Gson().fromJson("""{"Success":true,"AddressTypes":[],"Descriptions":[],"Services":[
            {"Key":"CRM_NEWCUST_DEP_ACC","Value":"Vadesiz hesap","IsSelected":false},
            {"Key":"CRM_NEWCUST_CRD_CARD","Value":"Kredi kartı","IsSelected":false},
            {"Key":"CRM_NEWCUST_RET_LOA","Value":"İhtiyaç kredisi","IsSelected":false}]}""", MoiStep2Response::class.java)
        val activity = Robolectric.buildActivity(MoiChooseProductsActivity::class.java,
            MoiChooseProductsActivity.createIntent(RuntimeEnvironment.getApplication(), step2)).setup().get()
        val list = activity.binding.productsList
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()

        val account = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkBox)
        assertTrue(account.isChecked)
        assertFalse(account.isClickable)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<CheckBox>(R.id.checkBox).isChecked = true

        activity.binding.continueButton.performClick()
        val address = shadowOf(activity).nextStartedActivity
        assertEquals(MoiAddressInfoActivity::class.java.name, address.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val picked = address.getSerializableExtra(PHBaseActivity.ext2Key) as ArrayList<ServiceKeyValueProducts>
        assertEquals(listOf("CRM_NEWCUST_DEP_ACC", "CRM_NEWCUST_CRD_CARD", "CRM_NEWCUST_RET_LOA"), picked.map { it.key })
        assertTrue(address.getBooleanExtra(PHBaseActivity.ext3Key, false))
    }
}
