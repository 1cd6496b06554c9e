/*
 * Declares the routes into product detail, grouped by the caller's host type and source screen;
 * product and seller IDs, a deeplink and source-specific extras are passed through, mostly as
 * nullable values with defaults.
 */
package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.analytics.dataroid.SelectItemModel

interface FeatureProductDetailRouteContract {
    /**
     * isAdding defaults to true and isComeFromBasket to false, so a call with only a host fragment
     * still sends both flags.
     */
    fun launchFromFragment(
        from: Fragment,
        sellerId: String? = null,
        productId: String? = null,
        deeplink: String? = null,
        offlineStoreId: String? = null,
        selectItemModel: SelectItemModel? = null,
        basketNavControl: Boolean? = null,
        isAdding: Boolean = true,
        isComeFromBasket: Boolean? = false
    )

    fun launchFromActivity(
        from: FragmentActivity,
        sellerId: String? = null,
        productId: String? = null,
        deeplink: String? = null,
        isAdding: Boolean = true
    )

    /**
     * A FragmentActivity argument picks the overload above as the more specific type; this one
     * serves other Activity hosts and carries no isAdding flag.
     */
    fun launchFromActivity(
        from: Activity,
        sellerId: String? = null,
        productId: String? = null,
        deeplink: String? = null
    )

    fun launchFromRateInfoBottomSheetFragment(
        from: Fragment,
        title: String,
        rating: String,
        text: String
    )

    fun launchFromClickMeLive(
        from: Fragment,
        sellerId: String? = null,
        productId: String? = null,
        clickMeLiveId: String? = null
    )

    fun launchFromSocialVideoActivity(
        from: Activity,
        sellerId: String? = null,
        productId: String? = null
    )
}
