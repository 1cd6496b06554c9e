/*
 * Reacts to clicks on product cards by calling into the owning ProductListFragment and its view
 * model. Item clicks and add-to-basket clicks both check first whether the product needs the
 * adult-content bottom sheet. If it does, they show the sheet with a callback that reloads the
 * adapter. Otherwise an item click opens product detail, and an add-to-basket click either fetches
 * variants or posts a basket item. Favorite clicks route their updates through the fragment's
 * login gate.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.shouldShowAdultBottomSheet
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener

class ProductListItemListener(
    private val fragment: ProductListFragment
) : ProductItemListener {

    override fun onItemClick(item: ProductModel, position: Int) {
        // The adult check comes first, so a product needing the sheet never reaches navigation.
        // The contract is a lazy Koin delegate and is resolved on its first use, on the next line.
        if (item.shouldShowAdultBottomSheet()) {
            val sharedPlatformContract: FeatureSharedPlatformContract by fragment.inject()
            sharedPlatformContract.showAdultInfoBottomSheetFragment(fragment) { fragment.reloadAdapter() }
        } else {
            // Null seller or product ids become empty strings, and the deeplink is always empty on
            // this path. The analytics model combines the fragment's title, list ids and store ad
            // id with the adapter position of the click.
            fragment.productDetailRouteContract.launchFromFragment(
                from = fragment,
                sellerId = item.sellerId.orEmpty(),
                productId = item.id.orEmpty(),
                deeplink = "",
                offlineStoreId = fragment.isMekan,
                selectItemModel = SelectItemModel(
                    fragment.title.toString(),
                    fragment.itemListId,
                    position,
                    fragment.listingId,
                    fragment.viewModel.storeAdId
                )
            )
        }
    }

    override fun onAddBasketClick(item: ProductModel, position: Int) {

        if (item.shouldShowAdultBottomSheet()) {
            val sharedPlatformContract: FeatureSharedPlatformContract by fragment.inject()
            sharedPlatformContract.showAdultInfoBottomSheetFragment(fragment) { fragment.reloadAdapter() }
        } else {
            // The selected product is set before the branch. The basket request below reads
            // categoryId back from the view model's selectedProduct rather than from the item.
            fragment.viewModel.selectedProduct = item
            // Only an explicit true leads to the variant fetch; false or null adds the product
            // directly.
            if (item.isVariantable == true) {
                fragment.viewModel.fetchProductVariants(
                    sellerId = item.sellerId.orEmpty(),
                    productId = item.id.orEmpty(),
                    categoryName = fragment.title.toString(),
                    brandDto = item.brandDto,
                    index = item.position.or(0)
                )
            } else {
                // A direct add always posts a quantity of 1 and sends the item along with the
                // request.
                fragment.viewModel.addBasket(
                    req = PostBasketItemRequest(
                        sellerId = item.sellerId.orEmpty(),
                        productId = item.id.orEmpty(),
                        quantity = 1,
                        isMekan = fragment.isMekan,
                        categoryId = fragment.viewModel.selectedProduct?.categoryId
                    ),
                    item = item
                )
            }
        }
    }

    override fun onFavoriteClick(item: ProductModel, position: Int) {
        // All three updates run inside the block given to loginIfNeeded. The position parameter is
        // not used here.
        fragment.loginIfNeeded {
            fragment.viewModel.updateFavorite(item)
            fragment.viewModel.selectedProduct = item
            fragment.selectedProductModel = item
        }
    }
}
