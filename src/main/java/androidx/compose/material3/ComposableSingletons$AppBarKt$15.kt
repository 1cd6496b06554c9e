/*
 * Holds one shared row-scoped composable body; invoke forwards the scope, composer and change mask
 * to rowContent, which either runs the traced body or skips its group.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable row lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$15` : Function3<RowScope, Composer, Int, Unit> {
    fun rowContent(scope: RowScope, composer: Composer, changed: Int) {
        // For changed = 18, 18 and 0x11 is 16, so the first argument is false; for changed = 1 it
        // is 1, so true. The low bit is the second argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -643931612, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-643931612.<anonymous> (AppBar.kt:345)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken only when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        rowContent(scope, composer, changed)
    }
}
