/*
 * Shows one market product's detail page. MarketProductDetailScreen starts loading the product,
 * either from a passed object or by URL, through the detail view model. It merges the detail,
 * basket and favorite flows into one MarketProductDetailScreenState and passes that to
 * MarketProductDetailContent. Content draws a top bar, a scrolling middle section and a bottom
 * area chosen by addProductEnabled. Clicks come back as navigation actions for the detail view
 * model, or as events that go to the basket view model (add and remove) or the favorites provider
 * (toggle). Analytics go through the gtm view model that BaseScreen provides.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail

import tr.com.seldefen.pazarama.util.LoadingState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.compose.koinViewModel
import tr.com.seldefen.pazarama.composables.appbars.PzBasketTopBar
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.ui.productDetail.composables.DetailBottomPriceInfo
import tr.com.seldefen.pazarama.market.ui.productDetail.composables.DetailPlusBottomBand
import tr.com.seldefen.pazarama.market.ui.productDetail.composables.ProductDetailInfoView
import tr.com.seldefen.pazarama.market.ui.productDetail.composables.ProductDetailVisuals
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightSurface
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Stateful entry point. It reads the detail view model from Koin and the basket view model from
 * the hosting context's Koin scope. That context must implement AndroidScopeComponent, or the cast
 * in the default argument throws.
 */
@Composable
fun MarketProductDetailScreen(
    product: MarketProduct?,
    url: String?,
    productDetailViewModel: MarketProductDetailViewModel = koinViewModel(),
    // Resolved once from the Koin scope of the hosting context
    basketViewModel: MarketBasketViewModel = (LocalContext.current as AndroidScopeComponent).let { scopeComponent ->
        remember { scopeComponent.scope.get<MarketBasketViewModel>() }
    },
) {
    // With neither a product nor a url there is nothing to load, so the screen asks to navigate
    // back. The rest still composes, and Content draws nothing because no detail ever arrives.
    if (product == null && url == null) {
        productDetailViewModel.onAction(
            action = MarketProductDetailNavigation.OnNavigateBack,
        )
    }
    val selectedProducts by basketViewModel.selectedProducts.collectAsStateWithLifecycle()
    val productDetailUiModel by productDetailViewModel.marketProductDetailUiModel.collectAsStateWithLifecycle()
    val favoritesLoadingStates by productDetailViewModel.productPropertiesProvider.favoriteLoadingStates.collectAsStateWithLifecycle()
    val favoriteIds by productDetailViewModel.productPropertiesProvider.favoriteIds.collectAsStateWithLifecycle()

    val basketTotalValue by basketViewModel.basketTotalValue.collectAsStateWithLifecycle()
    val loadingStates by basketViewModel.loadingStates.collectAsStateWithLifecycle()

    var doSendGtmEvent by remember { mutableStateOf(false) }

    // Keyed on all six collected values, so a new state object is built only when one of them
    // changes. Otherwise Content receives the same instance.
    val screenState = remember(
        productDetailUiModel,
        selectedProducts,
        basketTotalValue,
        loadingStates,
        favoritesLoadingStates,
        favoriteIds,
    ) {
        MarketProductDetailScreenState(
            productDetail = productDetailUiModel,
            selectedProducts = selectedProducts,
            basketTotalValue = basketTotalValue,
            productLoadingStates = loadingStates,
            favoritesLoadingStates = favoritesLoadingStates,
            favoriteIds = favoriteIds,
        )
    }

    // Keyed on Unit, so loading starts once when the screen enters composition. Later changes to
    // product or url are ignored. A given product wins over the url, and only one of the two load
    // paths runs.
    LaunchedEffect(Unit) {
        if (product != null) {
            productDetailViewModel.setFromProduct(product = product)
        } else if (url != null) {
            productDetailViewModel.getProductDetailByUrl(url = url)
        }
    }

    BaseScreen(
        screenName = "market_productdetailpage",
    ) { _, gtmViewModel ->

        doSendGtmEvent = screenState.productDetail != null
        // doSendGtmEvent is reassigned on every recomposition, but this effect restarts only when
        // its value flips. So the view-item event goes out when detail changes from null to
        // non-null, not on each recomposition.
        LaunchedEffect(doSendGtmEvent) {
            if (doSendGtmEvent) {
                screenState.productDetail?.let { gtmViewModel.sendViewItemEvent(it) }
            }
        }
        // Each favorite update event arrives as a pair, destructured into state and productId, and
        // is forwarded as a favorite toggle analytics event.
        ObserveEvents(
            flow = productDetailViewModel.productPropertiesProvider.updateFavoriteEvent,
            onEvent = { (state, productId) ->
                gtmViewModel.sendFavoriteToggleEvent(productId, state)
            },
        )
        // Navigation actions go straight to the detail view model. Cart events go to the shared
        // basket view model, so the basket total in the top bar reflects them. Favorite toggles go
        // to the properties provider, whose favoriteIds and loading states flow back into
        // screenState.
        MarketProductDetailContent(
            screenState = screenState,
            onAction = productDetailViewModel::onAction,
            onEvent = { event ->
                when (event) {
                    is MarketProductDetailEvent.AddToCart -> basketViewModel.addProduct(
                        product = event.product,
                    )

                    is MarketProductDetailEvent.RemoveFromCart -> basketViewModel.removeProduct(
                        product = event.product,
                    )

                    is MarketProductDetailEvent.ToggleFavorite -> {
                        productDetailViewModel.productPropertiesProvider.toggleProductFavoriteStatus(
                            event.product,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Stateless renderer. It reads everything from screenState and reports every interaction through
 * onAction or onEvent.
 */
@Composable
fun MarketProductDetailContent(
    screenState: MarketProductDetailScreenState,
    onAction: (MarketProductDetailNavigation) -> Unit,
    onEvent: (MarketProductDetailEvent) -> Unit,
) {
    // Nothing is drawn until detail exists, so every later line may use uiModel as non-null.
    val uiModel = screenState.productDetail ?: return

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top bar's loading indicator follows this product's entry in productLoadingStates. It
        // falls back to Idle when the basket has no state recorded for this id.
        PzBasketTopBar(
            basketTotalPrice = screenState.basketTotalValue,
            state = screenState.productLoadingStates[uiModel.id] ?: LoadingState.Idle,
            onBackClick = {
                onAction(MarketProductDetailNavigation.OnNavigateBack)
            },
            onBasketClick = {
                onAction(MarketProductDetailNavigation.OnNavigateBasket)
            },
        )

        // weight(1f) gives this column all the height left between the top bar and the bottom
        // area. Only this section scrolls, so the price or stock row stays pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // If uiModel.product is null, the favorite click returns without emitting an event.
            // The pager is enabled only when addProductEnabled is exactly false; null or true
            // disables it.
            ProductDetailVisuals(
                productDetail = uiModel,
                onFavoriteClicked = {
                    onEvent(
                        MarketProductDetailEvent.ToggleFavorite(
                            product = uiModel.product ?: return@ProductDetailVisuals,
                        ),
                    )
                },
                pagerEnabled = uiModel.addProductEnabled == false,
                favoritesLoadingStates = screenState.favoritesLoadingStates,
                favoriteIds = screenState.favoriteIds,
            )

            // The sold-out banner appears only for an explicit false; a null addProductEnabled
            // hides it.
            if (uiModel.addProductEnabled == false) {
                // The modifier order matters. The outer 16dp padding insets the gray rounded
                // background from the screen edges, and the inner 8dp padding is applied inside
                // that background around the text.
                PzText(
                    text = dynamicStringResource(
                        PzDataManager.pazaramaAppTextKeys.MARKET_SOLD_OUT,
                        R.string.pz_market_sold_out,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(
                            color = pzGraySurface,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(8.dp),
                    style = pzTypography.headlineSmall,
                    color = pzLightOnSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }

            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ProductDetailInfoView(model = uiModel)
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

        when {
            // The plus band needs both shouldShowPlus and a purchasable product. For example, a
            // sold-out product with shouldShowPlus true falls through to the divider. The
            // null-safe check also smart-casts prices so the next line can read it directly.
            uiModel.prices?.shouldShowPlus == true && uiModel.addProductEnabled == true -> {
                // The band text is the plus price string prefixed with "ile ", and the same price
                // string is passed separately as the bold part.
                uiModel.prices.plusPrice.let {
                    DetailPlusBottomBand(
                        text = "ile ${it.valueString}",
                        boldText = it.valueString.toString(),
                        onPlusCLick = {
                            onAction(MarketProductDetailNavigation.OnNavigatePlus)
                        },
                    )
                }
            }

            else -> HorizontalDivider(thickness = 1.dp, color = pzLightOutline)
        }

        // A three-way choice. With null the bottom area is left empty. With true the price info
        // and cart controls are shown, using the selected products and loading states. With false
        // the out-of-stock row with a home button is shown.
        when (uiModel.addProductEnabled) {
            null -> Unit
            true -> DetailBottomPriceInfo(
                modifier = Modifier.padding(12.dp),
                productDetail = uiModel,
                selectedProducts = screenState.selectedProducts,
                productLoadingStates = screenState.productLoadingStates,
                onEvent = onEvent,
            )

            false -> DetailBottomNoStock(
                modifier = Modifier.padding(12.dp),
                onHomeClicked = {
                    onAction(MarketProductDetailNavigation.OnNavigateHome)
                },
            )
        }
    }
}

/**
 * Out-of-stock bottom row. The caller's modifier is extended with fillMaxWidth, so the padding
 * passed from Content is applied before the row spans the full width.
 */
@Composable
fun DetailBottomNoStock(
    modifier: Modifier = Modifier,
    onHomeClicked: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) lets the message take all width not used by the fixed 136dp button, so long
        // translations wrap instead of pushing the button off screen.
        PzText(
            modifier = Modifier.weight(1f),
            text = dynamicStringResource(
                PzDataManager.pazaramaAppTextKeys.MARKET_PRODUCT_OUT_OF_STOCK,
                R.string.pz_market_product_stock_off,
            ),
            color = pzBlack,
            style = pzTypography.bodyLarge,
        )
        // The button has a fixed 44dp by 136dp size, a surface-colored fill and a 1dp primary
        // outline. Its vertical content padding is zero so the label fits within that height.
        Button(
            onClick = onHomeClicked,
            modifier = Modifier
                .height(44.dp)
                .width(136.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = pzLightSurface,
            ),
            border = BorderStroke(width = 1.dp, color = pzLightPrimary),
            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 0.dp),
        ) {
            PzText(
                text = dynamicStringResource(
                    PzDataManager.pazaramaAppTextKeys.MARKET_PRODUCT_GO_HOME_BUTTON,
                    R.string.pz_market_product_goto_home_button,
                ),
                style = pzTypography.displayMedium,
                color = pzLightPrimary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
