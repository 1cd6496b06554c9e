/*
 * Holds the dp sizes for the plus warning UI. ICON_SIZE sets the close icon size in
 * ComposableSingletonsProfilePlusWarningCard.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.ui.unit.dp

// ============================================================================
// Constants
// ============================================================================

internal object PlusWarningStyles {
    val ICON_SIZE = 16.dp
    val CARD_CORNER_RADIUS = 8.dp
    val DEFAULT_ELEVATION = 0.dp
}
