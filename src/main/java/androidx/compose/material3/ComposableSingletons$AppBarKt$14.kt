/*
 * Keeps a single object for a row-scoped composable body; invoke passes all three arguments to
 * rowContent, which asks the composer whether to run and otherwise skips the group.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable row lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$14` : Function3<RowScope, Composer, Int, Unit> {
    fun rowContent(scope: RowScope, composer: Composer, changed: Int) {
        // For changed = 48, 48 and 0x11 is 16, giving false; for changed = 33 it is 1, giving
        // true. The second argument is changed and 1.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -541682128, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-541682128.<anonymous> (AppBar.kt:288)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the composer declines execution.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        rowContent(scope, composer, changed)
    }
}
