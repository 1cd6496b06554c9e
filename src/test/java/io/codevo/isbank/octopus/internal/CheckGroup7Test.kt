package io.codevo.isbank.octopus.internal

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckGroup7Test {

    @Test
    fun debugSuitePassesOnAPlainReleaseBuild() {
        val context = RuntimeEnvironment.getApplication()
        context.applicationInfo.flags = context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE.inv()
        val suite = CheckGroup7(context)
        assertEquals("CDV-SC-7", suite.id)
        val results = suite.requests.map { check ->
            var result: PolicyJsonParams? = null
            check.addCallback { result = it as PolicyJsonParams }
            result!!
        }
        assertEquals(3, results.size)
        assertTrue(results.all { it.isEnabled })
    }
}
