/*
 * Renders a market product card with its image, badges, name, price block and a cart-quantity
 * control overlaid on the image's top-end corner. PriceFields chooses one of three price layouts
 * from the price details' view type and can add a Plus price line beneath it.
 * ProductQuantityControls derives a display state from the quantity, the product's minimum and
 * step, and a collapsed flag it keeps itself. A background loop folds the expanded control back to
 * a small quantity label after a pause in clicks. AutoResizedText shrinks the quantity text until
 * it fits its box.
 */
package tr.com.seldefen.pazarama.market.composables.product

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.extension.parseColorSafe
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.toQuantityString
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.CircularIconButton
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.PriceDetails
import tr.com.seldefen.pazarama.network.response.PriceViewType
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzLightBackground
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzLightSecondaryContainer
import tr.com.seldefen.pazarama.theme.pzPink100
import tr.com.seldefen.pazarama.theme.pzRed
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Shows centred text that shrinks its font until the layout no longer overflows. Each shrink
 * replaces autoStyle, which recomposes the Text and triggers another onTextLayout, so the callback
 * acts as a loop that ends on the first pass without overflow.
 */
@Composable
fun AutoResizedText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = pzTypography.bodyMedium,
    color: Color = style.color
) {
    // Keyed on the text and style, so the size starts again from the style whenever the text
    // changes.
    var autoStyle by remember(text, style) { mutableStateOf(style) }
    // Not keyed, so it is not reset when autoStyle is reset for new text.
    var readyToDraw by remember { mutableStateOf(false) }
    val defaultFontSize = style.fontSize

    Text(
        text = text,
        textAlign = TextAlign.Center,
        color = color,
        modifier = modifier.drawWithContent {
            // Content is drawn only once the text fits
            if (readyToDraw) {
                drawContent()
            }
        },
        style = autoStyle,
        onTextLayout = { result ->
            if (result.hasVisualOverflow) {
                if (style.fontSize.isUnspecified) {
                    autoStyle = autoStyle.copy(fontSize = defaultFontSize)
                }
                // Each overflowing pass cuts the size by 5%, so a 14sp style goes to 13.3sp, then
                // about 12.64sp, and so on until the text fits.
                val newSize = autoStyle.fontSize * 0.95
                autoStyle = autoStyle.copy(fontSize = newSize)
            } else {
                // From here on the drawWithContent block draws the text, so the intermediate
                // oversized passes are laid out but never painted.
                readyToDraw = true
            }
        }
    )
}

/**
 * Draws nothing when priceDetails is null. Otherwise it stacks the layout chosen by getViewType
 * with an optional Plus price line, spaced 2dp apart and aligned to the start.
 */
@Composable
fun PriceFields(priceDetails: PriceDetails?, isCampaign: Boolean) {
    priceDetails?.let {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
            when (it.getViewType()) {
                PriceViewType.CAMPAIGN -> CampaignPriceView(it, isCampaign)
                PriceViewType.SALE -> DiscountPriceView(it, isCampaign)
                PriceViewType.LIST -> NormalPriceView(it)
            }

            // The Plus line is added under whichever of the three price layouts was chosen.
            if (it.shouldShowPlus) {
                Text(
                    text = "Plus ile ${it.plusPrice.valueString}",
                    color = pzLightPrimary,
                    style = pzTypography.labelMedium.copy(fontSize = 10.sp)
                )
            }
        }
    }
}

/**
 * Shows only the list price, with a dash when its string value is null.
 */
@Composable
fun NormalPriceView(priceDetails: PriceDetails) {
    Column {
        Text(
            text = priceDetails.listPrice.valueString ?: "-",
            color = pzLightOnSurface,
            style = pzTypography.bodyMedium.copy(fontSize = 14.sp)
        )
    }
}

/**
 * Shows the struck-through list price and, under it, the sale price. A discount badge sits next to
 * the list price.
 */
@Composable
fun DiscountPriceView(priceDetails: PriceDetails, isCampaign: Boolean) {
    Column {
        // A null discount rate counts as 0.0, so it hides the badge the same way a zero rate does.
        val isDiscountNonZero = (priceDetails.discountRate ?: 0.0) > 0.0

        Row(
            Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PzText(
                text = priceDetails.listPrice.valueString ?: "-",
                color = pzLightOnSurfaceVariant,
                style = pzTypography.bodySmall.copy(
                    fontSize = 10.sp,
                    textDecoration = TextDecoration.LineThrough
                )
            )
            // Both conditions are needed. A rate of 12.5 with isCampaign false gives a badge
            // reading "%" followed by the toQuantityString form of 12.5, while the same rate with
            // isCampaign true gives no badge.
            if (isDiscountNonZero && !isCampaign) {
                Text(
                    modifier = Modifier
                        .padding(4.dp)
                        .background(pzBlue100, shape = RoundedCornerShape(8.dp)),
                    text = "%${(priceDetails.discountRate ?: 0.0).toQuantityString()}",
                    color = pzLightSecondary,
                    style = pzTypography.bodyMedium.copy(fontSize = 8.sp)
                )
            }
        }

        // The sale price is drawn at 12sp, larger than the 10sp struck-through list price above
        // it, so it reads as the current price.
        Text(
            text = priceDetails.salePrice.valueString ?: "-",
            color = pzLightOnSurface,
            style = pzTypography.bodyMedium.copy(fontSize = 12.sp)
        )
    }
}

/**
 * Shows the sale price small on top, then an in-basket label followed by the campaign price on a
 * bottom-aligned row. The isCampaign argument is not read in this body.
 */
@Composable
fun CampaignPriceView(
    priceDetails: PriceDetails,
    isCampaign: Boolean
) {
    Column {
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Bottom) {
            PzText(
                text = priceDetails.salePrice.valueString ?: "-",
                color = pzLightOnSurfaceVariant,
                style = pzTypography.bodySmall.copy(fontSize = 10.sp),
            )
        }
        // The label text comes from dynamicStringResource, given a key from PzDataManager and the
        // local R.string.pz_market_in_basket resource. Its 2dp bottom padding lifts the 9sp label
        // relative to the 12sp price beside it.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
            Text(
                modifier = Modifier.padding(bottom = 2.dp),
                text = dynamicStringResource(
                    PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_IN_BASKET,
                    R.string.pz_market_in_basket
                ),
                color = pzLightSecondary,
                style = pzTypography.labelMedium.copy(fontSize = 9.sp)
            )
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = priceDetails.campaignPrice.valueString ?: "-",
                color = pzLightOnSurface,
                style = pzTypography.bodyMedium.copy(fontSize = 12.sp)
            )
        }
    }
}

/**
 * Lays out one grid card in three parts: an image box with badges, a name and price column beneath
 * it, and a shadowed quantity control drawn last in the outer Box, so it sits on top at the
 * top-end corner. Loading states for the control and the favorite button are looked up by
 * product.id in the two maps.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun MarketProductListItem(
    modifier: Modifier,
    product: MarketProduct,
    quantity: Double,
    actions: ItemActions<MarketProduct>,
    itemRatio: Float = 1f,
    loadingStates: Map<String, LoadingState>? = null,
    counts: Map<String, LoadingState>? = null,
    isCampaign: Boolean = true,
    showRating: Boolean = false,
    tags: List<Tag> = listOf(),
    displayable: Boolean = false,
) {
    // The outer Box holds both the card column and the overlaid quantity Surface. clipToBounds
    // keeps the Surface's expanded content from drawing outside the card.
    Box(modifier.fillMaxWidth().clipToBounds()) {
        // The 4dp top and end padding pulls the card in from the outer Box edges, so the control
        // aligned to the outer top-end corner overlaps the image corner instead of sitting flush
        // with it.
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp, end = 4.dp)
        ) {
            // aspectRatio sets the height as width divided by itemRatio, so a 150dp-wide card with
            // itemRatio 0.75 gets a 200dp-tall image box; the default 1f makes it square.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(itemRatio)
                    .border(1.dp, pzLightOutline, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(pzLightOnSurfaceVariant)
                    .clickable { actions.onItemClick(product) },
                contentAlignment = Alignment.Center
            ) {
                PzAsyncImage(
                    product.imageUrls.firstOrNull().orEmpty(),
                    contentDescription = product.name
                )

                Column(modifier = Modifier.padding(6.dp).align(Alignment.TopStart)) {
                    // The heart button only appears when isCampaign is true. showRating chooses
                    // the filled icon over the outlined one.
                    if (isCampaign) {
                        CircularIconButton(
                            onClick = { actions.onFavoriteToggle(product) },
                            icon = if (showRating) ResourcesR.drawable.pz_ic_heart_filled
                            else ResourcesR.drawable.pz_ic_heart_outlined,
                            modifier = Modifier,
                            iconTint = pzLightBackground,
                            containerColor = Color.White,
                            iconSize = 12.dp,
                            elevation = 4.dp,
                            loadingState = counts?.get(product.id) ?: LoadingState.Idle
                        )
                    }

                    // Only the first tag with the top-left type is drawn; later duplicates are
                    // ignored.
                    val topLeftTag = tags.firstOrNull { it.tagType == Tag.MarketBadges.TOP_LEFT.value }
                    if (topLeftTag != null) {
                        Box(modifier = Modifier.size(32.dp, 32.dp)) {
                            PzAsyncImage(topLeftTag.imageUrl ?: "")
                        }
                    }
                }

                // The bottom-left badge is stacked above the bottom-center badge, both anchored to
                // the bottom of the image box.
                Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    val bottomCenterTag = tags.firstOrNull { it.tagType == Tag.MarketBadges.BOTTOM_CENTER.value }
                    val bottomLeftTag = tags.firstOrNull { it.tagType == Tag.MarketBadges.BOTTOM_LEFT.value }

                    // The text, not its Box, gets the background, so this badge is only as wide as
                    // its text, rounded on the end side. Invalid color strings fall back to pink
                    // and red through parseColorSafe.
                    if (bottomLeftTag != null) {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            PzText(
                                modifier = Modifier
                                    .padding(vertical = 4.dp)
                                    .background(
                                        bottomLeftTag.backgroundColor.parseColorSafe(pzPink100),
                                        RoundedCornerShape(
                                            topEnd = 4.dp,
                                            bottomEnd = 4.dp,
                                            // Square bottom corner when a bottom-center badge follows
                                            bottomStart = if (bottomCenterTag != null) 0.dp else 4.dp
                                        )
                                    )
                                    .padding(4.dp),
                                text = bottomLeftTag.text.orEmpty(),
                                color = bottomLeftTag.textColor.parseColorSafe(pzRed),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = pzTypography.bodyMedium.copy(fontSize = 10.sp)
                            )
                        }
                    }

                    // This badge spans the full width with rounded bottom corners and ellipsizes
                    // long text to one line.
                    if (bottomCenterTag != null) {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            PzText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        bottomCenterTag.backgroundColor.parseColorSafe(pzLightSecondaryContainer),
                                        RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)
                                    )
                                    .padding(4.dp),
                                text = bottomCenterTag.text.orEmpty(),
                                color = bottomCenterTag.textColor.parseColorSafe(pzLightSecondary),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = pzTypography.bodyMedium.copy(fontSize = 10.sp)
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The 64dp minimum height reserves room for a two-line name plus prices, so cards with
            // short names keep at least that height.
            Column(modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp)) {
                PzText(
                    text = product.displayName.orEmpty(),
                    color = pzBlack,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = pzTypography.labelMedium.copy(fontSize = 10.sp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The displayable flag, not this item's isCampaign, is passed as PriceFields'
                // isCampaign, so it alone decides whether the discount badge is hidden.
                PriceFields(product.prices, displayable)
            }
        }

        // The transparent rounded background is drawn behind a Surface of the same 14dp shape. The
        // 8dp shadow lifts the control above the image it overlaps.
        Surface(
            modifier = Modifier
                .background(Color.Transparent, RoundedCornerShape(14.dp))
                .wrapContentSize()
                .align(Alignment.TopEnd),
            shape = RoundedCornerShape(14.dp),
            shadowElevation = 8.dp
        ) {
            ProductQuantityControls(
                Modifier,
                quantity,
                product,
                actions,
                loadingStates?.get(product.id)
            )
        }
    }
}

/**
 * Turns the cart quantity into one of four views: an add button, a collapsed quantity label, or an
 * expanded column whose decrease button deletes or decrements. Every click stores its time and
 * expands the control. The timer below later collapses it.
 */
@Composable
fun ProductQuantityControls(
    modifier: Modifier = Modifier,
    quantity: Double,
    product: MarketProduct,
    actions: ItemActions<MarketProduct>,
    loadingState: LoadingState? = LoadingState.Idle
) {
    // Millisecond timestamp of the last click on any of the controls, read by the collapse timer.
    var lastClickTime by remember { mutableStateOf(0L) }
    // Starts true, so an item already in the cart first shows only its quantity label.
    var showCollapsedView by remember { mutableStateOf(true) }
    // The long-running loop reads this instead of quantity, so it sees new quantities without
    // being restarted.
    val currentQuantity by rememberUpdatedState(quantity)

    // Collapses the controls again after a period without clicks
    LaunchedEffect(showCollapsedView) {
        // The effect restarts whenever the flag changes, so checks run 7s, 14s and so on after
        // expanding. If the last click was at 5s, the 7s check sees only 2s of idleness and skips,
        // and the 14s check collapses. While collapsed or at zero quantity nothing changes.
        while (true) {
            delay(7_000)
            if (currentQuantity > 0 && System.currentTimeMillis() - lastClickTime >= 3_000 && !showCollapsedView) {
                showCollapsedView = true
            }
        }
    }

    // Order matters: a zero quantity always shows EMPTY, even while the collapsed flag is still
    // true, and the collapsed flag wins over both expanded states for any positive quantity.
    val viewState = when {
        quantity == 0.0 -> QuantityViewState.EMPTY
        showCollapsedView && quantity > 0.0 -> QuantityViewState.COLLAPSED
        quantity <= product.minBuyingQuantity.orZero() -> QuantityViewState.SINGLE
        // SINGLE also covers the case where one more decrement would fall below the minimum. With
        // minimum 0.5 and step 0.25, quantity 0.6 gives 0.35, so SINGLE, while 0.75 gives 0.5, not
        // below 0.5, so MULTIPLE.
        product.minBuyingQuantity.orZero() > quantity - product.quantityIncrease.orZero() -> QuantityViewState.SINGLE
        else -> QuantityViewState.MULTIPLE
    }

    AnimatedContent(
        targetState = viewState,
        modifier = modifier
    ) { state ->
        when (state) {
            // Clearing the collapsed flag before adding means the control opens expanded once the
            // quantity turns positive, rather than jumping to the label.
            QuantityViewState.EMPTY -> {
                CircularIconButton(
                    onClick = {
                        lastClickTime = System.currentTimeMillis()
                        showCollapsedView = false
                        actions.onAddToCart(product)
                    },
                    icon = R.drawable.pz_market_ic_plus,
                    modifier = modifier,
                    iconSize = 28.dp,
                    padding = 0.dp
                )
            }

            // Tapping the 28dp label only expands the controls; the cart is not changed.
            QuantityViewState.COLLAPSED -> {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clickable {
                            lastClickTime = System.currentTimeMillis()
                            showCollapsedView = false
                        },
                    contentAlignment = Alignment.Center
                ) {
                    AutoResizedText(
                        text = product.getSimpleQuantityString(quantity),
                        style = pzTypography.bodyMedium.copy(fontSize = 14.sp),
                        color = pzLightOnSurface
                    )
                }
            }

            // SINGLE and MULTIPLE differ only in isSingle, which changes the decrease button's
            // icon and container.
            QuantityViewState.SINGLE -> {
                val quantityString = product.getSimpleQuantityString(quantity)

                QuantityColumnView(
                    quantityString = quantityString,
                    state = loadingState,
                    increase = {
                        lastClickTime = System.currentTimeMillis()
                        showCollapsedView = false
                        actions.onAddToCart(product)
                    },
                    decrease = {
                        lastClickTime = System.currentTimeMillis()
                        showCollapsedView = false
                        actions.onRemoveFromCart(product)
                    },
                    isSingle = true
                )
            }

            // Each click also refreshes lastClickTime, which pushes the automatic collapse back.
            QuantityViewState.MULTIPLE -> {
                val quantityString = product.getSimpleQuantityString(quantity)

                QuantityColumnView(
                    quantityString = quantityString,
                    state = loadingState,
                    increase = {
                        lastClickTime = System.currentTimeMillis()
                        showCollapsedView = false
                        actions.onAddToCart(product)
                    },
                    decrease = {
                        lastClickTime = System.currentTimeMillis()
                        showCollapsedView = false
                        actions.onRemoveFromCart(product)
                    },
                    isSingle = false
                )
            }
        }
    }
}

/**
 * Stacks the increase button, the quantity text and the decrease button in a centred column with
 * 4dp gaps.
 */
@Composable
private fun QuantityColumnView(
    quantityString: String,
    state: LoadingState?,
    increase: () -> Unit,
    decrease: () -> Unit,
    isSingle: Boolean
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        CircularIconButton(
            onClick = increase,
            icon = R.drawable.pz_market_ic_plus,
            iconSize = 28.dp,
            padding = 0.dp
        )

        // Only the Loading state swaps the text for a spinner; null and every other state show the
        // quantity.
        if (state == LoadingState.Loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                strokeWidth = 2.dp
            )
        } else {
            // The fixed 28 by 16dp box lets AutoResizedText shrink long quantity strings from 14sp
            // until they fit.
            AutoResizedText(
                text = quantityString,
                modifier = Modifier.size(28.dp, 16.dp),
                style = pzTypography.bodyMedium.copy(fontSize = 14.sp),
                color = pzLightOnSurface
            )
        }

        // In the single state, a delete icon on a white container marks that removing goes below
        // the minimum. Otherwise a minus icon on a transparent container is shown.
        CircularIconButton(
            onClick = decrease,
            icon = if (isSingle) R.drawable.pz_market_ic_delete else ResourcesR.drawable.pz_ic_minus,
            iconSize = 16.dp,
            containerColor = if (isSingle) Color.White else Color.Transparent
        )
    }
}
