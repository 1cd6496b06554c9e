/*
 * Wraps a nullable list of free-delivery messages as a seller-level basket entry.
 */
package tr.com.seldefen.pazarama.basket.model

data class FreeDeliveryItemModel(
    val freeDeliveryItemModel:List<FreeDeliveryItem>?
) : BaseSellerItemModel()
