/*
 * Opens the search screen from an activity or a fragment, and forwards the stashing, restoring and
 * clearing of search history to the SearchDataManager singleton. Both start overloads build the
 * same SearchFragment from the filters, the seller flag and the placeholder. The caller must be a
 * PzBaseActivity or a PzBaseFragment; otherwise the call does nothing.
 */
package tr.com.seldefen.pazarama.search.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.search.SearchFragment
import tr.com.seldefen.pazarama.search.dataManager.SearchDataManager
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureSearchNavigationImpl : FeatureSearchNavigation {
    override fun start(
        from: FragmentActivity,
        additionalFilters: List<PzProductFilterValueModel>?,
        isSellerSearch: Boolean,
        searchPlaceHolder: String?
    ) {
        if (from is PzBaseActivity) from.navigate(SearchFragment.newInstance(additionalFilters, isSellerSearch, searchPlaceHolder))
    }

    override fun start(
        from: Fragment,
        additionalFilters: List<PzProductFilterValueModel>?,
        isSellerSearch: Boolean,
        searchPlaceHolder: String?
    ) {
        // Fragments navigate through their navigationListener instead of pushing the screen
        // themselves.
        if (from is PzBaseFragment) from.navigationListener.navigate(SearchFragment.newInstance(additionalFilters, isSellerSearch, searchPlaceHolder))
    }

    /**
     * Returns nothing; the history stashed by saveSearchHistory is put back as the current one.
     */
    override fun getPreviousSearchHistory() {
        SearchDataManager.restorePreviousSearchHistory()
    }

    override fun clearPreviousSearchHistory() {
        SearchDataManager.clearPreviousSearchHistory()
    }

    /**
     * Stashes the current history so that getPreviousSearchHistory can put it back later.
     */
    override fun saveSearchHistory() {
        SearchDataManager.saveSearchHistory()
    }
}
