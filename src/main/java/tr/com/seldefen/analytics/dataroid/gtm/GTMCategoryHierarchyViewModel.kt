package tr.com.seldefen.analytics.dataroid.gtm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.gtm.repository.GTMCategoryHierarchyRepository
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequest
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.room.entity.PZGTMCategoryHierarchyResponseEntity
import tr.com.seldefen.pazarama.room.entity.GTMHierarchyProductResponse
import tr.com.seldefen.pazarama.room.PzAppDatabase
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Keeps the shop's category hierarchy, which analytics events carry, up to date in the local
 * database.
 */
class GTMCategoryHierarchyViewModel(
    private val repository: GTMCategoryHierarchyRepository,
    private val pzAppDatabase: PzAppDatabase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Sends the stored version as the cache time. When the server says the local copy is out of
     * date, its list replaces the stored one and its version is kept for the next call.
     */
    fun fetchCategoryHierarchy(cacheTime: String, prefHelper: SharedPrefHelper) =
        viewModelScope.launch(dispatcherProvider.io) {
            when (val result = repository.fetchCategoryHierarchy(cacheTime)) {
                is NetworkResult.Success -> {
                    val response = result.response ?: return@launch
                    if (!response.isDataUpToDate.orFalse()) {
                        val list = response.getCategoryHyerarchyList.orEmpty()
                        if (list.isNotEmpty()) {
                            val dao = pzAppDatabase.GTMDao()
                            dao.deleteCategoryHierarchies()
                            dao.insertCategoryHierarchyList(list)
                            prefHelper.save("category_hierarchy_cache_time", response.versionNumber)
                        }
                    }
                }
                is NetworkResult.Failure -> Unit
            }
            // The table now holds what it will hold (a failed fetch keeps the stored copy), so
            // the events queued until now are enriched and sent.
            RoomManager.isPzAppDatabaseReady = true
            flushPendingEvents()
        }

    private val _getProductSellerCategoryHierarchyEvent =
        MutableLiveData<Event<Resource<GTMHierarchyProductResponse>>>()

    /** The category hierarchy of the last asked seller/product pairs. */
    val getProductSellerCategoryHierarchyEvent: LiveData<Event<Resource<GTMHierarchyProductResponse>>> =
        _getProductSellerCategoryHierarchyEvent

    /**
     * Asks the backend for the category hierarchy of the given seller/product pairs, which the
     * screens' item events carry.
     */
    fun getHierarchyByProductSellerList(request: PZGTMProductCategoryHierachyRequest) =
        viewModelScope.launch(dispatcherProvider.io) {
            val response = repository.fetchProductCategoryHierarchy(request)
            val data = response?.data
            _getProductSellerCategoryHierarchyEvent.postValue(
                Event(if (data != null) Resource.Success(data) else Resource.Error(response?.userMessage.orEmpty()))
            )
        }

    /** The stored hierarchy of one category, or null when the id is blank or unknown. Runs on the caller's thread. */
    fun findCategoryHierarchy(categoryId: String?): PZGTMCategoryHierarchyResponseEntity? =
        categoryId?.takeIf { it.isNotBlank() }?.let { pzAppDatabase.GTMDao().getCategoryHierarchy(it) }

    /**
     * A copy of the item with the category hierarchy of its category (categoryId, categories,
     * categoryItemId or leafCategoryId, the first set) filled in from the database. An item whose
     * category is not stored comes back unchanged; only a null item gives null.
     */
    fun enrichWithHierarchy(model: GTMModel?): GTMModel? {
        model ?: return null
        val categoryId = listOf(model.categoryId, model.categories, model.categoryItemId, model.leafCategoryId)
            .firstNotNullOfOrNull { it?.toString()?.takeIf(String::isNotBlank) }
        val hierarchy = findCategoryHierarchy(categoryId)?.convertResponse() ?: return model
        return model.copy(
            categoryId = hierarchy.categoryId,
            categoryLevel = hierarchy.categoryLevel,
            itemCategory = hierarchy.itemCategory,
            itemCategory2 = hierarchy.itemCategory2,
            itemCategory3 = hierarchy.itemCategory3,
            itemCategory4 = hierarchy.itemCategory4,
            itemCategory5 = hierarchy.itemCategory5,
            itemCategory6 = hierarchy.itemCategory6,
            itemCategory7 = hierarchy.itemCategory7,
            itemCategoryId = hierarchy.itemCategoryId,
            itemCategory2Id = hierarchy.itemCategory2Id,
            itemCategory3Id = hierarchy.itemCategory3Id,
            itemCategory4Id = hierarchy.itemCategory4Id,
            itemCategory5Id = hierarchy.itemCategory5Id,
            itemCategory6Id = hierarchy.itemCategory6Id,
            itemCategory7Id = hierarchy.itemCategory7Id,
            categoryData = hierarchy,
        )
    }

    /**
     * Sends one event now. A model that names its own event (eventName, event, gtmEvent, name or
     * action) is sent as it is under that name; otherwise the kind picks the tag manager's sender.
     */
    fun dispatchGtmEvent(sendGtmEventEnum: SendGtmEventEnum, gtmEvent: GTMModel) {
        val tagManager = GoogleFirebaseTagManager.getInstance()
        val ownName = listOf(gtmEvent.eventName, gtmEvent.event, gtmEvent.gtmEvent, gtmEvent.name, gtmEvent.action)
            .firstNotNullOfOrNull { (it as? String)?.takeIf(String::isNotBlank) }
        if (ownName != null) {
            tagManager.logModelEvent(gtmEvent.copy(eventName = ownName))
            return
        }
        when (sendGtmEventEnum) {
            SendGtmEventEnum.ADD_CARD_EVENT -> tagManager.logAddToCart(gtmEvent)
            SendGtmEventEnum.WISHLIST_EVENT -> tagManager.logAddToWishlist(gtmEvent)
            SendGtmEventEnum.VIEW_ITEM_EVENT -> tagManager.logViewItem(gtmEvent)
            SendGtmEventEnum.PRODUCT_DETAIL_SCREEN_EVENT -> tagManager.trackScreen(
                (gtmEvent.screenName ?: gtmEvent.productListScreenName?.toString()).orEmpty(),
                AnalyticsVerticalType.entries.firstOrNull {
                    it.value == (gtmEvent.vertical ?: gtmEvent.verticalType)?.toString()
                } ?: AnalyticsVerticalType.MarketPlace,
                gtmEvent.categoryData ?: gtmEvent.categoryHierarchyResponse as? PZGTMCategoryHierarchyResponse
            )
            SendGtmEventEnum.LISTING_VIEW_EVENT -> tagManager.logListingView(
                gtmEvent.screenNames ?: gtmEvent.contentType,
                gtmEvent.sellerName,
                gtmEvent.sellerId,
                gtmEvent.categoryData ?: gtmEvent.categoryHierarchyResponse as? PZGTMCategoryHierarchyResponse
            )
            SendGtmEventEnum.VIEW_CARD_EVENT -> tagManager.logModelEvent(gtmEvent.copy(eventName = "view_cart"))
            SendGtmEventEnum.SELECT_ITEM_EVENT -> tagManager.logModelEvent(gtmEvent.copy(eventName = "select_item"))
            SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
            SendGtmEventEnum.VIEW_ITEM_LIST_EVENT,
            SendGtmEventEnum.ITEMS_LIST_VIEW_INDIRECT_EVENT,
            SendGtmEventEnum.PET_EVENT -> tagManager.logModelEvent(gtmEvent.copy(eventName = "view_item_list"))
        }
    }

    /**
     * Sends a screen view. The vertical is the product's when one is given and names a known
     * vertical, else the fallback; the product's category hierarchy goes with it.
     */
    fun sendScreenView(
        currentScreenName: String,
        fallbackVerticalType: AnalyticsVerticalType,
        verticalProduct: GTMModel?,
    ) {
        val verticalType = AnalyticsVerticalType.entries.firstOrNull {
            it.value == (verticalProduct?.vertical ?: verticalProduct?.verticalType)?.toString()
        } ?: fallbackVerticalType
        GoogleFirebaseTagManager.getInstance().trackScreen(currentScreenName, verticalType, verticalProduct?.categoryData)
    }

    /**
     * Sends the event now when the hierarchy is stored; until then keeps it, and it goes out,
     * enriched, once fetchCategoryHierarchy has finished.
     */
    fun enqueueGtmEvent(sendGtmEventEnum: SendGtmEventEnum, gtmEvent: GTMModel) {
        if (RoomManager.isPzAppDatabaseReady) {
            viewModelScope.launch(dispatcherProvider.io) { dispatchEnriched(sendGtmEventEnum, gtmEvent) }
        } else {
            synchronized(pendingEvents) { pendingEvents.add(sendGtmEventEnum to gtmEvent) }
        }
    }

    private fun flushPendingEvents() {
        val events = synchronized(pendingEvents) { pendingEvents.toList().also { pendingEvents.clear() } }
        events.forEach { (kind, event) -> dispatchEnriched(kind, event) }
    }

    /** A bundle event has its items enriched, a single item itself. */
    private fun dispatchEnriched(sendGtmEventEnum: SendGtmEventEnum, gtmEvent: GTMModel) {
        val enriched = gtmEvent.items?.let { items ->
            gtmEvent.copy(items = items.mapNotNull { enrichWithHierarchy(it) }.toMutableList())
        } ?: enrichWithHierarchy(gtmEvent) ?: gtmEvent
        dispatchGtmEvent(sendGtmEventEnum, enriched)
    }

    /**
     * Looks up the hierarchy of a screen's categories on the io thread and hands it to
     * onResolved on the main thread (null when none is stored). For a category page the ids are
     * its path and the deepest stored one counts; otherwise the first stored one.
     */
    fun resolveHierarchy(
        categoryIds: List<String>?,
        isCategoryPage: Boolean,
        onResolved: (PZGTMCategoryHierarchyResponse?) -> Unit
    ) = viewModelScope.launch(dispatcherProvider.io) {
        val ids = categoryIds.orEmpty().let { if (isCategoryPage) it.asReversed() else it }
        val hierarchy = ids.firstNotNullOfOrNull { findCategoryHierarchy(it) }?.convertResponse()
        withContext(dispatcherProvider.main) { onResolved(hierarchy) }
    }

    /**
     * Sends one view_item_list event for the products seen, listed under listName (the
     * category hierarchy label) and listId (the category). An empty list sends nothing.
     */
    fun sendProductViewed(list: List<ProductModel?>, categoryHierarchy: String, category: String) =
        viewModelScope.launch(dispatcherProvider.io) {
            val items = list.filterNotNull().map { product ->
                GTMModel(
                    productId = product.id,
                    itemId = product.productSellerId,
                    itemName = product.displayName ?: product.name,
                    itemBrand = product.brandDto?.name,
                    sellerId = product.sellerId,
                    sellerName = product.sellerName,
                    stockCount = product.stockCount,
                    index = product.position,
                    categoryId = product.categoryInfo?.id,
                    itemListId = category,
                    itemListName = categoryHierarchy,
                )
            }
            if (items.isEmpty()) return@launch
            enqueueGtmEvent(
                SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
                GTMModel(itemListId = category, itemListName = categoryHierarchy, items = items.toMutableList())
            )
        }

    companion object {
        /** Events waiting for the hierarchy; shared, as every screen has its own view model. */
        private val pendingEvents = mutableListOf<Pair<SendGtmEventEnum, GTMModel>>()
    }
}
