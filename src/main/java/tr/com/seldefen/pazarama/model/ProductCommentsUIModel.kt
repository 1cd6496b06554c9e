/*
 * Holds one product comment ready for display. equals and hashCode are written by hand over the
 * same five properties, so two comments with identical fields count as equal and hash alike in
 * sets and maps.
 */
package tr.com.seldefen.pazarama.model

/**
 * Ürün yorumlarını UI'da göstermek için kullanılan model
 */

data class ProductCommentsUIModel(
    val productRating: Int,
    val commentDate: String,
    val likeCount: String,
    val comment: String,
    val name: String
) {
    /**
     * Each field is folded in with a factor of 31, in the same order equals checks them. Objects
     * that compare equal therefore always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = productRating.hashCode()
        result = 31 * result + commentDate.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ProductCommentsUIModel -> false
        productRating != other.productRating -> false
        commentDate != other.commentDate -> false
        // likeCount is compared as text, so "10" and "010" are treated as different values.
        likeCount != other.likeCount -> false
        comment != other.comment -> false
        name != other.name -> false
        else -> true
    }
}
