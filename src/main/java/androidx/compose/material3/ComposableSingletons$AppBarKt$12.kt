/*
 * Exposes one instance of a composable body; invoke forwards to content, and content runs the body
 * only when the composer agrees, skipping its group otherwise.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$12` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 14, 14 and 3 is 2, so the first argument is false; for changed = 0 it is
        // 0, so true. The second argument is changed and 1.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -229000834, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-229000834.<anonymous> (AppBar.kt:548)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
