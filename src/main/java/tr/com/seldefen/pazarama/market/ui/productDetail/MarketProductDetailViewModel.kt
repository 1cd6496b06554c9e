/*
 * Backs a product detail screen with two StateFlows: the raw detail returned by the repository and
 * a UI model the screen renders. There are two ways in. setFromProduct fills the UI model from a
 * list product and then fetches the detail by stock id. getProductDetailByUrl fetches by URL and
 * starts from a blank UI model. Both paths end in onDetailSuccess, which stores the detail, looks
 * up favorites, merges the detail into the UI model and then requests badges. A failure shows an
 * error notification and navigates back.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketProductDetailRepository
import tr.com.seldefen.pazarama.market.repository.ProductsRepository
import tr.com.seldefen.pazarama.market.viewModel.properties.ProductPropertiesProvider
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.models.market.MarketProductDetail
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketProductTagsLocationType
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose

class MarketProductDetailViewModel(
    private val productsRepository: ProductsRepository,
    private val productsDetailRepository: MarketProductDetailRepository,
    private val marketNavigator: MarketNavigator,
    val productPropertiesProvider: ProductPropertiesProvider
) : ViewModel() {
    /**
     * Set only in onDetailSuccess; getTagRequest reads productId from here, so badges can only
     * target a product once this holds a value.
     */
    private val _productDetail = MutableStateFlow<MarketProductDetail?>(null)
    val productDetail: StateFlow<MarketProductDetail?> = _productDetail.asStateFlow()

    /**
     * Every later update goes through copy on the current value, so while this is null, those
     * updates change nothing.
     */
    private val _productDetailUiModel: MutableStateFlow<MarketProductDetailUIModel?> =
        MutableStateFlow(null)
    val marketProductDetailUiModel: StateFlow<MarketProductDetailUIModel?> = _productDetailUiModel.asStateFlow()

    /**
     * Takes the first tag of each badge type; a type with no matching tag sets that badge to null.
     */
    private fun findAndAddBadges(tags: ArrayList<Tag>?) {
        tags?.let {
            // Guard: listenin null veya boş olduğu durumda fonksiyonu sessizce sonlandır.
            if (it.isEmpty()) return

            // Example: tags [A top-left, B top-left, C bottom-center] give topLeft A, bottomLeft
            // null and bottomCenter C.
            _productDetailUiModel.update { currentUiModel ->
                currentUiModel?.copy(
                    topLeftBadge = it.firstOrNull { tag -> tag.tagType == Tag.MarketBadges.TOP_LEFT.value },
                    bottomLeftBadge = it.firstOrNull { tag -> tag.tagType == Tag.MarketBadges.BOTTOM_LEFT.value },
                    bottomCenterBadge = it.firstOrNull { tag -> tag.tagType == Tag.MarketBadges.BOTTOM_CENTER.value }
                )
            }
        }
    }

    /**
     * Only the first entry of productSellerStampsAndTags is used, and any non-success result
     * leaves the current badges as they are.
     */
    private fun getBadges(): Job = viewModelScope.launch {
        val productBadgeStampSubtitles = productsRepository.getProductBadgeStampSubtitles(
            getTagRequest()
        )
        when (productBadgeStampSubtitles) {
            is NetworkResult.Success -> findAndAddBadges(productBadgeStampSubtitles.response?.data?.productSellerStampsAndTags?.firstOrNull()?.tags)
            else -> {}
        }
    }

    /**
     * Builds a one-item request; productId is null if no detail has been stored yet.
     */
    private fun getTagRequest(): ProductTagsRequest = ProductTagsRequest(
        arrayListOf(
            ProductBadgeStampSubtitleRequest(
                sellerId = productPropertiesProvider.sellerId,
                productId = _productDetail.value?.productId
            )
        ),
        location = MarketProductTagsLocationType.ProductDetail.value
    )

    /**
     * Shows the error text first, then leaves the screen, so the user is not left on a page with
     * no detail.
     */
    private fun onDetailFailed(it: NetworkResult.Failure<*>) {
        viewModelScope.launch {
            val errorMessage = it.getNetworkErrorText()
            NotificationPublisher.sendNotification(NotificationTypeCompose.ERROR, errorMessage)
            marketNavigator.navigateToBack()
        }
    }

    /**
     * The detail is stored before getBadges runs, because getTagRequest reads productId from
     * _productDetail.
     */
    private fun onDetailSuccess(it: MarketProductDetail) {
        viewModelScope.launch {
            _productDetail.value = it

            // Wraps only the id, with an empty image list, so favorite ids are looked up for this
            // one product.
            productPropertiesProvider.fetchFavoriteIdList(
                listOf(
                    MarketProduct(id = it.productId, imageUrls = emptyList())
                )
            )

            setFromProductDetail(it)

            getBadges()
        }
    }

    /**
     * Overwrites the listed fields but keeps stock and the badges. A null isAddButtonVisible
     * becomes false, and null images stay null.
     */
    private fun setFromProductDetail(productDetail: MarketProductDetail) {
        _productDetailUiModel.update {
            it?.copy(
                id = productDetail.productId,
                images = productDetail.images?.map { it.imageUrl },
                title = productDetail.title,
                prices = productDetail.prices,
                description = productDetail.description,
                addProductEnabled = productDetail.isAddButtonVisible.orFalse(),
                product = productDetail.toMarketProduct()
            )
        }
    }

    /**
     * A success with null data returns without changing any state.
     */
    fun getProductDetailByUrl(url: String): Job = viewModelScope.launch {
        val result = productsDetailRepository.getProductDetailByUrl(
            productPropertiesProvider.branchId,
            url
        )
        when (result) {
            is NetworkResult.Failure -> {
                onDetailFailed(
                    result
                )
            }

            is NetworkResult.Success -> {
                val productDetailResponse = result.response?.data ?: return@launch
                // Replaces any earlier model with a blank one, so the copy-based merges in
                // onDetailSuccess have something to apply to.
                _productDetailUiModel.value = MarketProductDetailUIModel()
                onDetailSuccess(
                    productDetailResponse
                )
            }
        }
    }

    /**
     * Each action maps to one navigator call; a null Plus deeplink is passed on as an empty
     * string.
     */
    fun onAction(action: MarketProductDetailNavigation): Job = viewModelScope.launch {
        when (action) {
            MarketProductDetailNavigation.OnNavigateBack -> marketNavigator.navigateToBack()
            MarketProductDetailNavigation.OnNavigateBasket -> marketNavigator.navigateToMarketBasket()
            MarketProductDetailNavigation.OnNavigateHome -> marketNavigator.navigateTab(MarketDestinations.Home)
            // The deeplink is read from PzLoginManager at the moment the action fires.
            MarketProductDetailNavigation.OnNavigatePlus -> marketNavigator.navigateToPz(
                PzLoginManager.getBePlusMemberDeeplink().orEmpty()
            )
        }
    }

    /**
     * Seeds the UI model from the list product so the screen can render at once; stock is set only
     * here, since setFromProductDetail never overwrites it.
     */
    fun setFromProduct(product: MarketProduct) {
        _productDetailUiModel.value =
            MarketProductDetailUIModel(
                id = product.id,
                images = product.imageUrls,
                title = product.displayName,
                prices = product.prices,
                product = product,
                stock = product.stockCount
            )

        getProductDetail(product)
    }

    /**
     * Unlike the URL path, this does not create a UI model. If it is called while the model is
     * null, the detail is still stored but the UI model stays null.
     */
    fun getProductDetail(product: MarketProduct): Job = viewModelScope.launch {
        val productDetailResult = productsDetailRepository.getProductDetail(
            productPropertiesProvider.branchId,
            product.stockId
        )
        when (productDetailResult) {
            is NetworkResult.Failure -> {
                onDetailFailed(
                    productDetailResult
                )
            }

            is NetworkResult.Success -> {
                val productDetailResponse = productDetailResult.response?.data ?: return@launch
                onDetailSuccess(
                    productDetailResponse
                )
            }
        }
    }
}
