/*
 * Declares the entry points into product lists, overloaded on host type and on whether the list
 * comes from a category, a URL with a brand flag, or a title with a request model, plus a
 * smart-sorting sheet that reports to callbacks.
 */
package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.network.response.SmartSortingType

interface FeatureProductListNavigation {
    fun launch(
        from: FragmentActivity,
        category: PzCategoryResponse?,
        url: String? = null,
    )

    /**
     * Overloads split on argument types: launch(activity, null) matches the category form above,
     * launch(activity, "x", true) this one, and launch(activity, "x") the title form below, since
     * isBrand has no default.
     */
    fun launch(
        from: FragmentActivity,
        url: String,
        isBrand: Boolean,
        isAdding: Boolean = false
    )

    /**
     * The default request model is built anew on each call that omits it, so two such calls do not
     * share one instance.
     */
    fun launchFromImageScan(
        from: Fragment,
        title: String,
        productListReq: PzProductListRequestModel? = PzProductListRequestModel(),
        groupCodes: List<String>? = null
    )

    fun launch(
        from: FragmentActivity,
        title: String,
        productListReq: PzProductListRequestModel? = PzProductListRequestModel(),
        url: String? = null,
        fromSearch: Boolean = false,
        fromMarket: Boolean = false
    )

    fun launch(
        from: Fragment,
        category: PzCategoryResponse?,
        url: String? = null
    )

    fun launch(
        from: Fragment,
        title: String,
        productListReq: PzProductListRequestModel? = PzProductListRequestModel(),
        url: String? = null,
        isSearch: Boolean = false,
        isBarController: Boolean = false
    )

    fun launchWithTitle(
        from: FragmentActivity,
        category: PzCategoryResponse?,
        url: String?,
        bannerTitle: String? = null,
        isAdding: Boolean = true,
    )

    /**
     * Row and info taps are reported back through the two lambdas rather than returned.
     */
    fun launchFromSmartSortingFragment(
        from: Fragment,
        sortingInfo: AboutSorting?,
        selectedType: List<SmartSortingType>?,
        onRowClick: (SmartSortingType) -> Unit,
        onSortingInfoClick: (AboutSorting) -> Unit
    )
}
