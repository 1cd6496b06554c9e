/*
 * Shares a single composable body object; invoke forwards to content, which asks the composer
 * whether to run and, when told not to, skips to the end of the group.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$20` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 6, 6 and 3 is 2, so the first argument is false; for changed = 1 it is 1,
        // so true. The second argument is changed and 1.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -944449303, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-944449303.<anonymous> (AppBar.kt:163)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
