/*
 * Wraps an optional list of review models with a flag telling whether it has any entries.
 */
package tr.com.seldefen.pazarama.model

data class ProductCommentsListStyle(
    val comments: ArrayList<ProductCommentUIModel>? = null,
    val isCommentsListEmpty: Boolean = comments.isNullOrEmpty()
) {
    override fun hashCode(): Int {
        var result = comments?.hashCode() ?: 0
        result = 31 * result + (isCommentsListEmpty.hashCode())
        return result
    }
}
