/*
 * Renders a scrollable list of order cards and asks the caller for more orders as the user nears
 * the bottom. MarketOrderItemList hosts a LazyColumn of MarketOrderItem cards. Each card stacks a
 * header of label and value rows, a divider, and a status section. The status section holds a
 * status icon and text, product thumbnails with an overflow count, and a joined item-status line.
 * A LaunchedEffect watches the list layout and calls loadNextPage when the last visible index
 * comes within six of the item count. The caller owns orderList and must append to it for paging
 * to move on.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.distinctUntilChanged
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.data.response.MarketOrderKeyValue
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.extensions.toColor

/**
 * Draws one order as a bordered card; a tap anywhere on it, header or thumbnails, hands the same
 * model back through onClick.
 */
@Composable
fun MarketOrderItem(
    model: MarketOrderListUIModel,
    onClick: (model: MarketOrderListUIModel) -> Unit
) {

    // The border uses the theme's medium shape and wraps the whole card, and clickable covers the
    // same bounds.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant,
                shape = MaterialTheme.shapes.medium
            ).clickable {
                onClick(model)
            }
    ) {

        // Filling the width lets the header row and the divider span the full card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Sıparış detay başlığı
            OrderItemHeader(model)

            // Separates the label and value header from the status section below it.
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

            // Sipariş görsel satırı
            OrderStatusSection(model)
        }

    }

}

/**
 * Shows orderList exactly as given and may call loadNextPage many times over its lifetime, once
 * per approach to the end.
 */
@Composable
fun MarketOrderItemList(
    modifier: Modifier,
    orderList: List<MarketOrderListUIModel>,
    onClick: (model: MarketOrderListUIModel) -> Unit,
    loadNextPage: () -> Unit,
) {

    // Remembered so the scroll position survives recomposition; it is also the effect's key.
    val listState = rememberLazyListState()

    // Keyed on listState only, so one collector runs for the list's lifetime and is not restarted
    // when orderList changes; it reads item counts from layoutInfo instead.
    LaunchedEffect(listState) {

        // snapshotFlow re-runs whenever the layout info it reads changes, on scroll or when the
        // item count changes. distinctUntilChanged lets only a change of the flag through, so
        // loadNextPage fires on a false-to-true flip, or on the first value if it is already true.
        // If an appended page leaves the flag true, no further call is made until it turns false
        // and back.
        snapshotFlow {
            // When nothing is laid out yet, lastOrNull gives null and the index falls back to 0.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val total = listState.layoutInfo.totalItemsCount

            // Example: with 20 items the threshold is 14, so the flag turns true once index 14 is
            // visible. With fewer than 7 items it is true at once; an empty list gives 0 >= -6, so
            // the first value already requests a page.
            lastVisible >= total - 6
        }.distinctUntilChanged().collect { reachedEnd ->

            if (reachedEnd) {
                // Runs inside the effect's coroutine each time the flag flips to true.
                loadNextPage()
            }

        }


    }

    // The caller's modifier sizes the list, and the cards are spaced 12dp apart.
    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No key is given, so cards are tracked by position; appending a page leaves the earlier
        // positions as they were.
        items(orderList) {
            MarketOrderItem(
                model = it,
                onClick = onClick
            )
        }
    }
}

/**
 * Preview with one order. Its long order number shows the single-line ellipsis, and its four image
 * URLs fill the thumbnail row.
 */
@Composable
@Preview
private fun OrderItemCardPreview() {

    val dummyMarketOrderList = listOf(
        MarketOrderListUIModel(
            orderNumber = MarketOrderKeyValue(
                key = "Sipariş No:",
                value = "ORD-2025-123456 ORD-2025-123456 ORD-2025-123456 ORD-2025-123456"
            ),
            orderDate = MarketOrderKeyValue(
                key = "Sipariş Tarihi:",
                value = "23 Aralık 2025"
            ),
            totalPrice = MarketOrderKeyValue(
                key = "Toplam Tutar:",
                value = "1.249,99 TL"
            ),
            orderStatus = MarketOrderStatusUIModel(
                text = "Kargoya Verildi",
                color = "#4CAF50",
                iconUrl = "https://cdn.example.com/icons/shipping.png"
            ),
            itemStatusJoined = MarketOrderStatusUIModel(
                text = "1 ürün teslim edildi",
                color = "#8A8A94",
                iconUrl = "https://cdn.example.com/icons/shipping.png"
            ),
            imageUrlList = listOf(
                "https://cdn.example.com/products/phone.jpg",
                "https://cdn.example.com/products/case.jpg",
                "https://cdn.example.com/products/charger.jpg",
                "https://cdn.example.com/products/charger.jpg",
            )
        ),
    )


    // The theme supplies the colorScheme, shapes and typography the cards read. With only one item
    // the paging flag is true at once, so the no-op loadNextPage is called.
    PazaramaTheme {
        MarketOrderItemList(
            modifier = Modifier,
            orderList = dummyMarketOrderList,
            onClick = {},
            loadNextPage = {}
        )
    }
}

/**
 * Labels in the left column size to the widest key. Values in the weighted right column take the
 * rest of the width, so long values are cut with an ellipsis instead of pushing the arrow icon off
 * the row.
 */
@Composable
private fun OrderItemHeader(model: MarketOrderListUIModel) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // A null pair becomes an empty string. An empty Text still takes one line, so labels
            // stay level with their values.
            Text(
                text = model.orderNumber?.key.orEmpty(),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = model.orderDate?.key.orEmpty(),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = model.totalPrice?.key.orEmpty(),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

        Spacer(modifier = Modifier.width(5.dp))

        // weight(1f) is measured after the fixed-width children, so this column gets only the
        // width that is left.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {

            Text(
                text = model.orderNumber?.value.orEmpty(),
                style = MaterialTheme.typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = model.orderDate?.value.orEmpty(),
                style = MaterialTheme.typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = model.totalPrice?.value.orEmpty(),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // The arrow is decorative: it has no description and no click of its own, since the whole
        // card takes the tap.
        Icon(
            modifier = Modifier.padding(4.dp),
            painter = painterResource(R.drawable.pz_ic_arrow_right),
            contentDescription = null
        )

    }
}

/**
 * Stacks the status row, then the thumbnail row with its overflow count, then the joined
 * item-status text, with 16dp side padding.
 */
@Composable
private fun OrderStatusSection(model: MarketOrderListUIModel) {

    // Görsel ve metin
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The box holds the status icon at 16dp whatever size the image is; a null iconUrl is
            // passed on as an empty string.
            Box(modifier = Modifier.size(16.dp)) {
                PzAsyncImage(
                    imageUrl = model.orderStatus?.iconUrl.orEmpty(),
                    contentDescription = null,
                    errorIcon = R.drawable.pz_broken_image_v1
                )
            }

            // The hex color string goes through toColor. If the color is null or toColor yields
            // null, the placeholder color resource is used. The status text may wrap to three
            // lines.
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = model.orderStatus?.text.orEmpty(),
                color = model.orderStatus?.color
                    ?.toColor()?.let { Color(it) }  // hex → Color
                    ?: colorResource(R.color.pzColorPlaceHolder),                  // null ise default
                style = MaterialTheme.typography.labelLarge.copy(fontSize = 13.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }

        // Inside this Row the unweighted count label is measured first. The weighted LazyRow then
        // scrolls within the width that remains.
        Row(
            modifier = Modifier.padding(top = 4.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 1. Ürün görselleri
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {

                // Iterates displayedImages, not imageUrlList. Each thumbnail is a 44dp image
                // inside a bordered, padded frame.
                items(model.displayedImages) { item ->

                    Column(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.outlineVariant,
                                shape = MaterialTheme.shapes.medium
                            )
                            .padding(horizontal = 18.dp, vertical = 6.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier.size(44.dp)
                        ) {
                            PzAsyncImage(imageUrl = item)
                        }
                    }

                }

            }

            // A count of zero or less hides the label; for example, 2 shows "+2 ürün".
            if (model.remainingItemCount > 0) {
                // 2. "+1 ürün"
                Box(
                    modifier = Modifier
                        .height(62.dp)
                        .wrapContentSize()
                        .padding(start = 12.dp)
                ) {
                    PzText(
                        modifier = Modifier.align(Alignment.Center),
                        text = "+${model.remainingItemCount} ürün",
                        color = pzLightSecondary,
                        style = pzTypography.bodySmall.copy(fontSize = 12.sp),
                        maxLines = 1,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }


        // Uses the same color fallback as the status text, but sets no line limit, so it wraps as
        // needed.
        Text(
            modifier = Modifier.padding(bottom = 10.dp),
            text = model.itemStatusJoined?.text.orEmpty(),
            color = model.itemStatusJoined?.color
                ?.toColor()?.let { Color(it) }  // hex → Color
                ?: colorResource(R.color.pzColorPlaceHolder),                  // null ise default
            style = MaterialTheme.typography.labelMedium
        )
    }

}
