/*
 * Turns market screen actions (cart changes, basket views, checkout, wishlist toggles, delivery
 * choices, product and list views, promotions, returns) into tracking models and passes them to
 * ComposeGtmInterface. Most methods launch a coroutine on the IO dispatcher. Product-level events
 * first go through addCategoryHierarchyToItem or addCategoryHierarchyToBasketItems, which replace
 * each item's category fields with the hierarchy stored in the local database. getMarketCategories
 * fills that database table from the repository, so hierarchy lookups only find rows after a
 * successful fetch has written them.
 */
package tr.com.seldefen.pazarama.market.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmInterface
import tr.com.seldefen.pazarama.market.composables.product.GridItem
import tr.com.seldefen.pazarama.market.data.response.LineItem
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.model.GtmBannerModel
import tr.com.seldefen.pazarama.market.model.GtmContentEventModel
import tr.com.seldefen.pazarama.market.model.GtmContentModel
import tr.com.seldefen.pazarama.market.model.GtmPriceModel
import tr.com.seldefen.pazarama.market.model.GtmViewPromotionModel
import tr.com.seldefen.pazarama.market.model.MarketBasketItemGtmModel
import tr.com.seldefen.pazarama.market.model.MarketBasketViewGtmModel
import tr.com.seldefen.pazarama.market.model.MarketReturnRequestSubmittedGtmModel
import tr.com.seldefen.pazarama.market.model.convertToGtmCategoryModel
import tr.com.seldefen.pazarama.market.model.convertToMarketBasketItemGtmModel
import tr.com.seldefen.pazarama.market.repository.MarketGtmRepository
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.SelectDeliveryTypeEnums
import tr.com.seldefen.pazarama.market.ui.productDetail.MarketProductDetailUIModel
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.room.PzAppDatabase
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.serverDateToUiDateFormat

/**
 * Needs the tracking sink, the Room database for category hierarchy rows, the repository for fresh
 * hierarchy data, and shared preferences for the hierarchy version used as a cache key.
 */
class MarketGtmViewModel(
    private val composeGtmInterface: ComposeGtmInterface,
    private val pzAppDatabase: PzAppDatabase,
    private val marketGtmRepository: MarketGtmRepository,
    private val prefHelper: SharedPrefHelper
) : ViewModel() {
    /**
     * Resolved lazily through Koin rather than the constructor; each launched coroutine below uses
     * its io dispatcher, because the DAO queries are blocking calls.
     */
    private val dispatcherProvider: DispatcherProvider by inject(DispatcherProvider::class.java)

    // Ürünün kategori hiyerarşisini DB'den alıp GTM modeline ekler.
    private fun addCategoryHierarchyToItem(item: MarketBasketItemGtmModel): MarketBasketItemGtmModel {
        // Mutates the passed model in place and returns the same instance, so callers that ignore
        // the return value still see the updated category fields.
        val categoryHierarchy = getMarketCategoryHierarchy(item.categoryId ?: "")
        // yukarıdaki sorgudan dönen sonucu mevcut leaf kategori ile değiştiriyoruz.
        item.categoryId = categoryHierarchy?.categoryId
        // When the DAO finds no hierarchy row, both categoryId and categoryModel end up null
        // rather than keeping their old values.
        item.categoryModel = categoryHierarchy?.convertToGtmCategoryModel()
        item.categoryName = item.categoryName

        return item
    }

    // Listedeki her ürüne kategori hiyerarşisini DB'den alıp ekler.
    private fun addCategoryHierarchyToBasketItems(basketItemList: List<MarketBasketItemGtmModel>): List<MarketBasketItemGtmModel> {
        // map returns the same instances it receives, so the input list's elements are updated
        // too; this is why callers that discard the result still send enriched items.
        val basketItemListWithCategories = basketItemList.map { basketItem ->
            val categoryHierarchy = getMarketCategoryHierarchy(basketItem.categoryId ?: "")
            // yukarıdaki sorgudan dönen sonucu mevcut leaf kategori ile değiştiriyoruz.
            basketItem.categoryId = categoryHierarchy?.categoryId
            basketItem.categoryModel = categoryHierarchy?.convertToGtmCategoryModel()
            basketItem.categoryName = basketItem.categoryName
            return@map basketItem
        }

        return basketItemListWithCategories
    }

    /**
     * Private; reached only through sendFavoriteToggleEvent.
     */
    private fun sendAddToWishlistEvent(product: MarketProduct) = viewModelScope.launch(dispatcherProvider.io) {
        val basketItem = addCategoryHierarchyToItem(product.convertToMarketBasketItemGtmModel())
        composeGtmInterface.sendAddToWishlistEvent(basketItem)
    }


    private fun sendRemoveFromWishlistEvent(product: MarketProduct) = viewModelScope.launch(dispatcherProvider.io) {
        val basketItem = addCategoryHierarchyToItem(product.convertToMarketBasketItemGtmModel())
        composeGtmInterface.sendRemoveFromWishlistEvent(basketItem)
    }

    /**
     * Sends the stored version as cacheTime; the response's isDataUpToDate flag decides whether
     * anything is written locally.
     */
    fun getMarketCategories() =
        viewModelScope.launch(dispatcherProvider.io) {
            val cacheTime = prefHelper.getString("market_category_hierarchy_cache_time")
            when (val response = marketGtmRepository.getMarketCategories(cacheTime)) {
                is NetworkResult.Success -> {
                    val responseResult = response.response
                    val categoryResponse = responseResult?.data
                    // hiyerarşik verinin güncel olmaması halinde DB ye en son hiyerarşik veriyi yazıyoruz.
                    if (categoryResponse?.let { !it.isDataUpToDate }.orFalse()) {
                        // A null or empty list is treated as no new data, so neither the stored
                        // version nor the table changes.
                        val hierarchyList = categoryResponse?.getCategoryHyerarchyList.takeIf { !it.isNullOrEmpty() }
                        hierarchyList?.let {
                            // The new version is saved before the rows are inserted; if the insert
                            // throws, the preference already names a version the table lacks, and
                            // later calls may report the data as up to date.
                            prefHelper.save(
                                "market_category_hierarchy_cache_time",
                                categoryResponse?.versionNumber
                            )
                            pzAppDatabase.GTMDao().insertMarketCategoryHierarchyList(hierarchyList)
                        }
                    }
                }
                is NetworkResult.Failure -> {

                }
            }
        }

    /**
     * Blocking DAO call with no dispatcher switch of its own; call it only from a background
     * coroutine, as every caller in this class does.
     */
    fun getMarketCategoryHierarchy(categoryId: String) = pzAppDatabase.GTMDao().getMarketCategoryHierarchy(categoryId)

    /**
     * listener.onDoneListener runs only after the event has been handed to the tracking interface,
     * and it runs on the IO dispatcher, not the main thread.
     */
    fun sendBasketAddToCartEvent(product: LineItem, changedMarketItem: MarketProduct?, listener: MarketGtmActions) =
        viewModelScope.launch(dispatcherProvider.io) {
            val gtmModel = product.convertLineItemToGtmModel()
            // List name, list id and index come from changedMarketItem; when it is null, all three
            // are set to null on the copied item.
            val basketItem = addCategoryHierarchyToItem(gtmModel.copy(
                item = gtmModel.item?.copy(
                    itemListName = changedMarketItem?.listName,
                    itemListId = changedMarketItem?.listId,
                    index = changedMarketItem?.index
                )
            ))
            composeGtmInterface.sendAddToCartEvent(basketItem)
            listener.onDoneListener()
        }

    fun sendBasketAddToCartListEvent(products: List<LineItem>, listId: String, listName: String) =
        viewModelScope.launch(dispatcherProvider.io) {
            val basketItemList = products.map {
                // Writes the list id and name onto the caller's LineItem objects before
                // conversion, so the change persists after this event.
                it.listId = listId
                it.listName = listName
                return@map it.convertLineItemToGtmModel()
            }
            // Result is discarded; the in-place update of the same list elements is what enriches
            // basketItemList before it is sent.
            addCategoryHierarchyToBasketItems(basketItemList)
            composeGtmInterface.sendAddToCartListEvent(basketItemList)
        }

    fun sendBasketRemoveCartEvent(gtmItemList: List<MarketBasketItemGtmModel>, price: Double) =
        viewModelScope.launch(dispatcherProvider.io) {
            // The caller's list elements are updated in place, and the same instances are sent
            // with the given total price.
            val basketItemList = addCategoryHierarchyToBasketItems(gtmItemList)
            composeGtmInterface.sendRemoveCartEvent(price, basketItemList)
        }

    fun sendBasketRemoveFromCartEvent(product: LineItem, changedMarketItem: MarketProduct?, isProductRemoved: Boolean, listener: MarketGtmActions) =
        viewModelScope.launch(dispatcherProvider.io) {
            // A removed product is reported with quantity 0.0; otherwise its current quantity is
            // used, with null read as 0. For example, going from 3 to 2 sends quantity 2 and
            // previousQuantity 3.
            val marketProduct = product.convertLineItemToMarketProductWithParams(
                quantity = if (isProductRemoved) 0.0 else product.quantity.orZero(),
                previousQuantity = changedMarketItem?.previousQuantity.orZero(),
                value =  product.unitAmount?.value
            )
            val marketBasketItem = addCategoryHierarchyToItem(marketProduct)
            composeGtmInterface.sendRemoveFromCartEvent(marketBasketItem)
            listener.onDoneListener()
        }

    fun sendBasketViewEvent(data: MarketBasketResponse) = viewModelScope.launch(dispatcherProvider.io) {
        val basketItemList = data.convertLineItemListToGtmModel().let { addCategoryHierarchyToBasketItems(it) }
        val marketBasketViewModel = MarketBasketViewGtmModel(
            basketCurrency = data.totalAmount?.currency ?: "TRY",
            basketTotalPrice = data.totalAmount?.value,
            basketItems = basketItemList,
            wareHouseId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId,
            event = "view_cart"
        )
        composeGtmInterface.sendViewCartEvent(marketBasketViewModel)
    }

    /**
     * With no basket response, the checkout event is still sent, with null items and a null total.
     */
    fun sendCheckOutEvent(isSuccessful: Boolean, lastBasketResponse: MarketBasketResponse? = null) = viewModelScope.launch(dispatcherProvider.io) {
        val basketItems = lastBasketResponse?.convertLineItemListToGtmModel()
        basketItems?.let {
            addCategoryHierarchyToBasketItems(it)
        }
        composeGtmInterface.sendCheckOutEvent(isSuccessful, basketItems, lastBasketResponse?.totalAmount)
    }

    /**
     * Not launched in a coroutine, so it runs on the caller's thread; a null type sends nothing.
     */
    fun sendDeliverySelectContentEvent(item: DeliverySlot?, type: SelectDeliveryTypeEnums?) {
        type?.let { eventType ->
            val contentModel = when(eventType) {
                SelectDeliveryTypeEnums.TYPE -> {
                    GtmContentEventModel(
                        wareHouseId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId,
                        contentModel = GtmContentModel(
                            contentId = if (item?.isFastDelivery.orFalse()) "fast" else "scheduled",
                            contentType = "delivery_option"
                        ),
                        priceModel = GtmPriceModel(
                            price = item?.serviceFeeDecimal.orZero(),
                            currency = "TRY"
                        )
                    )
                }
                SelectDeliveryTypeEnums.HOUR -> {
                    GtmContentEventModel(
                        wareHouseId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId,
                        contentModel = GtmContentModel(
                            contentId = "${item?.slotStartTime?.split(":")?.first()}-${item?.slotEndTime?.split(":")?.first()}".let {
                                "${item?.slotDateString.serverDateToUiDateFormat()?.replace(" / ", " - ")}_$it"
                            },
                            contentType = "delivery_time_slot"
                        )
                    )
                }
            }
            composeGtmInterface.sendSelectContentEvent("select_content", contentModel)
        }
    }

    fun sendFavoriteToggleEvent(
        product: MarketProduct,
        favoriteStatusType: FavoriteStatusType,
    ) {
        // Exhaustive over both status values; each branch launches its own background coroutine.
        when (favoriteStatusType) {
            FavoriteStatusType.ADD_TO_FAVORITES -> { sendAddToWishlistEvent(product) }
            FavoriteStatusType.REMOVE_FROM_FAVORITES -> { sendRemoveFromWishlistEvent(product) }
        }
    }

    fun sendReturnRequestSubmittedEvent(
        transactionId: String,
        returnReason: String?,
        hasPhoto: Boolean,
        productIdList: List<String>?,
        totalReturnItemCount: Int
    ) = viewModelScope.launch(dispatcherProvider.io) {
        // Sent as given, without category enrichment.
        val event = MarketReturnRequestSubmittedGtmModel(
            transactionId = transactionId,
            returnReason = returnReason,
            hasPhoto = hasPhoto,
            productIdList = productIdList,
            totalReturnItemCount = totalReturnItemCount
        )
        composeGtmInterface.sendReturnRequestSubmittedEvent(event)
    }

    fun sendScreenViewEvent(screenName: String) = viewModelScope.launch(dispatcherProvider.io) {
        composeGtmInterface.sendScreenViewEvent(screenName)
    }

    fun sendSearchOrHistorySelectionEvent(query: String) = viewModelScope.launch(dispatcherProvider.io) {
        composeGtmInterface.sendSearchOrHistorySelectionEvent(query)
    }

    /**
     * Picks the event by the runtime type of item; a null item sends nothing. A
     * GtmContentEventModel is forwarded unchanged, and a MarketCategory is sent using its name as
     * contentId.
     */
    fun <T> sendSelectEvent(item: T?, index: Int? = null) =
        viewModelScope.launch(dispatcherProvider.io) {
            item?.let { currentItem ->
                when (currentItem) {
                    is MarketCategory -> {
                        val contentModel = GtmContentEventModel(
                            wareHouseId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId,
                            contentModel = GtmContentModel(
                                contentId = currentItem.name,
                                contentType = "market_category_icon"
                            )
                        )
                        composeGtmInterface.sendSelectContentEvent("select_content", contentModel)
                    }
                    is GridItem -> {  }
                    is GtmContentEventModel -> {
                        composeGtmInterface.sendSelectContentEvent("select_content", currentItem)
                    }
                    else -> {  }
                }
            }
    }

    fun sendSelectItemEvent(item: MarketProduct, indexOf: Int) = viewModelScope.launch(dispatcherProvider.io) {
        // The given position becomes the item's index in the event.
        val basketItem = item.convertToMarketBasketItemGtmModel(indexOf)
        // Return value unused; the model is updated in place before it is sent.
        addCategoryHierarchyToItem(basketItem)
        composeGtmInterface.sendSelectItemEvent("select_item", basketItem)
    }

    fun sendSelectPromotionEvent(gtmBannerModel: GtmBannerModel) = viewModelScope.launch(dispatcherProvider.io) {
        val promotionModel = gtmBannerModel.convertToGtmViewPromotionModel()
        composeGtmInterface.sendSelectPromotionEvent("select_promotion", promotionModel)
    }

    fun sendViewItemEvent(productDetail: MarketProductDetailUIModel) = viewModelScope.launch(dispatcherProvider.io) {
        // A product detail without a product sends no event.
        val item = productDetail.product?.convertToMarketBasketItemGtmModel()?.let {
           addCategoryHierarchyToItem(it)
        }
        item?.let {
            // Uses the select-item sending path, but with the event name "view_item".
            composeGtmInterface.sendSelectItemEvent("view_item", it)
        }
    }

    fun sendViewItemListEvent(itemListId: String, itemListName: String, items: List<MarketProduct>)
        = viewModelScope.launch(dispatcherProvider.io) {
            // Indexes are zero-based positions in items, and each MarketProduct receives the list
            // id and name as a lasting side effect.
            val basketItemList = items.mapIndexed { index, marketProduct ->
                marketProduct.listId = itemListId
                marketProduct.listName = itemListName
                return@mapIndexed marketProduct.convertToMarketBasketItemGtmModel(index)
            }
            addCategoryHierarchyToBasketItems(basketItemList)
            composeGtmInterface.sendViewItemListEvent("view_item_list", basketItemList)
    }

    fun <T>sendViewPromotionEvent(visibleItems: List<T>? = null, gtmBannerModel: GtmBannerModel? = null) = viewModelScope.launch(dispatcherProvider.io) {
        // Banner verilmişse yalnız onu, verilmemişse görünür öğelerin promosyonlarını gönderir.
        gtmBannerModel?.let {
            composeGtmInterface.sendViewPromotionEvent("view_promotion", it.convertToGtmViewPromotionModel())
        } ?: visibleItems?.forEach { _ ->
            val promotionModel = GtmViewPromotionModel()
            // An item is only sent when its promotionId is neither null nor blank.
            if (promotionModel.promotionId.isNotNullOrBlank()) {
                composeGtmInterface.sendViewPromotionEvent("view_promotion", promotionModel)
            }
        }
    }
}
