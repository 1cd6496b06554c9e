/*
 * Holds one basket item's delivery-method choice and turns it into screen models, a
 * continue-button state and an update request. The selected delivery type and the per-type picks
 * (courier company, store city, district and store, and the type-4 company id) live in LiveData.
 * Mediators rebuild the courier, store and button state when any of their sources changes, and map
 * derives the cargo and digital-code models from the type alone. The init block restores an
 * earlier courier or store pick. Continue sends the type, the resolved company id and deliveryInfo
 * to the repository, then reports Loading and then Success or Error as events.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.basket.model.CargoDetailModel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PostBasketDeliveryInfoItemRequest
import tr.com.seldefen.pazarama.network.response.BasketProductDelivery
import tr.com.seldefen.pazarama.network.response.DeliveryAdditionalInfos
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event

/**
 * When productDelivery is null, every model below is null and findSelectedCompanyId can only yield
 * a company for types 2 to 4 from user picks.
 */
class BasketDeliverySelectionViewModel(
    private val repository: BasketRepository,
    private val productDelivery: BasketProductDelivery?,
    private val previousSelectedOptionCompanyId: String?
) : ViewModel() {

    /**
     * onContinueButtonClicked writes Loading here, then either Success or Error once the
     * repository call returns.
     */
    private val _updateDeliverySelectionEvent = MutableLiveData<Event<UpdateDeliverySelectionEvent>>()
    val updateDeliverySelectionEvent: LiveData<Event<UpdateDeliverySelectionEvent>>
        get() = _updateDeliverySelectionEvent

    /**
     * Starts from the type already stored on productDelivery; the cargo, courier, store,
     * digital-code and button models all react to changes of it.
     */
    val selectedDeliveryType = MutableLiveData<Int?>(productDelivery?.selectedDeliveryType)
    /**
     * Written only by init, via postValue, so observers get the restored company id on a later
     * main-thread pass rather than during construction.
     */
    val selectedCompanyIndex = MutableLiveData<String?>()

    private val _selectedCourierCompanyId = MutableLiveData<String?>()
    val selectedCourierCompantId = _selectedCourierCompanyId as LiveData<String?>

    private val _selectedStoreCityId = MutableLiveData<String?>()
    val selectedStoreCityId = _selectedStoreCityId as LiveData<String?>

    private val _selectedStoreDistrictId = MutableLiveData<String?>()
    val selectedStoreDistrictId = _selectedStoreDistrictId as LiveData<String?>

    private val _selectedStoreId = MutableLiveData<String?>()
    val selectedStoreId = _selectedStoreId as LiveData<String?>

    /**
     * Company id chosen among the type-4 options; findSelectedCompanyId returns it when type 4 is
     * selected.
     */
    private val _dkmCampanyId = MutableLiveData<String?>()
    val dkmCampanyId = _dkmCampanyId as LiveData<String?>

    /**
     * Sent as-is with the update request; onCampanyIdSelected replaces it and
     * onCampanyIdSelectedItem edits single entries.
     */
    var deliveryInfo = ArrayList<PostBasketDeliveryInfoItemRequest>()

    val selectedGSMPosition = MutableLiveData<Int?>()

    /**
     * Uses only the first detail of the type-1 option, the same one findSelectedCompanyId picks;
     * child views show only while type 1 is selected, and missing texts become empty strings.
     */
    val cargoModel: LiveData<CargoDetailModel?> = selectedDeliveryType.map {
        val deliveryOption = productDelivery?.deliveryOptions?.find { it.deliveryType == 1 }
        val deliverySpanStyledOption = deliveryOption?.optionDetails?.firstOrNull()

        deliverySpanStyledOption?.let { item ->
            CargoDetailModel(
                showChildViews = it == 1,
                description = item.companyName ?: "",
                detail = item.shipmentTimeInfo?.text ?: "",
                shipmentPrice = item.shipmentPrice?.valueString ?: ""
            )
        }
    }

    /**
     * Rebuilt on a type change or a courier pick, each time reading the other input's current
     * value.
     */
    val courierModel = MediatorLiveData<CourierDetailUIModel?>().apply {
        addSource(selectedDeliveryType) {
            value = regenerateCourierModel(selectedDeliveryType = it, selectedCourierCompanyId = _selectedCourierCompanyId.value)
        }
        addSource(_selectedCourierCompanyId) {
            value = regenerateCourierModel(selectedDeliveryType = selectedDeliveryType.value, selectedCourierCompanyId = it)
        }
    }

    /**
     * Store id is not a source, because picking a store doesn't change the lists shown here.
     */
    val storeModel = MediatorLiveData<StoreDetailUIModel?>().apply {
        addSource(selectedDeliveryType) {
            value = regenerateStoreModel(selectedDeliveryType = it, selectedStoreCityId = _selectedStoreCityId.value, selectedStoreDistrictId = _selectedStoreDistrictId.value)
        }
        addSource(_selectedStoreCityId) {
            value = regenerateStoreModel(selectedDeliveryType = selectedDeliveryType.value, selectedStoreCityId = it, selectedStoreDistrictId = _selectedStoreDistrictId.value)
        }
        addSource(_selectedStoreDistrictId) {
            // Null district updates are skipped; in onStoreCitySelected the following city update
            // rebuilds the model with the cleared district anyway.
            if (it != null) {
                value = regenerateStoreModel(selectedDeliveryType = selectedDeliveryType.value, selectedStoreCityId = _selectedStoreCityId.value, selectedStoreDistrictId = it)
            }
        }
    }

    /**
     * Selected type and company come from productDelivery, not the live selection, so a type
     * change only re-creates the same model.
     */
    val digitalCodeModel: LiveData<DigitalCodeUIModel?> = selectedDeliveryType.map {
        val digitalOption = productDelivery?.deliveryOptions?.find { it.deliveryType == 4 }

        digitalOption?.let { cOption ->
            DigitalCodeUIModel(
                selectedDeliveryType = productDelivery?.selectedDeliveryType,
                selectedCompanyId = productDelivery?.selectedCompanyId.orEmpty(),
                deliveryType = cOption.deliveryType,
                deliveryTypeName = cOption.deliveryTypeName,
                deliveryOptions = cOption.optionDetails
            )
        }
    }

    /**
     * Until continueButtonType has an active observer its sources don't fire, so
     * onContinueButtonClicked would use this constructor value.
     */
    private var _selectedOptionCompanyId: String? = previousSelectedOptionCompanyId
    /**
     * Each source re-derives the company id before resolveButtonState, because that function reads
     * the field rather than the sources.
     */
    val continueButtonType = MediatorLiveData<ContinueButtonTypeEnum>().apply {
        addSource(selectedDeliveryType) {
            _selectedOptionCompanyId = findSelectedCompanyId()

            value = resolveButtonState()
        }
        addSource(_selectedCourierCompanyId) {
            _selectedOptionCompanyId = findSelectedCompanyId()

            value = resolveButtonState()
        }
        addSource(_selectedStoreCityId) {
            _selectedOptionCompanyId = findSelectedCompanyId()

            value = resolveButtonState()
        }
        addSource(_selectedStoreDistrictId) {
            _selectedOptionCompanyId = findSelectedCompanyId()

            value = resolveButtonState()
        }
        addSource(_selectedStoreId) {
            _selectedOptionCompanyId = findSelectedCompanyId()

            value = resolveButtonState()
        }
        addSource(_dkmCampanyId) {
            _selectedOptionCompanyId = findSelectedCompanyId()

            value = resolveButtonState()
        }
    }

    init {
        // Restore the previously chosen courier or store selection
        if (productDelivery?.selectedDeliveryType == 2) {
            // A previous id absent from the type-2 details leaves the courier pick null, so the
            // button starts disabled.
            val cOption = productDelivery.deliveryOptions?.find {
                it.deliveryType == 2
            }
            val courierOptionsDetail = cOption?.optionDetails?.find {
                it.companyId == previousSelectedOptionCompanyId
            }

            // Set synchronously so the mediators see it as their current value once they become
            // active.
            _selectedCourierCompanyId.value = courierOptionsDetail?.companyId

            selectedCompanyIndex.postValue(courierOptionsDetail?.companyId)
        } else if (productDelivery?.selectedDeliveryType == 3) {
            val cOption = productDelivery.deliveryOptions?.find {
                it.deliveryType == 3
            }
            val courierOptionsDetail = cOption?.optionDetails?.find {
                it.companyId == previousSelectedOptionCompanyId
            }

            // City, district and store all come from the single detail whose companyId matches, so
            // the store pick is that detail's companyId.
            _selectedStoreCityId.value = courierOptionsDetail?.cityId
            _selectedStoreDistrictId.value = courierOptionsDetail?.districtId
            _selectedStoreId.value = courierOptionsDetail?.companyId

            selectedCompanyIndex.postValue(courierOptionsDetail?.companyId)
        }
    }

    fun getSelectedDeliveryType(): Int? = selectedDeliveryType.value

    // Company id of the option chosen for the current delivery type
    private fun findSelectedCompanyId() = when (selectedDeliveryType.value) {
        // Type 1 offers no user pick; the first detail's company counts as selected, matching what
        // cargoModel displays.
        1 -> {
            val _cOption = productDelivery?.deliveryOptions?.find {
                it.deliveryType == 1
            }

            _cOption?.optionDetails?.firstOrNull()?.companyId
        }
        2 -> _selectedCourierCompanyId.value
        3 -> _selectedStoreId.value
        4 -> _dkmCampanyId.value
        else -> null
    }

    private fun regenerateCourierModel(
        selectedDeliveryType: Int?,
        selectedCourierCompanyId: String?
    ): CourierDetailUIModel? {
        // The type-2 option's details are both the candidate list and the source of the picked
        // courier.
        val cOption = productDelivery?.deliveryOptions?.find {
            it.deliveryType == 2
        }

        val cCourier = cOption?.optionDetails?.find {
            it.companyId == selectedCourierCompanyId
        }
        // Reads the live type rather than the parameter; source callbacks fire after the value is
        // set, so both agree.
        val isCourier = this.selectedDeliveryType.value == 2

        val optionCourierDetailBottomText = if (isCourier) {
            // With a discounted value of 500 the text becomes "<shipment price> - <company>"; with
            // 0 or none it is just the company name.
            if ((cCourier?.discountedShipmentPrice?.valueInt ?: 0L) > 0L) {
                "${cCourier?.shipmentPrice?.valueString} - ${cCourier?.companyName}"
            } else {
                cCourier?.companyName
            }
        } else {
            null
        }

        // Null when there are no type-2 details; otherwise every detail becomes one id/city pair,
        // duplicates included.
        return cOption?.optionDetails?.let { optionDetails ->
            CourierDetailUIModel(
                showChildViews = isCourier,
                companyId = cCourier?.companyId,
                description = if (isCourier) optionCourierDetailBottomText else null,
                selectedCityName = cCourier?.cityName,
                availableCompanyIdCityNamePairs = optionDetails.map {
                    it.companyId to it.cityName.orEmpty()
                },
                detail = if (isCourier && cCourier != null) cCourier.shipmentTimeInfo?.text ?: "" else null,
                shipmentPrice = cCourier?.shipmentPrice?.valueString ?: ""
            )
        }
    }

    private fun regenerateStoreModel(
        selectedDeliveryType: Int?,
        selectedStoreCityId: String?,
        selectedStoreDistrictId: String?,
    ): StoreDetailUIModel? {
        val cOption = productDelivery?.deliveryOptions?.find {
            it.deliveryType == 3
        }

        return cOption?.optionDetails?.let { optionDetails ->
            val isStore = selectedDeliveryType == 3

            // HashSet.add returns true only on first sight, so the filter keeps the first detail
            // per cityId in original order: cities A, A, B give A, B.
            val distinctCities = HashSet<String?>()
            val cities = optionDetails.filter { it.cityId.let(distinctCities::add) }
            val citites = cities.map {
                it.cityId.orEmpty() to it.cityName.orEmpty()
            }

            // Details of the selected city, deduplicated by district id below the same way.
            val districts = optionDetails.filter {
                it.cityId == selectedStoreCityId
            }

            val distinctDistricts = HashSet<String?>()
            val districtsNew = districts.filter { it.districtId.let(distinctDistricts::add) }
            val citytDistricts = districtsNew.map {
                it.districtId.orEmpty() to it.districtName.orEmpty()
            }

            // Matches on district id alone, without checking the city.
            val stores = optionDetails.filter {
                it.districtId == selectedStoreDistrictId
            }

            // Names are null when the selected id is absent from the built lists, such as after a
            // reset to null.
            val cCity = citites.find { it.first == selectedStoreCityId }?.second
            val cDistrict = citytDistricts.find { it.first == selectedStoreDistrictId }?.second

            StoreDetailUIModel(
                showChildViews = isStore,
                selectedCityName = cCity,
                selectedDistrictName = cDistrict,
                availableCities = citites,
                availableDistricts = citytDistricts,
                availableStores = stores
            )
        }
    }

    /**
     * No company id gives DISABLED; otherwise type 3 gives STORE and any other type CONTINUE.
     */
    private fun resolveButtonState(): ContinueButtonTypeEnum {
        return when {
            _selectedOptionCompanyId == null -> ContinueButtonTypeEnum.DISABLED
            selectedDeliveryType.value == 3 -> ContinueButtonTypeEnum.STORE
            else -> ContinueButtonTypeEnum.CONTINUE
        }
    }

    fun onDeliveryOptionTypeChange(type: Int) {
        // postValue delivers later, so getSelectedDeliveryType called right after can still return
        // the old type.
        selectedDeliveryType.postValue(type)
    }

    fun onCourierCompanySelected(courierCompanyId: String?) {
        _selectedCourierCompanyId.value = courierCompanyId
    }

    /**
     * Store and district are cleared before the city, so the city-triggered rebuild and button
     * state see no stale store from the old city; for type 3 the button turns DISABLED.
     */
    fun onStoreCitySelected(storeCityId: String?) {
        _selectedStoreId.value = null
        _selectedStoreDistrictId.value = null
        _selectedStoreCityId.value = storeCityId
    }

    fun onStoreDistrictSelected(storeDistrictId: String?) {
        // Clearing the store first makes type 3 disabled until onStoreSelected runs for the new
        // district.
        _selectedStoreId.value = null
        _selectedStoreDistrictId.value = storeDistrictId
    }

    fun onStoreSelected(storeId: String?) {
        _selectedStoreId.value = storeId
    }

    /**
     * Replaces deliveryInfo with one entry per given info, with null values turned into empty
     * strings; a null list leaves it empty.
     */
    fun onCampanyIdSelected(id: String?, deliveryAdditionalInfos: ArrayList<DeliveryAdditionalInfos>?) {
        _dkmCampanyId.value = id

        deliveryInfo = ArrayList()
        deliveryAdditionalInfos?.forEach {
            deliveryInfo.add(
                PostBasketDeliveryInfoItemRequest(
                    deliveryInfoType = it.deliveryInfoType,
                    value = it.value ?: ""
                )
            )
        }
    }

    fun onCampanyIdSelectedItem(selectedDeliveryItem: DeliveryAdditionalInfos, text: String) {
        // Drops every entry of the same info type before appending, keeping one entry per type;
        // the edited entry moves to the end.
        deliveryInfo.removeAll { it.deliveryInfoType == selectedDeliveryItem.deliveryInfoType }
        deliveryInfo.add(PostBasketDeliveryInfoItemRequest(
            deliveryInfoType = selectedDeliveryItem.deliveryInfoType,
            value = text
        ))
    }

    fun onContinueButtonClicked(basketItemId: String) {
        // Without a type or a resolved company id nothing is sent and no event is posted.
        val deliveryType = selectedDeliveryType.value ?: return
        val selectedOptionCompanyId = _selectedOptionCompanyId ?: return

        // Loading is queued through postValue; the result below is set on the coroutine's thread
        // with value.
        _updateDeliverySelectionEvent.postValue(Event(UpdateDeliverySelectionEvent.Loading))
        viewModelScope.launch {
            when (val result = repository.updateBasketItemDeliveryOption(
                basketItemId = basketItemId,
                deliveryType = deliveryType,
                deliveryCompanyId = selectedOptionCompanyId,
                deliveryInfo = deliveryInfo
            )) {
                is NetworkResult.Failure -> {
                    // The failure is turned into a message by resolveNetworkFailure and wrapped in
                    // an Error event.
                    val message = result.resolveNetworkFailure()
                    _updateDeliverySelectionEvent.value = Event(UpdateDeliverySelectionEvent.Error(message))
                }
                is NetworkResult.Success -> {
                    _updateDeliverySelectionEvent.value = Event(UpdateDeliverySelectionEvent.Success)
                }
            }
        }
    }
}
