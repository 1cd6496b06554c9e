package com.valranix.appconnect.sdk.analytics.screentracking

import android.app.Activity
import com.valranix.appconnect.sdk.core.AppConnectCore
import com.valranix.appconnect.sdk.core.event.AttributeBuilder
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes
import com.valranix.appconnect.sdk.snapshot.SnapshotData
import com.valranix.appconnect.sdk.util.logging.Logger
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityViewTrackerTest {

    private class RecordingCore : AppConnectCore {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        val snapshots = mutableListOf<SnapshotData>()
        override fun collectInternalEvent(eventName: String, attributeBuilder: AttributeBuilder?) {
            events.add(eventName to HashMap(attributeBuilder ?: emptyMap()))
        }
        override fun notifySnapshotDataSubscribers(snapshotData: SnapshotData) {
            snapshots.add(snapshotData)
        }
    }

    private class Clock(var now: Long) : CurrentTimeProvider() {
        override fun getTimeInMillis() = now
    }

    @Test
    fun viewStopCarriesEnterExitAndTheTimeActiveLessTheFrozenTime() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val core = RecordingCore()
        val clock = Clock(1_000)
        val tracker = ActivityViewTracker(
            core, activity, ScreenTrackingAttributes("Activity", "Kartlarım"),
            ScreenTrackingEventCollector(core), clock, Logger("test"), true,
        )

        tracker.start()
        clock.now = 1_500; tracker.freeze()
        clock.now = 3_000; tracker.thaw()
        clock.now = 3_200; tracker.stop()

        assertEquals(listOf("viewStart", "viewStop"), core.events.map { it.first })
        val stop = core.events[1].second
        assertEquals(1_000L, stop["enterTime"])
        assertEquals(700L, stop["activeDuration"])
        assertEquals(3_200L, stop["exitTime"])
        assertEquals("Kartlarım", stop["viewLabel"])
        assertEquals(tracker.viewId, core.snapshots.single().viewId)
    }

    @Test
    fun disabledTrackingReportsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val core = RecordingCore()
        val tracker = ActivityViewTracker(
            core, activity, ScreenTrackingAttributes("Activity", null),
            ScreenTrackingEventCollector(core), Clock(0), Logger("test"), false,
        )
        tracker.start()
        tracker.stop()
        assertEquals(0, core.events.size + core.snapshots.size)
    }

    @AppConnectView(viewLabel = "Annotated")
    private class LabelledActivity : Activity(), AppConnectScreen {
        override fun getViewLabel() = "FromInterface"
    }

    @AppConnectView(viewLabel = "Annotated")
    private class AnnotatedActivity : Activity()

    @Test
    fun labelComesFromTheInterfaceFirstThenTheAnnotation() {
        val resolver = ViewLabelResolver(Robolectric.buildActivity(Activity::class.java).get(), null)
        assertEquals("FromInterface", resolver.resolveViewLabel(LabelledActivity()))
        assertEquals("Annotated", resolver.resolveViewLabel(AnnotatedActivity()))
        assertEquals(null, resolver.resolveViewLabel(Activity()))
    }
}
