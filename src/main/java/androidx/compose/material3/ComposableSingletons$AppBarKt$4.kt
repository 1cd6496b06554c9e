/*
 * Holds one shared row-scoped composable body; invoke forwards scope, composer and change mask to
 * rowContent, which runs the body when the composer allows and skips its group otherwise.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable row lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$4` : Function3<RowScope, Composer, Int, Unit> {
    fun rowContent(scope: RowScope, composer: Composer, changed: Int) {
        // changed and 0x11 keeps bits 0 and 4. For changed = 16 it is 16, so the first argument is
        // false; for changed = 0 it is 0, so true. The low bit is the second argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1270442071, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-1270442071.<anonymous> (AppBar.kt:221)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        rowContent(scope, composer, changed)
    }
}
