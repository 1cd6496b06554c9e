/*
 * Decides whether the home header is shown from scroll samples of first visible index, its offset,
 * and whether scrolling happened in the previous interval. The caller owns all four states, so
 * they persist between emissions. Accumulated downward movement past a threshold hides the header,
 * and accumulated upward movement shows it.
 */
package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HeaderVisibilityCollector(
    private val isHeaderVisible: MutableState<Boolean>,
    private val accumulatedDelta: MutableIntState,
    private val previousIndex: MutableIntState,
    private val previousOffset: MutableIntState,
) : FlowCollector<Triple<Int, Int, Boolean>> {

    override suspend fun emit(value: Triple<Int, Int, Boolean>) {
        val (index, offset, scrolledInPreviousInterval) = value

        // At the very top the header is always shown and all tracking resets, whatever the scroll
        // flag says.
        if (index == 0 && offset == 0) {
            isHeaderVisible.value = true
            accumulatedDelta.intValue = 0
            previousIndex.intValue = 0
            previousOffset.intValue = 0
            return
        }

        // With no recent scrolling the position is only recorded, so the next delta starts from
        // here.
        if (!scrolledInPreviousInterval) {
            previousIndex.intValue = index
            previousOffset.intValue = offset
            return
        }

        // Within one item the offset change counts, for example (3, 40) to (3, 90) gives 50.
        // Moving to another item counts as exactly 100.
        val delta = when {
            index == previousIndex.intValue -> {
                offset - previousOffset.intValue
            }

            index > previousIndex.intValue -> HEADER_VISIBILITY_SCROLL_UNIT
            else -> -HEADER_VISIBILITY_SCROLL_UNIT
        }

        // A change of direction discards the old total, so +80 then -30 leaves -30.
        if (accumulatedDelta.intValue > 0 && delta < 0 || accumulatedDelta.intValue < 0 && delta > 0) {
            accumulatedDelta.intValue = 0
        }

        accumulatedDelta.intValue += delta

        // Only a total strictly beyond 100 flips visibility. An item change alone, at exactly 100,
        // does not.
        when {
            accumulatedDelta.intValue > HEADER_VISIBILITY_THRESHOLD -> {
                isHeaderVisible.value = false
                accumulatedDelta.intValue = 0
            }

            accumulatedDelta.intValue < -HEADER_VISIBILITY_THRESHOLD -> {
                isHeaderVisible.value = true
                accumulatedDelta.intValue = 0
            }
        }

        previousIndex.intValue = index
        previousOffset.intValue = offset
    }

    companion object {
        private const val HEADER_VISIBILITY_THRESHOLD = 100
        private const val HEADER_VISIBILITY_SCROLL_UNIT = HEADER_VISIBILITY_THRESHOLD
    }
}
