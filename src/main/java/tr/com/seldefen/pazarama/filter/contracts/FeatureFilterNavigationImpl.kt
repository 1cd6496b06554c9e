/*
 * Implements FeatureFilterNavigation by building filter fragments and passing them to the calling
 * fragment's navigationListener. launch opens FilterHomeFragment with the current filter state and
 * counts. launchFilterOption opens FilterOptionsFragment for a single filter and forwards the
 * customItemGenerated callback to it. getFilterResultFromBundle reads a result back through
 * FilterHomeFragment. Both launch methods act only when the source fragment is a PzBaseFragment;
 * for any other fragment they return without navigating.
 */
package tr.com.seldefen.pazarama.filter.contracts

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.contracts.FeatureFilterNavigation
import tr.com.seldefen.pazarama.filter.ui.home.FilterHomeFragment
import tr.com.seldefen.pazarama.filter.ui.options.FilterOptionsFragment
import tr.com.seldefen.pazarama.models.FilterProcessObj
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureFilterNavigationImpl(val context: Context) : FeatureFilterNavigation {


    /**
     * Parsing stays inside FilterHomeFragment, so callers never handle the bundle keys; a null
     * result is passed straight through.
     */
    override fun getFilterResultFromBundle(bundle: Bundle): ProductListResponseModel? {
        return FilterHomeFragment.filterResultFromBundle(bundle)
    }

    override fun launch(
        from: Fragment,
        filterProcessObj: FilterProcessObj,
        initSelectedFilterItems: List<PzProductFilterValueModel>,
        totalCount: Int,
        isSellerVisible: Boolean,
        isSellerPage: Boolean,
        groupCodes: List<String>?
    ) {
        // The is-check smart-casts from, which makes navigationListener reachable without an
        // explicit cast.
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(
                FilterHomeFragment.newInstance(
                    filterProcessObj,
                    initSelectedFilterItems,
                    totalCount,
                    isSellerVisible,
                    isSellerPage,
                    groupCodes
                )
            )
        }
    }

    override fun launchFilterOption(
        from: Fragment,
        item: ProductFilterModel,
        filterProcessObj: FilterProcessObj,
        customGeneratedItem: PzProductFilterValueModel?,
        customItemGenerated: (PzProductFilterValueModel) -> Unit,
        isPetBrand: Boolean?
    ) {
        if (from is PzBaseFragment) {
            // Arguments are reordered for the factory: isPetBrand goes ahead of
            // customGeneratedItem and the callback.
            from.navigationListener.navigate(
                FilterOptionsFragment.newInstance(
                    item,
                    filterProcessObj, isPetBrand, customGeneratedItem, customItemGenerated
                )
            )
        }
    }
}
