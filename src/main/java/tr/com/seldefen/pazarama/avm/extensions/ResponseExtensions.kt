package tr.com.seldefen.pazarama.avm.extensions

import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

/**
 * Converts PzCategoryResponse to PzBannerItem
 */
fun PzCategoryResponse.toBannerItem(): PzBannerItem {
    // Only these fields carry over. actionId, imageUrl, actionType and the parent id are left to
    // PzBannerItem's own defaults.
    return PzBannerItem(
        name = this.name,
        seoUrl = this.seoUrl,
        mmActionId = this.mmActionId,
        productDetail = this.productDetail,
        filter = this.filter
    )
}

/**
 * Converts PzBannerItem to PzCategoryResponse
 */
fun PzBannerItem.toCategoryResponse(): PzCategoryResponse {
    // The action type's name is stored as the category id, which the screens read back with
    // PzBannerActionType.fromValue.
    return PzCategoryResponse(
        name = this.name,
        imageUrl = this.imageUrl,
        id = this.actionType.toString(),
        filter = this.filter,
        mmActionId = this.mmActionId,
        productDetail = this.productDetail,
        seoUrl = this.seoUrl
    )
}
