package tr.com.seldefen.pazarama.productList.contracts

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.productList.ui.smartSorting.SmartSortingFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

/**
 * Every method silently does nothing when the caller is not a PzBaseActivity or PzBaseFragment; no
 * error or fallback is raised.
 */
class FeatureProductListNavigationImpl(val context: Context) : FeatureProductListNavigation {

    override fun launch(
        from: FragmentActivity,
            title: String,
        productListReq: PzProductListRequestModel?,
        url: String?,
        fromSearch: Boolean,
        fromMarket: Boolean
    ) {
        if (from is PzBaseActivity) {
            // The list replaces the current screen without a back-stack entry, so pressing back
            // does not return to the caller.
            from.navigate(ProductListFragment.newInstance(title, productListReq,url,fromSearch=fromSearch,fromMarket = fromMarket), addToBackStack = false)
        }
    }


    override fun launchFromSmartSortingFragment(
        from: Fragment,
        sortingInfo: AboutSorting?,
        selectedType: List<SmartSortingType>?,
        onRowClick: (SmartSortingType) -> Unit,
        onSortingInfoClick: (AboutSorting?) -> Unit
    ) {
        // Shown as a dialog instead of a navigation step; row and info taps reach the caller only
        // through the passed callbacks.
        if (from is PzBaseFragment)
            from.showDialogFragment(
                SmartSortingFragment.newInstance(
                    sortingInfo,
                    selectedType,
                    onRowClick,
                    onSortingInfoClick
                )
            )
    }

    override fun launchWithTitle(
        from: FragmentActivity,
            category: PzCategoryResponse?,
        url: String?,
        bannerTitle : String?,
        isAdding: Boolean
    ) {
        if (from is PzBaseActivity) {
            // isAdding is both handed to the fragment and decides whether back returns to the
            // caller.
            from.navigate(ProductListFragment.newInstance(category, url, bannerTitle, isAdding), addToBackStack = isAdding)
        }
    }

    override fun launch(
        from: Fragment,
        title: String,
        productListReq: PzProductListRequestModel?,
        url: String?,
        isSearch: Boolean,
            isBarController : Boolean
    ) {
        if (from is PzBaseFragment) {
            // Fragment callers navigate through navigationListener and always add a back-stack
            // entry.
            from.navigationListener.navigate(ProductListFragment.newInstance(title, productListReq,url,isSearch = isSearch, isBarController = isBarController), addToBackStack = true)
        }
    }

    override fun launchFromImageScan(
        from: Fragment,
            title: String,
        productListReq: PzProductListRequestModel?,
        groupCodes: List<String>?,
    ) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(ProductListFragment.newInstance(title, productListReq, groupCodes = groupCodes), addToBackStack = true)
        }
    }

    override fun launch(
        from: FragmentActivity,
        category: PzCategoryResponse?,
        url: String?
    ) {
        if (from is PzBaseActivity) {
            from.navigate(ProductListFragment.newInstance(category, url), addToBackStack = true)
        }
    }

    override fun launch(
        from: FragmentActivity,
            url: String,
        isBrand: Boolean,
        isAdding: Boolean
    ) {
        // The list is driven by url alone: the title is empty, the request model is a fresh
        // default, and isBrand is passed on.
        if (from is PzBaseActivity) {
            from.navigate(
                ProductListFragment.newInstance(
                    "",
                    PzProductListRequestModel(),
                    url,
                    fromSearch = false,
                    isBrand = isBrand
                ), addToBackStack = isAdding)
        }
    }

    override fun launch(
        from: Fragment,
        category: PzCategoryResponse?,
        url: String?
    ) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(ProductListFragment.newInstance(category, url), addToBackStack = true)
        }
    }
}
