package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderVisibilityCollectorTest {

    @Test
    fun scrollingDownPastTheThresholdHidesTheHeaderAndTheTopShowsItAgain() = runBlocking {
        val visible = mutableStateOf(true)
        val collector = HeaderVisibilityCollector(visible, mutableIntStateOf(0), mutableIntStateOf(0), mutableIntStateOf(0))

        collector.emit(Triple(1, 10, false))
        collector.emit(Triple(1, 70, true))
        assertTrue(visible.value)
        collector.emit(Triple(1, 160, true))
        assertFalse(visible.value)

        collector.emit(Triple(0, 0, false))
        assertTrue(visible.value)
    }
}
