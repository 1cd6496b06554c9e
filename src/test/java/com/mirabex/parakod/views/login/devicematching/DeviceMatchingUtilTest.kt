package com.mirabex.parakod.views.login.devicematching

import android.app.Activity
import com.mirabex.parakod.interfaces.AsyncListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceMatchingUtilTest {

    @Test
    fun matchingMarksTheDeviceRegisteredAndClearingStartsOver() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeviceMatchingUtil.initialize(activity)
        val serial = DeviceMatchingUtil.getDeviceSerialNumber(activity)
        assertTrue(DeviceMatchingUtil.isDeviceMatchingRequired(activity))

        var answered: Any? = null
        DeviceMatchingUtil.startDeviceMatching("Ada Yilmaz", "12345", activity, object : AsyncListener {
            override fun onSuccess(response: Any?, requestCode: Int) { answered = response }
            override fun onFail(error: Any?, requestCode: Int) {}
        })

        assertEquals(serial, answered)
        assertTrue(DeviceMatchingUtil.isDeviceRegistered(activity))
        assertEquals("Ada Yilmaz", DeviceMatchingUtil.getCustomerInfo(activity))
        assertEquals("12345", DeviceMatchingUtil.getCustomerNumber(activity))
        assertTrue(DeviceMatchingUtil.isIsbankCustomer(activity))

        DeviceMatchingUtil.clearDeviceData(activity)

        assertFalse(DeviceMatchingUtil.isDeviceRegistered(activity))
        assertNotEquals(serial, DeviceMatchingUtil.getDeviceSerialNumber(activity))
    }
}
