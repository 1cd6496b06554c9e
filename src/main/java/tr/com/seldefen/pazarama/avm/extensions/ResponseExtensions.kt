package tr.com.seldefen.pazarama.avm.extensions

import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

/**
 * Converts PzCategoryResponse to PzBannerItem
 */
fun PzCategoryResponse.toBannerItem(): PzBannerItem {
    // Only these fields carry over. actionId, imageUrl and actionType are left to PzBannerItem's
    // own defaults.
    return PzBannerItem(
        name = this.name,
        seoUrl = this.seoUrl,
        parentId = this.parentId,
        mmActionId = this.mmActionId,
        productDetail = this.productDetail,
        filter = this.filter
    )
}

/**
 * Converts PzBannerItem to PzCategoryResponse
 */
fun PzBannerItem.toCategoryResponse(): PzCategoryResponse {
    // actionType is stored as its string form, and isSelected always starts false, so a selection
    // never survives this conversion.
    return PzCategoryResponse(
        name = this.name,
        actionId = this.actionId,
        imageUrl = this.imageUrl,
        actionType = this.actionType.toString(),
        isSelected = false,
        filter = this.filter,
        mmActionId = this.mmActionId,
        productDetail = this.productDetail,
        seoUrl = this.seoUrl
    )
}
