package tr.com.seldefen.pazarama.pet.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzFragmentPazaramaPetBinding
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetFoodFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetProfileFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.mainProfile.PetMainProfileFragment
import tr.com.seldefen.pazarama.pet.ui.registeredpets.PazaramaRegisteredPetsFragment
import tr.com.seldefen.pazarama.pet.ui.registeredpets.PetHomeRegisteredPetAdapter
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Pet home page: the user's registered pets (each opens its main profile) with an add-pet card at
 * the end, or the empty state that starts a new profile. Opened from the pet food deeplink, it
 * goes on to the first pet's food preference screen.
 */
class PazaramaPetFragment : PzBaseFragment(
    R.layout.pz_fragment_pazarama_pet,
    "pet_home",
    AnalyticsVerticalType.Pet
) {
    private val binding by viewBinding(PzFragmentPazaramaPetBinding::bind)

    private val petListResponse: PetListResponse? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<PetListResponse>(PET_LIST)
    }
    private val isPetFood: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(IS_PET_FOOD) ?: false
    }

    private val registeredPetAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PetHomeRegisteredPetAdapter(
            onSeeProfileClick = { profile ->
                navigationListener.navigate(PetMainProfileFragment.newInstance(profile.id), "PetMainProfileFragment")
            },
            addPetClick = { openNewPetProfile() }
        )
    }

    companion object {
        private const val PET_LIST = "PET_LIST"
        private const val IS_PET_FOOD = "IS_PET_FOOD"

        fun newInstance(petListResponse: PetListResponse?, isPetFood: Boolean = false) =
            PazaramaPetFragment().apply {
                arguments = bundleOf(PET_LIST to petListResponse, IS_PET_FOOD to isPetFood)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pets = petListResponse?.petInfos.orEmpty()
        initView(pets)
        // The food deeplink continues to the first pet's food screen; without a pet there is
        // nothing to choose food for, so the home page stays.
        if (isPetFood && savedInstanceState == null) {
            pets.firstOrNull()?.let { navigationListener.navigate(PazaramaPetFoodFragment.newInstance(it, null)) }
        }
    }

    private fun initView(pets: List<PetProfile>) = with(binding) {
        val hasPets = pets.isNotEmpty()
        myPetsLayout.isVisible = hasPets
        emptyPetView.root.isVisible = !hasPets
        emptyPetView.root.setOnSingleClickListener { openNewPetProfile() }
        addPet.root.setOnSingleClickListener { openNewPetProfile() }

        registeredPetsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        registeredPetsRecyclerView.adapter = registeredPetAdapter
        // The add-pet card follows the pets.
        registeredPetAdapter.submitList(pets + PetProfile(isAddPetItem = true))

        seeAllPetsLayout.isVisible = hasPets
        seeAllPets.setOnSingleClickListener {
            navigationListener.navigate(PazaramaRegisteredPetsFragment.newInstance(petListResponse ?: PetListResponse()))
        }
    }

    private fun openNewPetProfile() {
        navigationListener.navigate(PazaramaPetProfileFragment.newInstance(null))
    }
}
