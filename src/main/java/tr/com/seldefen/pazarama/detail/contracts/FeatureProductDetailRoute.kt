/*
 * Opens product detail screens and a rating info sheet on behalf of whoever holds the route
 * contract. Each product launcher turns nullable seller and product ids into a
 * ProductDetailRequest, with null becoming an empty string. It then wraps the request in a
 * ProductDetailFragment and hands that to a NavigationListener. Activity callers are cast to the
 * listener themselves, while fragment callers use their navigationListener property. If the caller
 * is not a Pz base activity or fragment, nothing happens and no error is raised.
 */
package tr.com.seldefen.pazarama.detail.contracts

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.detail.ui.rateInfoBottomSheet.RateInfoBottomSheetFragment
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.network.request.ProductDetailRequest
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

/**
 * Koin creates a new instance for each injection, passing the application context from
 * androidContext().
 */
class FeatureProductDetailRoute(val context: Context) : FeatureProductDetailRouteContract {
    /**
     * This is the FragmentActivity overload. Here isAdding decides whether the detail fragment
     * goes on the back stack, so false replaces the current screen without a way back.
     */
    override fun launchFromActivity(
        from: FragmentActivity,
        sellerId: String?,
        productId: String?,
        deeplink: String?,
        isAdding: Boolean
    ) {
        // The base activity itself acts as the navigation listener
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(
                ProductDetailFragment.newInstance(
                    productDetailRequest = ProductDetailRequest(
                        sellerId = sellerId ?: "",
                        productId = productId ?: "",
                    ),
                    deeplink = deeplink
                ),
                addToBackStack = isAdding
            )
        }
    }

    /**
     * Unlike the FragmentActivity overload, this one always adds to the back stack. For example,
     * sellerId null and productId "42" produce a request with sellerId "" and productId "42".
     */
    override fun launchFromActivity(
        from: Activity,
        sellerId: String?,
        productId: String?,
        deeplink: String?,
    ) {
        // The cast below is only reached for PzBaseActivity, so it relies on that class
        // implementing NavigationListener.
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(
                ProductDetailFragment.newInstance(
                    productDetailRequest = ProductDetailRequest(
                        sellerId = sellerId.orEmpty(),
                        productId = productId.orEmpty(),
                    ),
                    deeplink = deeplink
                ),
                addToBackStack = true
            )
        }
    }

    /**
     * No addToBackStack argument is passed, so the listener's default applies. This is the only
     * launcher that forwards clickMeLiveId, and it passes no deeplink.
     */
    override fun launchFromClickMeLive(
        from: Fragment,
        sellerId: String?,
        productId: String?,
        clickMeLiveId: String?
    ) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(ProductDetailFragment.newInstance(
                productDetailRequest = ProductDetailRequest(
                    sellerId = sellerId ?: "",
                    productId = productId ?: "",
                ),
                clickMeLiveId = clickMeLiveId
            ))
        }
    }

    /**
     * The as? cast yields null for any fragment that is not a PzBaseFragment, so in that case no
     * sheet is shown. All three strings are passed through unchanged.
     */
    override fun launchFromRateInfoBottomSheetFragment(
        from: Fragment,
        title: String,
        rating: String,
        text: String
    ) {
        (from as? PzBaseFragment?)?.showDialogFragment(
            RateInfoBottomSheetFragment.newInstance(
                title = title,
                rating = rating,
                text = text
            )
        )
    }

    /**
     * This is the only launcher that forwards selectItemModel, basketNavControl and
     * isComeFromBasket to the detail fragment. Null values for these reach newInstance as null.
     */
    override fun launchFromFragment(
        from: Fragment,
        sellerId: String?,
        productId: String?,
        deeplink: String?,
        offlineStoreId: String?,
        selectItemModel: SelectItemModel?,
        basketNavControl: Boolean?,
        isAdding: Boolean,
        isComeFromBasket: Boolean?
    ) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(
                fragment = ProductDetailFragment.newInstance(
                    productDetailRequest = ProductDetailRequest(
                        sellerId = sellerId.orEmpty(),
                        productId = productId.orEmpty(),
                    ),
                    selectItemModel = selectItemModel,
                    basketNavControl = basketNavControl,
                    isComeFromBasket = isComeFromBasket,
                    deeplink = deeplink

                ),
                addToBackStack = isAdding
            )
        }
    }

    /**
     * No deeplink is passed, and the screen is always added to the back stack.
     */
    override fun launchFromSocialVideoActivity(from: Activity, sellerId: String?, productId: String?) {
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(
                fragment = ProductDetailFragment.newInstance(
                    productDetailRequest = ProductDetailRequest(
                        sellerId = sellerId.orEmpty(),
                        productId = productId.orEmpty(),
                    ),
                ),
                addToBackStack = true
            )
        }
    }
}
