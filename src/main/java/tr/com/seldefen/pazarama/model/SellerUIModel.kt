/*
 * Display data for one seller, in which only the rating may be null.
 */
package tr.com.seldefen.pazarama.model

data class SellerUIModel(
    val sellerId: String,
    val sellerName: String,
    val logoUrl: String,
    val otherSellerNumber: String,
    val isOtherSeller: Boolean,
    val sellerRating: Double?
)
