/*
 * Keeps two composable lambdas, built once, each taking a destination and its selected flag.
 */
package tr.com.seldefen.pazarama.composeNavigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Default icon and label content for bottom navigation items
internal object ComposableSingletons {

    /**
     * Forwards the selected flag to DefaultBottomNavIcon.
     */
    internal val lambda1: @Composable (BottomNavigationDestination, Boolean) -> Unit = { destination, selected ->
        DefaultBottomNavIcon(destination, selected)
    }

    /**
     * Label shows only the title and ignores selection.
     */
    internal val lambda2: @Composable (BottomNavigationDestination, Boolean) -> Unit = { destination, _ ->
        Text(destination.title)
    }
}
