/*
 * Holds the display-ready data for a product's feature section: stock and cargo texts, seller and
 * display names, attributes, rating, comment count and two visibility flags.
 */
package tr.com.seldefen.pazarama.model

import tr.com.seldefen.pazarama.network.response.Attribute

data class ProductFeaturesUIModel(
    val stockInformation: SpannableTextUIModel?,
    val fastCargoTime: SpannableTextUIModel? = null,
    val cargoTime: SpannableTextUIModel? = null,
    val firmName: String,
    val displayName: String,
    val properties: List<Attribute>,
    val point: String?,
    val commentsNumber: String?,
    val attributeListShow: Boolean,
    val secondAttributeShow: Boolean
)
