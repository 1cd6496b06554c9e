package tr.com.seldefen.pazarama.basket.ui

import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.utils.Resource

internal suspend fun BasketFragment.completeAddBasket(resource: Resource.Success<ProductModel>) {
    val addedProduct = resource.data as ProductModel
    // Read before being cleared below so the event still carries them.
    val listId = pendingPreviousItemListId
    val listName = pendingPreviousItemListName
    sendAddToCartEvent(
        addedProduct,
        listId,
        listName,
    )
    // Reset so a later add isn't attributed to this list.
    pendingPreviousItemListId = null
    pendingPreviousItemListName = null
    viewModel.fetchDetailsAsync()
}
