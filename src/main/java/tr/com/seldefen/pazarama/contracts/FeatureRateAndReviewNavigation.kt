/*
 * Declares the routes for rating products and sellers and for listing existing ratings and
 * comments; callers pass order, seller and product identifiers plus display data such as names and
 * image URLs, and the pending-review sheet reports its dismissal through a callback.
 */
package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.UnReviewedProductResponse

interface FeatureRateAndReviewNavigation {
    /**
     * The six leading parameters are required; the six trailing ones default to null, so a call
     * can stop at commentRule.
     */
    fun launchProductRate(
        from: Fragment,
        orderNumber: String,
        sellerId: String,
        sellerName: String,
        orderProduct: OrderProductNew?,
        commentRule: String,
        comment: String? = null,
        commentRating: Int? = null,
        openForEdit: Boolean? = null,
        routeSellerToRate: Boolean? = null,
        commentImages: List<ProductCommentPhoto>? = null,
        isSellerActive: Boolean? = null
    )

    /**
     * rating is a Double here, unlike the Int commentRating taken by launchProductRate.
     */
    fun launchRateSeller(
        from: Fragment,
        orderNumber: String?,
        sellerId: String?,
        sellerName: String?,
        rating: Double?,
        openForEdit: Boolean? = null,
        isComingFromProductRate: Boolean? = null
    )

    fun launchProductAllSeeRate(
        from: Fragment?,
        productId: String?,
        sellerId: String?,
        name: String?,
        imageUrl: String?,
        royalGroupCode: String?
    )

    fun launchPendingReviewBottomSheet(
        from: Fragment,
        response: UnReviewedProductResponse,
        dismissListener: () -> Unit
    )

    /**
     * launchSellerAllComment and launchSellerAllRate take identical parameter lists, so only the
     * chosen method name selects the destination.
     */
    fun launchSellerAllComment(
        from: Fragment,
        productId: String?,
        sellerId: String?,
        sellerName: String?,
        royalGroupCode: String?,
        imageUrl: String?,
        brandName: String?,
        productName: String?
    )

    fun launchSellerAllRate(
        from: Fragment,
        productId: String?,
        sellerId: String?,
        sellerName: String?,
        royalGroupCode: String?,
        imageUrl: String?,
        brandName: String?,
        productName: String?
    )
}
