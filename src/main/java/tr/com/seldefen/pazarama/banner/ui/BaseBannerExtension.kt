/*
 * Builds a screen's banner sections from a server banner list and handles their clicks and
 * analytics. createBannerAdapters walks the list, stamps running indexes and item positions onto
 * each PzBanner, picks one BaseBannerAdapter per HomeBannerType and adds it to a shared
 * ConcatAdapter. Its click callbacks pass through navigateWithBannerType and
 * navigateWithActionType to feature navigation contracts resolved with Koin. The GTM helpers log
 * view and select events, and most of them use PzDataManager.seenItems as a shared map so a key is
 * logged only once. The favorite updaters find built adapters by their position in the
 * ConcatAdapter.
 */
package tr.com.seldefen.pazarama.banner.ui

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.GTMDataManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.banner.R
import tr.com.seldefen.pazarama.banner.adapters.BaseBannerAdapter
import tr.com.seldefen.pazarama.banner.adapters.BaseBannerItemListAdapter
import tr.com.seldefen.pazarama.banner.adapters.CategoryAdsProductListAdapter
import tr.com.seldefen.pazarama.banner.adapters.CategoryAdsSellerAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeAdsProductListAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeBannerCarouselAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeBannerLargeAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeBannerLargeCategoryListAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeBannerLargeListAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeBannerLargeWithTitleAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeBannerRectangleAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeBrandsAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeBrandsTripleGridAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeContentButtonsAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeContentsAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeEcoSystemCategoryAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeEcoSystemGridMinorAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeEcoSystemMajorAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeEcoSystemMinorAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeFlexoGiftAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeGridMinorScrollableAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeHeaderSeeAllHandler
import tr.com.seldefen.pazarama.banner.adapters.HomeImagesAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeImagesTitleAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeMaximumChangeableBannerAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeOnlineShoppingListHorizontalAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeProductListHorizontalAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeProductListHorizontalItemAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeProductListVerticalAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeSellersAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeSizedCategoriesAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeSocialBannerAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeSuperHoursProductListAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeTextBannerAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeVIPGridAdapter
import tr.com.seldefen.pazarama.banner.adapters.HomeVirtualCategoryAdapter
import tr.com.seldefen.pazarama.banner.adapters.OnlineShoppingCategoriesAdapter
import tr.com.seldefen.pazarama.banner.adapters.PetFoodDonationAdapter
import tr.com.seldefen.pazarama.banner.adapters.PlusBannerAdapter
import tr.com.seldefen.pazarama.banner.adapters.PlusBannerViewPagerAdapter
import tr.com.seldefen.pazarama.banner.adapters.ProductListItemAdapter
import tr.com.seldefen.pazarama.banner.adapters.ProductsWithBrandsListAdapter
import tr.com.seldefen.pazarama.banner.viewModel.BannerFavoriteViewModel
import tr.com.seldefen.pazarama.components.basebannerview.videobanner.HandleVideoFunctions
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.getBannerProductPricingDetails
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.shouldShowAdultBottomSheet
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Opportunity
import tr.com.seldefen.pazarama.network.response.HomeBannerType
import tr.com.seldefen.pazarama.network.response.PetCategoryItemType
import tr.com.seldefen.pazarama.network.response.ProductUIModel
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerActionType
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.network.response.toProductModel
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.recordCrashlyticsException

/**
 * Adds nothing when either the adapter or the banner is null. With addToBottom false the adapter
 * is inserted at index, which ConcatAdapter accepts only within 0 up to its current adapter count.
 * The banner is attached to the adapter only after the adapter has been registered.
 */
fun addAdapterToConcatRootAdapter(
    adapter: BaseBannerAdapter<*>?,
    homeBannerItem: PzBanner?,
    concatRootAdapter: ConcatAdapter,
    addToBottom: Boolean,
    index: Int,
) {
    if (adapter != null && homeBannerItem != null) {
        if (addToBottom) {
            concatRootAdapter.addAdapter(adapter)
        } else {
            concatRootAdapter.addAdapter(index, adapter)
        }
        adapter.bannerItem = homeBannerItem
    }
}


/**
 * Returns null for a null or empty items list, so a caller can skip the section; block runs only
 * when there is at least one item.
 */
fun PzBanner.ifItemsNotNullOrEmpty(block: () -> BaseBannerAdapter<*>): BaseBannerAdapter<*>? =
    if (items.isNullOrEmpty()) null else block()


/**
 * Same rule as ifItemsNotNullOrEmpty, but it checks productList instead of items.
 */
fun PzBanner.ifProductsNotNullOrEmpty(block: () -> BaseBannerAdapter<*>): BaseBannerAdapter<*>? =
    if (productList.isNullOrEmpty()) null else block()


/**
 * True when the banner's seoUrl equals the text getLocaleText resolves for the recently-viewed
 * key. createSeeAllClickHandler uses this both to show See all and to route its click to the
 * visited-products screen.
 */
fun isRecentlyViewed(seoUrl: String?): Boolean {
    // Reads the app text keys before resolving the localized text
    PzDataManager.pazaramaAppTextKeys
    return seoUrl == "RECENTLY_VIEW_PRODUCT_DESC".getLocaleText(
        R.string.pz_banner_my_visited_products_seo_url.str()
    )
}


/**
 * The favorite button is switched on only when isFromSeller is true; a null value counts as false
 * through orFalse. createBannerAdapters also uses this for VISITED_BEFORE banners.
 */
fun PzBaseFragment.createProductListHorizontalAdapter(
    index: Int,
    itemClick: (Int, PzBanner) -> Unit,
    listHeaderSeeAllClick: HomeHeaderSeeAllHandler,
    favoriteClick: (Int, PzBannerProduct) -> Unit,
    isFromSeller: Boolean?
): HomeProductListHorizontalAdapter {
    return HomeProductListHorizontalAdapter(
        index,
        itemClick,
        listHeaderSeeAllClick,
        favoriteClick
    ).apply {
        if (isFromSeller.orFalse()) isFavoriteShow(true)
    }
}


/**
 * Vertical counterpart of createProductListHorizontalAdapter, with the same isFromSeller rule for
 * the favorite button.
 */
fun PzBaseFragment.createProductListVerticalAdapter(
    index: Int,
    itemClick: (Int, PzBanner) -> Unit,
    listHeaderSeeAllClick: HomeHeaderSeeAllHandler,
    favoriteClick: (Int, PzBannerProduct) -> Unit,
    isFromSeller: Boolean?
): HomeProductListVerticalAdapter {
    return HomeProductListVerticalAdapter(
        index,
        itemClick,
        listHeaderSeeAllClick,
        favoriteClick
    ).apply {
        if (isFromSeller.orFalse()) isFavoriteShow(true)
    }
}


/**
 * Returns null only when both productList and items are null or empty, so a banner that has only
 * brand items or only products still gets a section. The first lambda routes a tapped brand item
 * by its own actionType. An index outside items gives a null type and a null item, and
 * navigateWithActionType then does nothing for this banner type.
 */
fun PzBaseFragment.createProductsWithBrandsListAdapter(
    index: Int,
    homeBannerItem: PzBanner,
    itemClick: (Int, PzBanner) -> Unit,
    listHeaderSeeAllClick: HomeHeaderSeeAllHandler,
    favoriteClick: (Int, PzBannerProduct) -> Unit
): BaseBannerAdapter<*>? {
    return if (homeBannerItem.productList.isNullOrEmpty() && homeBannerItem.items.isNullOrEmpty()) {
        null
    } else {
        ProductsWithBrandsListAdapter(
            index,
            { i, banner ->
                banner.let {
                    navigateWithActionType(
                        banner = it,
                        actionType = it.items?.getOrNull(i)?.actionType,
                        bannerItem = it.items?.getOrNull(i)
                    )
                }
            },
            itemClick,
            listHeaderSeeAllClick,
            favoriteClick
        )
    }
}


/**
 * Rebuilds all banner sections in one pass. It first drops the old banner adapters and builds the
 * callbacks that every section shares. Then, for each banner, it stamps the counters, stores
 * special banners in PzDataManager and adds at most one adapter. Adapters in concatRootAdapter
 * that are not BaseBannerAdapter stay in place.
 */
fun PzBaseFragment.createBannerAdapters(
    concatRootAdapter: ConcatAdapter,
    bannerResponse: ArrayList<PzBanner>,
    addToBottom: Boolean = true,
    isTopHeaderShow: Boolean? = false,
    isCategoryList: Boolean = false,
    startIndexForLargeBannerList: Int = 0,
    isPlus: Boolean? = false,
    isFromSeller: Boolean? = false
) {
    // Banner adapters of a previous load are removed before the new ones are added
    concatRootAdapter.adapters.filterIsInstance<BaseBannerAdapter<*>>().forEach {
        // filterIsInstance returns a new list, so removing adapters from the ConcatAdapter while
        // iterating does not disturb the loop.
        concatRootAdapter.removeAdapter(it)
    }
    // The Koin viewModel delegate is lazy, so the view model is only created the first time a
    // favorite is tapped.
    val bannerFavoriteViewModel by viewModel<BannerFavoriteViewModel>()
    // Sends the tapped banner and item position to navigateWithBannerType. Its adult-info callback
    // reloads every adapter in the ConcatAdapter, so the sections redraw after the user updates
    // their adult-info.
    val itemClick: (Int, PzBanner) -> Unit = { i, banner ->
        banner.let {
            navigateWithBannerType(it, i) {
                concatRootAdapter.adapters.forEach { adapter -> adapter.reloadUISafely() }
            }
        }
    }
    // The favorite update is handed to loginIfNeeded rather than run directly. The position
    // argument is ignored.
    val favoriteClick: (Int, PzBannerProduct) -> Unit = { _, product ->
        loginIfNeeded {
            bannerFavoriteViewModel.updateFavorite(product)
        }
    }
    // Passes the adapter whose sound was turned on, so handleSoundOnClicked can skip it while
    // muting the video adapters of every other section.
    val doSoundOnListener = { adapter: BaseBannerItemListAdapter<*> ->
        handleSoundOnClicked(adapter, concatRootAdapter)
    }
    // One see-all handler instance is shared by every section built in this call.
    val seeAllClickHandler = createSeeAllClickHandler()

    // The per-category counters start at 1, while totalIndex starts at 0. For example, if the
    // first and third banners have type.isProductList true and the second is SUPER_HOURS, the
    // product lists get productListIndex 1 and 2 and the second banner gets superHourListIndex 1.
    // Their totalIndex values are 0, 1 and 2.
    var productListIndex = 1
    var superHoursIndex = 1
    var bannerListIndex = 1
    var campaignBannerIndex = 1
    var homeAdBannerIndex = 1
    var totalIndex = 0
    // These two count items across all banners of a type, not per banner. largeBannerListPosition
    // begins at startIndexForLargeBannerList, which lets a caller continue the numbering from an
    // earlier batch.
    var changingPosition = 0
    var largeBannerListPosition = startIndexForLargeBannerList

    bannerResponse.forEachIndexed { index, homeBannerItem ->
        saveBannerDatasToDataManager(index, homeBannerItem, bannerResponse)
        // saveBannerDatasToDataManager runs for every banner, including banners that end up with
        // no adapter.
        homeBannerItem?.apply {
            // Changing-banner items are numbered across all changing banners. Two such banners
            // with 3 and 2 items get positions 0, 1, 2 and 3, 4.
            if (type == HomeBannerType.CHANGING_BANNER) {
                items?.let { items ->
                    items.forEach {
                        it.position = changingPosition
                        changingPosition++
                    }
                }
            }
            // The checks form an else-if chain, so a type that matches more than one category is
            // counted only under the earliest check.
            if (type?.isProductList == true) {
                productListIndex.let { homeBannerItem.productListIndex = it }
                productListIndex++
            } else if (type == HomeBannerType.SUPER_HOURS) {
                superHoursIndex.let { superHourListIndex = it }
                superHoursIndex++
            } else if (type?.isBannerList == true) {
                bannerListIndex.let { homeBannerItem.bannerListIndex = it }
                bannerListIndex++
            } else if (type?.isCampaignBanner == true) {
                campaignBannerIndex.let { homeBannerItem.campaignBannerIndex = it }
                campaignBannerIndex++
            } else if (type == HomeBannerType.HOME_BANNER_ADS) {
                homeAdBannerIndex.let { homeBannerItem.homeAdBannerIndex = it }
                homeAdBannerIndex++
            }
            // totalIndex counts every banner, including those skipped later because their data is
            // empty.
            totalIndex.let { homeBannerItem.totalIndex = it }
            totalIndex++
            if (homeBannerItem.type == HomeBannerType.BANNER_LIST) {
                homeBannerItem.items?.forEach {
                    it.position = largeBannerListPosition
                    largeBannerListPosition++
                }
            }
        }
        // Stays null for types without a branch and for types whose data check fails;
        // addAdapterToConcatRootAdapter then adds nothing.
        var adapter: BaseBannerAdapter<*>? = null
        val homeBannerType = homeBannerItem?.type
        // Empty lists become null here, so the ?.let guards below skip banners that have no items
        // or products.
        val homeBannerItems = homeBannerItem?.items?.takeIf { it.isNotEmpty() }
        val productList = homeBannerItem?.productList?.takeIf { it.isNotEmpty() }

        // Some types build their adapter even when the banner has no items, for example
        // ONLINE_SHOPPING_ITEM, VIRTUAL_CATEGORIES, IMAGES and BANNER_LIST. The other types build
        // one only when items or products are present.
        when (homeBannerType) {
            HomeBannerType.PRODUCT_LIST_HORIZONTAL -> {
                productList?.let {
                    adapter = this.createProductListHorizontalAdapter(
                        index = index,
                        itemClick = itemClick,
                        listHeaderSeeAllClick = seeAllClickHandler,
                        favoriteClick = favoriteClick,
                        isFromSeller = isFromSeller
                    )
                }
            }
            HomeBannerType.ONLINE_SHOPPING_ITEM -> {
                adapter = HomeOnlineShoppingListHorizontalAdapter(index, seeAllClickHandler)
            }
            HomeBannerType.PRODUCT_LIST_VERTICAL -> {
                productList?.let {
                    adapter = this.createProductListVerticalAdapter(
                        index = index,
                        itemClick = itemClick,
                        listHeaderSeeAllClick = seeAllClickHandler,
                        favoriteClick = favoriteClick,
                        isFromSeller = isFromSeller
                    )
                }
            }
            HomeBannerType.VIRTUAL_CATEGORIES -> {
                adapter = HomeVirtualCategoryAdapter(index, itemClick)
            }
            HomeBannerType.BRANDS -> {
                homeBannerItems?.let {
                        adapter = HomeBrandsAdapter(index, itemClick , seeAllClickHandler)
                 }
            }
            HomeBannerType.IMAGES -> {
                adapter = HomeImagesAdapter(index, itemClick)
            }
            // The video-capable adapters receive viewLifecycleOwner and doSoundOnListener, so
            // their sound can be coordinated across sections.
            HomeBannerType.BANNER_LIST -> {
                adapter = HomeBannerLargeListAdapter(
                    viewLifecycleOwner,
                    index,
                    itemClick,
                    seeAllClickHandler,
                    doSoundOnListener
                )
            }
            // createLargeBannerAdapter chooses the category-list variant when isCategoryList is
            // true.
            HomeBannerType.LARGE_BANNER -> {
                adapter = this.createLargeBannerAdapter(
                    index = index,
                    itemClick = itemClick,
                    listHeaderSeeAllClick = seeAllClickHandler,
                    doSoundOnListener = doSoundOnListener,
                    isTopHeaderShow = isTopHeaderShow,
                    isCategoryList = isCategoryList,
                    isPlus = isPlus
                )
            }
            HomeBannerType.LARGE_BANNER_WITH_TITLE -> {
                adapter = HomeBannerLargeWithTitleAdapter(
                    index,
                    itemClick,
                    seeAllClickHandler,
                    doSoundOnListener
                )
            }
            HomeBannerType.SELLERS -> {
                homeBannerItems?.let {
                    adapter = HomeSellersAdapter(index, itemClick, seeAllClickHandler)
                }
            }
            HomeBannerType.VIP_GRID -> {
                adapter = HomeVIPGridAdapter(index, itemClick)
            }
            HomeBannerType.CONTENT -> {
                homeBannerItems?.let {
                    adapter = HomeContentsAdapter(index, itemClick, seeAllClickHandler)
                }
            }
            HomeBannerType.CONTENT_BUTTON -> {
                homeBannerItems?.let {
                    adapter = HomeContentButtonsAdapter(index, itemClick)
                }
            }
            HomeBannerType.IMAGES_WITH_TITLE -> {
                homeBannerItems?.let {
                    adapter = HomeImagesTitleAdapter(index, itemClick)
                }
            }
            HomeBannerType.ECOSYSTEM_TEXT -> {
                adapter = HomeTextBannerAdapter(index)
            }
            HomeBannerType.ECOSYSTEM_MINOR -> {
                homeBannerItems?.let {
                    adapter = HomeEcoSystemMinorAdapter(index, itemClick)
                }
            }
            HomeBannerType.ECOSYSTEM_MAJOR -> {
                homeBannerItems?.let {
                    adapter = HomeEcoSystemMajorAdapter(index, itemClick)
                }
            }
            HomeBannerType.ECOSYSTEM_CATEGORY -> {
                homeBannerItems?.let {
                    adapter = HomeEcoSystemCategoryAdapter(index, itemClick, seeAllClickHandler)
                }
            }

            HomeBannerType.CATEGORIES_NEW -> {
                homeBannerItems?.let {
                    adapter = OnlineShoppingCategoriesAdapter(index, itemClick, seeAllClickHandler)
                }
            }
            HomeBannerType.ECOSYSTEM_MINOR_TWO_GRID -> {
                homeBannerItems?.let {
                    adapter = HomeEcoSystemGridMinorAdapter(index, itemClick)
                }
            }
            HomeBannerType.BRAND_TRIPLE_GRID -> {
                homeBannerItems?.let {
                    adapter = HomeBrandsTripleGridAdapter(index, itemClick, seeAllClickHandler)
                }
            }
            HomeBannerType.RECTANGLE_BANNER -> {
                adapter = HomeBannerRectangleAdapter(index, itemClick)
            }
            HomeBannerType.CHANGING_BANNER -> {
                homeBannerItems?.let {
                    adapter = HomeMaximumChangeableBannerAdapter(index, itemClick)
                }
            }
            HomeBannerType.LONG_BANNER -> {
                homeBannerItems?.let {
                    adapter = HomeBannerCarouselAdapter(
                        viewLifecycleOwner,
                        index,
                        itemClick,
                        seeAllClickHandler,
                        doSoundOnListener
                    )
                }
            }
            // Requires at least 3 items. It reads the raw size, so a null or empty list, or one
            // with 1 or 2 items, builds no section.
            HomeBannerType.SIZED_CATEGORY_BANNER -> {
                if ((homeBannerItem?.items?.size ?: 0) > 2) {
                    adapter = HomeSizedCategoriesAdapter(index, itemClick, seeAllClickHandler)
                }
            }
            // Built only when isGreaterThan(1) holds for the item count; a null items list builds
            // nothing.
            HomeBannerType.TWO_GRID_SCROLLABLE_BANNER -> {
                homeBannerItem?.items?.let {
                    if (it.size.isGreaterThan(1)) {
                        adapter = HomeGridMinorScrollableAdapter(index, itemClick, seeAllClickHandler)
                    }
                }
            }
            HomeBannerType.FLEXO_GIFT_BANNER -> {
                homeBannerItems?.let {
                    adapter = HomeFlexoGiftAdapter(index, itemClick, seeAllClickHandler, doSoundOnListener)
                }
            }
            // Reuses the horizontal product list adapter, but the gate is on items rather than
            // productList.
            HomeBannerType.VISITED_BEFORE -> {
                homeBannerItems?.let {
                    adapter = createProductListHorizontalAdapter(
                        index = index,
                        itemClick = itemClick,
                        listHeaderSeeAllClick = seeAllClickHandler,
                        favoriteClick = favoriteClick,
                        isFromSeller = isFromSeller
                    )
                }
            }
            HomeBannerType.CATEGORY_ADS_SELLER -> {
                homeBannerItems?.let {
                    adapter = CategoryAdsSellerAdapter(index, itemClick)
                }
            }
            HomeBannerType.CATEGORY_ADS_PRODUCT -> {
                productList?.let {
                    adapter = CategoryAdsProductListAdapter(index, itemClick)
                }
            }
            // Built only when isGreaterThan(3) holds for the item count; a null list counts as 0.
            HomeBannerType.QUADRUPLE_BANNER -> {
                if ((homeBannerItem?.items?.size ?: 0).isGreaterThan(3)) {
                    adapter = PlusBannerViewPagerAdapter(index, itemClick)
                }
            }
            HomeBannerType.SQUARE_BANNER -> {
                homeBannerItems?.let {
                    adapter = PlusBannerAdapter(index, itemClick)
                }
            }
            HomeBannerType.SUPER_HOURS -> {
                productList?.let {
                    adapter = createSuperHoursProductListAdapter(
                        index = index,
                        itemClick = itemClick,
                        listHeaderSeeAllClick = seeAllClickHandler,
                        favoriteClick = favoriteClick,
                        isFromSeller = isFromSeller
                    )
                }
            }
            HomeBannerType.HOME_BANNER_ADS -> {
                productList?.let {
                    adapter = HomeAdsProductListAdapter(index,itemClick,seeAllClickHandler,favoriteClick)
                }
            }
            // The non-null assertion cannot fail here, because a null banner gives a null type,
            // and a null type never reaches this branch.
            HomeBannerType.PRODUCTS_WITH_BRANDS -> {
                adapter = createProductsWithBrandsListAdapter(
                    index = index,
                    homeBannerItem = homeBannerItem!!,
                    itemClick = itemClick,
                    listHeaderSeeAllClick = seeAllClickHandler,
                    favoriteClick = favoriteClick
                )
            }
            HomeBannerType.SOCIAL_COMMERCE -> {
                adapter = HomeSocialBannerAdapter(index, itemClick, seeAllClickHandler)
            }
            // These types build the horizontal adapter directly. They skip the isFromSeller
            // favorite switch and are gated on items, not productList.
            HomeBannerType.PERSONALIZED_PRODUCT, HomeBannerType.PROPENSITY_PRODUCTS -> {
                homeBannerItems?.let {
                    adapter = HomeProductListHorizontalAdapter(
                        index,
                        itemClick,
                        seeAllClickHandler,
                        favoriteClick
                    )
                }
            }
            HomeBannerType.PET_FOOD_DONATION -> {
                homeBannerItems?.let {
                        adapter = PetFoodDonationAdapter(index, itemClick)
                }
            }
            else -> {}
        }
        // With addToBottom false, each adapter is inserted at its banner's index in bannerResponse
        // instead of being appended.
        addAdapterToConcatRootAdapter(
            adapter,
            homeBannerItem,
            concatRootAdapter,
            addToBottom,
            index
        )
    }
}

/**
 * Runs before adapter creation and stores banners that other screens read from PzDataManager. An
 * ECOSYSTEM_PLUS or BANK_ANIMATION banner posts the single BANK_ANIMATION banner of the whole
 * list. singleOrNull gives null when there are none or more than one, so null is posted then. A
 * list containing both types posts twice.
 */
fun saveBannerDatasToDataManager(
    index: Int,
    homeBannerItem: PzBanner?,
    bannerResponse: ArrayList<PzBanner>
) {
    when (homeBannerItem?.type) {
        HomeBannerType.ECOSYSTEM_PLUS, HomeBannerType.BANK_ANIMATION -> {
            if (homeBannerItem.type == HomeBannerType.ECOSYSTEM_PLUS)
                // bannerResponse[index] is homeBannerItem itself as long as the caller passes the
                // list and index together, as createBannerAdapters does.
                PzDataManager.setEcoSystemPlus(bannerResponse[index])
            val bankAnimationBanner =
                bannerResponse.singleOrNull { it?.type == HomeBannerType.BANK_ANIMATION }
            PzDataManager.topAdapterLiveData.postValue(bankAnimationBanner)
        }
        HomeBannerType.MOVEABLE_BANNER -> {
            // Only the most recent moveable banner is kept; a later one in the same list replaces
            // it before the flag is posted again.
            PzDataManager.moveableBanner = bannerResponse[index]
            PzDataManager.homeMoveableBanner.postValue(true)
        }
        else -> {}
    }
}

/**
 * Same isFromSeller rule as the other product list builders. This adapter also receives
 * viewLifecycleOwner.
 */
fun PzBaseFragment.createSuperHoursProductListAdapter(
    index: Int,
    itemClick: (Int, PzBanner) -> Unit,
    listHeaderSeeAllClick: HomeHeaderSeeAllHandler,
    favoriteClick: (Int, PzBannerProduct) -> Unit,
    isFromSeller: Boolean?
): HomeSuperHoursProductListAdapter {
    return HomeSuperHoursProductListAdapter(
        index,
        itemClick,
        listHeaderSeeAllClick,
        favoriteClick,
        viewLifecycleOwner
    ).apply {
        if (isFromSeller.orFalse()) isFavoriteShow(true)
    }
}

/**
 * onSeeAllClick applies the first matching rule in a fixed order. shouldShowSeeAll decides
 * visibility from its own, separate set of checks.
 */
fun PzBaseFragment.createSeeAllClickHandler(): HomeHeaderSeeAllHandler =
    object : HomeHeaderSeeAllHandler {
        override fun onSeeAllClick(homeBanner: PzBanner) {
            when {
                // This is checked before the generic childLocation rule, so childLocation 1010
                // never reaches launchShopOrFlavors.
                isRecentlyViewed(homeBanner.seoUrl) || homeBanner.childLocation == 1010 -> {
                    val navigation by inject<FeatureVisitedProductsNavigation>()
                    navigation.launch(requireActivity())
                }
                homeBanner.type == HomeBannerType.SUPER_HOURS -> {
                    // Nothing happens when the super-hours banner has no items or its first item
                    // has no seoUrl.
                    homeBanner.items?.firstOrNull()?.seoUrl?.let {
                        Uri.parse(it)?.let { uri ->
                            customActivity.navigateDeeplink(uri, homeBanner.title)
                        }
                    }
                }
                homeBanner.type == HomeBannerType.SOCIAL_COMMERCE -> {
                    // The See all name and the banner location id are passed to the social
                    // commerce screen.
                    val navigation by inject<FeatureSocialCommerceNavigation>()
                    navigation.launchSocial(
                        this@createSeeAllClickHandler,
                        homeBanner.seeAllItem?.name,
                        homeBanner.bannerLocationId
                    )
                }
                // Any other non-zero childLocation goes to launchShopOrFlavors, which treats 1000
                // separately from all other values.
                homeBanner.childLocation != 0 -> {
                    launchShopOrFlavors(homeBanner)
                }
                homeBanner.bannerLocationMetaDataModel?.showAllButton.toBoolean() -> {
                    homeBanner.bannerLocationMetaDataModel?.showAllDeepLink?.let {
                        Uri.parse(it)?.let { uri ->
                            customActivity.navigateDeeplink(uri, homeBanner.title)
                        }
                    }
                }
                else -> if (homeBanner.seeAllItem != null) {
                    navigateWithActionType(
                        banner = homeBanner,
                        actionType =
                        homeBanner.seeAllItem?.actionType,
                        bannerItem = homeBanner.seeAllItem,
                        isSeeAll = true
                    )
                }
            }
        }

        // True when any one check holds: a recently-viewed seoUrl, childLocation of at least 1000,
        // a show-all flag with a non-empty deeplink, or a seeAllItem with a non-empty seoUrl. For
        // example, childLocation 500 with no metadata and no seeAllItem hides the button, although
        // onSeeAllClick would send 500 to launchShopOrFlavors.
        override fun shouldShowSeeAll(homeBanner: PzBanner): Boolean {
            val isShopOrFlavors = homeBanner.childLocation >= 1000
            val hasDeepLinkForSeeAllButton = homeBanner.bannerLocationMetaDataModel?.let {
                it.showAllButton.toBoolean() && !it.showAllDeepLink.isNullOrEmpty()
            }
            val showSeeAllBecauseSeoUrlExist = homeBanner.seeAllItem?.seoUrl.isNullOrEmpty().not()
            return isRecentlyViewed(homeBanner.seoUrl) || isShopOrFlavors.orFalse()
                    || hasDeepLinkForSeeAllButton.orFalse() || showSeeAllBecauseSeoUrlExist
        }
    }


/**
 * childLocation 1000 opens the shop screen. Any other value opens flavors, but only when the
 * banner has a non-null title; with a null title nothing happens.
 */
fun PzBaseFragment.launchShopOrFlavors(homeBanner: PzBanner) {
    if (homeBanner.childLocation == 1000) {
        val navigation by inject<FeatureAvmNavigation>()
        navigation.launchShop(
            from = this,
            childLocation = homeBanner.childLocation,
            title = homeBanner.title
        )
    } else {
        homeBanner.title?.let {
            val navigation by inject<FeatureAvmNavigation>()
            navigation.launchFlavors(
                from = this,
                childLocation = homeBanner.childLocation,
                title = it,
                fromSeeAll = false
            )
        }
    }
}


/**
 * Category lists get the category variant, which takes neither the see-all handler nor the header
 * and isPlus flags.
 */
fun PzBaseFragment.createLargeBannerAdapter(
    index: Int,
    itemClick: (Int, PzBanner) -> Unit,
    listHeaderSeeAllClick: HomeHeaderSeeAllHandler,
    doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit,
    isTopHeaderShow: Boolean?,
    isCategoryList: Boolean,
    isPlus: Boolean?,
): BaseBannerAdapter<*> {
    return if (isCategoryList) {
        HomeBannerLargeCategoryListAdapter(
            lifecycleOwner = viewLifecycleOwner,
            index = index,
            onItemClick = itemClick,
            doSoundOnListener = doSoundOnListener
        )
    } else {
        HomeBannerLargeAdapter(
            context = context,
            index = index,
            onItemClick = itemClick,
            homeHeaderSeeAllClick = listHeaderSeeAllClick,
            isTopHeaderShow = isTopHeaderShow,
            lifecycleOwner = viewLifecycleOwner,
            isPlus = isPlus,
            doSoundOnListener = doSoundOnListener
        )
    }
}


/**
 * Chooses a destination from the action type. The types routed to navigateWithDeeplink are logged
 * inside it, and most other branches log selection themselves before navigating. Any type not
 * listed falls through to deeplink navigation.
 */
fun PzBaseFragment.navigateWithActionType(
    banner: PzBanner,
    actionType: PzBannerActionType?,
    bannerItem: PzBannerItem?,
    isSeeAll: Boolean = false,
    videoItem: SocialVideoResponse? = null,
    position: Int? = null
) {
    when (actionType) {
        PzBannerActionType.PRODUCT, PzBannerActionType.CATEGORY, PzBannerActionType.ONLINE_DEEPLINK -> {
            navigateWithDeeplink(banner, bannerItem, isSeeAll)
        }
        PzBannerActionType.FILTER -> {
            // The screen title is the item name, falling back to the banner title.
            navigateToProductList(bannerItem, bannerItem?.name ?: banner.title)
        }
        PzBannerActionType.PRODUCT_DETAIL -> {
            navigateToProductDetail(bannerItem)
        }
        PzBannerActionType.HOME_DEEPLINK -> {
            navigateWithDeeplink(banner, bannerItem, isSeeAll)
        }
        // Opens seoUrl through openUrl on the context rather than as an in-app deeplink; nothing
        // happens while the fragment has no context.
        PzBannerActionType.DEEPLINK -> {
            bannerItem?.let { gtmEventPromotionSelected(banner, it) }
            context?.openUrl(bannerItem?.seoUrl)
        }
        PzBannerActionType.NEW_DEEPLINK -> {
            navigateWithDeeplink(banner, bannerItem, isSeeAll)
        }
        PzBannerActionType.WEB_URL -> {
            // A web URL containing /addpetprofile opens pet profile creation with a null petId
            // after login; any other URL goes through deeplink navigation.
            if (bannerItem?.seoUrl?.contains("/addpetprofile") == true) {
                bannerItem.let { gtmEventPromotionSelected(banner, it) }
                loginIfNeeded {
                    val petNavigation by inject<FeaturePetNavigation>()
                    petNavigation.launchPetProfileFragment(from = this, petId = null)
                }
            } else {
                navigateWithDeeplink(banner, bannerItem, isSeeAll)
            }
        }
        // Hands mmActionId to the container's module listener; nothing happens without an id, and
        // no analytics event is logged here.
        PzBannerActionType.MM_ACTION -> {
            bannerItem?.mmActionId?.let {
                PazaramaContainer.moduleListener.handlePage(it)
            }
        }
        PzBannerActionType.SELLER -> {
            navigateToSeller(banner, bannerItem)
        }
        // From See all, opens the content list for the banner's location; for a single item, opens
        // its detail page.
        PzBannerActionType.BLOG -> {
            if (isSeeAll) {
                navigateToContentList(banner)
            } else bannerItem?.let {
                navigateToContentDetail(it)
            }
        }
        // A social video at the tapped position takes priority; it logs a click promotion with
        // that position and returns. Otherwise, a video-banner item's seoUrl is overwritten in
        // place with its metadata's videoSeoUrl before navigating. A null videoSeoUrl therefore
        // leaves no URL and no navigation, and later reads of the same item see the new value.
        PzBannerActionType.VIDEO -> {
            videoItem?.let {
                navigateToSocialCommerceActivity(it, banner.bannerLocationId)
                position?.let { pos -> gtmEventVideoPromotion(banner, pos, isClicked = true) }
                return
            }
            if (bannerItem?.videoBanner != null) {
                bannerItem.apply { seoUrl = bannerMetaData?.videoSeoUrl }
                bannerItem.seoUrl?.let { navigateWithDeeplink(banner, bannerItem, isSeeAll) }
                return
            }
        }
        // Quadruple and square banners log select_content and open the lottery bottom sheet with
        // the item description. Other banners only log the selection, and nothing happens without
        // an item.
        PzBannerActionType.NO_ACTION, null -> {
            if (banner.type == HomeBannerType.QUADRUPLE_BANNER || banner.type == HomeBannerType.SQUARE_BANNER) {
                gtmEventSelectContent(bannerItem)
                navigateToPlusBS(bannerItem?.description)
            } else bannerItem?.let { gtmEventPromotionSelected(banner, it) }
        }
        else -> navigateWithDeeplink(banner, bannerItem, isSeeAll)
    }
}

/**
 * Product-type banners open product detail, or the adult-info sheet, for the product at position.
 * All other banners delegate to navigateWithActionType with the item and video at that position.
 */
fun PzBaseFragment.navigateWithBannerType(
    banner: PzBanner,
    position: Int,
    adultCallback: (() -> Unit)? = null
) {
    val typesForExceptionalListeners = setOf(
        HomeBannerType.PRODUCT_LIST_HORIZONTAL,
        HomeBannerType.PRODUCT_LIST_VERTICAL,
        HomeBannerType.VISITED_BEFORE,
        HomeBannerType.CATEGORY_ADS_PRODUCT,
        HomeBannerType.PERSONALIZED_PRODUCT,
        HomeBannerType.PROPENSITY_PRODUCTS
    )
    when (banner.type) {
        in typesForExceptionalListeners,
        HomeBannerType.SUPER_HOURS, HomeBannerType.HOME_BANNER_ADS,HomeBannerType.PRODUCTS_WITH_BRANDS,  -> {
            // position must be a valid index into productList, and a null list or product makes
            // the cast throw.
            val productModel = banner.productList?.get(position)?.toProductModel() as ProductUIModel
            // For adult products the info sheet is shown instead of detail, and adultCallback runs
            // after the user updates their adult info.
            if (productModel.shouldShowAdultBottomSheet()) {
                val sharedPlatform by inject<FeatureSharedPlatformContract>()
                sharedPlatform.showAdultInfoBottomSheetFragment(
                    from = this,
                    refreshPageAfterAdultInfoUpdate = { adultCallback?.invoke() }
                )
            } else {
                val productDetailRouteContract by inject<FeatureProductDetailRouteContract>()
                // CATEGORY_ADS_PRODUCT uses the first product's seller name and id and the
                // location's purchasedAdsId. HOME_BANNER_ADS uses the tapped product's own
                // purchasedAdsId. All other types send empty strings.
                productDetailRouteContract.launchFromFragment(
                    this,
                    banner.productList?.get(position)?.sellerId.orEmpty(),
                    banner.productList?.get(position)?.id.orEmpty(),
                    "",
                    selectItemModel = SelectItemModel(
                        itemListName = if (banner.type == HomeBannerType.CATEGORY_ADS_PRODUCT)
                            banner.productList?.firstOrNull()?.sellerName else banner.title,
                        itemListId = getItemListIdByBannerType(banner),
                        index = position,
                        listingId = if (banner.type == HomeBannerType.CATEGORY_ADS_PRODUCT)
                            banner.productList?.firstOrNull()?.sellerId else "",
                        storeAdId = if (banner.type == HomeBannerType.CATEGORY_ADS_PRODUCT) banner.bannerLocationMetaDataModel?.purchasedAdsId else if (banner.type == HomeBannerType.HOME_BANNER_ADS) banner.productList?.get(
                            position
                        )?.bannerMetaData?.purchasedAdsId else ""
                    )
                )
            }
        }
        else -> {
            // getOrNull passes nulls for an out-of-range position instead of throwing.
            navigateWithActionType(
                banner = banner,
                actionType = banner.items?.getOrNull(position)?.actionType,
                bannerItem = banner.items?.getOrNull(position),
                videoItem = banner.videos?.getOrNull(position),
                position = position
            )
        }
    }
}

/**
 * Logs select_content for quadruple and square banners, and logs promotion selection when an item
 * exists. The URL is seeAllItem.seoUrl when isSeeAll is true and that URL is not blank; otherwise
 * it is the item's seoUrl. For example, isSeeAll true with a blank seeAllItem URL falls back to
 * the item URL. A null URL passes a null Uri.
 */
fun PzBaseFragment.navigateWithDeeplink(
    banner: PzBanner,
    bannerItem: PzBannerItem?,
    isSeeAll: Boolean?,
) {
    if (banner.type == HomeBannerType.QUADRUPLE_BANNER
        || banner.type == HomeBannerType.SQUARE_BANNER)
        gtmEventSelectContent(bannerItem)
    bannerItem?.let { gtmEventPromotionSelected(banner, it) }
    val seoUrl = banner.seeAllItem?.seoUrl?.takeIf { isSeeAll == true && it.isNotNullOrBlank() }
        ?: bannerItem?.seoUrl
    customActivity.navigateDeeplink(
        seoUrl?.let { Uri.parse(it) },
        bannerItem?.name,
        false,
        bannerItem?.isNewPage.orFalse()
    )
}

fun PzBaseFragment.navigateToContentList(item: PzBanner) {
    val navigation by inject<FeatureContentNavigation>()
    // Nothing opens when the banner has no bannerLocationId.
    item.bannerLocationId?.let { navigation.launch(requireActivity(), it, null) }
}

/**
 * Logs the selection, then opens the detail page by seoUrl when it is not blank, otherwise by
 * actionId.
 */
fun PzBaseFragment.navigateToContentDetail(item: PzBannerItem) {
    gtmEventPromotionSelected(bannerItem = item)
    val navigation by inject<FeatureContentNavigation>()
    if (item.seoUrl.isNotNullOrBlank()) {
        navigation.launchDetail(this, null, item.seoUrl)
    } else {
        navigation.launchDetail(this, item.actionId, null)
    }
}

/**
 * The selection is logged whenever an item exists, but navigation happens only when the item has
 * an actionId, which is used as the seller id.
 */
fun PzBaseFragment.navigateToSeller(
    banner: PzBanner,
    item: PzBannerItem?
) {
    item?.let {
        gtmEventPromotionSelected(banner, it)

        item.actionId?.let { sellerId ->
            val sellerNavigation by inject<FeatureSellerNavigation>()
            sellerNavigation.start(
                from = this,
                sellerId = sellerId,
                sellerName = item.name,
                url = "",
                hideTab = false,
            )
        }
    }
}

/**
 * The selection is logged first; the detail page opens only when productDetail is present, and
 * missing ids become empty strings.
 */
fun PzBaseFragment.navigateToProductDetail(item: PzBannerItem?) {
    item?.let { gtmEventPromotionSelected(bannerItem = it) }
    item?.productDetail?.let {
        val productDetailRouteContract by inject<FeatureProductDetailRouteContract>()
        productDetailRouteContract.launchFromFragment(
            this,
            it.sellerId.orEmpty(),
            it.productId.orEmpty(),
            ""
        )
    }
}

/**
 * The title argument wins over the item name. Navigation happens even with a null item, in which
 * case the filter is null.
 */
fun PzBaseFragment.navigateToProductList(item: PzBannerItem?, title: String?) {
    item?.let { gtmEventPromotionSelected(bannerItem = it) }
    val navigation by inject<FeatureProductListNavigation>()
    navigation.launch(this, title ?: item?.name.orEmpty(), item?.filter)
}

fun PzBaseFragment.navigateToPlusBS(contentName: String?) {
    val navigation by inject<FeatureLotteryNavigation>()
    navigation.launchBottomSheet(contentName, this)
}

fun PzBaseFragment.navigateToSocialCommerceActivity(
    item: SocialVideoResponse?,
    bannerLocationId: String?
) {
    val navigation by inject<FeatureSocialCommerceNavigation>()
    navigation.launchVideo(
        from = this,
        videoBannerId = item?.id,
        bannerLocationId
    )
}

/**
 * Logs view_promotion once per key built from promotionId plus promotionName. String?.plus writes
 * a null as the text null, so id 12 with no name gives the key 12null. The same keys are used by
 * sendOpportunitesToGTM and sendBannersToGTMSelect, so an item marked by one is skipped here.
 */
fun PzBaseFragment.sendBannersToGTM(bannerItems: List<PzBannerItem>?,
                                    bannerAdId: String?, isCampaignsPage: Boolean) {
    bannerItems?.forEach {
        // A missing key counts as unseen, because the check is != true.
        if (PzDataManager.seenItems[it.promotionId.plus(it.promotionName)] != true) {
            GoogleFirebaseTagManager.instance.logModelEvent(
                GTMModel(
                    event = "view_promotion",
                    promotionId = it.promotionId,
                    promotionName = it.promotionName,
                    creativeName = if(!isCampaignsPage) { it.creativeName } else "firsatlar",
                    creativeSlot = it.position.toString(),
                    partnerType = verticalType?.value,
                    purchasedAdsId = bannerAdId
                )
            )
            PzDataManager.seenItems[it.promotionId.plus(it.promotionName)] = true
        }
    }
}

/**
 * Uses the same key scheme and the same once-only rule as sendBannersToGTM. partnerType falls back
 * to marketplace when there is no vertical type, and no ad id is sent.
 */
fun PzBaseFragment.sendOpportunitesToGTM(opportunities: List<Opportunity>?, isCampaignsPage: Boolean) {
    opportunities?.forEach {
        if (PzDataManager.seenItems[it.promotionId.plus(it.promotionName)] != true) {
            GoogleFirebaseTagManager.instance.logModelEvent(
                GTMModel(event = "view_promotion",
                    promotionId = it.promotionId,
                    promotionName = it.promotionName,
                    creativeName = if(!isCampaignsPage) { it.creativeName } else "firsatlar",
                    creativeSlot = it.position.toString(),
                    partnerType = verticalType?.value ?: "marketplace"
                ))
            PzDataManager.seenItems[it.promotionId.plus(it.promotionName)] = true
        }
    }
}


/**
 * Uses only ParentCategoryRow entries and flattens their categories before numbering. Two rows
 * with 3 and 2 categories get slots 0 to 4. Each key is the title plus its flattened index.
 */
fun PzBaseFragment.sendPetCategoriesToGTM(petCategories: List<PetCategoryItemType>?) {
    petCategories?.filterIsInstance<PetCategoryItemType.ParentCategoryRow>()
        ?.flatMap { it.categories }?.forEachIndexed { index, petCategory ->
            petCategory.let {
                if (PzDataManager.seenItems[it.title.plus(index)] != true) {
                    GoogleFirebaseTagManager.instance.logModelEvent(
                        GTMModel(
                            event = "view_promotion",
                            promotionName = it.title,
                            creativeName = "pet_catcard",
                            creativeSlot = index.toString(),
                            partnerType = "pet"
                        )
                    )
                    PzDataManager.seenItems[it.title.plus(index)] = true
                }
            }
        }
}

/**
 * Logs every item on every call without checking seenItems, but still marks promotionId plus
 * promotionName as seen. That suppresses later sendBannersToGTM views of the same items. The
 * logged promotion id and name come from bannerId and name, not from the fields used for the key.
 * A select also stores the promotion pair in GTMDataManager.
 */
fun PzBaseFragment.sendBannersToGTMSelect(
    select: Boolean?,
    bannerItems: List<PzBannerItem>?,
    isCampaignsPage: Boolean,
) {
    bannerItems?.forEach {
        val creativeName =
            if (isCampaignsPage) "firsatlar" else PzDataManager.moveableBanner?.tag
        GoogleFirebaseTagManager.instance.logModelEvent(
            GTMModel(
                event = if (select == true) "select_promotion" else "view_promotion",
                promotionId = it.bannerId,
                promotionName = it.name,
                creativeName = if (isCampaignsPage) "firsatlar" else PzDataManager.moveableBanner?.tag,
                creativeSlot = "0",
                partnerType = verticalType?.value
            )
        )
        if (select == true)
            GTMDataManager.instance.salePromotionName =
                Pair(it.promotionName, creativeName)
        PzDataManager.seenItems[it.promotionId.plus(it.promotionName)] = true
    }
}

/**
 * Does nothing unless the banner has videos. Each id is marked seen before its event is logged.
 * The slot is the video's index in banner.videos, or -1 when the id is not found, which also gives
 * an empty promotion name.
 */
fun PzBaseFragment.sendVideosToGtm(
    seeingVideos: List<SocialVideoResponse>?,
    banner: PzBanner
) {
    banner.videos?.takeIf { it.isNotEmpty() }?.let { videos ->
        seeingVideos?.forEach {
            if (it.id.isNotNullOrBlank() && PzDataManager.seenItems[it.id] != true) {
                PzDataManager.seenItems[it.id.orEmpty()] = true
                gtmEventVideoPromotion(
                    banner,
                    videos.indexOfFirst { video -> video.id == it.id },
                    false
                )
            }
        }
    }
}

/**
 * GTM Event: Ürün gösterimi (view_item_list)
 */
fun PzBaseFragment.gtmEventProductViewed(product: List<PzBannerProduct>, banner: PzBanner) {
    // Runs on the IO dispatcher in the view's lifecycle scope, so hierarchy enrichment and
    // dispatch stay off the main thread and are cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        val gtmEventsBundleItemList = arrayListOf<GTMModel>()
        fillGtmEventsBundleItemList(gtmEventsBundleItemList, product, banner)
        val gtmModel = createViewGtmModel(
            gtmEventsBundleItemList = gtmEventsBundleItemList,
            product = product,
            banner = banner
        )
        // Either branch dispatches PRODUCT_VIEWED_EVENT. Nothing is sent when the bundle is empty,
        // which also happens when enrichment returns null for every product.
        if (RoomManager.isPzAppDatabaseReady && gtmEventsBundleItemList.isNotEmpty()) {
            gtmCategoryHierarchyViewModel.dispatchGtmEvent(
                SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
                gtmModel
            )
        } else if (gtmEventsBundleItemList.isNotEmpty()) {
            gtmCategoryHierarchyViewModel.dispatchGtmEvent(
                SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
                gtmModel
            )
        }
    }
}

/**
 * Builds the analytics list id from the counters createBannerAdapters stamped on the banner. For
 * example, SUPER_HOURS with superHourListIndex 2 gives hp_specialbox_2. Horizontal lists tagged
 * pet_products get the pet prefix, and every remaining type, vertical lists included, gets
 * hp_widgetbox_ with productListIndex.
 */
fun getItemListIdByBannerType(banner: PzBanner): String? {
    return if (banner.type == HomeBannerType.CATEGORY_ADS_PRODUCT) {
        "StoreAdLists"
    } else if (banner.type == HomeBannerType.SUPER_HOURS) {
        "hp_specialbox_".plus(banner.superHourListIndex)
    } else if (banner.type == HomeBannerType.PRODUCTS_WITH_BRANDS) {
        "hp_featuredlist_".plus(banner.campaignBannerIndex)
    } else if(banner.type == HomeBannerType.HOME_BANNER_ADS){
        "hp_adbox_".plus(banner.homeAdBannerIndex)
    } else if (banner.type == HomeBannerType.PERSONALIZED_PRODUCT || banner.type == HomeBannerType.PROPENSITY_PRODUCTS){
        "hp_userspeciallist"
    } else if(banner.tag == "pet_products" && banner.type == HomeBannerType.PRODUCT_LIST_HORIZONTAL){
        "pet_widgetbox_".plus(banner.productListIndex)
    }
    else {
        "hp_widgetbox_".plus(banner.productListIndex)
    }
}

/**
 * When the database is ready, each product is enriched with its category hierarchy, and a null
 * result drops that product. Otherwise products are added without enrichment.
 */
fun PzBaseFragment.fillGtmEventsBundleItemList(
    gtmEventsBundleItemList: ArrayList<GTMModel>,
    product: List<PzBannerProduct>,
    banner: PzBanner,
) {
    product.forEach { bannerProduct ->
        val gtmModelForProductList = createBannerGtmModel(bannerProduct, banner)
        if (RoomManager.isPzAppDatabaseReady) {
            gtmCategoryHierarchyViewModel.enrichWithHierarchy(gtmModelForProductList)?.let {
                gtmEventsBundleItemList.add(it)
            }
        } else {
            gtmEventsBundleItemList.add(gtmModelForProductList)
        }
    }
}

/**
 * index is the product's 1-based position in banner.productList, so the third product gives 3. A
 * product not found gives 0 because indexOf returns -1. Horizontal pet lists omit the campaign
 * price, and only HOME_BANNER_ADS carries the product's ad id.
 */
fun createBannerGtmModel(bannerProduct: PzBannerProduct, banner: PzBanner): GTMModel {
    val prices = bannerProduct.getBannerProductPricingDetails()
    return GTMModel(
        categoryId = bannerProduct.categoryId,
        sellerCode = bannerProduct.sellerId,
        productCode = bannerProduct.id,
        productId = bannerProduct.productSellerId,
        productName = bannerProduct.name,
        productPrice = prices.salePrice,
        listPrice = prices.listPrice,
        campaignPrice = if (banner.tag == "pet_products" && banner.type == HomeBannerType.PRODUCT_LIST_HORIZONTAL) null else prices.campaignPrice,
        index = banner.productList?.indexOf(bannerProduct)?.plus(1),
        currency = "TRY",
        quantity = 1,
        itemBrand = bannerProduct.brand,
        bannerName = if (banner.type == HomeBannerType.CATEGORY_ADS_PRODUCT) bannerProduct.sellerName else banner.title,
        panelName = getItemListIdByBannerType(banner),
        whEntegrationStatus = bannerProduct.stockCount,
        sellerName = bannerProduct.sellerName,
        productDiscount = prices.discount,
        itemPlusDiscount = prices.itemPlusDiscount,
        purchasedAdsId = if (banner.type == HomeBannerType.HOME_BANNER_ADS) bannerProduct.bannerMetaData?.purchasedAdsId else null
    )
}

/**
 * Wraps the item models in one view_item_list event. For CATEGORY_ADS_PRODUCT, bannerName comes
 * from the first passed product's seller and affiliation from the first product in the banner's
 * list. The location ad id is sent only for category ads and home ads.
 */
fun PzBaseFragment.createViewGtmModel(
    gtmEventsBundleItemList: ArrayList<GTMModel>,
    product: List<PzBannerProduct>,
    banner: PzBanner
): GTMModel {
    return GTMModel(
        event = "view_item_list",
        panelName = getItemListIdByBannerType(banner),
        bannerName = if (banner.type == HomeBannerType.CATEGORY_ADS_PRODUCT) product.firstOrNull()?.sellerName else banner.title,
        partnerType = verticalType?.value,
        affiliation = if (banner.type == HomeBannerType.CATEGORY_ADS_PRODUCT) banner.productList?.firstOrNull()?.sellerId else "",
        gtmEventsBundleItemList = gtmEventsBundleItemList,
        purchasedAdsId = if(banner.type == HomeBannerType.CATEGORY_ADS_PRODUCT  || banner.type == HomeBannerType.HOME_BANNER_ADS)
            banner.bannerLocationMetaDataModel?.purchasedAdsId else ""
    )
}

/**
 * The key is bannerId, a plus sign and product id, for example 7+42. Products are marked seen
 * before sending, so a product is never resent even if dispatch is skipped. When nothing is new,
 * no coroutine is launched.
 */
fun PzBaseFragment.sendProductsToGTM(
    products: List<PzBannerProduct>?,
    banner: PzBanner
) {
    val toSendProducts = arrayListOf<PzBannerProduct>()
    products?.forEach { product ->
        if (PzDataManager.seenItems["${product.bannerId}+${product.id}"] != true) {
            PzDataManager.seenItems["${product.bannerId}+${product.id}"] = true
            toSendProducts.add(product)
        }
    }
    if (toSendProducts.isEmpty()) return
    gtmEventProductViewed(toSendProducts, banner)
}

/**
 * HOME_BANNER_ADS takes the ad id from the item's metadata; other banners take it from the
 * location metadata, and it is null without a banner. The promotion name and creative name are
 * also stored in GTMDataManager.salePromotionName.
 */
fun PzBaseFragment.gtmEventPromotionSelected(banner: PzBanner? = null, bannerItem: PzBannerItem) {
    GoogleFirebaseTagManager.instance.logModelEvent(
        GTMModel(event = "select_promotion",
            promotionId = bannerItem.promotionId,
            promotionName = bannerItem.promotionName,
            creativeName = bannerItem.creativeName,
            creativeSlot = bannerItem.position.toString(),
            partnerType = verticalType?.value,
            purchasedAdsId = if (banner?.type == HomeBannerType.HOME_BANNER_ADS) bannerItem.bannerMetaData?.purchasedAdsId
            else banner?.bannerLocationMetaDataModel?.purchasedAdsId
        ))
    GTMDataManager.instance.salePromotionName =
        Pair(bannerItem.promotionName, bannerItem.creativeName)
}

fun PzBaseFragment.gtmEventSelectContent(bannerItem: PzBannerItem?) {
    // A null item logs an empty content name; the content type is always empty.
    GoogleFirebaseTagManager.instance.logModelEvent(GTMModel(event = "select_content", contentName = bannerItem?.name.orEmpty(), contentType = ""))
}

/**
 * A null position takes the first video's title, but the slot is sent as the text null.
 * creativeName prefers transformedTag over tag.
 */
fun gtmEventVideoPromotion(
    banner: PzBanner,
    position: Int?,
    isClicked: Boolean
) {
    GoogleFirebaseTagManager.instance.logPromotion(
        promotionName = banner.videos?.getOrNull(
            position ?: 0
        )?.title.orEmpty(),
        creativeName = banner.transformedTag ?: banner.tag.orEmpty(),
        creativeSlot = position.toString(),
        isClicked = isClicked
    )
}

/**
 * Mutes every inner recycler or pager adapter that implements HandleVideoFunctions, except the
 * source adapter. A failure in one section is recorded, and the loop moves on to the next section.
 */
fun PzBaseFragment.handleSoundOnClicked(
    sourceAdapter: BaseBannerItemListAdapter<*>,
    concatBannerAdapter: ConcatAdapter
) {
    concatBannerAdapter.adapters.filterIsInstance<BaseBannerAdapter<*>>().forEach {
        try {
            val innerRecyclerViewAdapter = it.getInnerRecyclerView()?.adapter
            if (innerRecyclerViewAdapter is HandleVideoFunctions && innerRecyclerViewAdapter != sourceAdapter)
                innerRecyclerViewAdapter.muteVideo()

            val innerPagerViewAdapter = it.getInnerPagerView()?.adapter
            if (innerPagerViewAdapter is HandleVideoFunctions && innerPagerViewAdapter != sourceAdapter)
                innerPagerViewAdapter.muteVideo()
        }catch (e:Throwable){
        recordCrashlyticsException(e)
        }
    }
}

/**
 * Updates every product that is a favorite or had a favorite action taken, using its current
 * isFavoriteProduct value. That is how an unfavorite reaches the list. bannerIndex must be a valid
 * adapter index, and adapters of any other class are left untouched.
 */
fun updateVerticalProductListFavorites(
    banner: PzBanner?,
    bannerIndex: Int,
    concatBannerAdapter: ConcatAdapter
) {
    banner?.productList?.forEach { product ->
        val isFavoriteProduct = product?.isFavoriteProduct.orFalse() || product?.favoriteActionTaken.orFalse()
        if (isFavoriteProduct) {
            concatBannerAdapter.adapters[bannerIndex].run {
                if (this is HomeProductListVerticalAdapter) {
                    verticalItemAdapter?.updateFavorite(product?.id.orEmpty(), product?.isFavoriteProduct.orFalse())
                }
            }
        }
    }
}

/**
 * Same rule as the vertical updater, applied to every item adapter of a ProductListItemAdapter.
 */
fun updateHorizontalProductListFavorites(
    banner: PzBanner?,
    bannerIndex: Int,
    concatBannerAdapter: ConcatAdapter
) {
    banner?.productList?.forEach { product ->
        val isFavoriteProduct = product?.isFavoriteProduct.orFalse() || product?.favoriteActionTaken.orFalse()
        if (isFavoriteProduct) {
            concatBannerAdapter.adapters[bannerIndex].run {
                if (this is ProductListItemAdapter) {
                    productItemAdapter.forEach {
                        it.updateFavorite(product?.id.orEmpty(), product?.isFavoriteProduct.orFalse())
                    }
                }
            }
        }
    }
}

/**
 * Same rule as the vertical updater, applied to the first HomeProductListHorizontalItemAdapter
 * inside the super-hours adapter's own ConcatAdapter.
 */
fun updateSuperHoursProductListFavorites(
    banner: PzBanner?,
    bannerIndex: Int,
    concatBannerAdapter: ConcatAdapter
) {
    banner?.productList?.forEach { product ->
        val isFavoriteProduct = product?.isFavoriteProduct.orFalse() || product?.favoriteActionTaken.orFalse()
        if (isFavoriteProduct) {
            concatBannerAdapter.adapters[bannerIndex].let { adapter ->
                if (adapter is HomeSuperHoursProductListAdapter) {
                    (adapter.concatAdapter.adapters.find { it is HomeProductListHorizontalItemAdapter } as? HomeProductListHorizontalItemAdapter)
                        ?.run {
                            updateFavorite(product?.id.orEmpty(), product?.isFavoriteProduct.orFalse())
                        }
                }
            }
        }
    }
}

fun updateBannerProductsFavoriteStatusByType(
    banner: PzBanner?,
    bannerIndex: Int,
    concatBannerAdapter: ConcatAdapter
) {
    // PRODUCTS_WITH_BRANDS is handled like a horizontal list; any type not listed is ignored.
    when(banner?.type){
        HomeBannerType.PRODUCT_LIST_HORIZONTAL, HomeBannerType.VISITED_BEFORE, HomeBannerType.PRODUCTS_WITH_BRANDS -> {
            updateHorizontalProductListFavorites(banner, bannerIndex, concatBannerAdapter)
        }
        HomeBannerType.PRODUCT_LIST_VERTICAL -> {
            updateVerticalProductListFavorites(banner, bannerIndex, concatBannerAdapter)
        }
        HomeBannerType.SUPER_HOURS -> {
            updateSuperHoursProductListFavorites(banner, bannerIndex, concatBannerAdapter)
        }
        else -> {}
    }
}

/**
 * Relies on banner i sitting at adapter position i; the class checks in the updaters skip
 * positions holding other adapters. forEachIndexed is inline, so the return exits the whole
 * function at the first index beyond the adapter count.
 */
fun PzBaseFragment.updateBannerProductsFavoriteStatus(
    bannerResponse: ArrayList<PzBanner>?,
    concatBannerAdapter: ConcatAdapter
) {
    bannerResponse?.forEachIndexed { index, banner ->
        if (concatBannerAdapter.adapters.size <= index) {
            return
        }

        updateBannerProductsFavoriteStatusByType(
            banner = banner,
            bannerIndex = index,
            concatBannerAdapter = concatBannerAdapter
        )
    }
}
