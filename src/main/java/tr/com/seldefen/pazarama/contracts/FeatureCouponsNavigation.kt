package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.ProductUrls

interface FeatureCouponsNavigation {
    fun launchCouponDetailBottomSheetFragment( from: Fragment, coupons: Coupons, mayContainProductButton: Boolean = false, productUrls: ArrayList<ProductUrls>? = null, returnAction: (() -> Unit)? = null )
    fun launchMyCoupons(from: FragmentActivity, isFromBasket: Boolean)
}
