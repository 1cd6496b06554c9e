/*
 * Loads the user's addresses, picks a delivery and a billing address, and saves that pair to the
 * server. getAddressList drops addresses flagged as wrong, chooses the pair from the ids given at
 * construction with fallbacks, then calls saveAddressRequest. The selected-address LiveData change
 * only after the save answers: a success publishes the pair and a failure clears both to null.
 * convertToAddressListUIModel reads addressList and the two selected fields, so it reflects the
 * last load and save.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.orders.data.AddressListUIModel
import tr.com.seldefen.pazarama.orders.repository.payment.PaymentAddressRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PaymentAddressViewModel(
    private val defaultDeliveryAddressId: String,
    private val defaultBillAddressId: String,
    private val addressRepository: PaymentAddressRepository
) : ViewModel() {
    /**
     * Replaced as a whole on each successful load. It stays empty until the first load succeeds.
     */
    var addressList: List<AddressObj> = arrayListOf()
    private var selectedDeliveryAddress: AddressObj? = null
    private var selectedBillAddress: AddressObj? = null
    private val _addressListEvent =
        MutableLiveData<Event<Resource<List<AddressObj>>>>()
    val addressListEvent: LiveData<Event<Resource<List<AddressObj>>>> = _addressListEvent
    private val _selectedDeliveryAddressEvent = MutableLiveData<AddressObj?>()
    private val _selectedBillAddressEvent = MutableLiveData<AddressObj?>()
    private val _saveAddressEvent = MutableLiveData<Event<Resource<NetworkResult<PazaramaResponse<*>>>>>()

    /**
     * Keeps the field and its LiveData in step. Setting value must happen on the main thread,
     * which viewModelScope's launch uses.
     */
    private fun setDeliveryAddress(address: AddressObj?) {
        selectedDeliveryAddress = address
        _selectedDeliveryAddressEvent.value = address
    }

    private fun setBillAddress(address: AddressObj?) {
        selectedBillAddress = address
        _selectedBillAddressEvent.value = address
    }

    fun getAddressList() {
        // Loading is emitted before the request starts. The list result or error replaces it when
        // the call returns.
        _addressListEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = addressRepository.getAddresses()) {
                is NetworkResult.Success -> {
                    addressList =
                        result.response
                            ?.filter { it.isWrongAddress != true }?.toMutableList() ?: arrayListOf()
                    // For example, if the delivery id matches but the bill id does not, the bill
                    // copies the delivery address. If the delivery id matches nothing, both become
                    // the isDefaultAddress entry, or the last address when none is flagged. last()
                    // is reached only here, where the list is non-empty.
                    if (addressList.isNotEmpty()) {
                        selectedDeliveryAddress =
                            addressList.firstOrNull { it.id == defaultDeliveryAddressId }
                        selectedBillAddress =
                            addressList.firstOrNull { it.id == defaultBillAddressId }

                        // Without a preselected delivery address, use the default one (or the last) for both.
                        if (selectedDeliveryAddress == null) {
                            selectedDeliveryAddress =
                                addressList.firstOrNull { it.isDefaultAddress.orFalse() }
                                    ?: addressList.last()
                            selectedBillAddress = selectedDeliveryAddress
                        } else if (selectedBillAddress == null) {
                            selectedBillAddress = selectedDeliveryAddress
                        }

                        // Runs without a loading event and in its own coroutine. The list Success
                        // event below is therefore emitted before the save completes.
                        saveAddressRequest()
                    } else {
                        // An empty list clears both selections and skips the save call.
                        setDeliveryAddress(null)
                        setBillAddress(null)
                    }
                    _addressListEvent.value = Event(Resource.Success(addressList))
                }
                is NetworkResult.Failure -> {
                    _addressListEvent.value = Event(
                        Resource.Error(result.resolveNetworkFailure()),
                        forceTrigger = true
                    )
                }
            }
        }
    }

    /**
     * A missing selection is sent as an empty id. On failure both selections are cleared to null
     * and an error event fires. On success the chosen addresses are pushed to their LiveData.
     */
    private fun saveAddressRequest(showLoading: Boolean = false) {
        if (showLoading) {
            _saveAddressEvent.value = Event(Resource.Loading)
        }
        val request = SaveAddressRequest(
            selectedDeliveryAddress?.id.orEmpty(),
            selectedBillAddress?.id.orEmpty()
        )
        viewModelScope.launch {
            when (val result = addressRepository.saveSelectedAddress(request)) {
                is NetworkResult.Failure -> {
                    setDeliveryAddress(null)
                    setBillAddress(null)
                    _saveAddressEvent.value = Event(Resource.Error(
                        result.resolveNetworkFailure()
                    ), forceTrigger = true)
                }
                is NetworkResult.Success -> {
                    _saveAddressEvent.value = (Event(Resource.Success(result)))
                    // Setting the same values again publishes them to observers; until now only
                    // the private fields held them.
                    setDeliveryAddress(selectedDeliveryAddress)
                    setBillAddress(selectedBillAddress)
                }
            }
        }
    }

    /**
     * Gives the UI the full list with the current delivery or billing selection. The selection is
     * null before a load, after an empty list, or after a failed save.
     */
    fun convertToAddressListUIModel(header: String, isDelivery: Boolean): AddressListUIModel {
        return AddressListUIModel(
            header,
            isDelivery,
            if (isDelivery) selectedDeliveryAddress else selectedBillAddress,
            addressList
        )
    }
}
