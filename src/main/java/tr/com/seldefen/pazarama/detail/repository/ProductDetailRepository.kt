/*
 * Declares the suspend calls that load product-detail data. These cover a product by seller and
 * product id or by URL, its variants, card points, badge and stamp subtitles, Plus subscription
 * status and advantages, and eligible or assigned codes. Every result is a NetworkResult wrapping
 * a PazaramaResponse with a call-specific payload, so callers unwrap two layers. Because each call
 * is suspend, it must be called from a coroutine.
 */
package tr.com.seldefen.pazarama.detail.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CardPointsForProductRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.response.AssignGenericCodeResponse
import tr.com.seldefen.pazarama.network.response.CardPointsForProductResponse
import tr.com.seldefen.pazarama.network.response.EligibleCodesResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusAdvantagesResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface ProductDetailRepository : BaseRepository {
    /**
     * skipSpinner defaults to null, so callers may leave it out and pass it only to change spinner
     * handling.
     */
    suspend fun getProductDetail(
        sellerId: String,
        productId: String,
        skipSpinner: Boolean? = null
    ): NetworkResult<PazaramaResponse<ProductDetailResponse>>

    /**
     * Returns the same response type as the id-based lookup, so one handler can process either
     * result.
     */
    suspend fun getProductDetailByUrl(url: String): NetworkResult<PazaramaResponse<ProductDetailResponse>>

    suspend fun cardPointsForProduct(cardPointsForProductRequest: CardPointsForProductRequest): NetworkResult<PazaramaResponse<CardPointsForProductResponse>>

    suspend fun getProductBadgeStampSubtitles(productBadgesStampsSubtitlesRequest: ProductTagsRequest):
            NetworkResult<PazaramaResponse<ProductTagsSubtitles>>

    suspend fun getPlusSubscriptionStatus(userId:String):NetworkResult<PazaramaResponse<PlusSubscriptionStatusResponse>>

    suspend fun getPlusAdvantages(name:String, channelCode:Int):NetworkResult<PazaramaResponse<PlusAdvantagesResponse>>
    /**
     * Every argument is nullable, and listPrice defaults to null, so callers may pass only what
     * they know.
     */
    suspend fun getEligibleCodes(id:String?, sellerId:String?, quantity:Double?, salePrice: Double?, listPrice: Double? = null): NetworkResult<PazaramaResponse<EligibleCodesResponse>>
    suspend fun assignGenericCodes(code: String): NetworkResult<PazaramaResponse<AssignGenericCodeResponse>>

    suspend fun productVariants(sellerId: String, productId: String): NetworkResult<PazaramaResponse<ProductVariantResponse>>
}
