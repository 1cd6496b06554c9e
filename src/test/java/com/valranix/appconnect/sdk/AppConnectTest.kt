package com.valranix.appconnect.sdk

import android.app.Activity
import android.widget.Button
import com.valranix.appconnect.sdk.core.event.Attributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConnectTest {

    @Test
    fun eventsCarryTheTrackedScreenUntilItStops() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appConnect = AppConnect(activity)

        appConnect.screenTracker.viewStarted(activity, "Kart Detay")
        appConnect.collectEvent("cardShown", Attributes().apply { put("item0", "kredi") })
        appConnect.screenTracker.viewStopped(activity, "Kart Detay")
        appConnect.collectEvent("afterStop")

        val events = appConnect.pendingEvents
        assertEquals(listOf("viewStart", "cardShown", "viewStop", "afterStop"), events.map { it.name })
        assertEquals("Kart Detay", events[1].screen)
        assertEquals("kredi", events[1].attributes["item0"])
        assertNull(events[3].screen)
    }

    @Test
    fun instrumentedClickIsCollectedAndViewLookupStillWorks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appConnect = AppConnect(activity)
        val button = Button(activity).apply { id = 7; tag = "pay" }
        button.setOnClickListener { AppConnectInternal.collectButtonClickEvent(it) }
        activity.setContentView(button)

        val found = AppConnectInternal.findViewById(activity.window.decorView, 7)
        found.performClick()

        assertEquals("pay", AppConnectInternal.getTag(found))
        assertEquals("buttonClick", appConnect.pendingEvents.single().name)
        assertEquals("Button", appConnect.pendingEvents.single().attributes["viewClass"])
    }
}
