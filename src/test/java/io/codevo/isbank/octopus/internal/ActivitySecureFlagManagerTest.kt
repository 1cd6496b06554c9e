package io.codevo.isbank.octopus.internal

import android.app.Activity
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivitySecureFlagManagerTest {

    private class CallGuard
    private class RecordingGuard

    private fun secure(activity: Activity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    @Test
    fun screenStaysSecureWhileAnyMonitorAsksForIt() {
        val bus = EventBus()
        val tracker = ActivityTracker.create(RuntimeEnvironment.getApplication(), bus)
        val manager = ActivitySecureFlagManager.create(tracker, bus)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(activity, tracker.currentActivity)

        manager.enableSecureFor(CallGuard::class.java)
        manager.enableSecureFor(RecordingGuard::class.java)
        ShadowLooper.idleMainLooper()
        assertTrue(secure(activity))

        manager.disableSecureFor(CallGuard::class.java)
        ShadowLooper.idleMainLooper()
        assertTrue(secure(activity))

        manager.disableSecureFor(RecordingGuard::class.java)
        ShadowLooper.idleMainLooper()
        assertTrue(!secure(activity))
    }
}
