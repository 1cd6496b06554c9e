/*
 * Exposes one instance of a composable body that takes a row scope; invoke passes all three
 * arguments to rowContent, which either runs the traced body or skips the group.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable row lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$5` : Function3<RowScope, Composer, Int, Unit> {
    fun rowContent(scope: RowScope, composer: Composer, changed: Int) {
        // For changed = 48, 48 and 0x11 is 16, giving false; for changed = 17 it is 17, giving
        // true. The second argument is changed and 1.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1276513184, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-1276513184.<anonymous> (AppBar.kt:549)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken only when execution is declined.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        rowContent(scope, composer, changed)
    }
}
