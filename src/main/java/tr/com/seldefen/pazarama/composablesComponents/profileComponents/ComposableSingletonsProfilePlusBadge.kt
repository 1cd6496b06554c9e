/*
 * Keeps one shared composable lambda for a Box that draws nothing inside it.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsProfilePlusBadge {
    // Empty box content
    internal val emptyBoxContent: @Composable BoxScope.() -> Unit = {
    }
}
