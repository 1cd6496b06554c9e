/*
 * Shares one row-scoped composable body object; invoke forwards scope, composer and change mask to
 * rowContent, which asks the composer whether to execute and skips to the group end when it may
 * not.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable row lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$lambda$1113419554$1` : Function3<RowScope, Composer, Int, Unit> {
    fun rowContent(scope: RowScope, composer: Composer, changed: Int) {
        // changed and 0x11 keeps bits 0 and 4. For changed = 18 it is 16, so the first argument is
        // false; for changed = 33 it is 1, so true. The low bit is the second argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1113419554, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$1113419554.<anonymous> (AppBar.kt:643)"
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
