/*
 * Runs the screen for adding or editing one pet's profile: name, type, gender, age or birth date,
 * sterilization, chip and photo. Answers go into the activity-scoped PetProfileSharedViewModel,
 * and on confirm they are packed into a PetProfile that is either saved or handed to the next
 * step. onViewCreated sets edit mode, asks for the pet when an id exists, then wires observers and
 * listeners. Each petInfoResponse emission and each successful userPetEvent runs initializeUI.
 * That call picks a type through updateUI, which wipes every answer, and in edit mode
 * setScreenForEditPet then refills them from the loaded profile. Photo state is kept in petImage
 * and petImageUri and mirrored into the view model's imageUrl and uploadDetail.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUri
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.toUtcLong
import tr.com.seldefen.pazarama.network.request.PetValues
import tr.com.seldefen.pazarama.network.response.Pet
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.network.response.SelectionValues
import tr.com.seldefen.pazarama.network.response.Value
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzFragmentPazaramaPetProfileBinding
import tr.com.seldefen.pazarama.pet.ui.components.PetProfileImageBottomSheetFragment
import tr.com.seldefen.pazarama.pet.ui.components.questionChipView.PetChipViewAdapter
import tr.com.seldefen.pazarama.pet.ui.components.questionChipView.PetQuestionChipView
import tr.com.seldefen.pazarama.pet.ui.listener.ImageSelectionListener
import tr.com.seldefen.pazarama.pet.utils.convertUriToBase64
import tr.com.seldefen.pazarama.pet.utils.toBirthdayFormat
import tr.com.seldefen.pazarama.resources.R as BaseR
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The constructor id only chooses the screen name passed to the base class, "pet_edit" when
 * non-blank and "pet_add" otherwise; the screen's behaviour reads the id from arguments instead.
 */
class PazaramaPetProfileFragment(initPetId: String? = null) : BasePazaramaPetProfileFragment(R.layout.pz_fragment_pazarama_pet_profile, if (initPetId.isNotNullOrBlank()) "pet_edit" else "pet_add"), ImageSelectionListener {
    companion object {
        const val PET_ID = "PET_ID"
        /**
         * Age chip value that reveals the birth date field, both when an age chip is tapped and
         * when an edit screen is filled.
         */
        private const val PET_CUSTOM_BIRTH_DATE_VALUE = 4

        /**
         * Puts the id into the constructor for the screen name and into the arguments bundle,
         * which is where the petId property reads it.
         */
        fun newInstance(petId: String?) = PazaramaPetProfileFragment(petId).apply {
            arguments = bundleOf(PET_ID to petId)
        }
    }

    private val binding by viewBinding(PzFragmentPazaramaPetProfileBinding::bind)
    private val viewModel: PetProfileSharedViewModel by activityViewModel()
    /**
     * Null when there are no arguments or the stored value is not a String, and a null id means
     * add mode.
     */
    private val petId: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(PET_ID) as? String }
    private var currentDate = Calendar.getInstance()
    private var petProfile: PetProfile? = null
    private var petImage: String? = null
    private var petImageUri: Uri? = null
    private var defaultImageUrl: String? = null
    /**
     * Set by updateUI and read by clearSelectedValues to decide whether the picked photo survives
     * as uploadDetail.
     */
    private var isTypeChanged = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateIsEditPet(petId.isNotNullOrBlank())

        // With an id, the page-view event waits until the pet loads in the userPetEvent observer;
        // without one it is sent at once. A blank but non-null id still takes the load branch.
        petId?.let {
            viewModel.getUserPet(it)
        } ?: run { sendEvents() }

        observeData()
        setClickListeners()
    }

    private fun initializeUI() {
        initPetToolbar(binding.appbar)
        setButtonText()
        setPetQuestionViews()

        binding.petsNameInputView.setHint(getAppTextKeys().CATALOG_NAME_OF_PET_FRIEND.getLocaleText(str(R.string.pz_pet_name)))
        binding.petBirthDateView.setHint(getAppTextKeys().CATALOG_PET_ENTER_DATE.getLocaleText(str(R.string.pz_pet_input_date)))
        binding.petTypesLayout.adapter = petTypesAdapter
        // Hints are set before this early return, so they show even while pet info has not
        // arrived.
        val petInfo = viewModel.petInfoResponse.value?.petInfos ?: return
        petTypesAdapter.setItems(petInfo)
        // Age and gender options always come from the first pet info entry, whichever type is
        // later selected; ages are sorted by their order field, genders keep server order.
        val petAge = petInfo.firstOrNull()?.petAge?.values.orEmpty().toList()
        val petGender = petInfo.firstOrNull()?.petGender?.values.orEmpty().toList()
        binding.petGenderView.setPetModelList(petGender.toList())
        binding.petAgeView.setPetModelList(petAge.sortedBy { it.order })

        // The stored type value doubles as a list index, so type value 2 selects petInfo[2]; add
        // mode falls back to 0.
        val petTypePosition = petProfile?.type?.value ?: 0
        petTypesAdapter.setPosition(petTypePosition)
        binding.petTypesLayout.smoothScrollToPosition(petTypePosition)
        binding.petTabViews.petType = petProfile?.type?.value

        // updateUI clears all answers for this type, so setScreenForEditPet must run after it to
        // restore the saved ones.
        updateUI(petInfo[petTypePosition])

        if (isEditPet) setScreenForEditPet()
    }

    private fun setButtonText() = with(binding) {
        // The update label appears only when editing a pet that is neither dog nor cat, the same
        // case in which the confirm button saves directly instead of moving on.
        buttonOk.text = if (isEditPet && !isDogOrCat()) {
            getAppTextKeys().CATALOG_PET_UPDATE_PROFILE.getLocaleText(
                str(R.string.pz_pet_update_profile)
            )
        } else {
            getAppTextKeys().CONTINUE_LONG.getLocaleText(str(BaseR.string.pz_btn_go_on))
        }
    }

    private fun setPetQuestionViews() = with(binding) {
        petTabViews.changeCurrentTab(0)
        petSterilizedView.questionText = getAppTextKeys().CATALOG_TEXT_NEUTERED.getLocaleText(str(R.string.pz_pet_sterilized))

        petGenderView.apply {
            setQuestionText(getAppTextKeys().CATALOG_WHAT_IS_THE_SEX_PET.getLocaleText(str(R.string.pz_pet_gender)))
            setDisplayType(PetQuestionChipView.DisplayType.GENDER_CHIPS)
        }

        petAgeView.apply {
            setQuestionText(getAppTextKeys().CATALOG_HOW_OLD_IS_YOUR_PET.getLocaleText(str(R.string.pz_pet_how_old_is_your_pet)))
            setDisplayType(PetQuestionChipView.DisplayType.AGE_CHIPS)
        }

        petHasChipView.questionText = getAppTextKeys().CATALOG_TEXT_PET_CHIP.getLocaleText(str(R.string.pz_pet_has_chip))
    }

    private fun setScreenForEditPet() = with(binding) {
        petsNameInputView.setText(petProfile?.name ?: "")
        updateImageUI(null, petProfile)
        viewModel.type = petProfile?.type
        viewModel.gender = petProfile?.gender?.value
        viewModel.age = petProfile?.age?.value
        viewModel.birthDate = petProfile?.birthDate

        // Converting the stored date string to UTC millis lets the picker open on it and lets the
        // birthDateLong observer rewrite the field text.
        viewModel.birthDate?.toUtcLong()?.let(viewModel::setBirthDateLong)

        viewModel.petName = petProfile?.name ?: ""
        viewModel.imageUrl = petProfile?.imageUrl
        viewModel.uploadDetail = petImage

        // YES and NO values map to the matching radio ids; any other value, null included, passes
        // -1 and leaves nothing checked.
        petSterilizedView.check(when (petProfile?.isSterile?.value) {
            PetValues.YES.type -> R.id.rdBtnYesHorizontal
            PetValues.NO.type -> R.id.rdBtnNoHorizontal
            else -> -1
        })

        petHasChipView.check(when (petProfile?.isChip?.value) {
            PetValues.YES.type -> R.id.rdBtnYesHorizontal
            PetValues.NO.type -> R.id.rdBtnNoHorizontal
            else -> -1
        })

        petGenderView.setSelectedItemByValue(petProfile?.gender?.value)
        petAgeView.setSelectedItemByValue(petProfile?.age?.value)
        petBirthDateView.setText(viewModel.birthDate?.toBirthdayFormat() ?: "")

        if (petProfile?.age?.value == PET_CUSTOM_BIRTH_DATE_VALUE) binding.petBirthDateView.show() else binding.petBirthDateView.hide()

        // When editing, the type list is made invisible (keeping its space) and replaced by a
        // fixed chip, so the type cannot be changed here.
        petTypesLayout.isInvisible = true
        petEditLayoutChipGroup.show()
        petEditTypeChip.apply {
            text = petProfile?.type?.name
            isSelected = true
        }

        petEditGenderChip.apply {
            // The gender chip shows only when a gender is stored, meaning neither null nor -1; the
            // gender picker below uses the opposite test, so exactly one of the two is visible.
            visibility = if (petProfile?.gender?.value != null && petProfile?.gender?.value != -1) View.VISIBLE else View.GONE
            text = petProfile?.gender?.name
            isSelected = true
            val gender = PetChipViewAdapter.PetGenders.getGenderByName(petProfile?.gender?.name)
            // Falls back to the grey indicator when the stored gender name matches no known
            // gender.
            icon = PzContextManager.getDrawable(gender?.icon ?: R.drawable.pz_pet_indicator_grey)
        }

        petGenderView.visibility = if (petProfile?.gender?.value == null || petProfile?.gender?.value == -1) View.VISIBLE else View.GONE
    }

    private val petTypesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PetTypesAdapter { position, pet ->
            if (viewModel.type?.value != position) {
                viewModel.type = Value(position, pet.petType?.name)
                updateUI(pet)
            }
        }
    }

    private fun setClickListeners() = with(binding) {
        buttonOk.setOnSingleClickListener {
            // Answers come from the view model, while id, genus, breed and food preference are
            // carried from the loaded profile and are null in add mode. imageUrl falls back to the
            // current type's default image.
            petProfile = PetProfile(
                id = petProfile?.id,
                name = viewModel.petName,
                genus = petProfile?.genus,
                age = Value(viewModel.age),
                imageUrl = viewModel.imageUrl ?: defaultImageUrl,
                birthDate = viewModel.birthDate,
                isSterile = Value(viewModel.isSterile),
                gender = Value(viewModel.gender),
                type = Value(viewModel.type?.value, viewModel.type?.name),
                breed = Value(petProfile?.breed?.value),
                foodPreference = petProfile?.foodPreference,
                isChip = Value(viewModel.hasChip),
            )
            viewModel.updateCurrentPetProfileValues(petProfile)
            // Non-dog and non-cat pets being edited are saved here, dogs and cats being edited
            // move on to food choice, and every new pet moves on to type choice with the picked
            // photo.
            when {
                isEditPet && !isDogOrCat() -> {
                    viewModel.createOrUpdatePet()
                }

                isEditPet && isDogOrCat() -> {
                    navigateToPetFoodFragment(model = petProfile ?: PetProfile(), petImage = petImage)
                }

                else -> {
                    navigateToPetTypeFragment(petImage = petImage, petImageUri = petImageUri)
                }
            }
        }

        petAddPhoto.setOnSingleClickListener { showPetProfileImageBottomSheet(isDeleteVisible = false) }

        petEditPhoto.setOnSingleClickListener { showPetProfileImageBottomSheet(isDeleteVisible = true) }

        petsNameInputView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.petName = s.toString()
            }
        })

        petGenderView.setOnItemSelected { handleGenderClick(it) }

        petAgeView.setOnItemSelected { handleAgeClick(it) }

        // The field opens the date picker on gaining focus instead of taking typed input, so the
        // keyboard is hidden first.
        petBirthDateView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
                showDatePicker()
            }
        }

        petSterilizedView.onCheckedChangeListener { viewModel.isSterile = handleSterilizedViewClick(it) }

        petHasChipView.onCheckedChangeListener { viewModel.hasChip = handleChipViewClick(it) }

        appbar.deletePetProfile.setOnSingleClickListener { onDeleteProfileClick() }
    }

    /**
     * No choice yields null here, while the sterilized mapping below yields -1; these are the same
     * empty values clearSelectedValues writes.
     */
    private fun handleChipViewClick(checkedId: Int?) = when (checkedId) {
        R.id.rdBtnYesHorizontal -> PetValues.YES.type
        R.id.rdBtnNoHorizontal -> PetValues.NO.type
        else -> null
    }

    private fun handleSterilizedViewClick(checkedId: Int?) = when (checkedId) {
        R.id.rdBtnYesHorizontal -> PetValues.YES.type
        R.id.rdBtnNoHorizontal -> PetValues.NO.type
        else -> -1
    }

    /**
     * Selections of any other type are ignored, leaving age and birth date untouched.
     */
    private fun handleAgeClick(selectedAge: Any?) {
        if (selectedAge is SelectionValues) {
            when (selectedAge.value) {
                PET_CUSTOM_BIRTH_DATE_VALUE -> binding.petBirthDateView.show()
                else -> binding.petBirthDateView.hide()
            }
            // Any age change empties the birth date text and value.
            binding.petBirthDateView.setText("")
            viewModel.birthDate = ""
            // When a non-custom age is picked the birth date stays empty; only value 4 brings the
            // field back for a date.
            viewModel.age = selectedAge.value
        }
    }

    private fun handleGenderClick(selectedGender: Any?) {
        if (selectedGender is SelectionValues) {
            viewModel.gender = selectedGender.value
        }
    }

    private fun observeData() {
        // The confirm button's enabled state is decided entirely by the view model.
        viewModel.isPetProfileNextButtonActive().observe(viewLifecycleOwner) { isActive -> binding.buttonOk.isEnabled = isActive }
        // Every emission rebuilds the whole screen, which includes resetting the answers through
        // updateUI.
        viewModel.petInfoResponse.observe(viewLifecycleOwner) { petInfoResponse ->
            binding.root.show()
            initializeUI()
        }
        // After removal the photo reverts to the current type's default image; uploadDetail
        // becomes an empty string here, whereas a type change sets it to null.
        viewModel.removePetPhoto.observe(viewLifecycleOwner) { isRemove ->
            if (isRemove) {
                viewModel.apply {
                    imageUrl = currentPetType?.petType?.imageUrl
                    uploadDetail = ""
                }
                binding.petProfileImage.loadUrl(viewModel.currentPetType?.petType?.imageUrl)
                addPhotoIcon()
            }
        }
        // Only a success is handled, so loading and error states change nothing on screen.
        viewModel.userPetEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                petProfile = resource.data?.petInfos
                sendEvents()
                initializeUI()
            }
        }
        // Writes the formatted date whenever millis change, from the picker or from
        // setScreenForEditPet.
        viewModel.birthDateLong.observe(viewLifecycleOwner) { binding.petBirthDateView.editText.setText(it?.toBirthdayFormat()) }
    }

    private fun sendEvents() {
        TelnenixAnalyticsManager.getInstance().sendPageView(activity, "petProfile")
    }

    private fun showDatePicker() {
        val dateValidator = DateValidatorPointBackward.now()

        // Only dates up to today can be picked
        val calendarConstraints = CalendarConstraints.Builder()
            .setEnd(MaterialDatePicker.todayInUtcMilliseconds())
            .setValidator(dateValidator)
            .build()

        // Opens on the stored birth date, or on today when none is set.
        val picker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
            .setSelection(viewModel.birthDateLong.value ?: MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(calendarConstraints)
            .build()

        picker.addOnPositiveButtonClickListener { selection ->
            viewModel.setBirthDateLong(selection)
            // Example: a selection of 0 gives the stored string "1970-01-01T00:00:00.000Z", while
            // the millis themselves feed the field text through the observer.
            val selectedDate = Date(selection!!)
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val utcFormattedDate = sdf.format(selectedDate)
            viewModel.birthDate = utcFormattedDate
        }

        picker.show(childFragmentManager, "PET_BIRTH_DATE_PICKER")
    }

    private fun showPetProfileImageBottomSheet(isDeleteVisible: Boolean) {
        showDialogFragment(PetProfileImageBottomSheetFragment.newInstance(this, isDeleteVisible))
    }

    private fun updateUI(petInfo: Pet) {
        viewModel.currentPetType = petInfo
        // In add mode petProfile is null, so any non-null type value counts as a change.
        isTypeChanged = petInfo.petType?.value != petProfile?.type?.value
        setViewVisibilities(petInfo)
        clearSelectedValues(petInfo)
        // Runs after clearSelectedValues, so whatever updateImageUI loaded there is replaced by
        // the type's default image and the add icon; edit mode calls updateImageUI again
        // afterwards.
        binding.petProfileImage.loadUrl(petInfo.petType?.imageUrl)
        addPhotoIcon()
        binding.petTabViews.isEditPet = isEditPet
        binding.petTabViews.petType = petInfo.petType?.value
    }

    private fun setViewVisibilities(petInfo: Pet) = with(binding) {
        // Each question shows only when its flag is true; a missing section or flag hides it.
        petSterilizedView.visibility = if (petInfo.petSterilize?.isVisible == true) View.VISIBLE else View.GONE
        petGenderView.visibility = if (petInfo.petGender?.isVisible == true) View.VISIBLE else View.GONE
        petAgeView.visibility = if (petInfo.petAge?.isVisible == true) View.VISIBLE else View.GONE
        petHasChipView.visibility = if (petInfo.petChip?.isVisible == true) View.VISIBLE else View.GONE
    }

    /**
     * Resets answers to their empty values: -1 for gender, age and sterilized, null for chip, and
     * an empty birth date. The picked photo is kept as uploadDetail only while the type is
     * unchanged, and defaultImageUrl is set last for the confirm button to fall back on.
     */
    private fun clearSelectedValues(petInfo: Pet) = with(binding) {
        viewModel.gender = -1
        viewModel.imageUrl = null
        viewModel.type = Value(petInfo.petType?.value, petInfo.petType?.name)
        viewModel.uploadDetail = if (isTypeChanged) null else petImage
        viewModel.birthDate = ""
        viewModel.age = -1
        viewModel.isSterile = -1
        viewModel.hasChip = null

        petsNameInputView.clearText()
        petGenderView.setSelectedItemByValue(null)
        petAgeView.setSelectedItemByValue(null)
        petBirthDateView.apply {
            setText("")
            hide()
        }
        petSterilizedView.clearCheck()
        petHasChipView.clearCheck()
        updateImageUI(petInfo, petProfile)
        defaultImageUrl = petInfo.petType?.imageUrl
    }

    /**
     * A null uri leaves everything as it was. The Base64 text becomes both imageUrl and
     * uploadDetail, so the profile built on confirm carries the picked photo.
     */
    override fun onImageSelected(imageUri: Uri?) {
        imageUri?.let { uri ->
            petImageUri = uri
            petImage = uri.convertUriToBase64(requireContext().contentResolver)
            viewModel.apply {
                imageUrl = petImage
                uploadDetail = petImage
            }
            binding.petProfileImage.loadUri(petImageUri)
            editPhotoIcon()
        }
    }

    /**
     * Stores what the sheet passes back, then raises the view model flag so the removePetPhoto
     * observer resets the image.
     */
    override fun onRemovePhoto(imageUri: Uri?, setImage: String?) {
        petImage = setImage
        petImageUri = imageUri
        viewModel.setRemovePetPhoto(true)
    }

    /**
     * Picks an image in priority order: a locally picked photo, then in edit mode a saved URL that
     * does not contain ".png", then the type's default image. The middle test reads the petProfile
     * field but loads from the petProfileImage argument.
     */
    private fun updateImageUI(petInfo: Pet?, petProfileImage: PetProfile?) {
        when {
            petImage != null && petImageUri != null -> {
                binding.petProfileImage.loadUri(petImageUri)
                editPhotoIcon()
            }

            petProfile?.imageUrl != null && !petProfile?.imageUrl.toString().contains(".png")  && isEditPet -> {
                binding.petProfileImage.loadUrl(petProfileImage?.imageUrl)
                editPhotoIcon()
            }

            else -> {
                binding.petProfileImage.loadUrl(petInfo?.petType?.imageUrl ?: petProfileImage?.imageUrl)
                addPhotoIcon()
            }
        }
    }

    /**
     * Shows the add button and hides the edit button; editPhotoIcon does the reverse, so only one
     * is visible at a time.
     */
    private fun addPhotoIcon() = with(binding) {
        petAddPhoto.isVisible = true
        petEditPhoto.isVisible = false
    }

    private fun editPhotoIcon() = with(binding) {
        petAddPhoto.isVisible = false
        petEditPhoto.isVisible = true
    }
}
