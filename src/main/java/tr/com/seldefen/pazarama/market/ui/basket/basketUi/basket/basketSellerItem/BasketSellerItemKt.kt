/*
 * Renders one seller product line of the basket in Compose: an image with an optional tag badge,
 * brand, title and price, a quantity stepper, and plus-price and earnings badges, all inside a
 * swipe-to-delete container. BasketSellerItem builds a MarketProduct from the UI model and keeps a
 * local quantity that the stepper edits, and an effect reports that count upward. Stepper taps go
 * through onMinusClick and onPlusClick, which call the optional quantity callback and the cart
 * actions. A plus tap at the limit raises a toast through NotificationPublisher instead. When
 * stock is zero or below the minimum buying quantity, an out-of-stock view replaces the info and
 * the stepper.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketSellerItem

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.composables.SwipeState
import tr.com.seldefen.pazarama.composables.SwipeToDeleteItem
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.toFormattedString
import tr.com.seldefen.pazarama.market.R as MarketR
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Tags
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzDarkSecondaryFixed
import tr.com.seldefen.pazarama.theme.pzGrayscale400
import tr.com.seldefen.pazarama.theme.pzLightErrorContainer
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightPrimaryContainer
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzLightSecondaryContainer
import tr.com.seldefen.pazarama.theme.pzLightSecondaryTransparentFull
import tr.com.seldefen.pazarama.theme.pzLightSurface
import tr.com.seldefen.pazarama.theme.pzPink100
import tr.com.seldefen.pazarama.theme.pzRed
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.util.dynamicStringResource
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * Works in two modes. With onQuantityChanged given, the stepper edits localQuantity and the effect
 * below forwards it. Without it, the shown count is the model quantity capped at stock, and taps
 * reach only the actions. With null actions the row cannot be swiped and image and stepper taps
 * call no action. The bottom section is drawn whether or not the item is in stock.
 */
@Composable
fun BasketSellerItem(
    model: BasketSellerUiModel,
    actions: ItemActions<MarketProduct>? = null,
    onDiscountClick: () -> Unit = {},
    onQuantityChanged: ((Double) -> Unit)? = null
) {
    // Keyed on the whole model, so the product is rebuilt only when the model is unequal to the
    // previous one. It carries just the identity, stock and quantity-rule fields that the stepper
    // and the actions read. No prices are copied into it.
    val product = remember(model) {
        MarketProduct(
            id = model.productId,
            name = model.title,
            imageUrls = listOfNotNull(model.imageUrl),
            stockId = model.stockId,
            brandName = model.brand,
            stockCount = model.stockCount,
            maxBuyingQuantity = model.maxBuyingQuantity,
            minBuyingQuantity = model.minBuyingQuantity,
            quantityIncrease = model.quantityIncrease,
            productType = model.productType
        )
    }

    // Keyed on model.quantity, so a new quantity from the model discards local edits. For example,
    // a local count of 3 snaps back to 2 when the model arrives with quantity 2.
    var localQuantity by remember(model.quantity) {
        mutableDoubleStateOf(model.quantity)
    }

    // The last count reported upward, reset together with the local count when the model changes.
    var reportedQuantity by remember(model.quantity) {
        mutableDoubleStateOf(model.quantity)
    }

    // On first composition and right after a reset the local count equals the model, so nothing is
    // reported. Only a tap that moves the count away from the last reported value calls
    // onQuantityChanged.
    LaunchedEffect(localQuantity) {
        if (localQuantity != reportedQuantity) {
            reportedQuantity = localQuantity
            onQuantityChanged?.invoke(localQuantity)
        }
    }

    val deleteText = dynamicStringResource("DELETE", R.string.pz_delete)

    // The delete button revealed by the swipe calls onDelete with the rebuilt product. NO_DRAG is
    // used when there are no actions, so there is nothing to delete through.
    SwipeToDeleteItem(
        onClick = { actions?.onDelete(product) },
        title = deleteText,
        state = if (actions != null) SwipeState.CLOSED else SwipeState.NO_DRAG
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(pzLightSurface)
        ) {
            ProductImage(
                imageUrl = model.imageUrl,
                tag = model.tag,
                onClick = { actions?.onItemClick(product) }
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                // Out of stock covers both zero stock and stock below the minimum. For example,
                // stock 0.5 with a minimum of 1.0 shows the out-of-stock view. A null stock with a
                // null minimum compares 0 < 0, which is false, so the normal view is shown.
                if (model.stockCount == 0.0 || model.stockCount.orZero() < model.minBuyingQuantity.orZero()) {
                    OutOfStockView(model.title)
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        ProductInfo(
                            modifier = Modifier.weight(1f),
                            brand = model.brand,
                            title = model.title,
                            sellingPrice = model.totalDiscountedAmount,
                            listingPrice = model.totalAmount,
                            plusPrice = model.plusPrice
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        // In callback mode the local count is shown. Otherwise the model quantity
                        // is capped at stock: quantity 7 with stock 5 shows 5. A null quantity
                        // becomes 0, which hides the minus button and the count.
                        val quantity = if (onQuantityChanged.isNotNull()) localQuantity else minOf(model.quantity.orZero(), model.stockCount.orZero())
                        // The plus limit is the smaller of the buying maximum and the stock. For
                        // example, max 10 and stock 5 give 5. A null maximum gives 0, so every
                        // plus tap only shows the limit toast.
                        val maxQuantity = minOf(model.maxBuyingQuantity.orZero(), model.stockCount.orZero())

                        // The lambda passed here only writes localQuantity. The upward report
                        // happens later in the LaunchedEffect, so a reset from the model never
                        // echoes back as a change.
                        QuantityControls(
                            quantity = quantity,
                            maxQuantity = maxQuantity,
                            product = product,
                            actions = actions,
                            onQuantityChanged = if (onQuantityChanged.isNotNull()) {
                                { newQuantity: Double -> localQuantity = newQuantity }
                            } else null
                        )
                    }
                }

                BottomSection(
                    sellingPrice = model.sellingPrice,
                    plusPrice = model.plusPrice,
                    discountPrice = model.totalDiscountAmount,
                    onClick = onDiscountClick
                )
            }
        }
    }
}

/**
 * Draws a 70dp bordered, rounded thumbnail whose tap calls onClick. A text badge is laid over the
 * bottom edge only for tag types 3 and 4. Any other type, or a null type, shows the plain image.
 */
@Composable
private fun ProductImage(imageUrl: String?, tag: Tags?, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(70.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, pzLightSecondaryContainer, RoundedCornerShape(8.dp))
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick)
        )

        // Type 4 uses a red background with pink text. Type 3 swaps to a pink background with
        // error-container text.
        if (tag != null && tag.tagType?.let { it == 3 || it == 4 } == true) {
            PzIconText(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                text = tag.text.orEmpty(),
                contentColor = if (tag.tagType == 4) pzPink100 else pzLightErrorContainer,
                backgroundColor = if (tag.tagType == 4) pzRed else pzPink100,
                shape = RoundedCornerShape(bottomStart = 3.dp, bottomEnd = 3.dp),
                contentPadding = PaddingValues(vertical = 1.dp),
                textAlign = TextAlign.Center,
                fontSize = 10.sp
            )
        }
    }
}

/**
 * Shows brand (one line) and title (two lines), each only when non-empty, then a price block. The
 * price block appears only for a positive selling price. Screens narrower than 360dp stack the
 * price and the struck-through listing price in a column with a bold price. Wider screens put them
 * side by side in a row.
 */
@SuppressLint("UnusedBoxWithConstraintsScope", "ConfigurationScreenWidthHeight")
@Composable
private fun ProductInfo(
    modifier: Modifier = Modifier,
    brand: String?,
    title: String?,
    sellingPrice: PzPrice?,
    listingPrice: PzPrice?,
    plusPrice: PzPrice?
) {
    Column(modifier = modifier) {
        if (!brand.isNullOrEmpty()) {
            PzIconText(
                text = brand,
                contentColor = pzDarkSecondaryFixed,
                fontSize = 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        if (!title.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            PzIconText(
                text = title,
                contentColor = pzDarkSecondaryFixed,
                fontSize = 10.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }

        Spacer(modifier = Modifier.height(2.dp))

        BoxWithConstraints {
            val configuration = LocalConfiguration.current
            // The width comes from the device configuration, not from the BoxWithConstraints
            // constraints, so the layout choice ignores how wide this column actually is.
            val isNarrowScreen = configuration.screenWidthDp.dp < 360.dp

            sellingPrice?.let { amount ->
                if (amount.value.orZero() > 0.0) {
                    // The regular price is shown only when there is no positive plus price
                    val showPrice = plusPrice?.value.orZero() <= 0.0
                    // The listing price is struck through only when it exceeds the selling price.
                    // For example, listing 120 against selling 100 shows 120 crossed out, while
                    // listing 100 hides it.
                    val showOriginal = listingPrice.isNotNull() && listingPrice?.value.orZero() > amount.value.orZero()

                    if (isNarrowScreen) {
                        Column {
                            if (showPrice) PzIconText(
                                text = amount.valueString.orEmpty(),
                                contentColor = pzBlack,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )

                            if (showOriginal && listingPrice.isNotNull()) {
                                Spacer(modifier = Modifier.size(2.dp))
                                PzIconText(
                                    text = listingPrice?.valueString.orEmpty(),
                                    contentColor = pzDarkSecondaryFixed,
                                    fontSize = 10.sp,
                                    textStyle = TextStyle(textDecoration = TextDecoration.LineThrough)
                                )
                            }
                        }
                    } else {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (showPrice) PzIconText(
                                text = amount.valueString.orEmpty(),
                                contentColor = pzBlack,
                                fontSize = 16.sp
                            )

                            if (showOriginal && listingPrice.isNotNull()) {
                                Spacer(modifier = Modifier.width(4.dp))
                                PzIconText(
                                    text = listingPrice?.valueString.orEmpty(),
                                    contentColor = pzDarkSecondaryFixed,
                                    fontSize = 10.sp,
                                    textStyle = TextStyle(textDecoration = TextDecoration.LineThrough)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses no actions and no callback, so the row cannot be swiped and the stepper shows min(1, 5) = 1
 * with a limit of min(10, 5) = 5.
 */
@Preview
@Composable
fun BasketSellerItemPreview() {
    val previewModel = BasketSellerUiModel(
        productId = "test-product-id",
        stockId = "test-stock-id",
        title = "Sample Product Title",
        brand = "Sample Brand",
        quantity = 1.0,
        maxBuyingQuantity = 10.0,
        minBuyingQuantity = 1.0,
        quantityIncrease = 1.0,
        stockCount = 5.0,
        sellingPrice = PzPrice("TRY", 9.99, null, "9,99 TL", null, null, null)
    )
    BasketSellerItem(previewModel)
}

/**
 * Stacks up to two badges. The plus badge shows when the plus price is positive, with its whole
 * part large and the fraction and currency small. The earnings chip shows when the discount amount
 * is positive and is right-aligned. Tapping either the chip or its arrow button calls onClick.
 * With neither price positive, the column is empty.
 */
@Composable
private fun BottomSection(
    sellingPrice: PzPrice?,
    plusPrice: PzPrice?,
    discountPrice: PzPrice?,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // This badge is where the plus price appears, since ProductInfo hides the regular price
        // whenever a positive plus price exists.
        if (plusPrice.isNotNull() && plusPrice?.value.orZero() > 0.0) {

            Row(
                modifier = Modifier
                    .background(
                        color = pzLightPrimaryContainer,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(4.dp)
                    .height(20.dp)
            ) {
                PzIconText(
                    modifier = Modifier.size(width = 25.dp, height = 20.dp),
                    text = "Plus",
                    contentColor = pzLightPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(700),
                    contentPadding = PaddingValues(vertical = 2.dp)
                )

                PzIconText(
                    text = " ile ",
                    contentColor = pzBlack,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    contentPadding = PaddingValues(vertical = 2.dp)
                )

                PzIconText(
                    text = plusPrice?.wholePartString.orEmpty(),
                    contentColor = pzBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                )

                PzIconText(
                    text = "," + plusPrice?.fractionPartString.orEmpty() + " TL",
                    contentColor = pzBlack,
                    fontSize = 10.sp,
                    fontWeight = FontWeight(400),
                    contentPadding = PaddingValues(top = 1.dp)
                )
            }
        }

        if (discountPrice.isNotNull() && discountPrice?.value.orZero() > 0.0) {
            // The first padding sits outside the tinted background as outer spacing, and the 2dp
            // padding sits inside it. Because clickable comes last, only the chip itself responds
            // to taps.
            Row(
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        end = 12.dp,
                        bottom = 12.dp
                    )
                    .wrapContentWidth()
                    .background(
                        color = pzBlue100,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 2.dp)
                    .align(Alignment.End)
                    .clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PzIconText(
                    modifier = Modifier.wrapContentWidth(),
                    text = dynamicStringResource("MARKET_TEXT_YOUR_EARNING", MarketR.string.pz_market_your_earning),
                    contentColor = pzLightSecondary,
                    fontSize = 10.sp,
                    contentPadding = PaddingValues(horizontal = 2.dp, vertical = 4.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                PzIconText(
                    modifier = Modifier.wrapContentHeight(),
                    text = discountPrice?.valueString.orEmpty(),
                    contentColor = pzLightSecondary,
                    fontSize = 12.sp,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp)
                )

                // The arrow button repeats the chip's onClick, so a tap on the arrow has the same
                // effect as a tap on the text.
                PzButton(
                    modifier = Modifier.size(16.dp),
                    icon = painterResource(id = R.drawable.pz_ic_market_drawable_arrow_down_darkblue),
                    containerColor = pzLightSecondaryTransparentFull,
                    contentPadding = PaddingValues(1.dp),
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Takes the same 70dp height as the product image so the row keeps its size when out of stock. It
 * shows the title when present, then the fixed out-of-stock label with an empty icon slot.
 */
@Composable
fun OutOfStockView(title: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        verticalArrangement = Arrangement.Center
    ) {
        if (!title.isNullOrEmpty()) {
            PzIconText(text = title, contentColor = pzDarkSecondaryFixed, fontSize = 10.sp)
        }
        PzIconText(
            text = "Stokta Yok",
            icon = {},
            contentColor = pzLightOnSurfaceVariant,
            textStyle = pzTypography.bodyMedium
        )
    }
}

/**
 * The minus button and the count appear only while the quantity is positive, so an empty line
 * shows just the plus button. The minus icon turns into a trash can when one more step would fall
 * below the minimum. For example, min 1, step 1, quantity 1 gives 1 > 0, so trash is shown.
 * Quantity 2 gives 1 > 1, which is false, so minus is shown.
 */
@Composable
private fun RowScope.QuantityControls(
    quantity: Double,
    maxQuantity: Double,
    product: MarketProduct,
    actions: ItemActions<MarketProduct>?,
    onQuantityChanged: ((Double) -> Unit)? = null,
) {
    // Set by a plus tap at the limit. It is not keyed, so it lives as long as this stepper stays
    // in composition.
    var showQuantityToast by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .padding(end = 8.dp)
            .align(Alignment.CenterVertically)
            .height(26.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End)
    ) {
        if (quantity > 0.0) {
            PzButton(
                modifier = Modifier.size(28.dp),
                icon = painterResource(id = if (product.minBuyingQuantity.orZero() > (quantity - product.quantityIncrease.orZero())) R.drawable.pz_ic_trash else R.drawable.pz_ic_minus),
                iconSize = 14.dp,
                containerColor = pzLightSecondaryTransparentFull,
                iconTint = pzGrayscale400,
                borderWidth = 1.dp,
                onClick = {
                    onMinusClick(quantity, product, onQuantityChanged, actions)
                }
            )
            PzText(
                modifier = Modifier
                    .widthIn(min = 48.dp)
                    .align(Alignment.CenterVertically),
                text = product.getSimpleQuantityString(quantity),
                color = pzBlack,
                textAlign = TextAlign.Center,
                style = pzTypography.bodyLarge
            )
        }

        PzButton(
            modifier = Modifier.size(28.dp),
            icon = painterResource(id = R.drawable.pz_ic_plus),
            iconSize = 14.dp,
            containerColor = pzLightSecondaryTransparentFull,
            iconTint = pzGrayscale400,
            borderWidth = 1.dp,
            onClick = {
                onPlusClick(quantity, maxQuantity, product, onQuantityChanged, actions) {
                    showQuantityToast = true
                }
            }
        )
    }

    // The flag is set back to false in the same composition that starts the effect. Each later tap
    // at the limit therefore flips it again and enters this block anew.
    if (showQuantityToast) {
        LaunchedEffect(Unit) {
            // KG products format the limit with toFormattedString in the gram warning. Other types
            // pass the limit as an integer, which truncates: 5.0 becomes 5 and 2.5 becomes 2.
            val toastText = when (product.productType) {
                MarketProductType.KG -> PzContextManager.getString(
                    MarketR.string.pz_market_max_quantity_gram_warning,
                    maxQuantity.toFormattedString()
                )
                else -> PzContextManager.getString(
                    MarketR.string.pz_market_max_quantity_unit_warning,
                    maxQuantity.toInt()
                )
            }
            NotificationPublisher.sendNotification(NotificationTypeCompose.BLUE, toastText)
        }
        showQuantityToast = false
    }
}

/**
 * Does nothing when the quantity is below the minimum, taken as 1.0 when the minimum is null. For
 * example, min 0.5, step 0.25 and quantity 0.6 give 0.35, which is below 0.5, so 0.0 is reported.
 * Min 1, step 1 and quantity 3 report 2. Each accepted tap also calls onRemoveFromCart once,
 * whatever the step size.
 */
private fun onMinusClick(
    quantity: Double,
    product: MarketProduct,
    onQuantityChanged: ((Double) -> Unit)?,
    actions: ItemActions<MarketProduct>?
) {
    if (quantity >= (product.minBuyingQuantity ?: 1.0)) {
        // Steps down by quantityIncrease, or by 1.0 when that is missing. Falling below the minimum
        // clears the line, and the count never goes below zero.
        val next = quantity - (product.quantityIncrease ?: 1.0)
        onQuantityChanged?.invoke(if (next < product.minBuyingQuantity.orZero()) 0.0 else next.coerceAtLeast(0.0))
        actions?.onRemoveFromCart(product)
    }
}

/**
 * Below the limit it adds one step, using 1.0 when the step is null. For example, quantity 3, step
 * 1 and limit 5 report 4 and call onAddToCart. At or above the limit only the toast callback runs,
 * and neither the quantity callback nor the cart action is called.
 */
private fun onPlusClick(
    quantity: Double,
    maxQuantity: Double,
    product: MarketProduct,
    onQuantityChanged: ((Double) -> Unit)?,
    actions: ItemActions<MarketProduct>?,
    showToast: () -> Unit
) {
    if (quantity < maxQuantity) {
        onQuantityChanged?.invoke(quantity + (product.quantityIncrease ?: 1.0))
        actions?.onAddToCart(product)
    } else {
        showToast()
    }
}
