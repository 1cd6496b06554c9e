/*
 * Pairs a title with a nullable product-list request; @Keep protects it from code shrinking.
 */
package tr.com.seldefen.pazarama.model

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel

@Keep
data class ProductListObject(
    val title: String,
    val productListReq: PzProductListRequestModel?
)
