/*
 * Draws the market basket screen body as one scrolling list built from the given states, with user
 * events routed to the given actions. When the basket has items, the list shows a free-delivery
 * indicator, then coupons, then the basket lines; otherwise it shows an empty-basket section. The
 * favourites header and row are appended in both cases whenever favourite products exist. A keyed
 * effect sets the shared list properties in ComposeGtmManager and reports the favourites list
 * through an action. Nothing is drawn and no effect is started until basket data is present.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketBody

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmManager
import tr.com.seldefen.pazarama.market.model.ListPropertiesModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection.BasketItemsSection
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection.toBasketItemsSectionUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.emptyBasketSection.EmptyBasketSection
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection.CouponsSection
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection.toCouponsSectionUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsHeader.FavoriteProductsHeader
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsHeader.FavoriteProductsHeaderUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsRow.FavoriteProductsRow
import tr.com.seldefen.pazarama.market.ui.productList.composables.freeDeliveryIndicator.FreeDeliveryIndicator
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.theme.pzGrayscale400
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketBasketBody(
    modifier: Modifier = Modifier,
    actions: MarketBasketBodyActions,
    states: MarketBasketBodyStates,
) {

    // Returning here skips both the effect and the list, so with null basket data the body
    // composes to nothing and no favourites event is sent.
    if (states.basketState.basketData.isNull()) {
        return
    }

    // Keyed on the favourites value, so the block runs on first composition and again only when
    // that value changes, not on every recomposition.
    LaunchedEffect(key1 = states.favoriteProducts) {
        val listProperties = ListPropertiesModel(
            listId = "cart_favorites_recommendation",
            listName = "Sepet Favorilerim"
        )
        // A null or empty favourites list sends nothing and leaves the shared list properties
        // untouched.
        if (states.favoriteProducts.isNotNullOrEmpty()) {
            // Assigned before the callback runs, so the shared property already holds this list's
            // id and name if the callback reads it.
            ComposeGtmManager.listPropModel = listProperties
            actions.sendCartFavoriteGtmViewItemListEvent.invoke(states.favoriteProducts)
        }
    }

    LazyColumn(
        modifier = modifier.background(pzLightOnPrimary),
        contentPadding = PaddingValues(bottom = 120.dp)
    ) {

        // This flag alone picks the branch; the favourites block below does not depend on it.
        if (states.basketState.hasItems) {
            item {
                FreeDeliveryIndicator(
                    bar = states.basketState.basketData?.progressBar,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Divider(thickness = 1.dp, color = pzGrayscale400)
            }

            item {
                // The coupon model is built from both coupon data and basket data, so a change to
                // either one changes what this section shows.
                CouponsSection(
                    uiModel = states.couponState.couponData.toCouponsSectionUIModel(states.basketState.basketData),
                    onCouponClick = actions.onCouponClick,
                    onDetailClick = actions.onDetailClick,
                    addCouponButtonClick = actions.addCouponButtonClick
                )
                Divider(thickness = 1.dp, color = pzGrayscale400)
            }

            item {
                // The conversion runs inside the item, so it is redone whenever this item
                // recomposes.
                val basketItemsSectionUIModel = states.basketState.lineItems.toBasketItemsSectionUIModel()

                BasketItemsSection(
                    uiModel = basketItemsSectionUIModel,
                    actions = actions.actions,
                    onDiscountClick = actions.onDiscountClick,
                )
            }
        } else {
            item {
                EmptyBasketSection(
                    uiModel = states.marketBasketUiState.emptyBasket,
                    onClick = actions.onStartShoppingClick,
                )
            }
        }

        if (states.favoriteProducts.isNotNullOrEmpty()) {
            item {
                // The header count is the full size of the favourites list, and showCount forces
                // it to be displayed.
                val favoriteProductsSize = states.favoriteProducts.size
                val title = dynamicStringResource(
                    remoteStr = PzDataManager.pazaramaAppTextKeys.MARKET_TITLE_FAVORITES,
                    id = R.string.pz_market_favorites,
                )

                FavoriteProductsHeader(
                    uiModel = FavoriteProductsHeaderUIModel(
                        productCount = favoriteProductsSize,
                        headerText = title,
                        showCount = true,
                    )
                )
            }

            item {
                // The row always gets index 0. When favoriteItemActions is null, the row falls
                // back to the same actions used by the basket items.
                FavoriteProductsRow(
                    products = states.favoriteProducts,
                    index = 0,
                    selectedProducts = states.basketState.selectedProducts,
                    actions = actions.favoriteItemActions ?: actions.actions,
                    gridState = states.gridState,
                    productBadgesState = states.productBadgesState,
                )
            }
        }
    }
}
