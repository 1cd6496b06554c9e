/*
 * Holds one stored composable lambda rendering a stateful PzRatingBar.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

object ComposableSingletonsPzRatingBar {
    /**
     * The rating starts at 4.5, and remember keeps it across recompositions; onRatingChange writes
     * each new value back, which triggers a redraw.
     */
    internal val sample: @Composable () -> Unit = {
        var rating: Float by remember { mutableFloatStateOf(4.5f) }
        PzRatingBar(
            rating = rating,
            count = 7,
            onRatingChange = {
                rating = it
            },
        )
    }
}
