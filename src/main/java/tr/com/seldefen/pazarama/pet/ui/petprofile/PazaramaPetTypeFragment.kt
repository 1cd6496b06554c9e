/*
 * Shows the pet-type step of a pet profile: the chosen type's name and image, big/little breed
 * buttons for dogs, a genus field that opens a list screen, a free-text genus field, and an
 * optional communication-agreement checkbox. Most state lives in the activity-scoped
 * PetProfileSharedViewModel (genus, breed, petProfile, currentPetType), so this screen and the
 * genus list screen share it. onCreate registers the listener for the genus list result before any
 * view exists. onViewCreated copies petProfile before observing, because initializeUI reads it.
 * The OK button either moves on to the food step for dogs and cats or saves the pet at once.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.loadUri
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.network.response.PetType
import tr.com.seldefen.pazarama.network.response.Pet
import tr.com.seldefen.pazarama.network.response.SelectionOptions
import tr.com.seldefen.pazarama.network.response.Value
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.data.PetBreedTypeValues
import tr.com.seldefen.pazarama.pet.data.PetTypeArguments
import tr.com.seldefen.pazarama.pet.data.PetTypeValues
import tr.com.seldefen.pazarama.pet.databinding.PzPetFragmentPetTypeBinding
import tr.com.seldefen.pazarama.pet.ui.petprofile.typeList.PetTypesListFragment
import tr.com.seldefen.pazarama.pet.utils.Constants
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PazaramaPetTypeFragment : BasePazaramaPetProfileFragment(R.layout.pz_pet_fragment_pet_type) {
    private val binding: PzPetFragmentPetTypeBinding by viewBinding { PzPetFragmentPetTypeBinding.bind(it) }
    private val featureHomeNavigation: FeaturePazaramaNavigation by inject()
    private val viewModel: PetProfileSharedViewModel by activityViewModel()
    private var petProfile: PetProfile? = null
    /**
     * Lazy without synchronization; both image arguments are read back with safe casts, so a
     * missing or wrong-typed entry gives null.
     */
    private val petImage: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(PET_IMAGE) as? String }
    private val petImageUri: Uri? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(PET_IMAGE_URI) as? Uri }

    private fun observeData() {
        viewModel.petInfoResponse.observe(viewLifecycleOwner) {
            binding.root.show()
            // The type value doubles as an index into petInfos, falling back to 0 when the profile
            // or its type is missing; for example, type value 2 picks petInfos[2], so the list
            // must reach that index.
            val petType = petProfile?.type?.value ?: 0
            it?.petInfos?.let { petInfos -> initializeUI(petInfos[petType]) }
        }

        viewModel.isPetTypeNextButtonActive.observe(viewLifecycleOwner) {
            binding.buttonOk.isEnabled = it
        }
    }

    private fun initializeUI(pet: Pet) = with(binding) {
        // The label matches addPet: dogs and cats get a continue label because another step
        // follows, and other types get a save label because OK saves directly.
        buttonOk.text = if (isDogOrCat()) getLocaleText(appTextKeys.CONTINUE_LONG, str(ResourcesR.string.pz_btn_go_on)) else getLocaleText(appTextKeys.CATALOG_PET_SAVE_PROFILE, str(R.string.pz_pet_save_profile))
        petTabViews.run {
            petType = petProfile?.type?.value
            // Marks the second tab as the current step.
            changeCurrentTab(1)
        }
        incPetType.run {
            setHint(getLocaleText(appTextKeys.CATALOG_BREED_SELECTION, str(R.string.pz_pet_type)))
            setEndIcon(ResourcesR.drawable.pz_ic_arrow_down_gray)
            errorActivated = false
            visibility = if (handlePetGenusVisibility(pet.petGenus, pet.petType)) View.VISIBLE else View.GONE
        }
        breedGroup.visibility = if (pet.petBreed?.isVisible == true) View.VISIBLE else View.GONE
        raceChoiceTitle.setText(appTextKeys.RACE_SELECTION, str(R.string.pz_pet_race_choice))
        petTypeName.text = pet.petType?.name

        // This later assignment decides the breed group's final visibility: it is shown only for
        // dogs, whatever petBreed.isVisible said just above.
        breedGroup.visibility = if (pet.petType?.value == PetTypeValues.DOG.index) View.VISIBLE else View.GONE

        loadPetImage(pet.petType?.imageUrl)

        incPetType.editText.setOnClickListener {
            // The genus list opens only when checkIfPetTypeClickable is false, meaning the breed
            // group is hidden, a breed button is already selected, or there are no genus options.
            // It also needs non-null genus values, which are stored in the view model before
            // navigating with the current genus.
            if (checkIfPetTypeClickable(pet.petGenus).not()) {
                pet.petGenus?.values?.let {
                    viewModel.updateGenesByBreed(it)
                    navigationListener.navigate(PetTypesListFragment.newInstance(viewModel.getGenesByBreed(), viewModel.genus))
                }
            }
        }
        return@with pet
    }

    // Genus input is shown for non-dog pets with a visible genus list, or for dogs once a genus is chosen.
    private fun handlePetGenusVisibility(petGenus: SelectionOptions?, petType: PetType?): Boolean {
        val isDog = petType?.value == PetTypeValues.DOG.index
        val shouldBeVisible = (petGenus?.isVisible == true) && !isDog
        // -1 marks "no genus chosen"; both handleBreedButtonClick and a missing result value
        // produce it. Examples: a dog with genus 5 gives true, a dog with genus -1 gives false,
        // and a cat with a visible genus list gives true.
        val genusIsSet = isNotNull(viewModel.genus) && viewModel.genus != -1
        return if ((shouldBeVisible && !isDog) || (genusIsSet && isDog)) {
            true
        } else {
            false
        }
    }


    /**
     * True only while a dog's breed is still unpicked and genus options exist; the click handler
     * acts on the negation.
     */
    private fun checkIfPetTypeClickable(petGenus: SelectionOptions?) = binding.breedGroup.visibility == View.VISIBLE && binding.buttonLittleBreed.isSelected.not()
            && binding.buttonBigBreed.isSelected.not()&& isNotNull(petGenus)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the result from PetTypesListFragment is delivered when this
        // fragment comes back; a missing value becomes -1.
        setFragmentResultListener(PetTypeArguments.SELECTED_TYPE_REQUEST_KEY.value) { _, bundle ->
            viewModel.genus = bundle.getInt(PetTypeArguments.SELECTED_TYPE_VALUE.value, -1)
            binding.incPetType.text = bundle.getString(PetTypeArguments.SELECTED_TYPE_NAME.value) ?: ""
            petProfile?.genus?.value = viewModel.genus
            // The custom genus id reveals the free-text field, whose watcher then controls the OK
            // button.
            binding.otherPetGenusName.visibility = if (viewModel.genus == Constants.CUSTOM_GENUS_ID) View.VISIBLE else View.GONE

            // Restores the breed button highlight from the view model, since the view may have
            // been recreated while the list screen was shown.
            when (viewModel.breed) {
                PetBreedTypeValues.BIG_BREED.index -> binding.buttonBigBreed.isSelected = true
                PetBreedTypeValues.LITTLE_BREED.index ->  binding.buttonLittleBreed.isSelected = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeData, because initializeUI and the breed handlers read this copy
        // of the profile.
        petProfile = viewModel.petProfile.value
        initPetToolbar(binding.appbar)

        sendEvent()

        observeData()

        setClickListeners()

        fetchCommunicationAgreement()
    }

    private fun sendEvent() {
        TelnenixAnalyticsManager.instance.sendPageEvent(activity, "petType")
    }

    private fun setClickListeners() {
        with(binding) {
            buttonOk.setOnSingleClickListener {
                addPet()
            }
            buttonBigBreed.setOnSingleClickListener {
                handleBreedButtonClick(selectedBreed = 1, breedTypeValue = PetBreedTypeValues.BIG_BREED.index)
            }
            buttonLittleBreed.setOnSingleClickListener {
                handleBreedButtonClick(selectedBreed = 2, breedTypeValue = PetBreedTypeValues.LITTLE_BREED.index)
            }
            otherPetGenusName.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val inputString = s.toString()

                    // Only reacts while the custom genus field is shown, so a hidden field cannot
                    // change the button state.
                    if (otherPetGenusName.visibility == View.VISIBLE) {
                        // Input made only of whitespace is cleared
                        if (inputString.trim().isBlank() && inputString.isNotEmpty()) {
                            otherPetGenusName.clearText()
                        }
                        // The untrimmed text is stored, while the checks below use the trimmed
                        // length. For example, "ab " (length 3) is saved as the name, but trims to
                        // 2, so OK stays disabled and the error shows.
                        if (inputString.length > 2) {
                            petProfile?.genus?.name = inputString
                        }

                        binding.buttonOk.isEnabled = inputString.trim().length > 2
                        otherPetGenusName.errorActivated = inputString.trim().length < 3
                    }
                }
            })

            petCommunicationAgreement.setOnCheckedChangeListener { _, checked ->
                viewModel.checkCommunicationAgreement(checked)
            }

            appbar.deletePetProfile.setOnSingleClickListener {
                onDeleteProfileClick()
            }
        }
    }

    private fun addPet() {
        // The profile is copied with the genus id taken from the view model and the typed name
        // kept; a breed of -1 means none chosen.
        val tempPetProfile = petProfile?.copy(genus = Value(viewModel.genus, petProfile?.genus?.name), breed = Value(petProfile?.breed?.value ?: -1))
        viewModel.updateCurrentPetProfileValues(tempPetProfile)

        // Dogs and cats continue to the food step, which receives the profile that was just
        // updated; other types are created or updated here, and the agreement is approved only if
        // the box was ticked.
        if (isDogOrCat()) {
            navigateToPetFoodFragment(viewModel.petProfile.value ?: PetProfile(), petImage)
        } else {
            viewModel.createOrUpdatePet()

            if (viewModel.isCommunicationAgreementChecked) {
                viewModel.approveCommunicationAgreement()
            }
        }
    }

    /**
     * selectedBreed 1 means big and 2 means little. The two buttons are mutually exclusive, and
     * picking either one clears any earlier genus choice.
     */
    private fun handleBreedButtonClick(selectedBreed: Int, breedTypeValue: Int) {
        with(binding) {
            buttonLittleBreed.isSelected = when (selectedBreed) {
                2 -> true
                else -> false
            }
            buttonBigBreed.isSelected = when (selectedBreed) {
                1 -> true
                else -> false
            }
            incPetType.isEnabled = true
            binding.incPetType.visibility = View.VISIBLE

            // Deselects every genus option in the shared list so the list screen opens with
            // nothing marked.
            viewModel.currentPetType?.petGenus?.values?.forEach {
                it.selected = false
            }

            viewModel.genus = -1
            viewModel.breed = breedTypeValue

            // The saved genus name is shown again only when the profile's stored breed equals
            // selectedBreed; otherwise the field is emptied.
            binding.incPetType.text = if (petProfile?.breed?.value?.let {
                    selectedBreed == it
                } == true) (petProfile?.genus?.name ?: "") else ""
            petProfile?.breed?.value = viewModel.breed
            // OK stays disabled until a genus is chosen for the new breed.
            buttonOk.isEnabled = false
        }
    }

    private fun loadPetImage(defaultPetImageUrl: String?) {
        with(binding) {
            // The local URI is used only when both image arguments were passed; otherwise the pet
            // type's default image URL is loaded.
            if (petImage != null && petImageUri != null) {
                petProfileImage.loadUri(petImageUri)
            } else {
                petProfileImage.loadUrl(defaultPetImageUrl)
            }
        }
    }

    private fun fetchCommunicationAgreement() {
        // Handled as a one-time event; loading and error states leave the checkbox untouched.
        viewModel.communicationAgreement.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    (it.data as GetCommunicationAgreementResponse?)?.let { agreement ->
                        with(binding) {
                            // The checkbox is hidden when the response says an agreement already
                            // exists and shown when it says none does.
                            petCommunicationAgreement.visibility = if (agreement.exists?.not().orTrue()) View.VISIBLE else View.GONE
                            petCommunicationAgreement.text = agreement.agreement?.title
                        }
                    }

                }
                else -> Unit
            }
        }
    }

    companion object {
        private const val PET_IMAGE = "PET_IMAGE"
        private const val PET_IMAGE_URI = "PET_IMAGE_URI"

        /**
         * Both arguments are optional; either one may be stored as null and is then read back as
         * null.
         */
        fun newInstance(petImage: String? = null, petImageUri: Uri? = null) = PazaramaPetTypeFragment().apply {
            arguments = bundleOf(
                PET_IMAGE to petImage,
                PET_IMAGE_URI to petImageUri,
            )
        }
    }


}
