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

@RunWith(RobolectricTestRunner::class)
class IbanDetectionFromGalleryScreenTest {

    @Test
    fun theScreenOpensTheImagePickerAtOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { IbanDetectionFromGalleryScreen(null, null) {} }
        ShadowLooper.idleMainLooper()

        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, picker.action)
        assertEquals("image/*", picker.type)
    }
}
