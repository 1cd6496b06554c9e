/*
 * Holds the checkout address tab's state: the chosen delivery address, the billing address, the
 * user's address list and the checkout detail. setAddresses seeds this state from loaded data, and
 * changeAddress updates it when the user picks an address; both can send the pair to the basket
 * through updateBasketAddress. That method builds a lottery or a regular save request depending on
 * channelType. Each successful save, including the delivery-point calls, posts an Event for
 * observers, and some of them also set isCheckoutCalledFirst. Set channelType and
 * checkoutDetailResponse before saving, because the requests read them.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository
import tr.com.seldefen.pazarama.orders.repository.payment.PaymentAddressRepository
import tr.com.seldefen.pazarama.checkout.ui.models.AddressListUIModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeliveryPointBillingAddressRequest
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.request.SaveDeliveryPointRequest
import tr.com.seldefen.pazarama.network.request.SaveLotteryAddressRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.repository.AddressRepository
import tr.com.seldefen.pazarama.utils.Event
import java.util.concurrent.atomic.AtomicBoolean

class TabAddressViewModel(
    private val paymentAddressRepository: PaymentAddressRepository,
    private val addressRepository: AddressRepository,
    private val paymentRepository: PaymentSummaryRepository
) : ViewModel() {


    var channelType: Int? = null
    var checkoutDetailResponse: CheckoutDetailResponse? = null
    /**
     * Only a successful basket-address save or delivery-point save sets this to true, and nothing
     * in this class sets it back to false.
     */
    var isCheckoutCalledFirst: Boolean = false
        private set

    val defaultAddress: MutableLiveData<AddressObj> = MutableLiveData()

    val billingAddress: MutableLiveData<AddressObj> = MutableLiveData()

    private var addressList: MutableList<AddressObj> = mutableListOf()

    /**
     * Starts as true and this class never changes it, so any change comes from code that holds the
     * view model.
     */
    var tabAddressFragmentFirstInit = AtomicBoolean(true)

    /**
     * Starts with a false Event, so observers see a value that is not a success until a save
     * succeeds.
     */
    private val _isAddressDataSuccess = MutableLiveData(Event(false, true))
    val isAddressDataSuccess: LiveData<Event<Boolean>> get() = _isAddressDataSuccess

    private val _isDeliveryPointBillingOK = MutableLiveData(Event(false, true))
    val isDeliveryPointBillingOK: LiveData<Event<Boolean>> get() = _isDeliveryPointBillingOK
    val sharedPrefHelper: SharedPrefHelper by KoinJavaComponent.inject(SharedPrefHelper::class.java)


    fun changeAddress(
        addressObj: AddressObj?,
        isDelivery: Boolean,
        useDifferentBillingAddress: Boolean = false
    ) {
        // When the user picks a delivery address, the billing address follows it unless a separate
        // billing address is in use. When the user picks a billing address, the delivery address
        // stays as it was.
        if (isDelivery) {
            defaultAddress.value = addressObj
            if (!useDifferentBillingAddress)
                billingAddress.value = addressObj
        } else {
            billingAddress.value = addressObj
        }
        // Reads the pair back from the LiveData after setting it, so the basket always gets the
        // latest delivery and billing addresses together.
        updateBasketAddress(defaultAddress.value, billingAddress.value)
    }

    /**
     * Does nothing for a null address. Otherwise it saves a copy flagged as the default, clears
     * one stored preference key and asks the home screen to refresh. The returned Job lets callers
     * wait for it.
     */
    fun changeDefaultAddress(addressObj: AddressObj?): Job = viewModelScope.launch {
        addressObj?.let {
            addressRepository.updateDefaultAddress(it.copy(isDefaultAddress = true))
            sharedPrefHelper.remove("market_shared_pref_key")
            PzDataManager.refreshHomeEvent.postValue(true)
        }
    }

    fun convertToAddressListUIModel(isDelivery: Boolean): AddressListUIModel {
        return AddressListUIModel(
            isDelivery,
            selectedAddress = if (isDelivery) defaultAddress.value else billingAddress.value,
            deliveryAddress = defaultAddress.value,
            channelType = channelType,
            addressList = addressList
        )
    }

    fun setAddresses(
        addresses: List<AddressObj>,
        checkoutDetailResponse: CheckoutDetailResponse?,
        useDifferentBillingAddress: Boolean = false,
        updateBasket: Boolean
    ) {
        addressList.clear()
        addressList.addAll(addresses)
        this.checkoutDetailResponse = checkoutDetailResponse
        // The address flagged as default wins. If none is flagged, the address matching the
        // checkout's deliveryAddressId is used. Example: no flag and deliveryAddressId 2 gives the
        // address with id 2. If neither is found, the result is null.
        var defAddress = addresses.find { it.isDefaultAddress == true }
        if (defAddress == null) defAddress =
            addresses.find { it.id == checkoutDetailResponse?.deliveryAddressId }

        // If the stored billing id matches no address, billing falls back to the delivery address.
        var billingAddr = if (useDifferentBillingAddress)
            addresses.find { it.id == checkoutDetailResponse?.billingAddressId } ?: defAddress
        else
            defAddress

        // Billing is set before delivery, so billing observers are notified first.
        billingAddress.value = billingAddr
        defaultAddress.value = defAddress

        if (updateBasket)
            updateBasketAddress(defaultAddress.value, billingAddress.value)
    }


    fun setCurrentDeliveryPointAddress(
        pointId: String?,
        name: String?,
        address: String?,
        description: String?
    ) {
        viewModelScope.launch {
            val deliveryPointSetAddressResponse = paymentRepository.setDeliveryPoint(
                SaveDeliveryPointRequest(
                    pointId = pointId,
                    name = name,
                    description = description,
                    address = address
                )
            )
            // Only a success posts an event. A failed request leaves every value unchanged and
            // notifies no one.
            if (deliveryPointSetAddressResponse is NetworkResult.Success) {
                _isDeliveryPointBillingOK.value = Event(true, true)
                isCheckoutCalledFirst = true
            }
        }
    }

    fun setDeliveryPointBillingAddress(
        billingAddress: String?
    ) {
        viewModelScope.launch {
            val deliveryPointSetAddressResponse = paymentRepository.setDeliveryPointBillingAddress(
                DeliveryPointBillingAddressRequest(
                    billingAddress = billingAddress
                )
            )
            if (deliveryPointSetAddressResponse is NetworkResult.Success) {
                _isAddressDataSuccess.value = Event(true, true)
            }
        }
    }

    fun updateBasketAddress(
        defaultAddress: AddressObj?,
        billingAddress: AddressObj?
    ) {
        viewModelScope.launch {
            // A lottery checkout sends only a billing id and the basket id. The billing id falls
            // back to the delivery id, then to an empty string. Example: billing null and delivery
            // id 7 sends billingAddressId 7.
            val result = if (channelType == CheckoutChannel.LOTTERY.type) {
                paymentAddressRepository.saveSelectedLotteryBillingAddress(
                    SaveLotteryAddressRequest(
                        billingAddressId = billingAddress?.id ?: defaultAddress?.id ?: "",
                        basketId = checkoutDetailResponse?.basketId ?: ""
                    )
                )
            } else {
                paymentAddressRepository.saveSelectedAddress(
                    SaveAddressRequest(
                        deliveryAddressId = defaultAddress?.id ?: "",
                        billingAddressId = billingAddress?.id ?: defaultAddress?.id ?: ""
                    )
                )
            }
            // Both request kinds report success through the same Event.
            if (result is NetworkResult.Success) {
                _isAddressDataSuccess.value = Event(true, true)
                isCheckoutCalledFirst = true
            }
        }
    }


    /**
     * Unlike changeAddress, this sets only the billing LiveData and sends nothing to the basket.
     */
    fun updateBillingAddressValue(address: AddressObj?) {
        billingAddress.value = address
    }
}
