/*
 * Opens the rating and review screens from a fragment. Each launch method returns without doing
 * anything unless the caller is a PzBaseFragment. Most methods then push a new fragment through
 * navigationListener, but launchPendingReviewBottomSheet shows a dialog instead. That bottom sheet
 * wires two callbacks. Dismissal forwards to the caller's listener. A comment click opens a
 * product rating sheet, and when that sheet completes it calls reviewDone on the pending sheet.
 * The dismiss and comment-click callbacks both run inside from.checkIfFragmentAttached, so they
 * only act through a caller that is still attached.
 */
package tr.com.seldefen.pazarama.rateAndReview.contracts

import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.extensions.checkIfFragmentAttached
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.UnReviewedProductResponse
import tr.com.seldefen.pazarama.rateAndReview.eview.ui.components.RateProductBottomSheetFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateProductAllSeeFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateProductFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateReviewSellerFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateSellerCommentsFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateSellerFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.components.PendingReviewsProductBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class FeatureRateAndReviewNavigationImpl : FeatureRateAndReviewNavigation {

    override fun launchPendingReviewBottomSheet(
        from: Fragment,
        response: UnReviewedProductResponse,
        dismissListener: () -> Unit
    ) {
        if (from !is PzBaseFragment) return
        // The same tag is used when the sheet is shown below, so a second call made while a sheet
        // is already registered with the parent fragment manager returns here. This keeps two
        // pending-review sheets from stacking.
        if (from.parentFragmentManager.findFragmentByTag(PendingReviewsProductBottomSheetFragment.tag) != null) return

        // Inside apply, the listener setters are called on the new sheet before it is shown. This
        // means no callback can fire before it has been set.
        val bottomSheet = PendingReviewsProductBottomSheetFragment.newInstance(response).apply {
            dismissListener {
                from.checkIfFragmentAttached {
                    dismissListener()
                }

            }

            makeCommentClickListener { product ->
                from.checkIfFragmentAttached {
                    // Checked again because the click can arrive after the sheet has left the
                    // screen. In that case no rating sheet is opened.
                    if (isAdded) {
                        from.showDialogFragment(
                            RateProductBottomSheetFragment.newInstance(product) {
                                // The rating sheet can finish some time after it opened.
                                // reviewDone is therefore called only if this attachment check
                                // still holds at completion.
                                if (isAdded) {
                                    this.reviewDone()
                                }
                            }
                        )
                    }
                }
            }
        }

        from.showDialogFragment(bottomSheet, PendingReviewsProductBottomSheetFragment.tag)
    }

    override fun launchProductAllSeeRate(
        from: Fragment?,
        productId: String?,
        sellerId: String?,
        name: String?,
        imageUrl: String?,
        royalGroupCode: String?,
    ) {
        // No braces, so only the navigate call is guarded. Only the fragment is passed, so the
        // rest of navigate's arguments take their default values.
        if (from is PzBaseFragment)
            from.navigationListener.navigate(
                RateProductAllSeeFragment.newInstance(
                    productId, sellerId, name, imageUrl, royalGroupCode
                )
            )
    }

    override fun launchProductRate(
        from: Fragment,
        orderNumber: String,
        sellerId: String,
        sellerName: String,
        orderProduct: OrderProductNew?,
        commentRule: String,
        comment: String?,
        commentRating: Int?,
        openForEdit: Boolean?,
        routeSellerToRate: Boolean?,
        commentImages: List<ProductCommentPhoto>?,
        isSellerActive: Boolean?
    ) {
        // The arguments are passed by position. Their order must match
        // RateProductFragment.newInstance exactly. Several of them are Strings, so swapping
        // sellerId and sellerName, for example, would still compile without any error.
        if (from !is PzBaseFragment)
            return

        from.navigationListener.navigate(
            RateProductFragment.newInstance(
                orderNumber,
                sellerId,
                sellerName,
                orderProduct,
                commentRule,
                comment,
                commentRating,
                openForEdit,
                routeSellerToRate,
                commentImages,
                isSellerActive
            )
        )
    }


    override fun launchRateSeller(
        from: Fragment,
        orderNumber: String?,
        sellerId: String?,
        sellerName: String?,
        rating: Double?,
        openForEdit: Boolean?,
        isComingFromProductRate: Boolean?
    ) {
        // Same positional rule as above. orderNumber, sellerId and sellerName are all String?, so
        // a mistake in their order cannot be caught by the compiler.
        if (from !is PzBaseFragment)
            return

        from.navigationListener.navigate(
            RateSellerFragment.newInstance(
                orderNumber,
                sellerId,
                sellerName,
                rating,
                openForEdit,
                isComingFromProductRate
            )
        )
    }

    override fun launchSellerAllComment(
        from: Fragment,
        productId: String?,
        sellerId: String?,
        sellerName: String?,
        royalGroupCode: String?,
        imageUrl: String?,
        brandName: String?,
        productName: String?
    ) {
        // This takes the same parameters as launchSellerAllRate but opens the seller comments list
        // instead.
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(
                RateSellerCommentsFragment.newInstance(productId, sellerId, sellerName, royalGroupCode, imageUrl, brandName, productName)
            )
        }
    }

    override fun launchSellerAllRate(
        from: Fragment,
        productId: String?,
        sellerId: String?,
        sellerName: String?,
        royalGroupCode: String?,
        imageUrl: String?,
        brandName: String?,
        productName: String?
    ) {

        // The same arguments go to RateReviewSellerFragment, in the same positional order as in
        // launchSellerAllComment.
        if(from is PzBaseFragment) {
            from.navigationListener.navigate(
                RateReviewSellerFragment.newInstance(productId, sellerId, sellerName, royalGroupCode, imageUrl, brandName, productName)
            )
        }

    }
}
