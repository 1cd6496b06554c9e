/*
 * Carries one product review for display: its rating, like count, date, text, author, city,
 * seller, resolution state and text, reviewed attributes and optional photos. hashCode folds all
 * eleven properties in with the same 31-multiplier scheme.
 */
package tr.com.seldefen.pazarama.model

import tr.com.seldefen.pazarama.network.request.ProductAttributes
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.network.request.Seller

data class ProductCommentUIModel(
    val rate: Float,
    val likeCount: Int,
    val commentDate: String,
    val comment: String,
    val nameSurname: String,
    val city: String,
    val seller: Seller,
    val isSolved: Boolean,
    val solutionText: String,
    val productAttributes: List<ProductAttributes>,
    var commentImages: List<ProductCommentPhoto>?,
) {
    override fun hashCode(): Int {
        var result = rate.hashCode()
        // likeCount is already an Int, so its value is added directly rather than through
        // hashCode().
        result = 31 * result + likeCount
        result = 31 * result + commentDate.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + nameSurname.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + seller.hashCode()
        result = 31 * result + isSolved.hashCode()
        result = 31 * result + solutionText.hashCode()
        result = 31 * result + productAttributes.hashCode()
        // A null commentImages adds 0, and because it is a var, reassigning it changes the hash of
        // an existing instance.
        result = 31 * result + (commentImages?.hashCode() ?: 0)
        return result
    }
}
