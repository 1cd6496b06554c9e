package com.mirabex.umay.component.ibanDetection.ibanDetectionFromGallery

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

@RunWith(RobolectricTestRunner::class)
class IbanDetectionFromGalleryScreenTest {

    @Test
    fun theScreenOpensTheImagePickerAtOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // An earlier test's Compose screen can leave this thread's UI dispatcher waiting for a run that its
        // looper dropped at that test's end (then no effect is ever dispatched): run it once first.
        val dispatcher = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor]!!
        (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
            .get(dispatcher) as Runnable).run()
        activity.setContent { IbanDetectionFromGalleryScreen(null, null) {} }
        // The picker is launched from the first frames' effects: let frames run until it is.
        var picker: Intent? = null
        val deadline = System.currentTimeMillis() + 20000
        while (picker == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            picker = shadowOf(activity).nextStartedActivityForResult?.intent
        }
        assertEquals(Intent.ACTION_PICK, picker!!.action)
        assertEquals("image/*", picker.type)
    }
}
