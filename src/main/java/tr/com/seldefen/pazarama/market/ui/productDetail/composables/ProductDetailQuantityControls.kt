/*
 * Draws the quantity controls on the product detail screen, choosing among an add-to-basket
 * button, a delete/count/plus row and a minus/count/plus row. The choice comes from comparing the
 * quantity passed in with the product's minimum buying quantity and quantity step. The composable
 * holds no state of its own and works out its layout again from quantity and product on each
 * recomposition. Every tap is sent out through onEvent as either AddToCart or RemoveFromCart, and
 * AnimatedContent animates the change whenever the chosen layout changes.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.product.QuantityViewState
import tr.com.seldefen.pazarama.market.ui.productDetail.MarketProductDetailEvent
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun ProductDetailQuantityControls(
    modifier: Modifier = Modifier,
    quantity: Double,
    product: MarketProduct?,
    state: LoadingState?,
    onEvent: (event: MarketProductDetailEvent) -> Unit
) {
    // When product is null nothing is drawn at all, so the caller's slot stays empty instead of
    // showing a placeholder.
    if (product == null) return
    // Only LoadingState.Loading counts as loading; a null state or any other value shows the count
    // and the normal buttons.
    val isProductLoading = state == LoadingState.Loading
    val minBuying = product.minBuyingQuantity.orZero()
    val increase = product.quantityIncrease.orZero()
    // SINGLE means that one step down would reach or pass below the minimum. With minBuying 2 and
    // increase 1: quantity 0 gives EMPTY, 2 gives SINGLE because 2 <= 2, and 3 gives MULTIPLE
    // because 3 - 1 = 2 is not greater than 2. With minBuying 1 and increase 0.5, quantity 1.25
    // gives SINGLE, because 1.25 - 0.5 = 0.75 is below 1.
    val viewState = when {
        // This is an exact Double comparison, so only a quantity of exactly 0.0 shows the add
        // button. A tiny leftover such as 0.0000001 falls through to the branches below.
        quantity == 0.0 -> QuantityViewState.EMPTY
        quantity <= minBuying -> QuantityViewState.SINGLE
        minBuying > quantity - increase -> QuantityViewState.SINGLE
        else -> QuantityViewState.MULTIPLE
    }
    // The lambda's parameter named state hides the LoadingState parameter of the same name. Inside
    // the content it is the QuantityViewState, which is why the loading flag is read once
    // beforehand into isProductLoading.
    AnimatedContent(
        targetState = viewState,
        modifier = modifier.padding(end = 8.dp),
        content = { state ->
            when (state) {
                // In the empty layout the loading flag goes to the button's own isLoading, rather
                // than swapping in a separate spinner as the two rows below do.
                QuantityViewState.EMPTY -> {
                    PzButton(
                        modifier = Modifier.height(44.dp).width(136.dp),
                        text = dynamicStringResource(
                            PzDataManager.pazaramaAppTextKeys.MARKET_ADD_BASKET,
                            R.string.pz_market_add_basket
                        ),
                        cornerRadius = 6.dp,
                        isLoading = isProductLoading,
                        onClick = {
                            onEvent(MarketProductDetailEvent.AddToCart(product))
                        }
                    )
                }
                QuantityViewState.SINGLE -> {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
                    ) {
                        // A single unit in the cart: the left button removes the product entirely
                        PzButton(
                            modifier = Modifier.size(48.dp),
                            icon = R.drawable.pz_market_ic_delete,
                            iconTint = Color.Black,
                            containerColor = Color.Transparent,
                            borderColor = pzLightOutline,
                            borderWidth = 1.dp,
                            cornerRadius = 6.dp,
                            onClick = {
                                onEvent(MarketProductDetailEvent.RemoveFromCart(product))
                            }
                        )
                        // The spinner box has a minimum width of 48dp and the count text has 64dp,
                        // so the row can narrow while loading and widen again afterwards.
                        if (isProductLoading) {
                            Box(
                                modifier = Modifier.widthIn(min = 48.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(24.dp),
                                    strokeWidth = 2.dp
                                )
                            }
                        } else {
                            // The label is formatted by the product from the raw quantity, and
                            // maxLines = 1 keeps a long label from making the row taller.
                            Text(
                                text = product.getSimpleQuantityString(quantity),
                                modifier = Modifier.widthIn(min = 64.dp),
                                color = pzLightOnSurface,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = pzTypography.headlineSmall
                            )
                        }
                        // This sends the same AddToCart event as the empty-state button. The event
                        // carries only the product and no amount, so the size of the step is not
                        // set here.
                        PzButton(
                            modifier = Modifier.size(48.dp),
                            icon = R.drawable.pz_market_ic_plus,
                            cornerRadius = 6.dp,
                            onClick = {
                                onEvent(MarketProductDetailEvent.AddToCart(product))
                            },
                        )
                    }
                }
                // The minus button below sends the same RemoveFromCart event as the delete button
                // in the single layout. Only the icon differs, and it signals that one step down
                // still stays at or above the minimum.
                QuantityViewState.MULTIPLE -> {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
                    ) {
                        PzButton(
                            modifier = Modifier.size(48.dp),
                            icon = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_minus,
                            iconTint = Color.Black,
                            containerColor = Color.Transparent,
                            borderColor = pzLightOutline,
                            borderWidth = 1.dp,
                            cornerRadius = 6.dp,
                            onClick = {
                                onEvent(MarketProductDetailEvent.RemoveFromCart(product))
                            }
                        )
                        if (isProductLoading) {
                            Box(
                                modifier = Modifier.widthIn(min = 48.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(24.dp),
                                    strokeWidth = 2.dp
                                )
                            }
                        } else {
                            Text(
                                text = product.getSimpleQuantityString(quantity),
                                modifier = Modifier.widthIn(min = 64.dp),
                                color = pzLightOnSurface,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = pzTypography.headlineSmall
                            )
                        }
                        // Unlike the plus button in the single layout, this one sets its icon tint
                        // to white explicitly.
                        PzButton(
                            modifier = Modifier.size(48.dp),
                            icon = R.drawable.pz_market_ic_plus,
                            iconTint = Color.White,
                            cornerRadius = 6.dp,
                            onClick = {
                                onEvent(MarketProductDetailEvent.AddToCart(product))
                            },
                        )
                    }
                }
                else -> {}
            }
        }
    )
}
