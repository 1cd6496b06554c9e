/*
 * Holds the shared sizes and spacing used by the bank provision info box layout.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.bankProvisionInfo

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object InfoBoxDefaults {
    val IconSize = 20.dp
    val TitleFontSize = 16.sp
    val DescriptionTopPadding = 5.dp
}
