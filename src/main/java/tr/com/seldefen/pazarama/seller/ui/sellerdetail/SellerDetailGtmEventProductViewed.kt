/*
 * Reports a batch of viewed products as one view_item_list analytics event for the seller store
 * page. Each product becomes a GTM model, optionally enriched with category hierarchy, and is
 * collected in the view model's gtmEventsBundleItemList. That list is then wrapped in a bundle,
 * dispatched, and replaced with a fresh list.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.room.RoomManager

internal fun sellerDetailGtmEventProductViewed(
    fragment: SellerDetailProductListFragment,
    productModel: ArrayList<ProductModel>,
) {
    productModel.forEach { model ->
        val gtmModel = fragment.createProductViewedGtmModel(model)
        if (RoomManager.isPzAppDatabaseReady) {
            // When enrichment returns null the product is dropped, so the bundle can end up empty
            // even for a non-empty input.
            fragment.viewModelCategoryHierarchy.enrichWithHierarchy(gtmModel)?.let(
                fragment.viewModel.gtmEventsBundleItemList::add,
            )
        } else {
            fragment.viewModel.gtmEventsBundleItemList.add(gtmModel)
        }
    }

    val bundleModel = GTMModel(
        gtmEvent = "view_item_list",
        platform = "marketplace",
        sellerId = fragment.sellerId,
        listName = "storepage_listing",
        sellerName = fragment.viewModel.sellerInfo?.sellerName,
        items = fragment.viewModel.gtmEventsBundleItemList,
    )

    // Without the database the event is sent directly; otherwise only a non-empty bundle is sent.
    when {
        !RoomManager.isPzAppDatabaseReady -> fragment.viewModelCategoryHierarchy.dispatchGtmEvent(
            SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
            bundleModel,
        )

        fragment.viewModel.gtmEventsBundleItemList.isNotEmpty() -> fragment.viewModelCategoryHierarchy.dispatchGtmEvent(
            SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
            bundleModel,
        )
    }

    // Assigning a new list instead of clearing the old one leaves bundleModel's items unchanged
    // after this reset.
    fragment.viewModel.gtmEventsBundleItemList = arrayListOf()
}
