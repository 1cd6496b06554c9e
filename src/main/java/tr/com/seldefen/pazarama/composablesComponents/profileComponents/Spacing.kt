/*
 * Holds the fixed dp paddings and spacings used to lay out the profile warning card's content.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.ui.unit.dp

internal object Spacing {
    val SMALL_PADDING = 2.dp
    val MEDIUM_PADDING = 12.dp
    val HORIZONTAL_ARRANGEMENT = 4.dp
    val VERTICAL_ARRANGEMENT = 8.dp
}
