package com.mirabex.hub.ui.pays.bkmqr.home

import com.mirabex.hub.ui.pays.bkmqr.ScanQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BKMQRSelectOptionActivityTest {

    @Test
    fun scanOpensTheQrScannerAtOnceFromAnOpenHubScreen() {
        // As the deep link manager opens it (DLM#123).
        val activity = Robolectric.buildActivity(BKMQRSelectOptionActivity::class.java).setup().get()
        activity.binding.btnScanQr.performClick()
        assertEquals(ScanQRCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
