/*
 * Exposes one instance of a composable body; invoke passes composer and change mask to content,
 * which runs the body when the composer agrees and otherwise skips the group.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$9` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 2, 2 and 3 is 2, giving false; for changed = 5 it is 1, giving true. The
        // low bit of changed is the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -185842620, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-185842620.<anonymous> (AppBar.kt:642)"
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
