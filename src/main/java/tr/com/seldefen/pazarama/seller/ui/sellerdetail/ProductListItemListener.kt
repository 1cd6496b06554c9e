/*
 * Handles taps on product cards in the seller banner list by acting on the owning fragment: adding
 * to the basket, changing favorites and opening product detail. For adult-restricted products, an
 * info bottom sheet is shown instead of the basket or detail action, and its callback reloads the
 * adapter. Each handler reads and writes the fragment's view model and selectedProductModel, so
 * these must exist before clicks arrive.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.shouldShowAdultBottomSheet
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener

class ProductListItemListener(
    private val fragment: SellerProductDetailBannerListFragment
) : ProductItemListener {
    override fun onAddBasketClick(item: ProductModel, position: Int) {
        with(fragment) {
            when {
                item.shouldShowAdultBottomSheet() -> {
                    // The contract is resolved through the fragment's Koin inject and only on this
                    // adult branch.
                    val featureSharedPlatformContract by inject<FeatureSharedPlatformContract>()
                    featureSharedPlatformContract.showAdultInfoBottomSheetFragment(fragment) {
                        reloadAdapter()
                    }
                }
                else -> {
                    // Stores the tapped item and its ids on the fragment and view model before any
                    // request is made; null ids become empty strings.
                    selectedProductModel = item
                    viewModel.productId = item.id.orEmpty()
                    viewModel.categoryId = item.categoryId.orEmpty()

                    // Only an explicit true fetches variants, with a null position sent as 0.
                    // False or null adds one unit directly, using the category id just stored on
                    // the view model.
                    if (item.isVariantable == true)
                        viewModel.fetchProductVariants(
                            item.sellerId.orEmpty(),
                            item.id.orEmpty(),
                            item.position.or(0)
                        )
                    else
                        viewModel.addBasket(
                            req = PostBasketItemRequest(
                                sellerId = item.sellerId.orEmpty(),
                                productId = item.id.orEmpty(),
                                quantity = 1,
                                categoryId = viewModel.categoryId
                            ),
                            item = item
                        )
                }
            }
        }
    }

    override fun onFavoriteClick(item: ProductModel, position: Int) {
        // The favorite change runs once the user is logged in.
        fragment.loginIfNeeded(
            action = {
                with(fragment) {
                    viewModel.updateFavorite(item)
                    // Both updates sit inside the action, so neither the view model nor
                    // selectedProductModel changes until the action runs.
                    selectedProductModel = item
                }
            }
        )
    }

    /**
     * For non-adult items, product detail opens with the adapter position passed as the analytics
     * index rather than item.position.
     */
    override fun onItemClick(item: ProductModel, position: Int) {
        with(fragment) {
            when {
                item.shouldShowAdultBottomSheet() -> {
                    val featureSharedPlatformContract by inject<FeatureSharedPlatformContract>()
                    featureSharedPlatformContract.showAdultInfoBottomSheetFragment(fragment) {
                        reloadAdapter()
                    }
                }
                else -> {
                    // Analytics records the list position, the
                    // fragment's sellerId and the "storepage_listing" list name.
                    productDetailRouteContract.launchFromFragment(
                        fragment,
                        sellerId = item.sellerId.orEmpty(),
                        productId = item.id.orEmpty(),
                        selectItemModel = SelectItemModel(
                            viewModel.sellerInfo?.sellerName,
                            "storepage_listing",
                            index = position,
                            listingId = sellerId
                        )
                    )
                }
            }
        }
    }
}
