package io.codevo.isbank.octopus.internal

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RangeParameterTest {

    @Test
    fun remoteRangeIsReadOrFallsBackToTheWholeDay() {
        val range = RangeParameter().parse("6,22")
        assertEquals(6, range.min)
        assertEquals(22, range.max)
        val fallback = RangeParameter().parse("6")
        assertEquals(0, fallback.min)
        assertEquals(24, fallback.max)
    }
}
