package com.mirabex.parakod.facelift.util

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveEventTest {

    @Test
    fun anEventIsDeliveredOnceAndNotReplayedToALaterObserver() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val event = LiveEvent<String>()
        val seen = mutableListOf<String>()
        event.observe(activity) { seen += it }

        event.value = "Hata"
        event.observe(activity) { seen += "again $it" }

        assertEquals(listOf("Hata"), seen)
    }
}
