package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the seller screens (held by the activity): the query typed in the seller search box
 * and whether the last change was a clear.
 */
class SellerSearchViewModel : ViewModel() {

    // Starts empty, not unset: the products page loads the seller's first page when it sees an empty query.
    private val _searchQuery = MutableLiveData<String?>("")
    val searchQuery: LiveData<String?> get() = _searchQuery

    var isClearSearch = false

    fun onQueryEntered(query: String) {
        _searchQuery.value = query
    }
}
