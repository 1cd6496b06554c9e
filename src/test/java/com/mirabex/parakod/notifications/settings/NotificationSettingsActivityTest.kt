package com.mirabex.parakod.notifications.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.leftMenu.settings.SettingsActivity
import com.mirabex.parakod.notifications.settings.views.NotificationSettingsActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings → notifications: a category's toggle saves its choice; a tapped device is the one notified. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun RecyclerView.laidOut(count: Int) = also {
        backend.waitFor { adapter?.takeIf { it.itemCount == count } }
        measure(0, 0); layout(0, 0, 1080, 2000)
    }

    @Test
    fun aToggledCategoryIsSavedAndATappedDeviceGetsTheNotifications() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetCategorySubscriptionList"] = """{"IsSuccess":true,"CategorySubscriptionList":[
            {"Id":"all","Title":"Tüm bildirimler","IsSubscribed":true},{"Id":"kmp","Title":"Kampanyalar","IsSubscribed":true}]}"""
        backend.answers["GetNottifyDeviceList"] = """{"IsSuccess":true,"DeviceList":[
            {"DeviceName":"Bu telefon","DeviceUniqueId":"dev-1","IsCurrentDevice":true},
            {"DeviceName":"Tablet","DeviceUniqueId":"dev-2","IsCurrentDevice":false}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(home, SettingsActivity::class.java)).setup().get()
        settings.findViewById<View>(R.id.linearNotifications).performClick()
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java,
            backend.started(NotificationSettingsActivity::class.java)).setup().get()

        val categories = activity.findViewById<RecyclerView>(R.id.recyclerView).laidOut(2)
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ToggleButton>(R.id.toggleBtn).performClick()
        val saved = JSONObject(backend.waitFor { backend.requests["SetCategorySubscription"] })
        assertEquals("kmp", saved.getString("Id"))
        assertFalse(saved.getBoolean("IsSubscribed"))

        activity.findViewById<RecyclerView>(R.id.rvItems).laidOut(2).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("dev-2", JSONObject(backend.waitFor { backend.requests["ActivateNottifyDevice"] }).getString("DeviceUniqueId"))
    }
}
