/*
 * Extension functions that turn the first and second variant groups of a product variant response
 * into lists of VariantUIModel, converting each entry with toVariantUIModel and keeping the
 * original order.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant

import tr.com.seldefen.pazarama.extensions.toVariantUIModel
import tr.com.seldefen.pazarama.model.VariantUIModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse

fun ProductVariantResponse.toProductFirstVariantTagListAsVariantUIModel(): List<VariantUIModel>{
    val productFirstVariantTagList = mutableListOf<VariantUIModel>()
    // A null first group gives an empty list rather than null, so callers can bind the result
    // without a null check.
    firstVariantGroup?.forEach { variantGroup ->
        productFirstVariantTagList.add(variantGroup.toVariantUIModel()) }
    return productFirstVariantTagList
}

fun ProductVariantResponse.toProductSecondVariantTagList(): List<VariantUIModel>{
    val productFirstVariantTagList = mutableListOf<VariantUIModel>()
    // Works the same way for the second group: a null group gives an empty list.
    secondVariantGroup?.forEach { variantGroup ->
        productFirstVariantTagList.add(variantGroup.toVariantUIModel()) }
    return productFirstVariantTagList
}
