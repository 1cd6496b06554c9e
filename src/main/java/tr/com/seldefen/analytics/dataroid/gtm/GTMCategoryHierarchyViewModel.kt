package tr.com.seldefen.analytics.dataroid.gtm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.gtm.repository.GTMCategoryHierarchyRepository
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequest
import tr.com.seldefen.pazarama.room.entity.GTMHierarchyProductResponse
import tr.com.seldefen.pazarama.room.PzAppDatabase
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Keeps the shop's category hierarchy, which analytics events carry, up to date in the local
 * database.
 */
class GTMCategoryHierarchyViewModel(
    private val repository: GTMCategoryHierarchyRepository,
    private val pzAppDatabase: PzAppDatabase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Sends the stored version as the cache time. When the server says the local copy is out of
     * date, its list replaces the stored one and its version is kept for the next call.
     */
    fun fetchCategoryHierarchy(cacheTime: String, prefHelper: SharedPrefHelper) =
        viewModelScope.launch(dispatcherProvider.io) {
            when (val result = repository.fetchCategoryHierarchy(cacheTime)) {
                is NetworkResult.Success -> {
                    val response = result.response ?: return@launch
                    if (!response.isDataUpToDate.orFalse()) {
                        val list = response.getCategoryHyerarchyList.orEmpty()
                        if (list.isNotEmpty()) {
                            val dao = pzAppDatabase.GTMDao()
                            dao.deleteCategoryHierarchies()
                            dao.insertCategoryHierarchyList(list)
                            prefHelper.save("category_hierarchy_cache_time", response.versionNumber)
                        }
                    }
                }
                is NetworkResult.Failure -> Unit
            }
        }

    private val _getProductSellerCategoryHierarchyEvent =
        MutableLiveData<Event<Resource<GTMHierarchyProductResponse>>>()

    /** The category hierarchy of the last asked seller/product pairs. */
    val getProductSellerCategoryHierarchyEvent: LiveData<Event<Resource<GTMHierarchyProductResponse>>> =
        _getProductSellerCategoryHierarchyEvent

    /**
     * Asks the backend for the category hierarchy of the given seller/product pairs, which the
     * screens' item events carry.
     */
    fun getHierarchyByProductSellerList(request: PZGTMProductCategoryHierachyRequest) =
        viewModelScope.launch(dispatcherProvider.io) {
            val response = repository.fetchProductCategoryHierarchy(request)
            val data = response?.data
            _getProductSellerCategoryHierarchyEvent.postValue(
                Event(if (data != null) Resource.Success(data) else Resource.Error(response?.userMessage.orEmpty()))
            )
        }
}
