package io.codevo.isbank.octopus.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RuntimeStatusBitsTest {

    @Test
    fun reportedCategoriesBecomeStatusBitsAndHostFlags() {
        val status = IntegrityStatus()
        assertEquals(0, RuntimeStatusBits.encode(status))
        status.setFlag1(true)
        status.setFlag3(true)
        assertEquals(5, RuntimeStatusBits.encode(status))
        assertFalse(status.isMalwareDetected)
        status.setFlag5(true)
        status.setFlag12(true)
        assertTrue(status.isMalwareDetected)
        assertTrue(status.isAccessibilityEnabled)
        assertEquals(status.toBitmask(), RuntimeStatusBits.encode(status))
        assertEquals(0, RuntimeStatusBits.encode(null))
    }
}
