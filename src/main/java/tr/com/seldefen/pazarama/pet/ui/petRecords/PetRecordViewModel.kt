/*
 * ViewModel for three kinds of pet record: hairdresser, medical and vaccination. Each get method
 * loads a record through the repository and stores it in initialRecordObject as a request-shaped
 * snapshot. When id is set, it also copies the loaded values into the editable properties.
 * Property setters recompute the shared isButtonActive flag. Each createOrUpdate method builds a
 * request from those properties and compares it with the snapshot. It returns early if nothing
 * changed; otherwise it calls create when id is null and update when it is not, then posts the
 * result as an Event. The snapshot and button flag are single fields shared by all three record
 * kinds, so loading one kind replaces whatever another kind stored there.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PetHairdresserRecordRequest
import tr.com.seldefen.pazarama.network.request.PetMedicalRecordRequest
import tr.com.seldefen.pazarama.network.request.PetVaccinationRecordRequest
import tr.com.seldefen.pazarama.network.response.PetHairdresserRecordResponse
import tr.com.seldefen.pazarama.network.response.PetMedicalRecordResponse
import tr.com.seldefen.pazarama.network.response.PetVaccinationRecordListResponse
import tr.com.seldefen.pazarama.network.response.PetVaccinationRecordResponse
import tr.com.seldefen.pazarama.pet.repository.PetProfileRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * A non-null id means an existing record is being edited and saves go to update; a null id means
 * saves go to create. Loads use id ?: petId as the key.
 */
class PetRecordViewModel(
    private val repository: PetProfileRepository,
    private val id: String?,
    private val petId: String?
) : ViewModel() {

    /**
     * The get events are posted only on NetworkResult.Success, so a failed load leaves them
     * unchanged and the screen gets no error event.
     */
    private val _getHairdresserRecordEvent =
        MutableLiveData<Event<Resource<PetHairdresserRecordResponse?>>>()
    val getHairdresserRecordEvent: LiveData<Event<Resource<PetHairdresserRecordResponse?>>>
        get() = _getHairdresserRecordEvent

    private val _getMedicalRecordEvent = MutableLiveData<Event<Resource<PetMedicalRecordResponse?>>>()
    val getMedicalRecordEvent: LiveData<Event<Resource<PetMedicalRecordResponse?>>>
        get() = _getMedicalRecordEvent

    private val _getVaccinationCardEvent =
        MutableLiveData<Event<Resource<PetVaccinationRecordResponse?>>>()
    val getVaccinationCardEvent: LiveData<Event<Resource<PetVaccinationRecordResponse?>>>
        get() = _getVaccinationCardEvent

    private val _getVaccinationCardListEvent =
        MutableLiveData<Event<Resource<PetVaccinationRecordListResponse?>>>()
    val getVaccinationCardListEvent: LiveData<Event<Resource<PetVaccinationRecordListResponse?>>>
        get() = _getVaccinationCardListEvent

    /**
     * The create, update and delete events carry Resource<*>, because the response payload is
     * passed through without a fixed type.
     */
    private val _createOrUpdateHairdresserRecordEvent = MutableLiveData<Event<Resource<*>>>()
    val createOrUpdateHairdresserRecordEvent: LiveData<Event<Resource<*>>>
        get() = _createOrUpdateHairdresserRecordEvent

    private val _createOrUpdateMedicalRecordEvent = MutableLiveData<Event<Resource<*>>>()
    val createOrUpdateMedicalRecordEvent: LiveData<Event<Resource<*>>>
        get() = _createOrUpdateMedicalRecordEvent

    private val _createOrUpdateVaccinationRecordEvent = MutableLiveData<Event<Resource<*>>>()
    val createOrUpdateVaccinationRecordEvent: LiveData<Event<Resource<*>>>
        get() = _createOrUpdateVaccinationRecordEvent

    private val _deleteVaccinationRecordEvent = MutableLiveData<Event<Resource<*>>>()
    val deleteVaccinationRecordEvent: LiveData<Event<Resource<*>>>
        get() = _deleteVaccinationRecordEvent

    /**
     * One flag for all three forms; its value comes from whichever section's setter ran last.
     */
    private val _isButtonActive = MutableLiveData<Boolean>()
    val isButtonActive: LiveData<Boolean>
        get() = _isButtonActive

    // To disable button if no value changes
    private val _areEditValuesSame = MutableLiveData<Boolean>()
    val areEditValuesSame: LiveData<Boolean>
        get() = _areEditValuesSame

    /**
     * Writes only vaccineDate; nothing in this class copies it into vaccDate or back.
     */
    fun setVaccineDate(date: Long?) {
        vaccineDate.value = date
    }

    fun getHairdresserRecord() {
        viewModelScope.launch {
            // The key falls back to petId. With id "r1" and petId "p9" the call uses "r1"; with id
            // null it uses "p9".
            val result =
                repository.getPetHairdresserRecord(id ?: petId)
            if (result is NetworkResult.Success) {
                result.response?.data?.let {
                    // The snapshot carries the constructor's id and petId. It later equals a
                    // request only when the three loaded flags are also unchanged.
                    initialRecordObject = PetHairdresserRecordRequest(
                        id, petId,
                        it.hasHairdressingServices,
                        it.needNailCutOrGrooming,
                        it.needOralHealthCare
                    )
                }
                result.response?.data?.let {
                    // Set values on update
                    if (isNotNull(id)) {
                        // Each assignment goes through its setter, so the button state is
                        // recomputed three times here.
                        hasHairdressingServices = it.hasHairdressingServices
                        needNailCutOrGrooming = it.needNailCutOrGrooming
                        needOralHealthCare = it.needOralHealthCare
                    }
                }
                // Posted even when data is null, so observers must handle a Success with no
                // payload.
                _getHairdresserRecordEvent.value = Event(Resource.Success(result.response?.data))
            }
        }
    }

    /**
     * All three setters funnel into setHairdresserButtonState, so assigning from the UI keeps
     * isButtonActive current.
     */
    var hasHairdressingServices: Boolean? = null
        set(value) {
            field = value
            setHairdresserButtonState()
        }
    var needNailCutOrGrooming: Boolean? = null
        set(value) {
            field = value
            setHairdresserButtonState()
        }
    var needOralHealthCare: Boolean? = null
        set(value) {
            field = value
            setHairdresserButtonState()
        }

    fun createOrUpdateHairdresserRecord() {
        viewModelScope.launch {
            val requestData = PetHairdresserRecordRequest(
                id, petId,
                hasHairdressingServices,
                needNailCutOrGrooming,
                needOralHealthCare
            )
            // When the request equals the snapshot, areEditValuesSame has just been set to true
            // and no network call or save event follows.
            if (checkIfEditValuesChanged(requestData)) return@launch
            val result =
                if (!isNotNull(id)) {
                    repository.createPetHairdresserRecord(requestData)
                } else {
                    repository.updatePetHairdresserRecord(requestData)
                }
            // Failures are converted by resolveNetworkFailure into an error Resource, so the
            // screen receives an event on both outcomes.
            when (result) {
                is NetworkResult.Success ->
                    _createOrUpdateHairdresserRecordEvent.value =
                        Event(Resource.Success(result.response?.data))
                is NetworkResult.Failure ->
                    _createOrUpdateHairdresserRecordEvent.value =
                        Event(Resource.Error<Nothing>(resolveNetworkFailure(result)))
            }
        }
    }

    /**
     * The button is active only when all three answers are non-null. For example, true, false,
     * null gives false.
     */
    private fun setHairdresserButtonState() {
        _isButtonActive.value = isNotNull(hasHairdressingServices)
                && isNotNull(needNailCutOrGrooming)
                && isNotNull(needOralHealthCare)
    }

    /////////////////// MEDICAL //////////////////

    fun getMedicalRecord() {
        viewModelScope.launch {
            val result =
                repository.getPetMedicalRecord(id ?: petId)
            if (result is NetworkResult.Success) {
                result.response?.data?.let {
                    initialRecordObject = PetMedicalRecordRequest(
                        id, petId,
                        it.vetOftenType,
                        it.illnessOrAllergy,
                        it.hasRecurringDisease,
                        it.recurringDiseaseText,
                        it.hasAllergy,
                        it.hasFoodAllergy,
                        it.hasEnvironmentalAllergy,
                        it.allergyText
                    )
                }
                result.response?.data?.let {
                    // Set values on update
                    if (isNotNull(id)) {
                        // Only vetOften and illnessOrAllergy have custom setters, so only those
                        // two assignments recompute the button here.
                        vetOften = it.vetOftenType
                        illnessOrAllergy = it.illnessOrAllergy
                        hasRecurringDisease = it.hasRecurringDisease
                        recurringDiseaseText = it.recurringDiseaseText
                        hasAllergy = it.hasAllergy
                        hasFoodAllergy = it.hasFoodAllergy
                        hasEnvironmentalAllergy = it.hasEnvironmentalAllergy
                        allergyText = it.allergyText
                    }
                }
                _getMedicalRecordEvent.value = Event(Resource.Success(result.response?.data))
            }
        }
    }

    var vetOften: Int? = null
        set(value) {
            field = value
            setMedicalRecordButtonState()
        }

    /**
     * Starts as false rather than null, so it already passes isNotNull. Until vetOften is set, the
     * button stays inactive because of vetOften alone. No setter runs at construction, so
     * isButtonActive stays unset until one is assigned.
     */
    var illnessOrAllergy: Boolean? = false
        set(value) {
            field = value
            setMedicalRecordButtonState()
        }
    /**
     * These fields have no custom setter. Changing them never updates isButtonActive, although
     * they still count in the change comparison.
     */
    var hasRecurringDisease: Boolean? = false
    var recurringDiseaseText: String? = null
    var hasAllergy: Boolean? = false
    var hasFoodAllergy: Boolean? = false
    var hasEnvironmentalAllergy: Boolean? = false
    var allergyText: String? = null

    /**
     * With vetOften 2 and illnessOrAllergy false the result is true; with vetOften null it is
     * false.
     */
    private fun setMedicalRecordButtonState() {
        _isButtonActive.value = isNotNull(vetOften)
                && isNotNull(illnessOrAllergy)
    }

    fun createOrUpdateMedicalRecord() {
        viewModelScope.launch {
            val requestData = PetMedicalRecordRequest(
                id, petId,
                vetOften,
                illnessOrAllergy,
                hasRecurringDisease,
                recurringDiseaseText,
                hasAllergy,
                hasFoodAllergy,
                hasEnvironmentalAllergy,
                allergyText
            )
            if (checkIfEditValuesChanged(requestData)) return@launch
            val result =
                if (!isNotNull(id)) {
                    repository.createPetMedicalRecord(requestData)
                } else {
                    repository.updatePetMedicalRecord(requestData)
                }
            when (result) {
                is NetworkResult.Success ->
                    _createOrUpdateMedicalRecordEvent.value =
                        Event(Resource.Success(result.response?.data))
                is NetworkResult.Failure ->
                    _createOrUpdateMedicalRecordEvent.value =
                        Event(Resource.Error<Nothing>(resolveNetworkFailure(result)))
            }
        }
    }

    /////////////////// VACCINATION //////////////////

    fun getVaccinationCard(type: Int? = null) {
        // type is passed straight to the repository and defaults to null.
        viewModelScope.launch {
            val result =
                repository.getPetVaccinationCard(id ?: petId, type)
            if (result is NetworkResult.Success) {
                result.response?.data?.let {
                    // A null isVaccRepeated becomes false and a null vaccRepeatedType becomes -1,
                    // the same way createOrUpdateVaccinationRecord builds its request. Without
                    // this, an untouched loaded record holding nulls would not compare equal to
                    // the new request.
                    initialRecordObject = PetVaccinationRecordRequest(
                        id, petId,
                        it.vaccType,
                        it.vaccDate,
                        it.dosageType,
                        it.isVaccRepeated == true,
                        it.vaccRepeatedType ?: -1
                    )
                    // Set values on update
                    if (isNotNull(id)) {
                        vaccType = it.vaccType
                        vaccDate = it.vaccDate
                        dosageType = it.dosageType
                        isVaccRepeated = it.isVaccRepeated == true
                        // The raw, possibly null value is stored; the -1 substitution happens only
                        // when a request is built.
                        vaccRepeatedType = it.vaccRepeatedType
                    }
                }
                _getVaccinationCardEvent.value = Event(Resource.Success(result.response?.data))
            }
        }
    }

    fun getVaccinationCardList() {
        viewModelScope.launch {
            // The list is keyed by petId alone and ignores id.
            val result =
                repository.getPetVaccinationCardList(petId)
            if (result is NetworkResult.Success) {
                _getVaccinationCardListEvent.value = Event(Resource.Success(result.response?.data))
            }
        }
    }

    var vaccType: Int? = null
        set(value) {
            field = value
            setVaccinationButtonState()
        }
    /**
     * A date value set through setVaccineDate. It is separate from the vaccDate string that the
     * button check and the request use.
     */
    val vaccineDate = MutableLiveData<Long>()
    var vaccDate: String? = null
        set(value) {
            field = value
            setVaccinationButtonState()
        }
    var dosageType: Int? = null
        set(value) {
            field = value
            setVaccinationButtonState()
        }
    /**
     * Non-nullable, so its isNotNull check in setVaccinationButtonState always passes; only its
     * true or false value matters there.
     */
    var isVaccRepeated: Boolean = false
        set(value) {
            field = value
            setVaccinationButtonState()
        }
    var vaccRepeatedType: Int? = null
        set(value) {
            field = value
            setVaccinationButtonState()
        }

    /**
     * The repeat type is required only when isVaccRepeated is true. With type 1, a date, dosage 2,
     * isVaccRepeated true and vaccRepeatedType null, the result is false. With isVaccRepeated
     * false, the same values give true.
     */
    private fun setVaccinationButtonState() {
        _isButtonActive.value = isNotNull(vaccType)
                && isNotNull(vaccDate)
                && isNotNull(dosageType)
                && isNotNull(isVaccRepeated)
                && if (isVaccRepeated) isNotNull(vaccRepeatedType) else true
    }

    /**
     * Publishes and returns whether the pending request equals the snapshot. While
     * initialRecordObject is null, because nothing has loaded or the load returned no data, the
     * non-null request never equals it, so the save always proceeds.
     */
    private fun checkIfEditValuesChanged(newItem: Any?): Boolean {
        _areEditValuesSame.value = initialRecordObject == newItem
        return initialRecordObject == newItem
    }

    /**
     * Public and overwritten by every successful load that has data, whatever the record kind.
     */
    var initialRecordObject: Any? = null

    fun createOrUpdateVaccinationRecord() {
        viewModelScope.launch {
            // vaccRepeatedType ?: -1 matches the normalisation used when the snapshot is taken, so
            // unchanged values compare equal.
            val requestData = PetVaccinationRecordRequest(
                id,
                petId,
                vaccType,
                vaccDate,
                dosageType,
                isVaccRepeated,
                vaccRepeatedType ?: -1
            )
            if (checkIfEditValuesChanged(requestData)) return@launch
            val result =
                if (!isNotNull(id)) {
                    repository.createPetVaccinationCard(requestData)
                } else {
                    repository.updatePetVaccinationCard(requestData)
                }
            when (result) {
                is NetworkResult.Success ->
                    _createOrUpdateVaccinationRecordEvent.value =
                        Event(Resource.Success(result.response?.data))
                is NetworkResult.Failure ->
                    _createOrUpdateVaccinationRecordEvent.value =
                        Event(Resource.Error<Nothing>(resolveNetworkFailure(result)))
            }
        }
    }

    /**
     * id takes precedence over the argument, so vaccineId is used only when the ViewModel was
     * built without an id. Only success posts an event; a failed delete is silent.
     */
    fun deleteVaccinationRecord(vaccineId: String? = null) {
        viewModelScope.launch {
            val result =
                repository.deletePetVaccinationCard(id ?: vaccineId)
            if (result is NetworkResult.Success) {
                _deleteVaccinationRecordEvent.value =
                    Event(Resource.Success(result.response?.data), true)
            }
        }
    }
}
