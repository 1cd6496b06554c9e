package tr.com.seldefen.pazarama.pet.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.HomeBannerType
import tr.com.seldefen.pazarama.network.response.PetCategory
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzFragmentPazaramaPetBinding
import tr.com.seldefen.pazarama.pet.ui.petCategories.PetCategoryMainAdapter
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetFoodFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetProfileFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.PetProfileSharedViewModel
import tr.com.seldefen.pazarama.pet.ui.petprofile.mainProfile.PetMainProfileFragment
import tr.com.seldefen.pazarama.pet.ui.registeredpets.PazaramaRegisteredPetsFragment
import tr.com.seldefen.pazarama.pet.ui.registeredpets.PetHomeRegisteredPetAdapter
import tr.com.seldefen.pazarama.pet.ui.registeredpets.RegisteredPetViewModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Pet home page: the user's registered pets (each opens its main profile) with an add-pet card at
 * the end, or the empty state that starts a new profile; below them the pet shop's categories (the
 * CMS content "pet-home") and the pet page's banners. Opened from the pet food deeplink, it goes on
 * to the first pet's food preference screen.
 */
class PazaramaPetFragment : PzBaseFragment(
    R.layout.pz_fragment_pazarama_pet,
    "pet_home",
    AnalyticsVerticalType.Pet
) {
    private val binding by viewBinding(PzFragmentPazaramaPetBinding::bind)
    private val viewModel: PetHomeViewModel by viewModel()
    private val registeredPetViewModel: RegisteredPetViewModel by viewModel()
    private val petProfileViewModel: PetProfileSharedViewModel by activityViewModel()
    private val bannerContract: FeatureBannerContract by inject()
    private val concatRootAdapter by lazy(LazyThreadSafetyMode.NONE) { ConcatAdapter() }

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
        initView(petListResponse?.petInfos.orEmpty())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = concatRootAdapter
        observeCategories()
        observeBanners()
        // The links hand an empty list: the member's pets are asked for here.
        registeredPetViewModel.fetchPetInfo().observeEvent(viewLifecycleOwner) { result ->
            if (result !is Resource.Success) return@observeEvent
            val pets = result.data.petInfos.orEmpty()
            initView(pets)
            // The food deeplink continues to the first pet's food screen; without a pet there is
            // nothing to choose food for, so the home page stays.
            if (isPetFood && savedInstanceState == null) {
                // The food screen saves the pet of the shared profile state (its other openers, the profile
                // and type screens, fill it): this pet.
                pets.firstOrNull()?.let {
                    petProfileViewModel.updateCurrentPetProfileValues(it)
                    navigationListener.navigate(PazaramaPetFoodFragment.newInstance(it, null))
                }
            }
        }
    }

    /** The categories are the JSON list of the CMS content; a parent opens its children, a child its link. */
    private fun observeCategories() {
        viewModel.cmsEvent.observeEvent(viewLifecycleOwner) { result ->
            val cms = (result as? Resource.Success)?.data?.cmsModel ?: return@observeEvent
            viewModel.petCmsModel = cms
            val categories = runCatching {
                Gson().fromJson<List<PetCategory>>(cms.jsonContentRaw, object : TypeToken<List<PetCategory>>() {}.type)
            }.getOrNull().orEmpty()
            viewModel.petCategoryList = categories
            binding.petCategoriesTitle.isVisible = categories.isNotEmpty()
            if (categories.isEmpty()) return@observeEvent
            lateinit var categoryAdapter: PetCategoryMainAdapter
            categoryAdapter = PetCategoryMainAdapter(
                categories,
                onParentClick = { categoryAdapter.showChildCategory(it) },
                onChildClick = { child -> child.link?.let { customActivity.navigateDeeplink(Uri.parse(it)) } }
            )
            concatRootAdapter.addAdapter(0, categoryAdapter)
        }
    }

    /** The pet page's banners; a food donation banner gets the donation's state first. */
    private fun observeBanners() {
        viewModel.bannerViewModel().bannerListEvent.observeEvent(viewLifecycleOwner) { result ->
            val banners = (result as? PagingOutputResource.Success)?.data?.filterNotNull().orEmpty()
            if (banners.isEmpty()) return@observeEvent
            viewLifecycleOwner.lifecycleScope.launch {
                val donationBanners = banners.filter { it.type == HomeBannerType.PET_FOOD_DONATION }
                if (donationBanners.isNotEmpty()) {
                    val donation = viewModel.getPetFoodDonation().also { viewModel.petFoodDonation = it }
                    donationBanners.forEach { it.petFoodDonation = donation }
                }
                viewModel.bannerResponse.addAll(banners)
                bannerContract.createBannerAdapters(this@PazaramaPetFragment, concatRootAdapter, ArrayList(banners))
            }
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
        // The list starts at its first pet (the fetched pets come in before the add-pet card shown
        // till then).
        registeredPetAdapter.submitList(pets + PetProfile(isAddPetItem = true)) {
            registeredPetsRecyclerView.scrollToPosition(0)
        }

        seeAllPetsLayout.isVisible = hasPets
        seeAllPets.setOnSingleClickListener {
            navigationListener.navigate(PazaramaRegisteredPetsFragment.newInstance(petListResponse ?: PetListResponse()))
        }
    }

    private fun openNewPetProfile() {
        navigationListener.navigate(PazaramaPetProfileFragment.newInstance(null))
    }
}
