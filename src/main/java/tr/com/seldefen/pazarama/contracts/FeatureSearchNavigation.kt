package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

interface FeatureSearchNavigation {
    fun start( from: FragmentActivity, additionalFilters: List<PzProductFilterValueModel>? = null, isSellerSearch: Boolean = false, hint: String? = null )
    fun start( fragment: Fragment, additionalFilters: List<PzProductFilterValueModel>? = null, isSellerSearch: Boolean = false, hint: String? = null )
    fun getPreviousSearchHistory()
    fun clearPreviousSearchHistory()
    fun saveSearchHistory()
}
