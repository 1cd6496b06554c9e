package io.codevo.isbank.octopus.internal

import android.content.pm.ApplicationInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebuggableCheckTest {

    @Test
    fun debuggableBuildFailsTheCheck() {
        val context = RuntimeEnvironment.getApplication()
        val info = context.applicationInfo
        var result: PolicyJsonParams? = null

        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        DebuggableCheck(context).addCallback { result = it as PolicyJsonParams }
        assertTrue(result!!.isEnabled)

        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        DebuggableCheck(context).addCallback { result = it as PolicyJsonParams }
        assertFalse(result!!.isEnabled)
    }
}
