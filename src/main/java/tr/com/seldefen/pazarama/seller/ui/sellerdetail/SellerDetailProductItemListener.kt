/*
 * Handles product card taps on the seller detail page, covering opening product detail, adding to
 * the basket and toggling favourites. For adult products, the item click and add-to-basket paths
 * show an info bottom sheet whose callback reloads the adapter, and the normal action is skipped.
 * Adding to the basket either fetches variants for variantable products or posts a single unit
 * directly.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.shouldShowAdultBottomSheet
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener

class SellerDetailProductItemListener(
    private val fragment: SellerDetailFragment,
) : ProductItemListener {
    override fun onItemClick(item: ProductModel, position: Int) {
        if (item.shouldShowAdultBottomSheet()) {
            // The lazy delegate resolves the contract from the fragment's Koin scope only on first
            // access, and that access happens on the next line.
            val sharedPlatformContract: FeatureSharedPlatformContract by lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                SellerDetailFragmentItemClickInject(fragment, null, null)
            )
            sharedPlatformContract.showAdultInfoBottomSheetFragment(fragment) {
                fragment.reloadAdapter()
            }
            return
        }
        // Missing seller or product ids become empty strings. The analytics model records the
        // seller name, the list name and the tapped position.
        fragment.productDetailRouteContract.launchFromFragment(
            from = fragment,
            sellerId = item.sellerId.orEmpty(),
            productId = item.id.orEmpty(),
            "",
            selectItemModel = SelectItemModel(
                fragment.viewModel.sellerInfo?.sellerName,
                "storepage_listing",
                position
            )
        )
    }

    override fun onAddBasketClick(item: ProductModel, position: Int) {
        if (item.shouldShowAdultBottomSheet()) {
            val sharedPlatformContract: FeatureSharedPlatformContract by lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                SellerDetailFragmentAddBasketInject(fragment, null, null)
            )
            sharedPlatformContract.showAdultInfoBottomSheetFragment(fragment) {
                fragment.reloadAdapter()
            }
            return
        }
        // A null isVariantable counts as not variantable, so the product goes straight to the
        // basket.
        if (item.isVariantable == true) {
            fragment.viewModel.fetchProductVariants(item.sellerId.orEmpty(), item.id.orEmpty(), item.position.or(0))
        } else {
            // Posts exactly one unit of the product together with its category id.
            val body = PostBasketItemRequest(item.sellerId.orEmpty(), item.id.orEmpty(), 1, categoryId = item.categoryId)
            fragment.viewModel.addBasket(body, item)
        }
    }

    override fun onFavoriteClick(item: ProductModel, position: Int) {
        fragment.viewModel.updateFavorite(item)
    }
}
