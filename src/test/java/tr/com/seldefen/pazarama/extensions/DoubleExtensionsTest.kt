package tr.com.seldefen.pazarama.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoubleExtensionsTest {

    @Test
    fun quantitiesDropAWholeFractionAndTruncateToTwoDecimals() {
        assertEquals("3", 3.0.toQuantityString())
        assertEquals("2.5", 2.5.toQuantityString())
        assertEquals("1.99", 1.999.toQuantityString())
        assertEquals("2.0", 2.0.toFormattedString())
    }
}
