/*
 * Draws a basket footer that switches between a compact bar and an expanded sheet, where the sheet
 * lists summary rows above the same total-and-confirm bar. BasketExpandableBottomBar owns the only
 * expansion flag, a remembered Boolean that starts false. It hands BottomBarContent a lambda that
 * flips this flag, so the arrow inside that bar opens and closes the sheet. In compact form an
 * optional banner built by PlusBanner sits above the bar. In expanded form a dim full-screen layer
 * and an empty weighted area collapse the sheet when tapped, while BasketSummaryItem renders each
 * label/price row.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.BasketExpandableBottomBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import tr.com.seldefen.pazarama.composables.SpanClickableText
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.market.data.response.ProgressBarType
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.PzSpannableText
import tr.com.seldefen.pazarama.network.response.PzTextStyleInfo
import tr.com.seldefen.pazarama.network.response.SpanStyledText
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzGrayscale400
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzPink100
import tr.com.seldefen.pazarama.theme.pzPink300
import tr.com.seldefen.pazarama.theme.pzPinkSoft
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Callers supply only data and callbacks; expansion is held here and returns to collapsed if this
 * composable leaves composition, because the flag is remembered rather than saved. The onToggle
 * parameter never changes expansion: in compact form it reaches only the banner's button, and in
 * expanded form it is unused.
 */
@Composable
fun BasketExpandableBottomBar(
    progressBarStatusType: ProgressBarType? = null,
    onToggle: () -> Unit = {},
    isPlusBasket: Boolean? = null,
    text: SpanStyledText? = null,
    summaryItems: List<BasketSummaryItemData>,
    totalPrice: PzPrice?,
    onConfirmClick: () -> Unit = {}
    ) {

    // Starts false, so the first frame always shows the compact bar; both branches below read it
    // and both BottomBarContent calls flip it.
    var isExpanded by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {

        // The expanded branch stacks a dim layer and then a full-screen column; the later child is
        // drawn on top, so taps reach the dim layer only where the column leaves them unhandled.
        if (isExpanded) {

            // Black at 20% opacity covers whatever lies beneath; tapping it collapses the sheet.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(pzBlack.copy(alpha = 0.2f))
                    .clickable { isExpanded = false }
            )


            Column(
                modifier = Modifier.fillMaxSize()
            ) {

                // Weight 1 makes this empty box take all the height the sheet does not need, which
                // pushes the sheet to the bottom; it repeats the collapse on tap because it sits
                // above the dim layer.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickable {
                            isExpanded = false
                        }
                )


                // The empty clickable with no ripple swallows taps on the sheet's background so
                // they do not fall through to the dim layer and close it; the clip rounds only the
                // two top corners, by 16dp.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp
                            )
                        )
                        .background(pzLightOnPrimary)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { }
                ) {
                    // Lists every summary row in order; its 12dp top and 8dp bottom padding match
                    // the bar's own padding.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp)
                        ) {
                       // The index is ignored. A row whose divider is true gets a grey line above
                       // it with 8dp on each side; false or null draws none.
                       itemsIndexed(summaryItems){ _, data ->
                           if (data.divider == true){
                               Divider(
                                   modifier = Modifier
                                       .padding(vertical = 8.dp),
                                   color = pzGrayscale400
                                   )
                           }
                           // 5dp before and after each row gives 10dp between two consecutive
                           // rows, plus the divider's 16dp when one is drawn.
                           Spacer(modifier = Modifier.height(5.dp))
                           BasketSummaryItem(
                               text = data.text,
                               price = data.price,
                               color = data.colorArgb
                           )
                           Spacer(modifier = Modifier.height(5.dp))
                       }
                    }
                    // Same bar as in compact form, so here isExpand is true, the arrow shows the
                    // down icon, and tapping it collapses the sheet.
                    BottomBarContent(
                        progressBarStatusType = progressBarStatusType,
                        onToggle = { isExpanded = !isExpanded },
                        isExpand = isExpanded,
                        onConfirmClick = onConfirmClick,
                        totalPrice = totalPrice
                    )

                }
            }
        }else{
            // The compact branch anchors its column to the bottom of the full-size box, so the
            // area above stays empty; the empty clickable without ripple keeps taps on the banner
            // and bar from passing to what lies beneath.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
                    .padding(top = 12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
            ) {

                // When text is null the banner draws nothing, leaving only the bar; its button
                // calls the caller's onToggle, not the expansion flag.
                PlusBanner(
                    isPlusBasket,
                    text,
                    onClick = onToggle
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(pzLightOnPrimary)
                ) {
                    // Tapping the arrow here flips isExpanded to true, and on recomposition the
                    // expanded branch replaces this one.
                    BottomBarContent(
                        progressBarStatusType = progressBarStatusType,
                        onToggle = { isExpanded = !isExpanded },
                        isExpand = isExpanded,
                        onConfirmClick = onConfirmClick,
                        totalPrice = totalPrice
                    )
                }
            }
        }
    }

}

/**
 * color is a packed ARGB Int handed to Color(Int), so 0xFF000000 gives opaque black and an alpha
 * byte of 0 makes the row invisible. Row children without weight are measured first, so the price
 * keeps its full width and the label gets what remains minus 8dp, wrapping to two lines and then
 * ending in an ellipsis.
 */
@Composable
fun BasketSummaryItem(
    text: String,
    price: String,
    color: Int
) {
    Row(modifier = Modifier
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween) {
        PzIconText(
            text = text,
            contentColor = Color(color),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp), maxLines = 2, overflow = TextOverflow.Ellipsis
        )
        PzIconText(
            text = price,
            contentColor = Color(color),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .wrapContentWidth(),
        )
    }
}

/**
 * Shared by both forms of the bar. isExpand only picks the arrow icon, and only the arrow image
 * calls onToggle, so taps elsewhere on the bar do not toggle.
 */
@Composable
private fun BottomBarContent(
    progressBarStatusType: ProgressBarType?,
    isExpand: Boolean,
    onToggle: () -> Unit,
    onConfirmClick: () -> Unit,
    totalPrice: PzPrice?
) {
    // Only the MIN_ORDER type disables confirmation; null and every other type leave the button
    // enabled.
    val isMinOrderProgress = progressBarStatusType == ProgressBarType.MIN_ORDER

    // The empty clickable absorbs taps on the bar's padding and gaps, which in expanded form keeps
    // them from reaching the dim layer.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            ) {
                // Down arrow while expanded, up arrow while collapsed, both drawn at 24dp.
                AsyncImage(
                    model = if (isExpand) R.drawable.pz_ic_market_drawable_arrow_down_darkblue else R.drawable.pz_ic_market_arrow_up_dark_blue,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(24.dp)
                        .clickable { onToggle() }
                )
                Spacer(modifier = Modifier.width(6.dp))

                Column(modifier = Modifier.align(Alignment.CenterVertically)) {

                    // Read for its side effect; the text key below is a constant.
                    PzDataManager.pazaramaAppTextKeys
                    PzIconText(
                        text = dynamicStringResource(
                            "MARKET_TEXT_ORDER_TOTAL_SUMMARY",
                            tr.com.seldefen.pazarama.market.R.string.pz_market_order_total_summary
                        ),
                        fontSize = 11.sp
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The total is split into two texts so the whole part reads large and the
                    // fraction small: wholePartString "149" with fractionPartString "90" renders
                    // as 149 at 20sp followed by ",90 TL" at 11sp.
                    Row {
                        PzIconText(
                            text = totalPrice?.wholePartString ?: "",
                            contentColor = pzBlack,
                            fontSize = 20.sp,
                        )
                        // With a null totalPrice both parts fall back to empty strings, so the bar
                        // shows only ", TL". The 2dp top padding nudges the smaller text down
                        // beside the larger digits.
                        PzIconText(
                            text = ",${totalPrice?.fractionPartString ?: ""} TL",
                            contentColor = pzBlack,
                            fontSize = 11.sp,
                            contentPadding = PaddingValues(top = 2.dp)
                        )
                    }
                }
            }
            // The label is fixed in code, unlike the total's label above, which goes through
            // dynamicStringResource. While isMinOrderProgress holds, the button is disabled and
            // its container uses pzLightOnSurfaceVariant instead of pzLightPrimary.
            PzButton(
                modifier = Modifier
                    .wrapContentWidth(),
                text = "Sepeti Onayla",
                onClick = { onConfirmClick() },
                enabled = !isMinOrderProgress,
                containerColor = if (isMinOrderProgress) pzLightOnSurfaceVariant else pzLightPrimary,
                contentColor = pzLightOnPrimary,
                fontSize = 14.sp,
                contentPadding = PaddingValues(horizontal = 44.dp, vertical = 12.dp)
            )
        }
    }
}

/**
 * Returns before any layout when text.isNull() reports true, so the banner takes no height at all.
 */
@Composable
fun PlusBanner(
    isPlusBasket: Boolean? = null,
    text: SpanStyledText? = null,
    onClick: () -> Unit = {},
) {
    if (text.isNull()) return

    // Keyed on text, so the span list is rebuilt only when a text not equal to the previous one
    // arrives, not on every recomposition.
    val spannableData = remember(text) {
        // Null style entries are dropped by mapNotNull, so a style list of [null, style] yields
        // one span.
        PzSpannableText(
            text?.text,
            null,
            text?.styles?.mapNotNull { style ->
                style?.let {
                    // Each field prefers its first source and falls back to the second: subText to
                    // text, textColor to color, backgroundColorStart to backgroundColor. A size of
                    // 0 or below becomes null, so size 0 is treated as unset rather than as
                    // zero-size text.
                    PzTextStyleInfo(
                        subText = it.subText ?: it.text,
                        bold = it.bold,
                        italic = it.italic,
                        textColor = it.textColor ?: it.color,
                        size = it.size?.takeIf { size -> size > 0 },
                        backgroundColor = it.backgroundColorStart ?: it.backgroundColor,
                        underline = it.underline
                    )
                }
            }
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(pzPinkSoft)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only true hides the button and centers the text across the full width; false and
            // null both show the button.
            if (isPlusBasket == true) {
                SpanClickableText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    styleSegments = spannableData,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 12.sp
                    ),
                    textAlign = TextAlign.Center,
                )
            } else {
                // Weight 1 lets the text wrap within whatever width the button leaves.
                SpanClickableText(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(vertical = 2.dp),
                    styleSegments = spannableData,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 12.sp
                    ),
                    textAlign = TextAlign.Start,
                )
                // The only clickable part of the banner. It calls onClick, which
                // BasketExpandableBottomBar wires to its own onToggle parameter.
                PzIconText(
                    text = "Plus'lı Ol",
                    fontSize = 12.sp,
                    backgroundColor = pzLightOnPrimary,
                    contentColor = pzLightPrimary,
                    borderColor = pzLightPrimary,
                    borderWidth = 1.dp,
                    shape = RoundedCornerShape(3.dp),
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable(onClick = onClick),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                )
            }
        }
    }
}

/**
 * Not used by the bar above. price goes in the tinted header next to a fixed label, and text goes
 * in the body below.
 */
@Composable
fun PlusSummaryItem(
    text: String,
    price: String,
) {
    val background = pzPink100
    val borderColor = pzPink300

    // The 1dp border is drawn on the outer box with an 8dp radius.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
    ) {
        Column {
            // Clipping the header to 8dp top corners keeps its tinted background inside the
            // border's rounded corners; without it, the square background corners would show past
            // the curve.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp
                        )
                    )
                    .background(background)
                    .padding(horizontal = 4.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Fixed label with a PzImage icon; SpaceBetween pushes the price to the far end.
                PzIconText(
                    text = "indirimi",
                    fontSize = 12.sp,
                    contentColor = pzLightPrimary,
                    icon = {
                        PzImage()
                    }
                )
                PzIconText(
                    text = price,
                    fontSize = 14.sp,
                    contentColor = pzLightPrimary
                )
            }

            // Body text fills the width with 8dp on each side and 12dp above and below; it has no
            // background of its own, since only the header is tinted.
            PzIconText(
                text = text,
                fontSize = 12.sp,
                contentColor = pzBlack,
                icon = {
                    PzImage()
                }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp)
            )
        }
    }
}
