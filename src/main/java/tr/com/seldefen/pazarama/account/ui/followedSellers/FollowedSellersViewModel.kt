/*
 * Loads the user's followed sellers page by page, ten per request, and gathers them in
 * followedSellerList. A first request resets the page index, total count and list before the
 * coroutine starts, and each later call fetches the next page. Each success appends that page and
 * emits the response with its seller list replaced by the whole accumulated list. A failure emits
 * the user message and leaves the page index unchanged, so a repeated call asks for the same page
 * again.
 */
package tr.com.seldefen.pazarama.account.ui.followedSellers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.SellerFollowers
import tr.com.seldefen.pazarama.network.response.SellerFollowersResponse
import tr.com.seldefen.pazarama.repository.SellerFollowRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingOutputResource

class FollowedSellersViewModel(
    private val repository: SellerFollowRepository
) : ViewModel() {

    private val _followedSellerListEvent =
        MutableLiveData<Event<PagingOutputResource<SellerFollowersResponse?>>>()
    val followedSellerListEvent: LiveData<Event<PagingOutputResource<SellerFollowersResponse?>>> get() = _followedSellerListEvent
    var followedSellerList: MutableList<SellerFollowers> = emptyList<SellerFollowers>().toMutableList()
    var totalCount = 0

    private var lastPageIndex = 1

    fun getFollowedSellers(
        isFirstReq: Boolean
    ) {
        if (isFirstReq) {
            lastPageIndex = 1
            totalCount = 0
            followedSellerList.clear()
        }

        viewModelScope.launch {
            when (val response = repository.getFollowingSellerList(lastPageIndex, 10)) {
                is NetworkResult.Success -> {

                    // totalCount is taken only from the first page, so later pages cannot change
                    // it.
                    if (isFirstReq) {
                        totalCount =
                            response.response?.data?.pageResponse?.totalCount ?: 0
                    }
                    // Only sellers whose isDisabled is exactly false are kept, because a null
                    // seller or a null isDisabled yields null, which orFalse turns into false;
                    // e.g. a page of ten with two disabled sellers adds eight.
                    val sellerList = response.response?.data?.favoriteSellers
                        ?.filter { it?.isDisabled?.not().orFalse() }
                        .orEmpty()
                        .filterNotNull()

                    followedSellerList.addAll(sellerList)
                    // The index advances only after a successful page, which keeps paging in step
                    // with what was actually added.
                    lastPageIndex++
                    _followedSellerListEvent.value = Event(
                        PagingOutputResource.Success(
                            isFirstReq,
                            response.response?.data?.copy(
                                favoriteSellers = followedSellerList
                            )
                        )
                    )
                }
                is NetworkResult.Failure -> {
                    response.resolveNetworkFailure()
                    _followedSellerListEvent.value =
                        Event(PagingOutputResource.Error(response.response?.userMessage.orEmpty()))
                }
            }

        }
    }
}
