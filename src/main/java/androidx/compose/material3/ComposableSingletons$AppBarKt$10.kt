/*
 * Keeps a single object for a composable body; invoke forwards to content, which asks the composer
 * whether to execute and, if not, skips to the end of the group.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$10` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 6, 6 and 3 is 2, giving false; for changed = 5, 5 and 3 is 1, giving true.
        // The second argument is changed and 1.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1926007989, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-1926007989.<anonymous> (AppBar.kt:665)"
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
