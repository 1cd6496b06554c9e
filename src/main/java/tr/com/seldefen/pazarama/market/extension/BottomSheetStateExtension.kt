/*
 * Small inline composable helpers that emit content only when a flag, a nullable value or a bottom
 * sheet's isVisible allows it. Being inline, the branch runs directly inside the caller's
 * composition, with no extra composable function in between.
 */
package tr.com.seldefen.pazarama.market.extension

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.util.PzBottomSheetState

@Composable
inline fun Render(visible: Boolean, onTrue: @Composable () -> Unit, invisibleComposable: @Composable () -> Unit = {}) {
    if (visible) { onTrue() } else { invisibleComposable() }
}

@Composable
inline fun RenderIfFalse(visible: Boolean, content: @Composable () -> Unit) {
    if (!visible) { content() }
}

@Composable
inline fun <T> RenderIfNotNull(data: T?, content: @Composable (T) -> Unit) {
    // A null value emits nothing; otherwise content gets the value as non-null.
    data?.let { content(it) }
}

@Composable
inline fun RenderIfTrue(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) { content() }
}

@Composable
inline fun <T> PzBottomSheetState<T>.RenderIfVisible(content: @Composable (PzBottomSheetState<T>) -> Unit) {
    if (isVisible) { content(this) }
}
