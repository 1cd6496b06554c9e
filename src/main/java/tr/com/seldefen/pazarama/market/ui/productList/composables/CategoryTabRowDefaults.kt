/*
 * Holds the fixed dp sizes shared by the category tab row.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables

import androidx.compose.ui.unit.dp

internal object CategoryTabRowDefaults {
    val TopSpacing = 12.dp
    val EdgePadding = 16.dp
    val IndicatorHeight = 2.dp
}
