package tr.com.seldefen.pazarama.pet.ui.petprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.request.DeletePetRequest
import tr.com.seldefen.pazarama.network.request.ImageUploadDetail
import tr.com.seldefen.pazarama.network.request.PetValues
import tr.com.seldefen.pazarama.network.request.UpdatePetRequest
import tr.com.seldefen.pazarama.network.response.FoodPreference
import tr.com.seldefen.pazarama.network.response.FoodPreferences
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.Pet
import tr.com.seldefen.pazarama.network.response.PetDetailsResponse
import tr.com.seldefen.pazarama.network.response.PetFilterProcessObj
import tr.com.seldefen.pazarama.network.response.PetInfoResponse
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.network.response.PetProfileResponse
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.SelectionValues
import tr.com.seldefen.pazarama.network.response.Value
import tr.com.seldefen.pazarama.pet.data.PetTypeValues
import tr.com.seldefen.pazarama.pet.repository.PetProfileRepository
import tr.com.seldefen.pazarama.pet.utils.Constants
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * State of the pet profile flow (profile, type and food screens), shared through the activity:
 * the answers given so far, the form data of every pet type, and the create/update/delete calls.
 */
class PetProfileSharedViewModel(private val repository: PetProfileRepository) : ViewModel() {

    private val _petInfoResponse = MutableLiveData<PetInfoResponse>()
    val petInfoResponse: LiveData<PetInfoResponse> get() = _petInfoResponse

    private val _isEditPet = MutableLiveData(false)
    val isEditPet: LiveData<Boolean> get() = _isEditPet

    private val _userPetEvent = MutableLiveData<Event<Resource<PetProfileResponse?>>>()
    val userPetEvent: LiveData<Event<Resource<PetProfileResponse?>>> get() = _userPetEvent

    private val _petProfile = MutableLiveData<PetProfile>()
    val petProfile: LiveData<PetProfile> get() = _petProfile

    private val _createOrUpdatePetEvent = MutableLiveData<Event<Resource<PetDetailsResponse?>>>()
    val createOrUpdatePetEvent: LiveData<Event<Resource<PetDetailsResponse?>>> get() = _createOrUpdatePetEvent

    private val _deletePetEvent = MutableLiveData<Event<Resource<*>>>()
    val deletePetEvent: LiveData<Event<Resource<*>>> get() = _deletePetEvent

    private val _birthDateLong = MutableLiveData<Long?>()
    val birthDateLong: LiveData<Long?> get() = _birthDateLong

    private val _removePetPhoto = MutableLiveData<Boolean>()
    val removePetPhoto: LiveData<Boolean> get() = _removePetPhoto

    private val _seoUrl = MutableLiveData<String>()
    val seoUrl: LiveData<String> get() = _seoUrl

    private val _isPetProfileNextButtonActive = MutableLiveData(false)
    private val _isPetTypeNextButtonActive = MutableLiveData(false)
    val isPetTypeNextButtonActive: LiveData<Boolean> get() = _isPetTypeNextButtonActive

    // Answers of the profile screen; -1 (null for the chip) is "not answered".
    var petName: String = ""
        set(value) {
            field = value
            updateProfileButtonState()
        }
    var type: Value? = null
        set(value) {
            field = value
            updateProfileButtonState()
        }
    var gender: Int? = -1
        set(value) {
            field = value
            updateProfileButtonState()
        }
    var age: Int? = -1
        set(value) {
            field = value
            updateProfileButtonState()
        }
    var birthDate: String? = null
        set(value) {
            field = value
            updateProfileButtonState()
        }
    var isSterile: Int? = -1
        set(value) {
            field = value
            updateProfileButtonState()
        }
    var hasChip: Int? = null
        set(value) {
            field = value
            updateProfileButtonState()
        }
    var imageUrl: String? = null

    /** The picked photo as Base64; blank when no new photo is to be uploaded. */
    var uploadDetail: String? = null

    /** Form data (questions and their options) of the pet type chosen on the profile screen. */
    var currentPetType: Pet? = null
        set(value) {
            field = value
            updateProfileButtonState()
            updateTypeButtonState()
        }

    // Answers of the type screen.
    var genus: Int? = -1
        set(value) {
            field = value
            updateTypeButtonState()
        }
    var breed: Int? = -1
        set(value) {
            field = value
            updateTypeButtonState()
        }

    private var genesByBreed: List<SelectionValues> = emptyList()
    private var selectedFoodPreferences: List<FoodPreferences> = emptyList()

    var isCommunicationAgreementChecked: Boolean = false
        private set
    private var communicationAgreementId: String? = null

    /**
     * The communication permission agreement; requested once the first observer subscribes.
     * Its id is kept for approveCommunicationAgreement.
     */
    val communicationAgreement: LiveData<Event<Resource<GetCommunicationAgreementResponse?>>> = liveData {
        emit(Event(Resource.Loading))
        when (val result = repository.getCommunicationAgreement()) {
            is NetworkResult.Success -> {
                val agreement = result.response?.data?.firstOrNull()
                communicationAgreementId = agreement?.agreement?.id?.toString()
                emit(Event(Resource.Success(agreement)))
            }
            is NetworkResult.Failure -> emit(Event(Resource.Error(result.resolveNetworkFailure())))
        }
    }

    init {
        getPetInfo()
    }

    private fun getPetInfo() {
        viewModelScope.launch {
            when (val result = repository.getPetInfo()) {
                is NetworkResult.Success -> result.response?.data?.let { _petInfoResponse.value = it }
                is NetworkResult.Failure -> resolveNetworkFailure(result)
            }
        }
    }

    fun updateIsEditPet(isEdit: Boolean) {
        _isEditPet.value = isEdit
    }

    fun getUserPet(petId: String) {
        viewModelScope.launch {
            _userPetEvent.value = Event(Resource.Loading)
            _userPetEvent.value = when (val result = repository.getUserPet(petId)) {
                is NetworkResult.Success -> {
                    result.response?.data?.petInfos?.let { _petProfile.value = it }
                    Event(Resource.Success(result.response?.data))
                }
                is NetworkResult.Failure -> Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }

    fun setBirthDateLong(date: Long?) {
        _birthDateLong.value = date
    }

    fun setRemovePetPhoto(isRemove: Boolean) {
        _removePetPhoto.value = isRemove
    }

    fun updateCurrentPetProfileValues(profile: PetProfile?) {
        profile?.let { _petProfile.value = it }
        updateTypeButtonState()
    }

    fun isPetProfileNextButtonActive(): LiveData<Boolean> = _isPetProfileNextButtonActive

    /**
     * A question counts only when the current pet type shows and requires it. The birth date is
     * needed only for the custom age answer.
     */
    private fun updateProfileButtonState() {
        val pet = currentPetType
        fun required(isVisible: Boolean?, isRequired: Boolean?) = isVisible == true && isRequired == true
        val nameGiven = petName.isNotBlank()
        val typeGiven = type?.value != null
        val genderGiven = !required(pet?.petGender?.isVisible, pet?.petGender?.isRequired) || (gender != null && gender != -1)
        val ageGiven = !required(pet?.petAge?.isVisible, pet?.petAge?.isRequired) || (age != null && age != -1)
        val birthDateGiven = age != CUSTOM_BIRTH_DATE_AGE || !birthDate.isNullOrBlank()
        val sterileGiven = !required(pet?.petSterilize?.isVisible, pet?.petSterilize?.isRequired) || (isSterile != null && isSterile != -1)
        val chipGiven = !required(pet?.petChip?.isVisible, pet?.petChip?.isRequired) || hasChip != null
        _isPetProfileNextButtonActive.value =
            nameGiven && typeGiven && genderGiven && ageGiven && birthDateGiven && sterileGiven && chipGiven
    }

    /**
     * A pet with a genus list needs a genus; a dog also needs its size (breed).
     */
    private fun updateTypeButtonState() {
        val pet = currentPetType
        val isDog = pet?.petType?.value == PetTypeValues.DOG.index
        val genusGiven = genus != null && genus != -1
        val breedGiven = breed != null && breed != -1
        _isPetTypeNextButtonActive.value = when {
            isDog -> breedGiven && genusGiven
            pet?.petGenus?.isVisible == true -> genusGiven
            else -> true
        }
    }

    fun updateGenesByBreed(values: List<SelectionValues>) {
        genesByBreed = values
    }

    fun getGenesByBreed(): List<SelectionValues> = genesByBreed

    fun checkCommunicationAgreement(checked: Boolean) {
        isCommunicationAgreementChecked = checked
    }

    fun approveCommunicationAgreement() {
        val id = communicationAgreementId ?: return
        viewModelScope.launch {
            repository.approveCommunicationAgreement(CommunicationAgreementRequest(listOf(id)))
        }
    }

    /**
     * Food filter lists for the food screen under [urlSeo]. Each call returns a new LiveData that
     * requests once observed.
     */
    fun fetchPetFood(urlSeo: String?): LiveData<Event<Resource<PazaramaResponse<PetFilterProcessObj>>>> = liveData {
        emit(Event(Resource.Loading))
        when (val result = repository.getFoodPreferenceEsData(urlSeo.orEmpty(), SHOW_ALL)) {
            is NetworkResult.Success -> result.response?.let { emit(Event(Resource.Success(it))) }
            is NetworkResult.Failure -> emit(Event(Resource.Error(result.resolveNetworkFailure())))
        }
    }

    fun updateSeoUrl(url: String) {
        _seoUrl.value = url
    }

    /**
     * Keeps the ids of the selected brand, food type and flavor values, one entry per group.
     */
    fun updateSelectedItems(items: List<ProductFilterModel?>) {
        selectedFoodPreferences = FOOD_FILTER_GROUPS.mapIndexedNotNull { index, group ->
            val ids = items.firstOrNull { it?.parentSeoName == group }?.value
                ?.filter { it.isSelectedFilter == true }?.mapNotNull { it.id }.orEmpty()
            if (ids.isEmpty()) null else FoodPreferences(filterType = index + 1, itemIds = ids)
        }
    }

    fun updateFoodPreference(seoUrl: String) {
        val profile = _petProfile.value ?: PetProfile()
        _petProfile.value = profile.copy(foodPreference = FoodPreference(seoUrl, selectedFoodPreferences))
    }

    fun createOrUpdatePet() {
        val profile = _petProfile.value ?: PetProfile()
        val photo = uploadDetail?.takeIf { it.isNotBlank() }
        val request = UpdatePetRequest(
            id = profile.id,
            type = profile.type?.value,
            breed = profile.breed?.value,
            genus = profile.genus?.value,
            gender = profile.gender?.value,
            age = profile.age?.value,
            isSterile = profile.isSterile?.value.toAnswer(),
            birthDate = profile.birthDate,
            name = profile.name,
            imageUrl = if (photo == null) profile.imageUrl else null,
            imageUploadDetail = photo?.let { ImageUploadDetail(contentType = Constants.IMAGE_JPEG, content = it) },
            otherGenusName = profile.genus?.name?.takeIf { profile.genus?.value == Constants.CUSTOM_GENUS_ID },
            foodPreference = profile.foodPreference,
            isChip = profile.isChip?.value.toAnswer()
        )
        viewModelScope.launch {
            _createOrUpdatePetEvent.value = when (val result = repository.updatePet(request)) {
                is NetworkResult.Success -> Event(Resource.Success(result.response?.data))
                is NetworkResult.Failure -> Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }

    fun deletePet() {
        val id = _petProfile.value?.id
        viewModelScope.launch {
            _deletePetEvent.value = when (val result = repository.deletePet(DeletePetRequest(id))) {
                is NetworkResult.Success -> Event(Resource.Success(null))
                is NetworkResult.Failure -> Event(Resource.Error<Any>(result.resolveNetworkFailure()))
            }
        }
    }

    /** A yes/no answer value as the request's Boolean; unanswered (-1 or null) stays null. */
    private fun Int?.toAnswer(): Boolean? = when (this) {
        PetValues.YES.type -> true
        PetValues.NO.type -> false
        else -> null
    }

    private companion object {
        const val CUSTOM_BIRTH_DATE_AGE = 4
        const val SHOW_ALL = "true"
        val FOOD_FILTER_GROUPS = listOf("marka", "mama-turu", "aroma")
    }
}
