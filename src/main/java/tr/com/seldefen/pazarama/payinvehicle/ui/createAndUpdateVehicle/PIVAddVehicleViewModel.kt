/*
 * Keeps the state of a vehicle create/edit form and uses PIVRepository for the cascading brand,
 * model, year and fuel lookups and for the add, update and delete calls. On construction it loads
 * either the create data or the update data. The update path replays the stored selections through
 * the same onSelected handlers the UI calls. Each selection clears every level below it and
 * fetches the next list, and each setter reruns validation into buttonVisibilityEvent. One-shot
 * results are posted as Event-wrapped Resource values on LiveData.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.payinvehicle.common.CompanyTypeEnum
import tr.com.seldefen.pazarama.payinvehicle.data.entity.Company
import tr.com.seldefen.pazarama.payinvehicle.data.entity.DeleteVehicleRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.FuelType
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleCreateAndUpdateRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleCreateAndUpdateResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleFuelTypeResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleModelsRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleModelsResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleYearsRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleYearsResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.SelectedCompanies
import tr.com.seldefen.pazarama.payinvehicle.data.entity.VehicleBrand
import tr.com.seldefen.pazarama.payinvehicle.data.entity.VehicleModel
import tr.com.seldefen.pazarama.payinvehicle.data.entity.VehicleYear
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * vehicleId goes into create/update requests and the update lookup; isCreate picks the initial
 * load, and a null or false value takes the update path.
 */
class PIVAddVehicleViewModel(
    val vehicleId: String? = null,
    val isCreate: Boolean? = null,
    val repository: PIVRepository
) :
    ViewModel() {

    /**
     * Goes Loading, then Error or Success; brandList and companyList are filled before Success is
     * posted, so observers can read them at that point.
     */
    private val _vehicleInformationForCreateEvent =
        MutableLiveData<Event<Resource<PzPIVVehicleCreateAndUpdateResponse?>>>()
    private val _addVehicleEvent = MutableLiveData<Event<Resource<Any?>>>()
    private val _vehicleInformationForUpdateEvent =
        MutableLiveData<Event<Resource<PzPIVVehicleCreateAndUpdateResponse?>>>()
    private val _updateVehicle = MutableLiveData<Event<Resource<Any?>>>()
    private val _deleteVehicle = MutableLiveData<Event<Resource<Any?>>>()
    val deleteVehicle: LiveData<Event<Resource<Any?>>> = _deleteVehicle
    private val _selectedBrand = MutableLiveData<VehicleBrand>()
    private val _selectedYear = MutableLiveData<VehicleYear>()
    private val _selectedModel = MutableLiveData<VehicleModel>()
    private val _selectedFuelType = MutableLiveData<FuelType>()
    /**
     * The three plate parts are stored apart and only joined by getPlate, for the request and the
     * analytics model.
     */
    private val plateCityNumber = MutableLiveData<String>()
    private val plateNumber = MutableLiveData<String>()
    private val plateLetter = MutableLiveData<String>()
    private val kmValue = MutableLiveData<String>()
    private val vehicleNickName = MutableLiveData<String>()
    /**
     * The three option lists are set to null whenever a higher-level selection changes; the public
     * getters see null and trigger a fresh fetch.
     */
    private val vehicleYearList = MutableLiveData<PzPIVVehicleYearsResponse>()
    private val vehicleModelList = MutableLiveData<PzPIVVehicleModelsResponse>()
    val vehicleFuelList = MutableLiveData<PzPIVVehicleFuelTypeResponse>()
    /**
     * Starts false and is rewritten with isValidInputs after every selection or setter call.
     */
    val buttonVisibilityEvent = MutableLiveData(false)
    val companyList = MutableLiveData<List<Company>>()
    var adapterPosition: Int = -1
    /**
     * Written only when the communicationAgreement LiveData gets a successful response;
     * approveCommunicationAgreement sends whatever value it holds at that moment.
     */
    private var communicationAgreementId: String = ""

    var brandList: List<VehicleBrand>? = null
    val addVehicleEvent: LiveData<Event<Resource<Any?>>> = _addVehicleEvent
    val selectedBrand: LiveData<VehicleBrand> = _selectedBrand
    val selectedFuelType: LiveData<FuelType> = _selectedFuelType
    val selectedModel: LiveData<VehicleModel> = _selectedModel
    val selectedYear: LiveData<VehicleYear> = _selectedYear
    val updateVehicle: LiveData<Event<Resource<Any?>>> = _updateVehicle
    val vehicleInformationForCreateEvent: LiveData<Event<Resource<PzPIVVehicleCreateAndUpdateResponse?>>> =
        _vehicleInformationForCreateEvent
    val vehicleInformationForUpdateEvent: LiveData<Event<Resource<PzPIVVehicleCreateAndUpdateResponse?>>> =
        _vehicleInformationForUpdateEvent

    var isCommunicationAgreementChecked: Boolean = false

    /**
     * Runs during construction, so the first network load starts as soon as the ViewModel exists
     * and before any UI observes it.
     */
    init {
        if (isCreate == true) {
            getVehicleInformationForCreate()
        } else {
            getVehicleInformationForUpdate()
        }
    }

    /**
     * The getter builds a new liveData block on each access, so every read repeats the request;
     * the caller should observe a single instance.
     */
    val communicationAgreement: LiveData<Event<Resource<GetCommunicationAgreementResponse?>>>
        get() = liveData {
            emit(Event(Resource.Loading))
            when (val response = repository.getCommunicationAgreement()) {
                is NetworkResult.Failure -> emit(
                    Event(
                        Resource.Error(
                            resolveNetworkFailure(
                                response
                            )
                        )
                    )
                )
                is NetworkResult.Success -> {
                    val agreementResponse =
                        response.response?.data?.firstOrNull<GetCommunicationAgreementResponse?>()
                    // Only the first agreement in the list is used; if its id is null, toString
                    // stores the text "null".
                    communicationAgreementId = agreementResponse?.agreement?.id.toString()
                    emit(Event(Resource.Success(agreementResponse)))
                }
            }
        }

    /**
     * Launched and not awaited; the repository result is not checked.
     */
    private fun approveCommunicationAgreement() = viewModelScope.launch {
        CommunicationAgreementRequest(listOf(communicationAgreementId)).let {
            repository.approveCommunicationAgreement(it)
        }
    }

    /**
     * While scanning, the PETROL_OFISI company is forced to checked, but the scan returns at the
     * first checked company. With [A checked, PETROL_OFISI], it returns true at A and leaves
     * PETROL_OFISI unchanged. A null or empty list gives false.
     */
    private fun checkCompanyList(): Boolean {
        companyList.value?.let { companies ->
            companies.forEach { company ->
                if (company.id == CompanyTypeEnum.PETROL_OFISI.id) {
                    company.isChecked = true
                }
                if (company.isChecked == true) return true
            }
        }
        return false
    }

    private fun checkValidation() {
        buttonVisibilityEvent.value = isValidInputs()
    }

    /**
     * Failures are ignored. On success the entry whose id matches the current fuel selection is
     * flagged isSelected, so the list can show that selection.
     */
    private fun fetchVehicleFuelList() = viewModelScope.launch {
        when (val response = repository.getFuelTypes()) {
            is NetworkResult.Failure -> {}
            is NetworkResult.Success -> {
                vehicleFuelList.value = response.response
                vehicleFuelList.value?.fuelTypeList?.find {
                    it.fuelTypeId == _selectedFuelType.value?.fuelTypeId
                }?.isSelected = true
            }
        }
    }

    /**
     * The brand id is captured before the suspending call. The response is dropped if the brand
     * changed meanwhile, so a slow reply for an older brand cannot overwrite the list.
     */
    private fun fetchVehicleModelList() = viewModelScope.launch {
        val requestedBrandId = _selectedBrand.value?.brandId
        when (val response = repository.getVehicleModelList(
            PzPIVVehicleModelsRequest(
                requestedBrandId
            )
        )) {
            is NetworkResult.Failure -> {}
            is NetworkResult.Success ->
                if (requestedBrandId == _selectedBrand.value?.brandId) vehicleModelList.value = response.response
        }
    }

    /**
     * Same stale-response guard as the model fetch, keyed on the model id captured before the
     * call.
     */
    private fun fetchVehicleYearList() = viewModelScope.launch {
        val requestedModelId = _selectedModel.value?.modelId
        when (val response = repository.getVehicleYearList(
            PzPIVVehicleYearsRequest(
                requestedModelId
            )
        )) {
            is NetworkResult.Failure -> {}
            is NetworkResult.Success ->
                if (requestedModelId == _selectedModel.value?.modelId) vehicleYearList.value = response.response
        }
    }


    /**
     * km has its dots removed before parsing: "120.500" becomes 120500. toLong throws
     * NumberFormatException on any other non-digit text.
     */
    private fun getCreateAndUpdateRequest(): PzPIVVehicleCreateAndUpdateRequest {
        return PzPIVVehicleCreateAndUpdateRequest(
            plate = getPlate(),
            nickName = vehicleNickName.value,
            brandId = _selectedBrand.value?.brandId,
            modelId = _selectedModel.value?.modelId,
            yearId = _selectedYear.value?.yearId,
            fuelTypeId = _selectedFuelType.value?.fuelTypeId,
            selectedCompanies = selectedStationInfo(),
            vehicleId = vehicleId,
            km = kmValue.value?.replace(".", "")?.toLong()
        )
    }

    /**
     * Joins city, letters and number, so "34", "ABC", "123" gives "34ABC123"; a part that was
     * never set appears as "null" in the string.
     */
    private fun getPlate() = "${plateCityNumber.value}${plateLetter.value}${plateNumber.value}"

    /**
     * If the success body is null, nothing is posted after Loading and the event stays Loading.
     */
    private fun getVehicleInformationForCreate() = viewModelScope.launch {
        _vehicleInformationForCreateEvent.value = Event(Resource.Loading)
        when (val response = repository.getVehicleInformationForCreate()) {
            is NetworkResult.Failure -> {
                _vehicleInformationForCreateEvent.value =
                    Event(Resource.Error(resolveNetworkFailure(response)), forceTrigger = true)
            }
            is NetworkResult.Success -> {
                response.response?.let { createAndUpdateResponse ->
                    brandList = createAndUpdateResponse.brands?.brandList
                    companyList.value = createAndUpdateResponse.companyList
                    _vehicleInformationForCreateEvent.value =
                        Event(Resource.Success(createAndUpdateResponse))
                }
            }
        }
    }

    /**
     * Success is posted even when the body is null, after the selections have been replayed.
     */
    private fun getVehicleInformationForUpdate() = viewModelScope.launch {
        _vehicleInformationForUpdateEvent.value = Event(Resource.Loading)
        when (val response = repository.getVehicleInformationForUpdate(vehicleId)) {
            is NetworkResult.Failure -> {
                _vehicleInformationForUpdateEvent.value =
                    Event(Resource.Error(resolveNetworkFailure(response)), forceTrigger = true)
            }
            is NetworkResult.Success -> {
                response.response?.let { response ->
                    brandList = response.brands?.brandList
                    // The order is required: each handler clears every level below it, so
                    // replaying in reverse would wipe earlier choices. Each call also starts the
                    // fetch for the next list.
                    onSelectedBrand(response.brands?.selectedBrand)
                    onSelectedModel(response.models?.selectedModel)
                    onSelectedYear(response.years?.selectedYear)
                    onSelectedFuel(response.fuelTypes?.selectedFuelType)
                    setCompanyList(response.companyList)
                }
                _vehicleInformationForUpdateEvent.value =
                    Event(Resource.Success(response.response))
            }
        }
    }

    private fun isValidBrand() = _selectedBrand.value != null

    private fun isValidFuel() = _selectedFuelType.value != null

    /**
     * && short-circuits, so checkCompanyList, and its PETROL_OFISI marking, only runs once all
     * earlier checks pass.
     */
    private fun isValidInputs() =
        isValidBrand() && isValidYear() && isValidModel() && isValidFuel() &&
                isValidPlateCityNumber() && isValidPlateLetter() && isValidPlateNumber() && checkCompanyList() &&
                isValidKm()

    private fun isValidKm() = !kmValue.value.isNullOrEmpty()

    private fun isValidModel() = _selectedModel.value != null

    /**
     * A missing city number becomes "0", which is outside 1..81 and so fails.
     */
    private fun isValidPlateCityNumber() = isValidCityCode(plateCityNumber.value ?: "0")

    private fun isValidPlateLetter() = !plateLetter.value.isNullOrEmpty()

    private fun isValidPlateNumber() = !plateNumber.value.isNullOrEmpty()

    private fun isValidYear() = _selectedYear.value != null

    /**
     * Builds one SelectedCompanies per checked company, keeping only the id; a null list gives an
     * empty list.
     */
    private fun selectedStationInfo(): List<SelectedCompanies> {
        var list = mutableListOf<SelectedCompanies>()
        companyList.value?.filter {
            it.isChecked == true
        }?.onEach {
            list.add(SelectedCompanies(id = it.id))
        }
        return list
    }

    /**
     * Unlike updateVehicle, Success wraps the whole NetworkResult rather than its body. The
     * agreement is approved only after a successful add.
     */
    fun addVehicle() = viewModelScope.launch {
        _addVehicleEvent.value = Event(Resource.Loading)
        when (val response = repository.addVehicle(getCreateAndUpdateRequest())) {
            is NetworkResult.Failure -> {
                _addVehicleEvent.value = Event(Resource.Error(resolveNetworkFailure(response)), true)
            }
            is NetworkResult.Success -> {
                _addVehicleEvent.value = Event(Resource.Success(response))

                if (isCommunicationAgreementChecked)
                    approveCommunicationAgreement()
            }
        }
    }

    fun checkCommunicationAgreement(isChecked: Boolean) {
        isCommunicationAgreementChecked = isChecked
    }

    /**
     * The callback fires only at exactly two characters; shorter or longer input never invokes it.
     */
    fun cityNumberInputControl(cityNumber: String, callback: (Boolean) -> Unit) {
        if (cityNumber.length == 2) {
            callback.invoke(isValidCityCode(cityNumber))
        }
    }

    /**
     * The vehicleId parameter shadows the constructor property, so the caller decides which
     * vehicle is deleted.
     */
    fun deleteVehicle(vehicleId: String?) = viewModelScope.launch {
        _deleteVehicle.value = Event(Resource.Loading)
        when (val response = repository.deleteVehicle(DeleteVehicleRequest(vehicleId))) {
            is NetworkResult.Failure ->
                _deleteVehicle.value = Event(Resource.Error(resolveNetworkFailure(response)), true)
            is NetworkResult.Success ->
                _deleteVehicle.value = Event(Resource.Success(response))
        }
    }

    /**
     * For a delete, only the event name and plate are set. For an add, checked company names are
     * joined with the default ", " separator, e.g. "A, B".
     */
    fun getEventModel(isDelete: Boolean = false): GTMModel {
        val stations = ArrayList<String>()
        companyList.value?.forEach {
            if (it.isChecked == true) it.item?.let { item -> stations.add(item) }
        }

        return GTMModel(
            if (isDelete) "vehicle_remove" else "vehicle_add",
            vehicle_plate = getPlate(),
            vehicle_fuel_type = if (!isDelete) _selectedFuelType.value?.fuelName else null,
            vehicle_company_type = if (!isDelete) stations.joinToString() else null
        )
    }

    /**
     * apply runs on the filtered result. If it is null or empty, a fetch starts and this call
     * still returns that null or empty value, so callers must read again after vehicleFuelList
     * changes.
     */
    fun getFilteredVehicleFuelList(): List<FuelType>? {
        return vehicleFuelList.value?.fuelTypeList?.filter { !it.fuelTypeId.isNullOrEmpty() }
            .apply {
            if (isNullOrEmpty()) fetchVehicleFuelList()
        }
    }

    /**
     * Drops models with a blank id or name; an empty or null result triggers fetchVehicleModelList
     * and is returned as is.
     */
    fun getVehicleModelList() = vehicleModelList.value?.vehicleModels?.filter {
        it.modelId.isNotNullOrBlank() && it.modelName.isNotNullOrBlank()
    }.apply {
        if (this.isNullOrEmpty()) fetchVehicleModelList()
    }

    /**
     * Drops years without an id; an empty or null result triggers fetchVehicleYearList and is
     * returned as is.
     */
    fun getVehicleYearList() = vehicleYearList.value?.vehicleYearList?.filter {
        !it.yearId.isNullOrEmpty()
    }.apply {
        if (this.isNullOrEmpty()) fetchVehicleYearList()
    }

    /**
     * toInt throws on non-digit text. "34" is valid, while "00" and "82" fall outside 1..81 and
     * fail.
     */
    fun isValidCityCode(cityCode: String) = (cityCode.length > 0 && cityCode.toInt() in 1..81)

    /**
     * Repackages each model's id and name as a VehicleBrand so both can be shown the same way.
     */
    fun mapVehicleModelToBrand(vehicleModelList: List<VehicleModel>?) =
        vehicleModelList?.map {
            VehicleBrand(it.modelId, it.modelName)
        }

    /**
     * Returns early when the ids match, including when both are null. Otherwise it clears model,
     * year, fuel and their lists before storing the brand and fetching models.
     */
    fun onSelectedBrand(vehicleBrand: VehicleBrand?) {
        if (vehicleBrand?.brandId == _selectedBrand.value?.brandId) return

        _selectedModel.value = null
        _selectedYear.value = null
        _selectedFuelType.value = null
        vehicleFuelList.value = null
        vehicleModelList.value = null
        vehicleYearList.value = null
        _selectedBrand.value = vehicleBrand
        fetchVehicleModelList()
        checkValidation()
    }

    /**
     * Fuel is the last level, so nothing below it is cleared and there is no same-id check.
     */
    fun onSelectedFuel(vehicleFuelType: FuelType?) {
        _selectedFuelType.value = vehicleFuelType
        checkValidation()
    }

    /**
     * Same-id selections are ignored. A new model clears year and fuel with their lists, then
     * fetches years.
     */
    fun onSelectedModel(vehicleModel: VehicleModel?) {
        if (vehicleModel?.modelId == _selectedModel.value?.modelId) return

        _selectedYear.value = null
        vehicleYearList.value = null
        _selectedFuelType.value = null
        vehicleFuelList.value = null
        _selectedModel.value = vehicleModel
        fetchVehicleYearList()
        checkValidation()
    }

    /**
     * A new year clears only the fuel level, then fetches fuel types, which re-marks the current
     * fuel if it is still present.
     */
    fun onSelectedYear(vehicleYear: VehicleYear?) {
        if (vehicleYear?.yearId == _selectedYear.value?.yearId) return

        _selectedFuelType.value = null
        vehicleFuelList.value = null
        _selectedYear.value = vehicleYear
        fetchVehicleFuelList()
        checkValidation()
    }

    /**
     * Replacing the list re-runs validation, which can mark PETROL_OFISI as checked inside the new
     * list.
     */
    fun setCompanyList(list: List<Company>?) {
        companyList.value = list
        checkValidation()
    }

    fun setKm(km: String?) {
        kmValue.value = km
        checkValidation()
    }

    fun setPlateCityNumber(plateCityNumber: String) {
        this.plateCityNumber.value = plateCityNumber
        checkValidation()
    }

    fun setPlateLetter(plateLetter: String) {
        this.plateLetter.value = plateLetter
        checkValidation()
    }

    fun setPlateNumber(plateNumber: String) {
        this.plateNumber.value = plateNumber
        checkValidation()
    }

    fun setVehicleNickName(nickName: String) {
        vehicleNickName.value = nickName
        checkValidation()
    }

    /**
     * Sends the same request builder as addVehicle, with vehicleId set. The agreement is approved
     * only after a successful update.
     */
    fun updateVehicle() = viewModelScope.launch {
        _updateVehicle.value = Event(Resource.Loading)
        when (val response = repository.updateVehicle(getCreateAndUpdateRequest())) {
            is NetworkResult.Failure ->
                _updateVehicle.value = Event(Resource.Error(resolveNetworkFailure(response)), true)
            is NetworkResult.Success -> {
                _updateVehicle.value = Event(Resource.Success(response.response))

                if (isCommunicationAgreementChecked)
                    approveCommunicationAgreement()
            }
        }
    }
}
