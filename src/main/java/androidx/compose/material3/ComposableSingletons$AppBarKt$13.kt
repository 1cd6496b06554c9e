/*
 * Shares one instance of a composable body that receives a row scope; invoke forwards scope,
 * composer and change mask to rowContent, which runs the body or skips its group.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable row lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$13` : Function3<RowScope, Composer, Int, Unit> {
    fun rowContent(scope: RowScope, composer: Composer, changed: Int) {
        // changed and 0x11 keeps bits 0 and 4. For changed = 16 the result is 16, so the first
        // argument is false; for 17 it is 17, so true. The low bit is the second argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -470693625, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-470693625.<anonymous> (AppBar.kt:1005)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Runs only when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        rowContent(scope, composer, changed)
    }
}
