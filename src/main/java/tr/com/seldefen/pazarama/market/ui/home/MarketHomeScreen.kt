/*
 * Builds the market home screen in Compose. MarketHomeScreen gets the view models, watches list
 * scrolling to decide whether the header shows, and passes that flag to MarketHomeContent.
 * MarketHomeContent collects the view model's flows, opens the address, delivery-type and
 * company-info bottom sheets from state objects the view model holds, and answers the view model's
 * event stream by showing sheets or calling the basket view model. It lays out a collapsible
 * header, a fixed search bar and a scrolling list, which populateLazyColumn fills in a fixed
 * order. populateLazyColumn also reports the analytics screen name back up through a setter that
 * MarketHomeScreen feeds into BaseScreen.
 */
package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.market.ui.home.composables.MarketDisabledInfo
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.composables.appbars.PzMarketHomeTopBar
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.SearchTextField
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDeliveryStatus
import tr.com.seldefen.pazarama.market.extension.ObserveVisibleItemsInWindow
import tr.com.seldefen.pazarama.market.extension.rememberCategoryItemInteractionCallbacks
import tr.com.seldefen.pazarama.market.model.GtmContentEventModel
import tr.com.seldefen.pazarama.market.model.GtmContentModel
import tr.com.seldefen.pazarama.market.model.GtmPriceModel
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.basket.effects.MarketBasketRefreshEffect
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.CompanyInfoBottomSheetScreen
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.SelectAddressBottomSheetScreen
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.SelectDeliveryTypeBottomSheetScreen
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.SelectDeliveryTypeEnums
import tr.com.seldefen.pazarama.market.ui.home.composables.AddressInfoView
import tr.com.seldefen.pazarama.market.ui.home.composables.HomeScreenCover
import tr.com.seldefen.pazarama.market.ui.home.effect.MarketHomeAddressRefreshEffect
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.SlotMessage
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Wraps the disabled-market notice as ready-made LazyItemScope content, so populateLazyColumn can
 * pass it straight to item(content = ...) for the first list row.
 */
internal val MarketDisabledInfo: @Composable LazyItemScope.() -> Unit =
    { MarketDisabledInfo() }



/**
 * Content composable for the market home screen.
 *
 * @param viewModel Home page view model.
 * @param basketViewModel Basket view model.
 * @param homeScreenNameSetter Callback to set the screen name for analytics tracking. It is called with
 * "market_no_service" if the market is disabled, otherwise with "market_homepage".
 * @param gtmViewModel GTM view model for analytics.
 * @param lazyListState State of the scrollable home content list.
 * @param hasNotification Whether user has unread notifications.
 * @param isHeaderVisible Whether the header is currently visible.
 * @param onBannerClick Callback invoked when a banner item is clicked.
 */
@Composable
fun MarketHomeContent(
    viewModel: MarketHomeViewModel,
    basketViewModel: MarketBasketViewModel,
    homeScreenNameSetter: (String) -> Unit,
    gtmViewModel: MarketGtmViewModel,
    lazyListState: LazyListState,
    hasNotification: Boolean,
    isHeaderVisible: Boolean,
    onBannerClick: (PzBannerItem, Int) -> Unit,
) {
    // The cast throws if no Activity is provided, so this composable must be hosted by an
    // Activity.
    val activity = LocalActivity.current as Activity
    // Resolves the basket count publisher from the current Koin scope once per scope instance, not
    // on every recomposition; its marketBasketRefreshEvent drives the basket reload further down.
    val currentKoinScope = currentKoinScope()
    val basketItemCountManager =
        remember(currentKoinScope) { currentKoinScope.get<BasketItemCountPublisherContract>() }

    // Each flow below is collected into Compose state, so any new value recomposes the content;
    // selectedAddress alone is collected with lifecycle awareness.
    val homeBanners by viewModel.homeBanners.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val selectedAddress by viewModel.selectedAddress.collectAsStateWithLifecycle()
    val deliverySlot by viewModel.selectedDeliverySlot.collectAsState()
    val branchSlots by viewModel.branchDeliverySlots.collectAsState()
    val activeOrderStatus by viewModel.activeOrderStatus.collectAsState()
    val isMarketDisabled by viewModel.isMarketDisabled.collectAsState()
    val slotMessage by viewModel.slotMessage.collectAsState()
    val showMarketCover by viewModel.showMarketCover.collectAsState()

    val density = LocalDensity.current
    // Measured header height in pixels; 0 means not yet measured, and while it is 0 the header box
    // wraps its content instead of using the animated height.
    var headerHeightPx by remember { mutableIntStateOf(0) }
    val headerHeight by remember {
        derivedStateOf { with(density) { headerHeightPx.toDp() } }
    }
    // Example: a header measured at 180 px on a density-3 screen gives 60.dp; hiding it animates
    // the box height from 60.dp to 0.dp over 250 ms, and showing it reverses that.
    val targetHeight = if (isHeaderVisible) headerHeight else 0.dp
    val collapsibleHeight by animateDpAsState(targetHeight, tween(250), label = "collapsibleHeight")

    val gridState = rememberLazyGridState()
    // Builds the GTM interaction callbacks for category items; ObserveVisibleItemsInWindow binds
    // them to the category grid's visible items below.
    val onCategoryItemVisible = rememberCategoryItemInteractionCallbacks<MarketCategory>(gtmViewModel)

    // Pre-compute lambdas to avoid recreation on every recomposition
    val onSetSelectedDeliverySlot = remember<(SelectDeliveryTypeEnums?, DeliverySlot?) -> Unit>(viewModel) {
        { _, deliverySlot -> deliverySlot?.let { viewModel.setSelectedDeliverySlot(it) } }
    }
    // Dismiss callback for the company info sheet; it adds no work of its own when the sheet
    // closes.
    val onCloseCompanyInfo = remember { { } }

    // Returns a modifier to attach to the category grid and a callback for category clicks; items
    // are matched by id, with a null id becoming an empty key.
    val (boundCallback, isVisible) = gridState.ObserveVisibleItemsInWindow(
        items = categories,
        itemKey = { it.id.orEmpty() },
        callbacks = onCategoryItemVisible
    )

    // Runs on first composition and again whenever the banner list changes by equality, jumping
    // the list back to its top row so fresh banners are not left scrolled out of view.
    LaunchedEffect(homeBanners) {
        lazyListState.scrollToItem(0)
    }

    // Gives the address refresh effect a callback that reloads the selected address from the view
    // model's cache.
    MarketHomeAddressRefreshEffect { viewModel.refreshSelectedAddressFromCache() }
    // If the view model has no initial basket request (null), a refresh event does nothing.
    MarketBasketRefreshEffect(basketItemCountManager.marketBasketRefreshEvent) {
        // Reload the basket with the initial request when a refresh event arrives
        viewModel.getInitialBasketRequest()?.let { basketViewModel.getBasketLite(it) }
    }

    // Each bottom sheet is composed only while its state object reports visible, so hiding the
    // state removes the sheet from composition.
    if (viewModel.selectedAddressBottomSheetState.isVisible) {
        SelectAddressBottomSheetScreen(
            state = viewModel.selectedAddressBottomSheetState,
            onAddressSelected = { newAddress ->
                newAddress?.let { address ->
                    viewModel.setSelectedAddress(address)
                    // Track address change in GTM analytics if the selected address is different from the previously selected one.
                    if (address.id != selectedAddress?.id) {
                        // Only a pick whose id differs from the address currently held in state
                        // sends the change event; choosing the same address again stays silent,
                        // and a null pick does nothing at all.
                        sendContentEvent(
                            gtmViewModel = gtmViewModel,
                            gtmContentModel = GtmContentModel(
                                contentId = address.id,
                                contentType = "change_delivery_address"
                            ),
                        )
                    }
                }
            },
            onNewAddressSelected = {
                sendContentEvent(
                    gtmViewModel = gtmViewModel,
                    gtmContentModel = GtmContentModel(
                        contentType = "add_new_address_button"
                    ),
                )
            }
        )
    }

    // The delivery-type sheet gets the branch's slot options and the current slot; a pick reaches
    // the view model through onSetSelectedDeliverySlot, which ignores the chosen type and drops a
    // null slot.
    if (viewModel.selectedDeliveryTypeBottomSheetState.isVisible) {
        SelectDeliveryTypeBottomSheetScreen(
            state = viewModel.selectedDeliveryTypeBottomSheetState,
            branchDeliverySlots = branchSlots,
            slot = deliverySlot,
            onDeliveryTypeSelected = onSetSelectedDeliverySlot
        )
    }
    // The sheet content comes from the CompanyInfo that the ShowCompanyInfoBottomSheet event
    // placed into this state.
    if (viewModel.companyInfoBottomSheetState.isVisible) {
        CompanyInfoBottomSheetScreen(
            state = viewModel.companyInfoBottomSheetState,
            onDismiss = onCloseCompanyInfo
        )
    }

    // Only four event types are handled here; ShowDeliveryTypeSelectionAddress, NavigateToHome and
    // anything else fall to the else branch and do nothing on this screen.
    ObserveEvents(viewModel.marketHomeEvents) {
        when (it) {
            is MarketHomeEvents.ShowDeliveryTypeSelection -> {
                // Opens the sheet with false, whereas tapping the delivery row in the header opens
                // it with true, so the two entry points can be told apart.
                viewModel.selectedDeliveryTypeBottomSheetState.show(false)

                // Track delivery type selection click in GTM analytics.
                sendContentEvent(
                    gtmViewModel = gtmViewModel,
                    gtmContentModel = GtmContentModel(
                        contentType = "header_delivery_info"
                    ),
                )
            }

            is MarketHomeEvents.ShowCompanyInfoBottomSheet -> {
                // The GTM event takes the seller id from the last selected delivery slot and the
                // title from the stored merchant degree; either one may be null, and the event is
                // sent anyway.
                viewModel.companyInfoBottomSheetState.show(it.info)

                // Track company info click in GTM analytics.
                sendContentEvent(
                    gtmViewModel = gtmViewModel,
                    gtmContentModel = GtmContentModel(
                        contentId = PzDataManager.lastSelectedMarketDeliverySlot?.sellerId,
                        contentType = "seller_info_widget",
                        contentTitle = PzDataManager.marketMerchantData?.merchantDegree
                    ),
                )
            }

            is MarketHomeEvents.UpdateBasket -> {
                // Passes the event's basket request to the basket view model's lite basket call,
                // the same call the refresh effect uses.
                basketViewModel.getBasketLite(it.request)
            }

            is MarketHomeEvents.ClearBasket -> {
                basketViewModel.clearBasket()
            }

            else -> Unit
        }
    }

    // The cover shows only when the flag is true; false or null shows the full home content.
    when (showMarketCover) {
        true -> HomeScreenCover()

        else -> {
            // Registers the current activity with the analytics manager's app inbox under the key
            // marketHome each time the content branch composes.
            TelnenixAnalyticsManager.getInstance().setAppInbox(activity, "marketHome")
            Column(modifier = Modifier.fillMaxSize()) {
                // Collapsible header section
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (headerHeightPx == 0) Modifier.wrapContentHeight()
                            else Modifier.height(collapsibleHeight)
                        )
                        .clipToBounds()
                ) {
                    // The height is recorded only while it is still 0, so the first real
                    // measurement is kept. Once the outer box switches to the animated height, the
                    // column is measured inside that shrinking box. Re-recording its size at that
                    // point would shrink the target height with it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { size ->
                                if (headerHeightPx == 0) {
                                    headerHeightPx = size.height
                                }
                            },
                    ) {
                        // The plus logo uses the login manager's plus status, with a missing value
                        // treated as not a member; tapping the bar routes to the profile through
                        // onAction.
                        PzMarketHomeTopBar(
                            hasNotification = hasNotification,
                            isPlusLogo = PzLoginManager.getPlusStatusResponse().isPlusMember.orFalse(),
                            onClick = { viewModel.onAction(MarketHomeNavigation.NavigateToProfile) },
                        )
                        // When no address is selected yet, the address sheet opens with an empty
                        // AddressObj rather than null.
                        AddressInfoView(
                            onSelectAddressClicked = {
                                viewModel.selectedAddressBottomSheetState.show(selectedAddress ?: AddressObj())
                                sendContentEvent(
                                    gtmViewModel = gtmViewModel,
                                    gtmContentModel = GtmContentModel(
                                        contentType = "header_delivery_info"
                                    ),
                                )
                            },
                            onSelectDeliveryClicked = {
                                viewModel.selectedDeliveryTypeBottomSheetState.show(true)
                            },
                            addressObj = selectedAddress,
                            deliverySlot = deliverySlot
                        )
                    }
                }

                // Non-collapsible search bar
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .clickable(enabled = !isMarketDisabled.orFalse()) {
                            // The text field below is disabled, so this box receives the tap; it
                            // is clickable unless the market is disabled (null counts as enabled)
                            // and is drawn at 30% opacity when disabled.
                            viewModel.onAction(MarketHomeNavigation.NavigateToSearch)
                        }
                        .alpha(if (isMarketDisabled.orFalse()) 0.3f else 1f)
                ) {
                    PzDataManager.pazaramaAppTextKeys
                    // The placeholder is looked up by a remote text key, with the bundled string
                    // resource given as the fallback.
                    SearchTextField(
                        modifier = Modifier.height(48.dp),
                        tfValue = TextFieldValue(),
                        enabled = false,
                        placeholder = dynamicStringResource(
                            remoteStr = "MARKET_TEXT_HOME_SEARCH_PLACEHOLDER",
                            R.string.pz_market_text_home_search_placeholder
                        )
                    )
                }

                // LazyColumn with scrollable content
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState,
                    contentPadding = PaddingValues(vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The list content is rebuilt from these collected values on every
                    // recomposition of this block, so its rows always reflect the latest flow
                    // values.
                    populateLazyColumn(
                        homeScreenNameSetter = homeScreenNameSetter,
                        slotMessage = slotMessage,
                        isMarketDisabled = isMarketDisabled,
                        homeBanners = homeBanners,
                        gtmViewModel = gtmViewModel,
                        onBannerClick = onBannerClick,
                        activeOrderStatus = activeOrderStatus,
                        viewModel = viewModel,
                        categories = categories,
                        boundCallback = boundCallback,
                        isVisible = isVisible,
                        gridState = gridState
                    )
                }
            }
        }
    }
}

/**
 * Stateful composable for the market home screen.
 * Manages ViewModel instances and the header visibility while the content scrolls.
 */
@Composable
fun MarketHomeScreen(
    viewModel: MarketHomeViewModel = koinViewModel(),
    basketViewModel: MarketBasketViewModel = (LocalContext.current as AndroidScopeComponent).let { androidScopeComponent ->
        remember { androidScopeComponent.scope.get<MarketBasketViewModel>() }
    },
) {
    // The screen name starts empty and is set by populateLazyColumn to market_no_service or
    // market_homepage, then passed to BaseScreen.
    val hasNotification by viewModel.hasNotification.collectAsState()
    val nameState = remember { mutableStateOf("") }

    val lazyListState = rememberLazyListState()
    // Shared scroll tracking state: whether the header is visible, plus the accumulated scroll
    // delta and the previous first visible index and offset that HeaderVisibilityCollector
    // receives alongside it.
    val isHeaderVisible = remember { mutableStateOf(true) }
    val accumulatedDelta = remember { mutableIntStateOf(0) }
    val previousIndex = remember { mutableIntStateOf(0) }
    val previousOffset = remember { mutableIntStateOf(0) }

    // The snapshot flow emits a new triple whenever the first visible index, its scroll offset or
    // the scrolling flag changes. The collector gets the four mutable states above so it can keep
    // its bookkeeping across emissions. It can also write the header flag that MarketHomeContent
    // animates.
    LaunchedEffect(lazyListState) {
        snapshotFlow {
            Triple(
                lazyListState.firstVisibleItemIndex,
                lazyListState.firstVisibleItemScrollOffset,
                lazyListState.isScrollInProgress
            )
        }.collect(HeaderVisibilityCollector(isHeaderVisible, accumulatedDelta, previousIndex, previousOffset))
    }

    // The constant key makes this run once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(true) {
        viewModel.fetchActiveOrderStatus()
    }

    // BaseScreen supplies the GTM view model used by the content; its first lambda argument is not
    // used here.
    BaseScreen(screenName = nameState.value) { _, gtmViewModel ->
        Column {
            // Banner clicks go to the view model's onBannerClick with the item only; the index
            // passed alongside it is dropped.
            MarketHomeContent(
                viewModel = viewModel,
                basketViewModel = basketViewModel,
                homeScreenNameSetter = { nameState.value = it },
                gtmViewModel = gtmViewModel,
                lazyListState = lazyListState,
                hasNotification = hasNotification,
                isHeaderVisible = isHeaderVisible.value,
                onBannerClick = { item, _ -> viewModel.onBannerClick(item) }
            )
        }
    }
}

/**
 * Adds rows in a fixed order: the disabled notice, the slot message, each banner with items,
 * delivery tracking, the category grid, and a final info row that is always present. With
 * isMarketDisabled null, neither the notice nor delivery tracking appears, because tracking needs
 * an explicit false. Because this runs each time the list content is rebuilt, the screen name
 * setter is also called on every rebuild.
 */
private fun LazyListScope.populateLazyColumn(
    homeScreenNameSetter: (String) -> Unit,
    slotMessage: SlotMessage?,
    isMarketDisabled: Boolean?,
    homeBanners: List<PzBanner>,
    gtmViewModel: MarketGtmViewModel,
    onBannerClick: (PzBannerItem, Int) -> Unit,
    activeOrderStatus: MarketOrderDeliveryStatus?,
    viewModel: MarketHomeViewModel,
    categories: List<MarketCategory>,
    boundCallback: Modifier,
    isVisible: (MarketCategory) -> Unit,
    gridState: LazyGridState,
) {
    // Null is treated as not disabled, so the screen name is market_homepage unless the flag is
    // exactly true.
    if (isMarketDisabled.orFalse()) {
        // Disabled message alert
        item(content = MarketDisabledInfo)
        homeScreenNameSetter("market_no_service")
    } else {
        homeScreenNameSetter("market_homepage")
    }

    // Adds an out-of-service row only when the view model has a slot message; its content comes
    // from BranchOutOfServiceLambda.
    slotMessage?.let {
        item {
            BranchOutOfServiceLambda(it).invoke(this)
        }
    }

    // Banners whose items are null or empty get no row, so an empty banner never leaves a blank
    // slot in the list.
    if (homeBanners.isNotEmpty()) {
        homeBanners.forEach { banner ->
            if (banner.items.isNotNullOrEmpty()) {
                item {
                    BannerLambda(
                        banner = banner,
                        gtmViewModel = gtmViewModel,
                        onBannerClick = onBannerClick,
                        isMarketDisabled = rememberUpdatedState(isMarketDisabled.orFalse())
                    ).invoke(this)
                }
            }
        }
    }

    // Delivery tracking needs both an explicit false disabled flag and a non-null active order
    // status, so a null flag hides it just as true does.
    if (isMarketDisabled == false && activeOrderStatus != null) {
        item {
            DeliveryTrackingLambda(
                status = activeOrderStatus,
                viewModel = viewModel,
                gtmViewModel = gtmViewModel
            ).invoke(this)
        }
    }

    if (categories.isNotEmpty()) {
        // The whole category list is the item key, so a category list that differs by equality
        // gives the grid row a new identity.
        item(key = categories) {
            CategoryListLambda(
                gridModifier = boundCallback,
                isMarketDisabled = rememberUpdatedState(isMarketDisabled.orFalse()),
                handleClick = isVisible,
                viewModel = viewModel,
                gridState = gridState,
                categories = rememberUpdatedState(categories)
            ).invoke(this)
        }
    }

    item {
        TazeyoInfoLambda(viewModel = viewModel).invoke(this)
    }
}

/**
 * Wraps a content model, and an optional price model that defaults to null, into a GTM select
 * event. The warehouse id is taken from the last selected delivery slot's branch id, which may be
 * null.
 */
private fun sendContentEvent(
    gtmViewModel: MarketGtmViewModel,
    gtmContentModel: GtmContentModel,
    gtmPriceModel: GtmPriceModel? = null,
) {
    gtmViewModel.sendSelectEvent(
        GtmContentEventModel(
            wareHouseId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId,
            contentModel = gtmContentModel,
            priceModel = gtmPriceModel
        )
    )
}
