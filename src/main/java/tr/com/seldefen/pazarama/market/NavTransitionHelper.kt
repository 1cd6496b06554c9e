package tr.com.seldefen.pazarama.market

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.isTraceInProgress
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Intrinsics

// Null-checks the scope and the entry under the given parameter names, then reports whether composition tracing is on
fun canTransition(
    animatedContentScope: AnimatedContentScope?,
    previousRoute: String,
    currentEntry: NavBackStackEntry?,
    currentRoute: String,
): Boolean {
    // Either null argument throws here, so a false result never means a missing scope or entry.
    Intrinsics.checkNotNullParameter(animatedContentScope, previousRoute)
    Intrinsics.checkNotNullParameter(currentEntry, currentRoute)
    // The route strings serve only as names in the failure message. The result depends on
    // composition tracing alone.
    return isTraceInProgress()
}
