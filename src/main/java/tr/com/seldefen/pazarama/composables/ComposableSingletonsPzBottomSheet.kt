/*
 * Holds stored composable lambdas for a bottom sheet: three that draw DragHandle and one taking a
 * Unit argument that draws nothing.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsPzBottomSheet {
    internal val lambda1: @Composable () -> Unit = {
        DragHandle()
    }

    internal val lambda2: @Composable () -> Unit = {
        DragHandle()
    }

    internal val lambda3: @Composable () -> Unit = {
        DragHandle()
    }

    internal val lambda4: @Composable (Unit) -> Unit = {
    }
}
