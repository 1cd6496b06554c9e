/*
 * Serves as the base for the pet add and edit screens, which all share one activity-scoped
 * PetProfileSharedViewModel. It reacts to that view model's create/update and delete events by
 * navigating and showing a PetBottomSheetFragment with the result. Once the view exists, the edit
 * flag is copied from the view model into isEditPet. That flag decides the toolbar title, whether
 * the delete link shows, which sheet type is used and where leaving the flow goes. Leaving the
 * flow clears the fragment arguments and the activity's whole view model store, and back presses
 * are always intercepted and confirmed through a CANCEL sheet.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import kotlin.LazyThreadSafetyMode

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.data.PetTypeValues
import tr.com.seldefen.pazarama.pet.databinding.PzPetToolbarCommonBinding
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.mainProfile.PetMainProfileFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.hideTabKeyboard
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

abstract class BasePazaramaPetProfileFragment(
    @LayoutRes contentLayoutId: Int,
    petScreenName: String? = null,
    petVerticalType: AnalyticsVerticalType = AnalyticsVerticalType.Pet
) : PzBaseFragment(contentLayoutId, petScreenName, petVerticalType), BasePetProfileClickListener {

    /**
     * Scoped to the activity, so every profile step fragment works on the same pet being added or
     * edited.
     */
    private val viewModel: PetProfileSharedViewModel by activityViewModel()
    private val featureHomeNavigation: FeaturePazaramaNavigation by inject()

    /**
     * Resolved once on first use and cached; null when the host activity does not implement
     * PzTabViewVisibilityHandler, in which case onResume skips hiding the tab view.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Mirrors viewModel.isEditPet and stays false until that LiveData delivers a value after
     * onViewCreated.
     */
    var isEditPet = false

    override fun getNavigationIcon(): Int =
        tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_close_black

    /**
     * Clearing the activity's view model store also drops the shared view model, so the next entry
     * starts with empty state. Outside edit mode the pet tab restarts at its home page; in edit
     * mode the back stack returns to the PetMainProfileFragment entry.
     */
    private fun checkBackNavigation() {
        arguments?.clear()
        activity?.viewModelStore?.clear()
        if (!isEditPet)
            turnBackToPetHomePage()
        else
            navigationListener.navigateBack("PetMainProfileFragment")
    }

    private fun observeData() {
        viewModel.createOrUpdatePetEvent.observeEvent(viewLifecycleOwner) { resource ->
            val isSuccess = resource is Resource.Success
            val bottomSheetType = if (isEditPet)
                PetBottomSheetFragment.BottomSheetType.UDPATE
            else
                PetBottomSheetFragment.BottomSheetType.CREATE

            // A failed create keeps the user on the form, while a failed update still leaves the
            // flow; in both cases the sheet below is shown after navigation has started.
            if (isSuccess || isEditPet) {
                checkBackNavigation()
            }

            val bottomSheetFragment = if (isSuccess) {
                // A missing response or missing flags count as false.
                val isVaccinationCardVisible = (resource as Resource.Success).data?.showVaccinationCard.orFalse()
                val isHairDresserVisible = resource.data?.showHairdresser.orFalse()
                val petId = resource.data?.id
                // The pet type comes from the shared profile, not from the response.
                val petType = viewModel.petProfile.value?.type?.value

                PetBottomSheetFragment.newInstance(
                    bottomSheetType = bottomSheetType,
                    isSuccess = true,
                    showVaccinationCard = isVaccinationCardVisible,
                    showHairdresser = isHairDresserVisible,
                    petId = petId,
                    petType = petType
                ).apply {
                    // Only an explicit true opens the main profile for the id returned by the
                    // request; any other value just dismisses the sheet.
                    bottomSheetOkListener { isOk ->
                        if (isOk == true) {
                            val responseData = (resource as Resource.Success).data
                            navigationListener.navigate(
                                PetMainProfileFragment.newInstance(responseData?.id),
                                "PetMainProfileFragment"
                            )
                        }
                    }
                }
            } else {
                PetBottomSheetFragment.newInstance(bottomSheetType, isSuccess = false)
            }
            this@BasePazaramaPetProfileFragment.showDialogFragment(bottomSheetFragment)
        }

        viewModel.deletePetEvent.observeEvent(viewLifecycleOwner) { resource ->
            val isSuccess = resource is Resource.Success

            // On failure the user stays on the screen and only the failure sheet is shown.
            if (isSuccess) {
                arguments?.clear()
                activity?.viewModelStore?.clear()
                turnBackToPetHomePage()
            }
            val bottomSheetFragment = PetBottomSheetFragment.newInstance(
                bottomSheetType = PetBottomSheetFragment.BottomSheetType.DELETE,
                isSuccess = isSuccess
            )
            this@BasePazaramaPetProfileFragment.showDialogFragment(bottomSheetFragment)
        }
        viewModel.isEditPet.observe(viewLifecycleOwner) { isEdit ->
            isEditPet = isEdit
        }
    }

    private fun turnBackToPetHomePage() {
        featureHomeNavigation.launchWithTargetScreen(customActivity, PazaramaTabTargetScreen.PetHomePage)
    }

    /**
     * Reads isEditPet at call time, so the title and delete link reflect the mode known at that
     * moment. The link is only ever made visible here, never hidden.
     */
    fun initPetToolbar(appbar: PzPetToolbarCommonBinding) {
        appbar.toolbar.let { toolbar ->
            initToolbar(toolbar)
            val title = if (isEditPet)
                getLocaleText("EDIT_PET", str(R.string.pz_edit_pet))
            else
                getLocaleText("ADD_YOUR_PET", str(R.string.pz_pet_add_your_pet))
            setTitle(title)
            appbar.deletePetProfile.apply {
                if (isEditPet) {
                    text = getLocaleText("REMOVE_PROFILE_2", str(R.string.pz_remove_pet))
                    underline()
                    isVisible = true
                }
            }
        }
    }

    /**
     * True only for the DOG or CAT index. A missing profile or type yields false: a null type
     * gives null from let, and orFalse turns that into false.
     */
    fun isDogOrCat(): Boolean {
        val petType = viewModel.petProfile.value?.type?.value?.let {
            if (it == PetTypeValues.DOG.index) {
                true
            } else if (it == PetTypeValues.CAT.index) {
                true
            } else {
                false
            }
        }

        return petType.orFalse()
    }

    fun navigateToPetFoodFragment(model: PetProfile, petImage: String?) {
        // A null image is passed on as an empty string.
        navigationListener.navigate(PazaramaPetFoodFragment.newInstance(model, petImage ?: ""))
    }

    fun navigateToPetTypeFragment(petImage: String?, petImageUri: Uri?) {
        navigationListener.navigate(PazaramaPetTypeFragment.newInstance(petImage ?: "", petImageUri))
    }

    /**
     * Always consumes the back press; the flow is left only when the user confirms in the CANCEL
     * sheet.
     */
    override fun onBackPressed(): Boolean {
        this@BasePazaramaPetProfileFragment.showDialogFragment(
            PetBottomSheetFragment.newInstance(PetBottomSheetFragment.BottomSheetType.CANCEL).apply {
                bottomSheetOkListener {
                    checkBackNavigation()
                }
            }
        )
        return true
    }

    /**
     * The delete request runs only after confirmation, and its outcome arrives through
     * deletePetEvent in observeData.
     */
    override fun onDeleteProfileClick() {
        this.showDialogFragment(
            PetBottomSheetFragment.newInstance(PetBottomSheetFragment.BottomSheetType.DELETE).apply {
                bottomSheetOkListener {
                    viewModel.deletePet()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
        hideTabKeyboard(bottomNavHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they are registered again each time
        // the view is recreated.
        observeData()
    }
}
