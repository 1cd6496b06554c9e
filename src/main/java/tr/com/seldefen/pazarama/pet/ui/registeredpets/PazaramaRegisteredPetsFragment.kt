/*
 * Shows the user's registered pets in a list, starting from the pet list passed in the arguments
 * and loading a fresh one from the view model when that list is empty or after a delete. Tapping a
 * row opens that pet's main profile. The row action opens a delete bottom sheet. Confirming it
 * deletes the pet, reloads the list and then shows a success sheet. The add button opens the
 * profile screen, and the tab bar is hidden each time the fragment resumes.
 */
package tr.com.seldefen.pazarama.pet.ui.registeredpets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzFragmentPazaramaRegisteredPetsBinding
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetProfileFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.mainProfile.PetMainProfileFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str

class PazaramaRegisteredPetsFragment : PzBaseFragment(
    contentLayoutId = R.layout.pz_fragment_pazarama_registered_pets,
    screenName = "myregisteredpets",
    verticalType = AnalyticsVerticalType.Pet
) {
    private val binding by viewBinding(PzFragmentPazaramaRegisteredPetsBinding::bind)
    /**
     * Read lazily from the arguments that newInstance sets. The cast to a non-null type throws if
     * the fragment is created without them.
     */
    private val petList: PetListResponse by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(PET_LIST) as PetListResponse
    }
    private val viewModel: RegisteredPetViewModel by inject()
    /**
     * Null when the hosting activity does not implement the handler, in which case onResume leaves
     * the tab bar as it is.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val myPetsAdapter: MyPetsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MyPetsAdapter(
            onRowClick = { _,petProfile ->
                navigationListener.navigate(
                    PetMainProfileFragment.newInstance(petId = petProfile.id),
                    "PetMainProfileFragment"
                )
            },
            onActionClick = { _, petProfile ->
                petProfile.id?.let { petId ->
                    val bottomSheet =
                        PetBottomSheetFragment.newInstance(PetBottomSheetFragment.BottomSheetType.DELETE)
                    // The listener is attached before the sheet is shown, so the delete runs only
                    // after the user confirms.
                    bottomSheet.bottomSheetOkListener {
                        // Tied to the view lifecycle, so a result that arrives after the view is
                        // destroyed is not delivered. Any result other than Success is ignored
                        // without feedback.
                        viewModel.deletePet(petId).observeEvent(viewLifecycleOwner) { response ->
                            if (response is Resource.Success) {
                                // The list is reloaded from the view model rather than by removing
                                // the row locally, so it shows whatever that fetch returns.
                                fetchPetList()
                                showDialogFragment(
                                    PetBottomSheetFragment.newInstance(
                                        bottomSheetType = PetBottomSheetFragment.BottomSheetType.DELETE,
                                        isSuccess = true
                                    )
                                )
                            }
                        }
                    }
                    showDialogFragment(bottomSheet)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the tab bar stays hidden after returning from screens opened
        // here.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setClickListeners()
    }

    private fun initUI() {
        with(binding) {
            setupToolbar()
            TelnenixAnalyticsManager.getInstance().trackScreen(activity, "registeredPets")
            buttonAddPet.setText(
                "CREATE_NEW_PROFILE",
                str(R.string.pz_pet_add)
            )
            pzPetInfoMessage.setText(
                "MAXIMUM_10_PROFILES_CAN_BE_ADDED",
                str(R.string.pz_pet_info_message)
            )
            rvPets.adapter = myPetsAdapter
            // An empty list starts a fetch and returns early. A null petInfos skips both branches,
            // so the list stays empty.
            if (petList?.petInfos?.isEmpty() == true) {
                fetchPetList()
                return
            }
            // The cast assumes the list is an ArrayList.
            petList.petInfos?.let { myPetsAdapter.setItems(it as ArrayList<PetProfile>) }
        }

    }

    private fun setClickListeners() {
        with(binding) {
            appbar.pzBackButton.setOnSingleClickListener {
                navigationListener.onBackPressed()
            }
            buttonAddPet.setOnClickListener {
                // Passes null to the profile screen, the same screen newInstance opens for an
                // existing profile.
                navigationListener.navigate(PazaramaPetProfileFragment.newInstance(null))
            }
        }
    }

    private fun setupToolbar() {
        with(binding.appbar) {
            toolbarTitle.setText(
                "SAVED_PET_PROFILES".getLocaleText(
                    str(R.string.pz_pet_registered_pet)
                )
            )
            pzBackButton.isVisible = true
            // Swaps the back icon for a close icon. The click listener set in setClickListeners
            // still calls onBackPressed.
            pzBackButton.setImageResource(tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_close_primary_color)
        }
    }

    /**
     * Each call adds a new observation. Only a Success response replaces the adapter's items.
     */
    private fun fetchPetList() {
        viewModel.fetchPetInfo().observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                myPetsAdapter.setItems(response.data.petInfos as ArrayList<PetProfile>)
            }
        }
    }

    companion object {
        private const val PET_LIST = "PET_LIST"

        /**
         * Keeps the whole response in the arguments bundle under PET_LIST, where petList later
         * reads it.
         */
        fun newInstance(petListResponse: PetListResponse): PazaramaRegisteredPetsFragment =
            PazaramaRegisteredPetsFragment().apply {
                arguments = bundleOf(PET_LIST to petListResponse)
            }
    }

}
