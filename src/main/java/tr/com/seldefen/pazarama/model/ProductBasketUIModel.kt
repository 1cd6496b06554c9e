/*
 * Holds formatted price, favorite-count and VAT strings plus an optional spannable price note for
 * a basket view, and any of them may be null.
 */
package tr.com.seldefen.pazarama.model

data class ProductBasketUIModel(
    val discountedPriceInfo: SpannableTextUIModel?,
    val discountedPrice: String?,
    val realPrice: String?,
    val favoriteCount: String?,
    val vatInfo: String?
) {

    override fun hashCode(): Int {
        // A null property contributes 0, so an instance with every field null hashes to 0.
        var result = discountedPriceInfo?.hashCode()?: 0
        result = 31 * result + (discountedPrice?.hashCode() ?: 0)
        result = 31 * result + (realPrice?.hashCode() ?: 0)
        result = 31 * result + (favoriteCount?.hashCode() ?: 0)
        result = 31 * result + (vatInfo?.hashCode() ?: 0)
        return result
    }
}
