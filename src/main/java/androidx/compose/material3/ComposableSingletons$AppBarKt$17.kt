/*
 * Shares one composable body object; invoke forwards its arguments to content, which asks the
 * composer whether to execute and skips to the group end if not.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable lambda body that only records trace events.
internal object `ComposableSingletons$AppBarKt$17` : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // For changed = 6, 6 and 3 is 2, so the first argument is false; for changed = 3 it is 3,
        // so true. The second argument is changed and 1.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -699106370, changed, -1,
                    "androidx.compose.material3.ComposableSingletons\$AppBarKt.lambda\$-699106370.<anonymous> (AppBar.kt:733)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
