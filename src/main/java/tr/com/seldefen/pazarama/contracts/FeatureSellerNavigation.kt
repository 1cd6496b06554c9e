/*
 * Declares how a seller page is started from an activity or a fragment, or through
 * startFromClickMeLive with only a seller ID.
 */
package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureSellerNavigation {
    fun start(
        from: FragmentActivity,
        sellerId: String?,
        sellerName: String?,
        url: String? = null,
        hideTab: Boolean? = null,
        isProduct: Boolean? = null
    )

    fun startFromClickMeLive(
        from: Fragment,
        sellerId: String?
    )

    /**
     * Unlike the activity form, this Fragment form has no isProduct parameter.
     */
    fun start(
        from: Fragment,
        sellerId: String?,
        sellerName: String?,
        url: String? = null,
        hideTab: Boolean? = null
    )
}
