/*
 * Renders the payment breakdown of a market order as a vertical list of label and value rows,
 * built from a MarketOrderPriceUIModel. Each optional price field is checked in turn, and a row
 * appears only when its data is present (and, for some fields, non-zero), in fixed order:
 * subtotal, delivery, bag fee, store discount, plus discounts, other discounts, total, post-auth
 * amount, then a divider and the payment details. Plain strings go through
 * OrderDetailPaymentInfoText, and MarketOrderStyledMessage pairs go through
 * OrderDetailPaymentInfoTextWithStyle; both put the label in a weighted left cell and right-align
 * the value. The only local state is isExpanded, which opens and closes the plus discount list.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.paymentInfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage
import tr.com.seldefen.pazarama.market.ui.base.PzStyleText
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Each block below is skipped when its field, or the nested valueString it reads, is null. A model
 * with every field null therefore shows only the divider.
 */
@Composable
fun MarketOrderDetailPaymentInfo(
    orderPriceDetail: MarketOrderPriceUIModel
) {
    // Because the flag is kept with remember, it survives recomposition but resets to collapsed
    // when this composable leaves the composition.
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Padding.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        orderPriceDetail.productsTotalListPrice?.valueString?.let {
            OrderDetailPaymentInfoText(
                key = dynamicStringResource("SUBTOTAL", R.string.pz_subtotal),
                value = it,
            )
        }

        orderPriceDetail.deliveryAmountString?.let {
            // This compares the whole formatted string, so only the exact text "0.00 TL" switches
            // to the free label; "0 TL" or "0,00 TL" is shown as it is.
            val amount = if (it == "0.00 TL") {
                dynamicStringResource(
                    "MARKET_TITLE_FREE",
                    R.string.pz_market_free_text
                )
            } else {
                it
            }
            // A non-null deliveryAmountKey from the model takes precedence over the localized
            // shipping label.
            OrderDetailPaymentInfoText(
                key = orderPriceDetail.deliveryAmountKey
                    ?: dynamicStringResource("SHIPPING", R.string.pz_shipping),
                value = amount
            )
        }

        // The label ends with bagAmount and the literal word adet in parentheses, so a null
        // bagAmount reads "(null adet)". A bagFee whose valueString is null still renders a row,
        // with empty value text.
        orderPriceDetail.bagFee?.let {
            OrderDetailPaymentInfoText(
                key = dynamicStringResource(
                    "MARKET_BAG_FEE",
                    tr.com.seldefen.pazarama.market.R.string.pz_marketPz_bag_fee
                ) + " (${orderPriceDetail.bagAmount} adet)",
                value = it.valueString ?: "",
            )
        }

        orderPriceDetail.totalSellerSaleDiscount?.valueString?.let { discount ->
            if (discount != "0") {
                // Only the exact string "0" is suppressed, so "0.00" would render as "-0.00". The
                // minus sign is prepended here, so a value that is already negative would show two
                // signs.
                OrderDetailPaymentInfoText(
                    key = dynamicStringResource("STORE_DISCOUNT", R.string.pz_store_discount),
                    value = "-$discount"
                )
            }
        }

        // The header and the expandable list depend on discounts being non-empty, but
        // deliveryDiscount further down is shown whenever plusDiscountInfo itself is non-null.
        orderPriceDetail.plusDiscountInfo?.let { plusDiscountInfo ->
            if (plusDiscountInfo.discounts.isNotNullOrEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // A tap anywhere on the header row flips the flag, and that flag
                                // drives both the arrow icon choice and the AnimatedVisibility
                                // below.
                                isExpanded = !isExpanded
                            },
                        horizontalArrangement = Arrangement.spacedBy(Padding.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The header text takes 92% of the row width, which leaves the rest for
                        // the arrow icon next to it.
                        OrderDetailPaymentInfoTextWithStyle(
                            key = plusDiscountInfo.header?.key,
                            value = plusDiscountInfo.header?.value,
                            modifier = Modifier.fillMaxWidth(0.92f)
                        )

                        // Falls back to the theme's onSurfaceVariant color when the header carries no text color
                        val arrowIconColor =
                            plusDiscountInfo.header?.value?.styles?.firstOrNull()?.textColor
                                ?.let { android.graphics.Color.parseColor(it) }
                                ?: MaterialTheme.colorScheme.onSurfaceVariant.toArgb()

                        // When expanded, the icon shows pz_ic_arrow_down; when collapsed, it shows
                        // pz_avm_ic_arrow_up.
                        Icon(
                            painter = painterResource(
                                if (isExpanded) {
                                    R.drawable.pz_ic_arrow_down
                                } else {
                                    R.drawable.pz_avm_ic_arrow_up
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.wrapContentSize(),
                            tint = Color(arrowIconColor)
                        )
                    }

                    // The discount list is composed only while expanded, and it animates in and
                    // out as the flag changes.
                    AnimatedVisibility(isExpanded) {
                        plusDiscountInfo.discounts?.let { discounts ->
                            Column(
                                modifier = Modifier.padding(top = Padding.small),
                                verticalArrangement = Arrangement.spacedBy(Padding.small),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Discounts are listed in the order the list holds them, with the
                                // same spacing as the header row.
                                discounts.forEach { discount ->
                                    OrderDetailPaymentInfoTextWithStyle(
                                        key = discount.key,
                                        value = discount.value
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // This row is outside the discounts check, so it can appear with no expandable header
            // above it.
            plusDiscountInfo.deliveryDiscount?.let {
                OrderDetailPaymentInfoTextWithStyle(
                    key = it.key,
                    value = it.value,
                )
            }
        }

        // These styled rows follow the plus discount block and keep the list's own order.
        orderPriceDetail.discounts?.forEach {
            OrderDetailPaymentInfoTextWithStyle(
                key = it.key,
                value = it.value
            )
        }

        // The total row is bold, so it stands out from the medium-weight rows above it.
        orderPriceDetail.preAuthAmount?.valueString?.let { amount ->
            OrderDetailPaymentInfoText(
                key = dynamicStringResource("TOTAL_PAYMENT", R.string.pz_total),
                value = amount,
                valueStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
        }

        orderPriceDetail.postAuthAmount?.let { postAmountPrice ->
            postAmountPrice
                .takeIf {
                    // Only an exact 0.0 hides the row. A non-zero value with a null valueString
                    // still shows the label, with an empty value.
                    it.value != 0.0
                }?.let {
                    OrderDetailPaymentInfoText(
                        key = dynamicStringResource(
                            "MARKET_TEXT_POST_AMOUNT_PAYMENT",
                            R.string.pz_provision_close_amount
                        ),
                        value = it.valueString ?: "",
                        valueStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                    )
                }
        }

        // The divider is always drawn, even when paymentDetails is null or empty and nothing
        // follows it.
        HorizontalDivider()
        orderPriceDetail.paymentDetails?.forEach {
            // A null key or value becomes an empty string, so the row still takes up space. Here
            // the label uses the plain bodyMedium style instead of the muted default.
            OrderDetailPaymentInfoText(
                key = it.key ?: "",
                value = it.value ?: "",
                keyStyle = MaterialTheme.typography.bodyMedium,
                valueStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * The default keyStyle mutes the label with onSurfaceVariant, and the default valueStyle sets
 * medium weight. Callers override either one per row.
 */
@Composable
fun OrderDetailPaymentInfoText(
    modifier: Modifier = Modifier,
    key: String,
    value: String,
    keyStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
    valueStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Padding.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all the width the value does not need, so a long label wraps
        // while the value keeps its natural width on the right.
        Text(
            modifier = Modifier.weight(1f),
            text = key,
            style = keyStyle,
            textAlign = TextAlign.Start
        )
        Text(
            text = value,
            style = valueStyle,
            textAlign = TextAlign.End
        )
    }
}

/**
 * This uses the same two-cell layout as OrderDetailPaymentInfoText, but the nullable styled
 * messages are passed unchanged to PzStyleText for both cells.
 */
@Composable
fun OrderDetailPaymentInfoTextWithStyle(
    key: MarketOrderStyledMessage?,
    value: MarketOrderStyledMessage?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Padding.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted label cell fills the leftover width, so the value text stays end-aligned at
        // the row's right edge.
        PzStyleText(
            modifier = Modifier.weight(1f),
            message = key,
            textAlign = TextAlign.Start
        )
        PzStyleText(
            message = value,
            textAlign = TextAlign.End
        )
    }
}

@Preview
@Composable
private fun OrderDetailPaymentInfoPreview() {
    PazaramaTheme {
    }
}
