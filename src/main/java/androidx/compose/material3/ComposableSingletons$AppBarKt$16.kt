/*
 * Exposes one instance of a composable body; invoke hands composer and change mask to content,
 * which runs the body only when the composer allows and skips its group otherwise.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$16` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 2, changed and 3 is 2, giving false; for changed = 1 it is 1, giving true.
        // The low bit is passed as the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -661145402, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-661145402.<anonymous> (AppBar.kt:913)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Runs only when execution is declined.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
