/*
 * Looks up favorite product ids only for a logged-in user: without a login it returns before
 * making any request. Otherwise it merges the returned ids into the view model's favorite set and
 * emits that set.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

internal fun ProductListViewModel.getFavoriteProductIdList(
    productIds: List<String>
) {
    viewModelScope.launch {
        if (!PzLoginManager.isLogin()) {
            return@launch
        }

        val request = FavoriteProductIdListModel(productIds)
        when (val result = favRepository.getFavoriteProductIdList(request)) {
            is NetworkResult.Success -> {
                result.response?.list?.let {
                    favoriteProductIdList.addAll(it)
                }
                // Emits the whole accumulated set rather than only this call's ids, and does so
                // even when the response list is null.
                _favoriteProductIdListEvent.value = Event(
                    Resource.Success(data = favoriteProductIdList),
                    forceTrigger = true
                )
            }

            is NetworkResult.Failure -> {
                // The error is typed to the set's type so that it fits the event's Resource type.
                val resource = Resource.Error<MutableSet<String>>(
                    resolveNetworkFailure(result)
                )
                _favoriteProductIdListEvent.value = Event(resource)
            }
        }
    }
}
