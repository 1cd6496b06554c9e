package com.mirabex.parakod.leftMenu.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings → devices: the device in use can't be picked; another one is removed and the list read again. */
@RunWith(RobolectricTestRunner::class)
class DeviceListActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anotherDeviceIsRemovedAndTheListReadAgain() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["getCustomerDeviceListV2"] = """{"IsSuccess":true,"DeviceList":[
            {"DeviceName":"Bu telefon","DeviceUniqueId":"dev-1","Date":"01.01.2025","IsCurrentDevice":true},
            {"DeviceName":"Eski tablet","DeviceUniqueId":"dev-2","Date":"02.02.2024","IsCurrentDevice":false}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(home, SettingsActivity::class.java)).setup().get()
        settings.findViewById<View>(R.id.lnrDevices).performClick()
        val activity = Robolectric.buildActivity(DeviceListActivity::class.java, backend.started(DeviceListActivity::class.java)).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        backend.waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val remove = activity.findViewById<View>(R.id.btnOk)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(remove.isEnabled)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(remove.isEnabled)
        backend.answers["getCustomerDeviceListV2"] = """{"IsSuccess":true,"DeviceList":[
            {"DeviceName":"Bu telefon","DeviceUniqueId":"dev-1","Date":"01.01.2025","IsCurrentDevice":true}]}"""
        remove.performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()

        backend.waitFor { list.adapter?.takeIf { it.itemCount == 1 } }
        assertEquals("dev-2", JSONObject(backend.requests["forgetDeviceV2"]!!).getString("DeviceUniqueId"))
        assertFalse(remove.isEnabled)
    }
}
