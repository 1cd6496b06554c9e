package tr.com.seldefen.pazarama.network.response

/**
 * A product as the lists show it; the adult-content check reads its category tags.
 */
interface ProductUIModel {
    val categoryInfo: RelatedCategoryModel?
}
