package io.codevo.isbank.octopus.internal

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimOperatorCheckTest {

    private class Outcome : SecurityProvider.Callback2 {
        var value: Provider2? = null
        var error: Exception? = null
        override fun onSuccess(value: Provider2) { this.value = value }
        override fun onError(error: Exception) { this.error = error }
    }

    @Test
    fun operatorNamesNeedTelephonyAndAreReadWithoutPhoneStatePermission() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)

        pm.setSystemFeature(PackageManager.FEATURE_TELEPHONY, false)
        val noRadio = Outcome()
        SimOperatorCheck(app).fetchToken(noRadio)
        assertNotNull(noRadio.error)
        assertNull(noRadio.value)

        pm.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        pm.setSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION, true)
        pm.setSystemFeature(PackageManager.FEATURE_TELEPHONY_RADIO_ACCESS, true)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimOperatorName("Operator")
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_PHONE_STATE)
        val names = Outcome()
        SimOperatorCheck(app).fetchToken(names)
        assertNull(names.error)
        assertEquals("Operator", ((names.value as JsonArrayWrapper).value as org.json.JSONArray).getString(0))
    }
}
