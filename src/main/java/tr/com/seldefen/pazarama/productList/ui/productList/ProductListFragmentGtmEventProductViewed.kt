/*
 * Builds one GTM item per product, collects the items in the view model's bundle list and sends
 * them as one view_item_list event. When the app database is ready, items are enriched with
 * category hierarchy and the event is dispatched; otherwise unenriched items are added and the
 * event is queued. The bundle list is replaced with a new empty list after sending.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.room.RoomManager

internal suspend fun ProductListFragment.sendProductViewedGtmEvent(productModelList: ArrayList<ProductModel>?) {
    productModelList?.let { responseProductModelList ->
        responseProductModelList.forEach { productModel ->
            createProductGtmEvent(productModel).also {
                // Items whose enrichment returns null are dropped, not added unenriched.
                if (RoomManager.isPzAppDatabaseReady) {
                    gtmCategoryHierarchyViewModel.enrichWithHierarchy(it)
                        ?.let { event ->
                            viewModel.gtmEventsBundleItemList.add(event)
                        }

                } else {
                    viewModel.gtmEventsBundleItemList.add(it)
                }
            }
        }
    }

    // Runs while firstCategoryData is null, resolving it from the first product's category id,
    // which is null for a null or empty list, then sending the screen view.
    if (viewModel.firstCategoryData.isNull()) {
        viewModel.firstCategoryData =
            gtmCategoryHierarchyViewModel.findCategoryHierarchy(productModelList?.firstOrNull()?.categoryInfo?.id)?.convertResponse()

        setScreenView()

    }

    GTMModel(
        event = "view_item_list",
        platform = "marketplace",
        listingId = listingId,
        itemListId = itemListId,
        itemListName = title.toString(),
        items = viewModel.gtmEventsBundleItemList
    ).also {
        // An empty bundle list sends nothing on either path.
        if (RoomManager.isPzAppDatabaseReady && viewModel.gtmEventsBundleItemList.isNotEmpty()) {
            gtmCategoryHierarchyViewModel.dispatchGtmEvent(
                SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
                it
            )
        } else if (viewModel.gtmEventsBundleItemList.isNotEmpty()) {
            gtmCategoryHierarchyViewModel.enqueueGtmEvent(
                SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
                it
            )
        }
    }

    viewModel.gtmEventsBundleItemList = arrayListOf()
}
