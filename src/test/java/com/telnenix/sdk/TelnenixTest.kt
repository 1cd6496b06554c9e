package com.telnenix.sdk

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.telnenix.sdk.util.TelnenixLifecycleTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelnenixTest {

    class ProductActivity : Activity()

    @Test
    fun deviceEventCarriesCategoryPathAndFrontScreen() {
        val application = RuntimeEnvironment.getApplication()
        val tracker = TelnenixLifecycleTracker()
        application.registerActivityLifecycleCallbacks(tracker)
        try {
            val controller = Robolectric.buildActivity(ProductActivity::class.java).setup()
            Telnenix.setCategoryPath("Elektronik > Telefon")
            Telnenix.sendDeviceEvent("pz_view_item", hashMapOf("item_id" to "42"))
            controller.pause()
            Telnenix.sendDeviceEvent("pz_after_pause", hashMapOf())

            val events = Telnenix.getPendingEvents().takeLast(2)
            assertEquals("ProductActivity", events[0].screen)
            assertEquals("Elektronik > Telefon", events[0].categoryPath)
            assertEquals("42", events[0].values["item_id"])
            assertNull(events[1].screen)
        } finally {
            application.unregisterActivityLifecycleCallbacks(tracker)
        }
    }
}
