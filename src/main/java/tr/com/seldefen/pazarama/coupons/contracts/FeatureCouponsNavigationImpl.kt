/*
 * Implements the cross-feature coupons navigation contract by opening the coupon detail bottom
 * sheet over a given fragment or pushing the coupon list screen onto the host activity.
 */
package tr.com.seldefen.pazarama.coupons.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.coupons.ui.couponDetail.CouponDetailSheetFragment
import tr.com.seldefen.pazarama.coupons.ui.couponList.CouponsFragment
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.ProductUrls
import tr.com.seldefen.pazarama.network.response.SheetTypeEnum
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class FeatureCouponsNavigationImpl : FeatureCouponsNavigation {
    override fun launchCouponDetailBottomSheetFragment(
        from: Fragment,
        coupons: Coupons,
        mayContainProductButton: Boolean,
        productUrls: ArrayList<ProductUrls>?,
        returnAction: (() -> Unit)?
    ) {
        // The sheet is always created with the DETAIL sheet type, and its class name serves as the
        // tag for the dialog.
        from.showDialogFragment(
            CouponDetailSheetFragment.newInstance(
                coupons,
                SheetTypeEnum.DETAIL,
                mayContainProductButton,
                productUrls,
                returnAction
            ), CouponDetailSheetFragment::class.java.name
        )
    }

    override fun launchMyCoupons(from: FragmentActivity, isFromBasket: Boolean) {
        // The list screen is opened only when the activity is a PzBaseActivity; for any other
        // activity the call does nothing.
        if (from is PzBaseActivity) {
            from.navigate(CouponsFragment.newInstance(isFromBasket))
        }
    }
}
