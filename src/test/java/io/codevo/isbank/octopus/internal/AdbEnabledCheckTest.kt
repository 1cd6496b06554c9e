package io.codevo.isbank.octopus.internal

import android.provider.Settings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdbEnabledCheckTest {

    private fun run(): ListPayload<*> {
        var result: Any? = null
        AdbEnabledCheck(RuntimeEnvironment.getApplication()).addCallback { result = it }
        return result as ListPayload<*>
    }

    @Test
    fun enabledAdbFailsTheCheck() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1)
        assertFalse(run().isEnabled)

        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 0)
        assertTrue(run().isEnabled)
    }
}
