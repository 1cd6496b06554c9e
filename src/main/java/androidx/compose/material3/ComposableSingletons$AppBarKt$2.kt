/*
 * Exposes one instance of a composable body; invoke passes its arguments to content, which runs
 * the body when the composer agrees and skips its group otherwise.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$2` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 2, 2 and 3 is 2, giving false; for changed = 0 it is 0, giving true. The
        // low bit is the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1168245838, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-1168245838.<anonymous> (AppBar.kt:413)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when execution is declined.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
