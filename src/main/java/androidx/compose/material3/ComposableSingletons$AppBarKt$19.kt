/*
 * Holds one shared composable body; invoke forwards composer and change mask to content, which
 * either runs the traced body or tells the composer to skip the group.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$19` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 14, 14 and 3 is 2, so the first argument is false; for changed = 7 it is
        // 3, so true. The second argument is changed and 1.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -790317886, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-790317886.<anonymous> (AppBar.kt:663)"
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
