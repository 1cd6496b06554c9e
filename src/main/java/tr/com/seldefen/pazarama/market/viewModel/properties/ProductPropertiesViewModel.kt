/*
 * Tracks which market products are favorites, each product's favorite request state, and the
 * badge, stamp and subtitle tags for product lists, and exposes them as read-only flows.
 * fetchFavoriteIdList and fetchBadges each send one request per call in viewModelScope and merge
 * the result into what is already held rather than replacing it. toggleProductFavoriteStatus
 * chooses add or remove from the current favoriteIds, so favorite ids should be loaded before
 * toggling. On success it updates the list and emits a one-shot event.
 */
package tr.com.seldefen.pazarama.market.viewModel.properties

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.repository.MarketFavoritesRepository
import tr.com.seldefen.pazarama.market.repository.ProductsRepository
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.MarketProductTagsLocationType
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.network.response.toProductTagsMap
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.util.LoadingState

/**
 * Paylaşılan ürün özellikleri ViewModel implementasyonu
 */
class ProductPropertiesViewModel(
    private val favoriteRepository: MarketFavoritesRepository? = null,
    private val productsRepository: ProductsRepository
) : ViewModel(), ProductPropertiesProvider {

    // Favori işlem state'lerini takip etmek için item id-state eşleşmesi
    // Key: item id, Value: loading state
    private val _favoriteLoadingStates = MutableStateFlow<Map<String, LoadingState>>(emptyMap())
    /**
     * Entries are only added or overwritten, never removed, so an id keeps its last state (for
     * example Success or Error) until another request for it starts.
     */
    override val favoriteLoadingStates: StateFlow<Map<String, LoadingState>> = _favoriteLoadingStates.asStateFlow()

    // ========== Favori Özellikleri ==========

    private val _favoriteIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * Grows by merging with distinct, so duplicates never appear; only a successful remove in
     * toggleProductFavoriteStatus takes an id out.
     */
    override val favoriteIds: StateFlow<List<String>> = _favoriteIds.asStateFlow()

    // ========== Badge/Subtitle Özellikleri ==========

    private val _stampSubtitleBadgeEvent =
        MutableStateFlow<Map<String, List<Tag>>>(emptyMap())
    /**
     * Each successful fetch is merged with map plus, so keys from a later response overwrite the
     * same keys and keep all others.
     */
    override val stampSubtitleBadgeEvent: StateFlow<Map<String, List<Tag>>> =
        _stampSubtitleBadgeEvent.asStateFlow()

    // ========== Aktif Slot Özellikleri ==========

    override val branchId: String
        get() = PzDataManager.lastSelectedMarketDeliverySlot?.branchId ?: ""

    /**
     * Read again from PzDataManager on every access, so getBadgesRequest uses the slot selected at
     * request time; with no slot selected the value is an empty string.
     */
    override val sellerId: String
        get() = PzDataManager.lastSelectedMarketDeliverySlot?.sellerId ?: ""

    // Private mutable paylaşılan akış (one-shot olaylar için)
    private val _updateFavoriteEvent = MutableSharedFlow<Pair<FavoriteStatusType, MarketProduct>>()
    /**
     * Created with no replay, so an event emitted while nothing is collecting is lost, and emit
     * suspends until every active collector has received it.
     */
    override val updateFavoriteEvent: SharedFlow<Pair<FavoriteStatusType, MarketProduct>>
        get() = _updateFavoriteEvent.asSharedFlow()

    // ========== Yardımcı Fonksiyonlar ==========

    private fun getBadgesRequest(list: List<MarketProduct>): ProductTagsRequest {
        // Builds one request item per product, all with the same sellerId; for example, three
        // products give three items.
        val badgeList = arrayListOf<ProductBadgeStampSubtitleRequest>()
        list.forEach {
            badgeList.add(
                ProductBadgeStampSubtitleRequest(
                    sellerId = sellerId,
                    productId = it.id
                )
            )
        }
        return ProductTagsRequest(
            items = badgeList,
            location = MarketProductTagsLocationType.ProductList.value
        )
    }

    private fun setFavoriteLoadingState(itemId: String, state: LoadingState) {
        // update retries until the write lands, so loading states set by concurrent coroutines are
        // not lost; plus builds a new map, which makes the StateFlow emit.
        _favoriteLoadingStates.update { currentMap ->
            currentMap + (itemId to state)
        }
    }

    // ========== Açık API Fonksiyonları ==========

    override fun fetchBadges(productList: List<MarketProduct>) {
        // An empty list returns before any network call.
        if (productList.isEmpty()) {
            return
        }

        viewModelScope.launch {
            val result = productsRepository.getProductBadgeStampSubtitles(getBadgesRequest(productList))
            when (result) {
                is NetworkResult.Success -> {
                    // A null response or null data leaves the tag map unchanged, as a failure
                    // does.
                    val data = result.response?.data
                    data?.toProductTagsMap()?.let { map ->
                        _stampSubtitleBadgeEvent.update { current -> current + map }
                    }
                }
                is NetworkResult.Failure -> {
                    // Hata durumunda rozetler güncellenmez
                }
            }
        }
    }

    /**
     * Null and blank ids are dropped before the request; for example ["a", null, " "] becomes
     * ["a"], and if nothing is left the method returns without touching any state.
     */
    override fun fetchFavoriteIdList(productList: List<MarketProduct>) {
        // Geçerli ürün id'lerini çıkar ve boş olanları filtrele
        val ids = productList
            .mapNotNull { it.id }
            .filter { it.isNotBlank() }

        if (ids.isEmpty()) {
            return
        }

        // Tüm ürünleri Loading durumuna getir
        ids.forEach { id -> setFavoriteLoadingState(id, LoadingState.Loading) }

        val model = FavoriteProductIdListModel(
            productIds = ids
        )

        viewModelScope.launch {
            // When no favorites repository was given, result is null and the null branch below
            // runs.
            val result = favoriteRepository?.getFavoriteIdList(model)
            when (result) {
                is NetworkResult.Success -> {
                    // İstek başarılı oldu - tüm ürünleri Idle durumuna getir
                    ids.forEach { id -> setFavoriteLoadingState(id, LoadingState.Idle) }
                    val favoriteListFlow = result.response?.data?.list ?: listOf()
                    // Merges the response with ids already held; for example current [a, b] and
                    // response [b, c] give [a, b, c]. Ids missing from the response are not
                    // removed.
                    _favoriteIds.update { current -> (current + favoriteListFlow).distinct() }
                }
                is NetworkResult.Failure -> {
                    // The same message is stored as the Error state of every requested id.
                    val errorMessage = resolveNetworkFailure(result, showError = false)
                    // İstek başarısız - tüm ürünlere hata yayıl
                    ids.forEach { id -> setFavoriteLoadingState(id, LoadingState.Error(errorMessage)) }
                }
                // Ids stay in Loading, because nothing resets them.
                null -> {
                    // Repository null - loading state olduğu gibi kalacak
                }
            }
        }
    }

    override fun insertFavoriteIds(productList: List<String>?) {
        // A null or empty list is ignored; otherwise the ids are merged in the same way as in
        // fetchFavoriteIdList.
        if (!productList.isNullOrEmpty()) {
            _favoriteIds.update { current -> (current + productList).distinct() }
        }
    }

    override fun toggleProductFavoriteStatus(product: MarketProduct) {
        val productId = product.id
        // ürün id'sinin null olup olmadığını kontrol et
        if (productId == null) return

        // The choice uses the list as it is at call time; for example, if it contains "42",
        // toggling product "42" sends REMOVE_FROM_FAVORITES.
        val isFavorite = _favoriteIds.value.contains(productId)
        val newStatus = if (isFavorite) {
            FavoriteStatusType.REMOVE_FROM_FAVORITES
        } else {
            FavoriteStatusType.ADD_TO_FAVORITES
        }

        viewModelScope.launch {
            setFavoriteLoadingState(productId, LoadingState.Loading)

            val model = UpdateFavoriteStatusModel(
                productId = productId,
                favoriteStatus = newStatus.tranType,
                listId = PzDataManager.favoriteListId
            )

            // A null repository gives null, and the product then stays in Loading.
            val result = favoriteRepository?.toggleProductFavorite(model)

            when (result) {
                is NetworkResult.Success -> {
                    setFavoriteLoadingState(productId, LoadingState.Success)
                    // Favorileri güncelle
                    _favoriteIds.update { currentList ->
                        when (newStatus) {
                            // Adding uses distinct so a repeated success adds no duplicate; minus
                            // removes one occurrence, which is enough because the list holds no
                            // duplicates.
                            FavoriteStatusType.ADD_TO_FAVORITES -> (currentList + productId).distinct()
                            else -> currentList - productId
                        }
                    }
                    // Favori değişikliğini yayınla
                    _updateFavoriteEvent.emit(Pair(newStatus, product))
                }
                is NetworkResult.Failure -> {
                    // Unlike fetchFavoriteIdList, the failure text is read directly from the
                    // result and stored for this product only.
                    val errorMessage = result.getNetworkErrorText()
                    setFavoriteLoadingState(productId, LoadingState.Error(errorMessage))
                }
                null -> {
                    // Repository null - loading state olduğu gibi kalacak
                }
            }
        }
    }
}
