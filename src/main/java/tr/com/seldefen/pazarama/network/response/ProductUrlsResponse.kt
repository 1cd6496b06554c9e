package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.ProductUrls

/**
 * The product lists a coupon applies to, each as a display name and a link.
 */
@Keep
data class ProductUrlsResponse(
    val productUrls: ArrayList<ProductUrls>? = null
)
