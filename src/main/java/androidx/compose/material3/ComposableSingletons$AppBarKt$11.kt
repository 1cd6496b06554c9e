/*
 * Holds one shared composable body object; invoke passes its arguments to content, which either
 * runs the traced body or has the composer skip the whole group.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$11` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 10, 10 and 3 is 2, so the first argument is false; for changed = 7 it is
        // 3, so true. The low bit is the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2101264077, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-2101264077.<anonymous> (AppBar.kt:2920)"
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

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
