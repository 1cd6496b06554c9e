/*
 * Holds two stored StateScreen composable lambdas: one empty, one for a technical error.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsStateScreen {
    internal val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Sets isLoading to false and showRetry to true; any other StateScreen parameters keep their
     * defaults.
     */
    internal val technicalErrorSample: @Composable () -> Unit = {
        StateScreen(
            isLoading = false,
            message = "Teknik nedenlerden dolayı şu anda işleminiz gerçekleştirilemiyor.",
            showRetry = true,
        )
    }
}
