package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

interface FeatureSearchNavigation {
    fun start( from: FragmentActivity, additionalFilters: List<PzProductFilterValueModel>?, isSellerSearch: Boolean, searchPlaceHolder: String? )
    fun start( from: Fragment, additionalFilters: List<PzProductFilterValueModel>?, isSellerSearch: Boolean, searchPlaceHolder: String? )
    fun getPreviousSearchHistory()
    fun clearPreviousSearchHistory()
    fun saveSearchHistory()
}
