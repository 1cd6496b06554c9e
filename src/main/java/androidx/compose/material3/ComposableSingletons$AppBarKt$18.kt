/*
 * Keeps a single instance of a composable body; invoke calls content with the same composer and
 * change mask, and content runs the body or skips the group.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$18` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 10, 10 and 3 is 2, giving false; for changed = 5 it is 1, giving true. The
        // low bit of changed is the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -780193532, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-780193532.<anonymous> (AppBar.kt:892)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken only when the composer declines execution.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
