/*
 * Shares one stateless instance of a composable body; invoke hands the composer and change mask to
 * content, which either runs the body or skips its group.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$1` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 2, changed and 3 is 2, so the first argument is false; 0, 1 or 3 make it
        // true. The low bit of changed is passed as the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1113422563, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-1113422563.<anonymous> (AppBar.kt:915)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Runs only when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
