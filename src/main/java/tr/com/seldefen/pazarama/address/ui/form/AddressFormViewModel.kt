/*
 * Holds the state of an address form that is being created or edited, and turns that state into a
 * create or update request. The whole form lives in one AddressObj StateFlow, and the select and
 * set methods replace it through copy. City, district, neighborhood and tax office lists are
 * cached in ArrayLists that are filled by repository calls launched in viewModelScope. Picking a
 * city or district clears the dependent selections and caches before fetching the next level,
 * which keeps the cascade consistent. onSaveClick runs the validators, may approve the
 * communication agreement, strips the other invoice type's fields and then creates or updates;
 * results reach the screen as one-shot Event values on LiveData.
 */
package tr.com.seldefen.pazarama.address.ui.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.address.util.AddressValidator
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.TaxOfficeResponse
import tr.com.seldefen.pazarama.repository.AddressRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * editMode decides whether saving updates or creates. It also decides whether a failed district
 * load clears the district and neighborhood loaded with the address.
 */
class AddressFormViewModel(
    private val editMode: Boolean,
    addressObj: AddressObj?,
    private val repository: AddressRepository,
) : ViewModel() {
    /**
     * A null constructor address starts the form from a default AddressObj, so value is never null
     * and readers can use addressObj.value directly.
     */
    private val _addressObj: MutableStateFlow<AddressObj> = MutableStateFlow(
        addressObj ?: AddressObj()
    )
    /**
     * Read-only view of the form. All writes go through _addressObj.update, so each change
     * replaces the whole object with a copy.
     */
    val addressObj: StateFlow<AddressObj> get() = _addressObj.asStateFlow()

    /**
     * Caches for the pickers. Only the fetch methods fill them, and they are cleared when a parent
     * selection changes. An empty list counts as not loaded, so a server answer with no items is
     * fetched again on the next request.
     */
    private val cityList = ArrayList<GetCityResponseDataItem>()
    private val districtList = ArrayList<GetCityResponseDataItem>()
    private val neighborhoodList = ArrayList<GetCityResponseDataItem>()
    private val taxOfficeList = ArrayList<TaxOfficeResponse>()

    private val _addAddressEvent = MutableLiveData<Event<Resource<PazaramaResponse<AddressObj>>>>()
    val addAddressEvent: LiveData<Event<Resource<PazaramaResponse<AddressObj>>>> get() = _addAddressEvent

    private val _updateAddressEvent = MutableLiveData<Event<Resource<AddressObj>>>()
    val updateAddressEvent: LiveData<Event<Resource<AddressObj>>> get() = _updateAddressEvent

    private val _approveCommunicationEvent =
        MutableLiveData<Event<Resource<List<ApproveCommunicationAgreementResponse>?>>>()
    val approveCommunicationEvent: LiveData<Event<Resource<List<ApproveCommunicationAgreementResponse>?>>> = _approveCommunicationEvent

    private val _showOtpBottomSheetEvent = MutableLiveData<Event<Resource<Boolean>>>()
    val showOtpBottomSheetEvent: LiveData<Event<Resource<Boolean>>> get() = _showOtpBottomSheetEvent

    private val _inputErrorEvent = MutableLiveData<Event<Boolean>>()
    val inputErrorEvent: LiveData<Event<Boolean>> get() = _inputErrorEvent

    /**
     * approveCommunicationAgreement sends this as the only id in its request, so it must be set
     * before onSaveClick runs with the checkbox ticked.
     */
    var communicationAgreementId = ""

    /**
     * Resolved from Koin on first access, not at construction.
     */
    val sharedPrefHelper: SharedPrefHelper by KoinJavaComponent.inject(SharedPrefHelper::class.java)

    /**
     * Only onSaveClick reads this, to decide whether to approve the agreement alongside the save.
     */
    private var isCommunicationAgreementChecked = false

    /**
     * Returns the Job so a caller can wait for it. onSaveClick does not wait, so the approval runs
     * alongside the address save and its result arrives separately. A successful response with a
     * null body still emits Success with null data.
     */
    fun approveCommunicationAgreement(): Job = viewModelScope.launch {
        val body = CommunicationAgreementRequest(listOf(communicationAgreementId))
        when (val response = repository.approveCommunicationAgreement(body)) {
            is NetworkResult.Success -> {
                _approveCommunicationEvent.value = Event(Resource.Success(response.response?.data))
            }

            is NetworkResult.Failure -> {
                _approveCommunicationEvent.value =
                    Event(Resource.Error(resolveNetworkFailure(response)))
            }
        }
    }

    fun checkCommunicationAgreement(checked: Boolean) {
        isCommunicationAgreementChecked = checked
    }

    /**
     * Each call builds a new LiveData that runs its own request when observed. It emits Loading
     * and then exactly one Success or Error; nothing is cached between calls.
     */
    fun getCommunicationAgreement(): LiveData<Event<Resource<List<GetCommunicationAgreementResponse>?>>> =
        liveData {
            emit(Event(Resource.Loading))
            when (val result = repository.getCommunicationAgreement()) {
                is NetworkResult.Success -> emit(Event(Resource.Success(result.response?.data)))
                is NetworkResult.Failure -> emit(Event(Resource.Error(resolveNetworkFailure(result))))
            }
        }

    // Drops the fields that do not belong to the selected invoice type
    private fun clearFieldsWithInvoiceType(model: AddressObj): AddressObj {
        // The return inside apply leaves the function, and copy and invoiceType refer to model.
        // For example, an individual model with companyName set comes back with companyName,
        // taxNumber and all tax office fields null. A commercial one loses only identityNumber and
        // taxOfficeCityName and keeps its taxOfficeCityId. Any other invoiceType returns the same
        // instance unchanged.
        model.apply {
            return when (invoiceType) {
                AddressTypeEnum.INDIVIDUAL.invoiceType -> copy(
                    companyName = null, taxNumber = null, taxOffice = null,
                    taxOfficeCityId = null, taxOfficeCityName = null,
                    taxOfficeId = null
                )

                AddressTypeEnum.COMMERCIAL.invoiceType -> copy(
                    identityNumber = null, taxOfficeCityName = null
                )

                else -> model
            }
        }
    }

    /**
     * Sends a copy with pushToken overwritten; the form state keeps its own pushToken.
     */
    private fun createAddress() = viewModelScope.launch {
        val updatedObj = addressObj.value.copy(pushToken = "")
        when (val result = repository.createAddress(updatedObj)) {
            is NetworkResult.Success -> {
                // A missing or non-numeric messageCode is skipped. Only 1003 raises the bottom
                // sheet event, and the save is still reported as successful afterwards.
                result.response?.messageCode?.toIntOrNull()?.let { messageCode ->
                    if (messageCode == 1003) {
                        _showOtpBottomSheetEvent.value = Event(Resource.Success(true), true)
                    }
                }
                // Runs on success only: it removes that stored key and asks the home screen to
                // refresh through postValue.
                sharedPrefHelper.remove("market_shared_pref_key")
                PzDataManager.refreshHomeEvent.postValue(true)
                // If the body is null, no addAddressEvent is sent at all.
                result.response?.let { _addAddressEvent.value = Event(Resource.Success(it)) }
            }

            is NetworkResult.Failure -> {
                _addAddressEvent.value = Event(Resource.Error(resolveNetworkFailure(result)))
            }
        }
    }

    /**
     * Failures and a null data field are ignored. The cache stays as it was and onSuccess is never
     * called, so a caller waiting on it gets no answer.
     */
    private fun fetchCityList(onSuccess: (List<GetCityResponseDataItem>) -> Unit = {}) =
        viewModelScope.launch {
            when (val result = repository.getCityList()) {
                is NetworkResult.Success -> result.response?.data?.let { data ->
                    cityList.clear()
                    cityList.addAll(data)
                    onSuccess(data)
                }

                is NetworkResult.Failure -> Unit
            }
        }

    private fun fetchDistrictList(onSuccess: (List<GetCityResponseDataItem>) -> Unit = {}) {
        // Without a valid cityId the call returns before any request is made, and onSuccess is not
        // called.
        if (!isValidCity()) {
            return
        }
        // cityId is captured before launching, so changing the city while the request is in flight
        // does not change which list is fetched.
        val cityId = addressObj.value.cityId.orEmpty()
        viewModelScope.launch {
            when (val result = repository.getDistrictList(cityId)) {
                is NetworkResult.Success -> result.response?.data?.let { data ->
                    districtList.clear()
                    districtList.addAll(data)
                    onSuccess(data)
                }

                is NetworkResult.Failure -> {
                    // Only in edit mode does a failed load drop the district and neighborhood; in
                    // create mode the state is left as it is.
                    if (editMode) {
                        _addressObj.update {
                            it.copy(
                                districtId = null, districtName = null,
                                neighborhoodId = null, neighborhoodName = null
                            )
                        }
                    }
                }
            }
        }
    }

    private fun fetchNeighborhoodList(onSuccess: (List<GetCityResponseDataItem>) -> Unit = {}) {
        if (!isValidDistrict()) {
            return
        }
        // Both ids are captured before launching. A failure always clears the neighborhood,
        // whatever the mode.
        val cityId = addressObj.value.cityId.orEmpty()
        val districtId = addressObj.value.districtId.orEmpty()
        viewModelScope.launch {
            when (val result = repository.getNeighBorHoodList(cityId, districtId)) {
                is NetworkResult.Success -> result.response?.data?.let { data ->
                    neighborhoodList.clear()
                    neighborhoodList.addAll(data)
                    onSuccess(data)
                }

                is NetworkResult.Failure -> _addressObj.update {
                    it.copy(neighborhoodId = null, neighborhoodName = null)
                }
            }
        }
    }

    private fun fetchTaxOfficeList(onSuccess: (List<TaxOfficeResponse>) -> Unit = {}) {
        if (!isValidTaxOfficeCity()) {
            return
        }
        // Keyed on taxOfficeCityId, not the address city. A failure clears the chosen tax office.
        val cityId = addressObj.value.taxOfficeCityId.orEmpty()
        viewModelScope.launch {
            when (val result = repository.getTaxOfficeList(cityId)) {
                is NetworkResult.Success -> result.response?.data?.let { data ->
                    taxOfficeList.clear()
                    taxOfficeList.addAll(data)
                    onSuccess(data)
                }

                is NetworkResult.Failure -> _addressObj.update {
                    it.copy(taxOfficeId = null, taxOffice = null)
                }
            }
        }
    }

    private fun isCommercialAddress() =
        addressObj.value.invoiceType == AddressTypeEnum.COMMERCIAL.invoiceType

    private fun isIndividualAddress() =
        addressObj.value.invoiceType == AddressTypeEnum.INDIVIDUAL.invoiceType

    /**
     * Stops at the first failing check. Company name, tax number, tax office and tax office city
     * pass for individual addresses, and identity number passes for commercial ones. With any
     * other invoiceType, every check must pass.
     */
    private fun isValidInputs() =
        isValidName() &&
                isValidSurname() &&
                isValidPhoneNumber() &&
                isValidIdentityNumber() &&
                isValidCity() &&
                isValidDistrict() &&
                isValidNeighborhood() &&
                isValidMinLimitAddressText() &&
                isValidMaxLimitAddressText() &&
                isValidCompanyName() &&
                isValidTaxNumber() &&
                isValidTaxOffice() &&
                isValidTaxOfficeCity() &&
                isValidAddressNickname()

    private fun updateAddress() = viewModelScope.launch {
        // Unlike createAddress, success reports updatedObj, the copy that was sent, rather than
        // the server body. The screen therefore sees the stripped fields and the overwritten
        // pushToken.
        val updatedObj = addressObj.value.copy(pushToken = "")
        when (val result = repository.updateAddress(updatedObj)) {
            is NetworkResult.Success -> {
                result.response?.messageCode?.toIntOrNull()?.let { messageCode ->
                    if (messageCode == 1003) {
                        _showOtpBottomSheetEvent.value = Event(Resource.Success(true), true)
                    }
                }
                sharedPrefHelper.remove("market_shared_pref_key")
                PzDataManager.refreshHomeEvent.postValue(true)
                _updateAddressEvent.value = Event(Resource.Success(updatedObj))
            }

            is NetworkResult.Failure -> {
                _updateAddressEvent.value = Event(Resource.Error(resolveNetworkFailure(result)))
            }
        }
    }

    /**
     * Answers synchronously from the cache when it has items, otherwise asynchronously after a
     * fetch. Callers must not assume onSuccess has run when this returns.
     */
    fun getCityList(onSuccess: (List<GetCityResponseDataItem>) -> Unit) {
        if (cityList.isNotEmpty()) {
            onSuccess(cityList)
        } else {
            fetchCityList(onSuccess)
        }
    }

    /**
     * The district cache belongs to the current city because selectCity clears it; a miss fetches
     * for addressObj.value.cityId.
     */
    fun getDistrictList(onSuccess: (List<GetCityResponseDataItem>) -> Unit) {
        if (districtList.isNotEmpty()) {
            onSuccess(districtList)
        } else {
            fetchDistrictList(onSuccess)
        }
    }

    fun getNeighborhoodList(onSuccess: (List<GetCityResponseDataItem>) -> Unit) {
        if (neighborhoodList.isNotEmpty()) {
            onSuccess(neighborhoodList)
        } else {
            fetchNeighborhoodList(onSuccess)
        }
    }

    /**
     * Looks the tax office city up in the address city cache. It is empty until getCityList has
     * loaded cities, or when no city matches taxOfficeCityId.
     */
    val taxOfficeCityName: String
        get() {
            return cityList.firstOrNull { it.id == addressObj.value.taxOfficeCityId }?.name
                .orEmpty()
        }

    fun getTaxOfficeList(onSuccess: (List<TaxOfficeResponse>) -> Unit) {
        if (taxOfficeList.isNotEmpty()) {
            onSuccess(taxOfficeList)
        } else {
            fetchTaxOfficeList(onSuccess)
        }
    }

    fun isValidAddressNickname() =
        AddressValidator.validateAddressTitle(addressObj.value.addressTitle)

    /**
     * City, district, neighborhood and tax office city all share this one id check.
     */
    fun isValidCity() =
        AddressValidator.validateIds(addressObj.value.cityId)

    fun isValidCompanyName() =
        AddressValidator.validateCompanyName(addressObj.value.companyName.orEmpty()) || isIndividualAddress()

    fun isValidDistrict() =
        AddressValidator.validateIds(addressObj.value.districtId)

    fun isValidIdentityNumber() =
        AddressValidator.validateIdentityNumber(addressObj.value.identityNumber.orEmpty()) || isCommercialAddress()

    fun isValidMaxLimitAddressText() =
        AddressValidator.validateMaxLimitAddressText(addressObj.value.addressText.orEmpty())

    fun isValidMinLimitAddressText() =
        AddressValidator.validateMinLimitAddressText(addressObj.value.addressText.orEmpty())

    fun isValidName() =
        AddressValidator.validateName(addressObj.value.name.orEmpty())

    fun isValidNeighborhood() =
        AddressValidator.validateIds(addressObj.value.neighborhoodId)

    fun isValidPhoneNumber() =
        AddressValidator.validatePhoneNumber(addressObj.value.phoneNumber.orEmpty())

    fun isValidSurname() =
        AddressValidator.validateSurname(addressObj.value.surname.orEmpty())

    fun isValidTaxNumber() =
        AddressValidator.validateTaxNumber(addressObj.value.taxNumber.orEmpty()) || isIndividualAddress()

    fun isValidTaxOffice() =
        AddressValidator.validateTaxOffice(addressObj.value.taxOffice.orEmpty()) || isIndividualAddress()

    fun isValidTaxOfficeCity() =
        AddressValidator.validateIds(addressObj.value.taxOfficeCityId) || isIndividualAddress()

    fun onSaveClick() {
        if (!isValidInputs()) {
            // On failure only inputErrorEvent fires, and nothing is sent. It is posted, so it can
            // be raised from any thread.
            _inputErrorEvent.postValue(Event(true))
            return
        }
        if (isCommunicationAgreementChecked) {
            approveCommunicationAgreement()
        }
        // update addressObj
        _addressObj.update {
            // Stripping must happen before updateAddress or createAddress, because they copy
            // addressObj.value to build the request.
            return@update clearFieldsWithInvoiceType(it)
        }
        // editMode, fixed at construction, picks update over create.
        if (editMode) {
            updateAddress()
        } else {
            createAddress()
        }
    }

    fun selectAddressType(invoiceType: Int) {
        // Changing the invoice type does not clear the other type's fields here; that happens only
        // at save.
        _addressObj.update {
            return@update it.copy(invoiceType = invoiceType)
        }
    }

    fun selectCity(city: GetCityResponseDataItem?) {
        // A null city, or the one already chosen, is ignored, so reselecting does not wipe the
        // district and neighborhood.
        if (city == null || addressObj.value.cityId == city.id) {
            return
        }
        // A new city invalidates the selected district and neighborhood
        _addressObj.update {
            return@update it.copy(
                cityId = city.id, cityName = city.name,
                districtId = null, districtName = null,
                neighborhoodId = null, neighborhoodName = null
            )
        }
        // The caches are cleared so getDistrictList and getNeighborhoodList cannot return the old
        // city's items. The fetch then refills districts without a callback.
        districtList.clear()
        neighborhoodList.clear()
        fetchDistrictList()
    }

    fun selectDistrict(district: GetCityResponseDataItem?) {
        if (district == null || addressObj.value.districtId == district.id) {
            return
        }
        // A new district invalidates the selected neighborhood
        _addressObj.update {
            return@update it.copy(
                districtId = district.id, districtName = district.name,
                neighborhoodId = null, neighborhoodName = null
            )
        }
        // The same cascade one level down: the neighborhood cache is emptied and refilled for the
        // new district.
        neighborhoodList.clear()
        fetchNeighborhoodList()
    }

    fun selectNeighborhood(neighborhood: GetCityResponseDataItem?) {
        if (neighborhood == null || addressObj.value.neighborhoodId == neighborhood.id) {
            return
        }
        _addressObj.update {
            return@update it.copy(neighborhoodId = neighborhood.id, neighborhoodName = neighborhood.name)
        }
    }

    fun selectTaxOffice(taxOfficeResponse: TaxOfficeResponse?) {
        // Rejects null, the office already chosen, and any office whose id is null or blank.
        if (taxOfficeResponse == null || addressObj.value.taxOfficeId == taxOfficeResponse.id || !taxOfficeResponse.id.isNotNullOrBlank()) {
            return
        }
        _addressObj.update {
            return@update it.copy(taxOfficeId = taxOfficeResponse.id, taxOffice = taxOfficeResponse.name)
        }
    }

    /**
     * Maps tax offices onto the city item type so the same picker can list them. It carries id,
     * name and isSelected, and puts muhBirCode's text in code.
     */
    fun convertTaxOfficeToCityResponse(taxOfficeList: List<TaxOfficeResponse>): List<GetCityResponseDataItem> {
        return taxOfficeList.map { taxOfficeResponse ->
            GetCityResponseDataItem(
                id = taxOfficeResponse.id,
                code = taxOfficeResponse.muhBirCode.toString(),
                name = taxOfficeResponse.name,
                isSelected = taxOfficeResponse.isSelected
            )
        }
    }

    fun selectTaxOfficeCity(city: GetCityResponseDataItem?) {
        if (city == null || addressObj.value.taxOfficeCityId == city.id) {
            return
        }
        // The new tax office city and the cleared office are written only when the address's own
        // city passes isValidCity. The fetch below runs in either case and reads taxOfficeCityId
        // from the state.
        if (isValidCity()) {
            // A new tax office city invalidates the selected tax office
            _addressObj.update {
                return@update it.copy(taxOfficeCityId = city.id, taxOfficeId = null, taxOffice = null)
            }
            taxOfficeList.clear()
        }
        fetchTaxOfficeList()
    }

    /**
     * The setters store raw input without validating it. Checks happen only in the isValid methods
     * and on save.
     */
    fun setAddressText(addressText: String) = _addressObj.update { it.copy(addressText = addressText) }

    fun setAddressTitle(addressTitle: String) = _addressObj.update { it.copy(addressTitle = addressTitle) }

    fun setCompanyName(companyName: String) = _addressObj.update { it.copy(companyName = companyName) }

    fun setDefaultAddress(checked: Boolean) = _addressObj.update { it.copy(isDefaultAddress = checked) }

    fun setIdentityNumber(identityNumber: String) = _addressObj.update { it.copy(identityNumber = identityNumber) }

    fun setName(name: String) = _addressObj.update { it.copy(name = name) }

    fun setPhoneNumber(phoneNumber: String) = _addressObj.update { it.copy(phoneNumber = phoneNumber) }

    fun setSurname(surname: String) = _addressObj.update { it.copy(surname = surname) }

    fun setTaxNumber(taxNumber: String) = _addressObj.update { it.copy(taxNumber = taxNumber) }
}
