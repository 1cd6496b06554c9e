/*
 * Keeps one instance of a composable body; invoke hands composer and change mask to content, which
 * either runs the traced body or has the composer skip its group.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$3` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 10, 10 and 3 is 2, giving false; for changed = 3 it is 3, giving true. The
        // low bit of changed is the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1230986050, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-1230986050.<anonymous> (AppBar.kt:798)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Runs only when the composer declines execution.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
