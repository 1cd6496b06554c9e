/*
 * Names a tag with its nullable list of variant models, protected from shrinking.
 */
package tr.com.seldefen.pazarama.model

import androidx.annotation.Keep

@Keep
data class ProductTag(
    val tagName: String,
    val tagList: List<VariantUIModel>?
)
