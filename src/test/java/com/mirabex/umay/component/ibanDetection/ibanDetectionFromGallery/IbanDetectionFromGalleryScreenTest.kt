package com.mirabex.umay.component.ibanDetection.ibanDetectionFromGallery

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IbanDetectionFromGalleryScreenTest {

    @Test
    fun theScreenOpensTheImagePickerAtOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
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
