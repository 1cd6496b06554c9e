package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.extensions.getStringFromUrl
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse

class DescriptionContentLoader(private val data: ProductDetailResponse?) {
    /**
     * A null response passes a null URL on to getStringFromUrl.
     */
    operator fun invoke() = data?.descriptionUrl.getStringFromUrl()
}
