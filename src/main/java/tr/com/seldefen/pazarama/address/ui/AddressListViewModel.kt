package tr.com.seldefen.pazarama.address.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.market.data.request.DeleteAddressRequest
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.repository.AddressRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * The user's address list: loading it, deleting an address and making one the default. Opened
 * for an order's address ([isFromOrderAddress]) it leaves corporate addresses out.
 */
class AddressListViewModel(
    private val repository: AddressRepository,
    private val isFromOrderAddress: Boolean,
) : ViewModel() {

    private val _addressList = MutableLiveData<List<AddressObj>>()
    val addressList: LiveData<List<AddressObj>>
        get() = _addressList

    private val _addressListEvent = MutableLiveData<Event<Resource<List<AddressObj>>>>()
    val addressListEvent: LiveData<Event<Resource<List<AddressObj>>>>
        get() = _addressListEvent

    private val _deleteAddressEvent = MutableLiveData<Event<Resource<AddressObj?>>>()
    val deleteAddressEvent: LiveData<Event<Resource<AddressObj?>>>
        get() = _deleteAddressEvent

    private val _updateAddressEvent = MutableLiveData<Event<Resource<AddressObj?>>>()
    val updateAddressEvent: LiveData<Event<Resource<AddressObj?>>>
        get() = _updateAddressEvent

    fun getAddressList() {
        viewModelScope.launch {
            _addressListEvent.value = Event(Resource.Loading)
            when (val result = repository.getAddressList(excludeCorporateAddresses = isFromOrderAddress)) {
                is NetworkResult.Success -> {
                    val addresses = result.response?.data.orEmpty()
                    _addressList.value = addresses
                    _addressListEvent.value = Event(Resource.Success(addresses))
                }
                is NetworkResult.Failure -> _addressListEvent.value = Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }

    /** Deletes [address]; once deleted, the list is loaded again (the screen only shows a message). */
    fun onDeleteClicked(address: AddressObj) {
        val id = address.id ?: return
        viewModelScope.launch {
            when (val result = repository.deleteAddress(DeleteAddressRequest(id = id))) {
                is NetworkResult.Success -> {
                    _deleteAddressEvent.value = Event(Resource.Success(result.response?.data))
                    getAddressList()
                }
                is NetworkResult.Failure -> _deleteAddressEvent.value = Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }

    fun onChangeDefaultAddress(newDefaultAddress: AddressObj) {
        viewModelScope.launch {
            when (val result = repository.updateDefaultAddress(newDefaultAddress)) {
                is NetworkResult.Success -> _updateAddressEvent.value = Event(Resource.Success(result.response?.data))
                is NetworkResult.Failure -> _updateAddressEvent.value = Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }
}
