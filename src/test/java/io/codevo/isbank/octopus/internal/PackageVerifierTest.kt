package io.codevo.isbank.octopus.internal

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PackageVerifierTest {

    private fun verify(expectedPackage: String): BooleanPayload {
        var result: Any? = null
        PackageVerifier(RuntimeEnvironment.getApplication(), expectedPackage, null).addCallback { result = it }
        return result as BooleanPayload
    }

    @Test
    fun aRepackagedAppFailsTheCheck() {
        assertFalse(verify("com.example.repackaged").isEnabled)
        assertTrue(verify(RuntimeEnvironment.getApplication().packageName).isEnabled)
    }
}
