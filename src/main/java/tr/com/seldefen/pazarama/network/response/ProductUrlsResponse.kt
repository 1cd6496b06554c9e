package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.ProductUrls

/**
 * The product-list links of a coupon, as the coupon product-urls call answers them.
 */
@Keep
data class ProductUrlsResponse(
    val productUrls: ArrayList<ProductUrls>? = null
)
