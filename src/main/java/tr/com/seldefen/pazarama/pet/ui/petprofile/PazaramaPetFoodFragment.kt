/*
 * Runs a three-level chip selection ("marka", then "mama-turu", then "aroma") in the pet profile
 * flow. It turns the current selections into query parameters on an SEO URL and asks the shared
 * view model for matching product filters. When petInfoResponse arrives, updateUI stores the pet
 * type's base URL and sends the first request. Each chip tap, or each result from the
 * filter-options screen, updates filterProcessObj and sends another request; handleSuccessResponse
 * then rebuilds the chip lists. The seoUrl observer enables the save button only when all three
 * parameter names appear in the URL.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.pazarama.contracts.FeatureFilterNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.FilterProcessObj
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.Pet
import tr.com.seldefen.pazarama.network.response.PetFilterProcessObj
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetFragmentPetFoodBinding
import tr.com.seldefen.pazarama.pet.ui.getSelectedItems
import tr.com.seldefen.pazarama.pet.ui.getSelectedItemsForUrl
import tr.com.seldefen.pazarama.pet.ui.components.foodChipView.PetFoodChipView
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

class PazaramaPetFoodFragment : BasePazaramaPetProfileFragment(
    contentLayoutId = R.layout.pz_pet_fragment_pet_food,
    petScreenName = "petregister_petfood",
) {
    private val binding by viewBinding(PzPetFragmentPetFoodBinding::bind)
    /**
     * Read on first access from the arguments that newInstance sets.
     */
    private val petProfile: PetProfile by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(PET_PROFILE) as PetProfile }
    /**
     * The safe cast yields null when the argument is absent or is not a String.
     */
    private val petImage: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(PET_IMAGE) as? String }
    private val filterNavigation: FeatureFilterNavigation by inject()
    /**
     * Set just before a "see all" screen opens. The fragment result listener and onResume each act
     * on it only while it is non-null, and each clears it. So a return without a result still
     * triggers a fresh request from onResume.
     */
    private var launchedFilterGroupSeoName: String? = null
    /**
     * Base food category URL taken from the pet type; buildFoodCategorySeoUrl returns "" while
     * this is null.
     */
    private var petUri: String? = null
    private var filterProcessObj = FilterProcessObj() // Bizim için gerekli olan ürün filtreleri
    private var petProcessObj: PetFilterProcessObj? = PetFilterProcessObj() // BE den gelen petProcess ürün filtreleri

    /**
     * Passed to the filter options screen, which writes it back through a callback. It is kept at
     * index 0 of the filter group whose first value shares its filterField.
     */
    private var customItemGenerated = PzProductFilterValueModel()

    /**
     * Filled from filterProcessObj.selectedItems in initUI.
     */
    private val selectedItems = mutableListOf<PzProductFilterValueModel>()

    private val featureHomeNavigation: FeaturePazaramaNavigation by inject()
    private val viewModel: PetProfileSharedViewModel by activityViewModel()
    override fun onResume() {
        super.onResume()
        launchedFilterGroupSeoName?.let {
            sendRequest(true)
            launchedFilterGroupSeoName = null
        }
    }

    /**
     * A group matches when its first value has the same filterField as customItemGenerated. The
     * item is inserted at index 0 of a fresh list copy; for example, [A, B] becomes [custom, A,
     * B].
     */
    private fun addCustomItemToFilterList() {
        filterProcessObj.allItems.forEach { filter ->
            if (customItemGenerated.filterField == filter?.value?.firstOrNull()?.filterField)
                filter?.value = filter?.value?.toMutableList()?.also { it.add(0, customItemGenerated) }
        }
    }

    /**
     * Each level is appended only when the level before it has selections. For example, brands [a,
     * b], no food types and flavors [c] produce only marka=a,b, and the flavor is dropped.
     */
    private fun appendQueryParameters(
        uriBuilder: Uri.Builder,
        brands: List<String>,
        foodTypes: List<String>,
        flavors: List<String>,
    ) {
        if (brands.isEmpty()) return  // If brands are empty, no further construction needed

        // appendQueryParameter encodes the value, so the joining commas end up percent-encoded in
        // the built URL.
        uriBuilder.appendQueryParameter("marka", brands.joinToString(","))
        if (foodTypes.isNotEmpty()) {
            uriBuilder.appendQueryParameter("mama-turu", foodTypes.joinToString(","))
            if (flavors.isNotEmpty()) {
                uriBuilder.appendQueryParameter("aroma", flavors.joinToString(","))
            }
        }
    }

    private fun buildFoodCategorySeoUrl(): String {
        // buildUpon keeps any query already on petUri, and the new parameters are added after it.
        val uriBuilder = petUri?.let { Uri.parse(it).buildUpon() } ?: return ""

        val filterItems = filterProcessObj.allItems
        // Extract selected items for each category
        val selectedBrands = filterItems.getSelectedItemsForUrl("marka")
        val selectedFoodTypes = filterItems.getSelectedItemsForUrl("mama-turu")
        val selectedFlavors = filterItems.getSelectedItemsForUrl("aroma")

        appendQueryParameters(uriBuilder, selectedBrands, selectedFoodTypes, selectedFlavors)

        return uriBuilder.build().toString()
    }

    /**
     * Finds the group by parentSeoName, then copies the clicked item's isSelectedFilter onto the
     * item in that group with the same id.
     */
    private fun changeItemIsSelected(parentType: String, clickedItem: PzProductFilterValueModel?) {
        val brandModel =
            filterProcessObj.allItems.find { it?.parentSeoName == parentType }

        brandModel?.value?.find { it.id == clickedItem?.id }?.isSelectedFilter =
            clickedItem?.isSelectedFilter
    }

    private fun getRemoteString() = PzDataManager.pazaramaAppTextKeys


    /**
     * Runs on every petInfoResponse emission. The button label depends on isEditPet from the base
     * class.
     */
    private fun initUI() {
        selectedItems.addAll(filterProcessObj.selectedItems)
        initPetToolbar(binding.appbar)
        binding.buttonOk.text = if (isEditPet) {
            getLocaleText("CATALOG_PET_UPDATE_PROFILE", str(R.string.pz_pet_update_profile))
        } else {
            getLocaleText("CATALOG_PET_SAVE_PROFILE", str(R.string.pz_pet_save_profile))
        }
        binding.petTabViews.changeCurrentTab(2)
    }

    /**
     * Records the group before launching, so the return path knows which chip view to flag. If no
     * group matches, nothing launches, but the name stays set, so onResume still resends the
     * request.
     */
    private fun launchFilterOptionsByType(parentType: String) {
        launchedFilterGroupSeoName = parentType
        val filter = filterProcessObj.allItems.firstOrNull { it?.parentSeoName == parentType }
        filter?.let {
            filterNavigation.launchFilterOption(
                this,
                filter,
                filterProcessObj,
                customItemGenerated,
                { customItemGenerated = it },
                true
            )
        }
    }

    /**
     * Clears every selection in one group by replacing selected items with unselected copies;
     * unselected items are kept as they are. Used to reset the levels below a changed one.
     */
    private fun removeSelectedFiltersFromList(parentType: String) {
        filterProcessObj.allItems.firstOrNull { it?.parentSeoName == parentType }?.let { filter ->
            filter.value =
                filter.value?.map { if (it.isSelectedFilter == true) it.copy(isSelectedFilter = false) else it }
                    ?.toMutableList()
        }
    }

    /**
     * Unlike addCustomItemToFilterList, this first removes the current index-0 entry of the
     * matching group, so repeated refreshes keep a single custom item in front.
     */
    private fun replaceCustomItemInFilterList() {
        filterProcessObj.allItems.forEach { filter ->
            if (customItemGenerated.filterField == filter?.value?.firstOrNull()?.filterField) {
                filter?.value = filter?.value?.toMutableList()?.also {
                    it.removeAt(0)
                    it.add(0, customItemGenerated)
                }
            }
        }
    }

    /**
     * The stored foodPreference URL is used only for the first load (isUpdated false) and only
     * when it is non-blank. Every user-driven refresh rebuilds the URL from the current
     * selections.
     */
    private fun sendRequest(isUpdated: Boolean) {
        val newUrl =
            if (petProfile.foodPreference?.seoUrl?.isNullOrBlank() == false && isUpdated.not()) {
                petProfile.foodPreference?.seoUrl
            } else {
                buildFoodCategorySeoUrl()
            }
        viewModel.fetchPetFood(
            urlSeo = newUrl
        ).observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Error -> {
                    // Errors show an alert with an empty title; any other Resource state is
                    // ignored.
                    showAlert("", result.message)
                }

                is Resource.Success -> {
                    // Passes the URL that was actually requested, so seoUrl reflects exactly that
                    // request.
                    handleSuccessResponse(result, newUrl)
                }

                else -> {}
            }
        }
    }

    private fun setClickListeners() {
        binding.apply {
            foodBrandChips.apply {
                // Tapping a brand clears the "mama-turu" selections and calls the type handler
                // with null. That handler clears "aroma" without sending a request, and then one
                // request goes out for the brand change.
                onItemSelected = {
                    changeItemIsSelected("marka", it)
                    removeSelectedFiltersFromList("mama-turu")
                    foodTypeChips.onItemSelected?.invoke(null)
                    it?.let { sendRequest(true) }
                }
            }
            foodTypeChips.apply {
                onItemSelected = {
                    changeItemIsSelected("mama-turu", it)
                    removeSelectedFiltersFromList("aroma")
                    it?.let { sendRequest(true) }
                }
            }
            foodFlavorChips.apply {
                onItemSelected = {
                    changeItemIsSelected("aroma", it)
                    it?.let { sendRequest(true) }
                }
            }
            // Each "see all" opens the filter options screen for its own group.
            foodBrandChips.onSeeAllClicked = { launchFilterOptionsByType("marka") }
            foodTypeChips.onSeeAllClicked = { launchFilterOptionsByType("mama-turu") }
            foodFlavorChips.onSeeAllClicked = { launchFilterOptionsByType("aroma") }
            buttonOk.setOnSingleClickListener {
                viewModel.createOrUpdatePet()
            }
            appbar.deletePetProfile.setOnSingleClickListener {
                onDeleteProfileClick()
            }
            // Flags the chip view of the group that was opened as coming from the filter list. It
            // then merges the returned FilterProcessObj, if any, and always sends a new request.
            setFragmentResultListener(FILTER_OPTION_CHANGED) { _, bundle ->
                when (launchedFilterGroupSeoName) {
                    "marka" -> foodBrandChips.isFromFilterList = true
                    "mama-turu" -> foodTypeChips.isFromFilterList = true
                    "aroma" -> foodFlavorChips.isFromFilterList = true
                }
                launchedFilterGroupSeoName = null
                filterResultFromBundle(bundle)?.let { filterProcessObj.updateData(it) }
                sendRequest(true)
            }
        }
    }

    /**
     * All three chip views receive the same allItems list and differ only by title and
     * chipListType.
     */
    private fun setFoodChipLists(): PetFoodChipView {
        binding.foodBrandChips.apply {
            title = getLocaleText("BRAND", str(R.string.pz_pet_food_brand))
            chipListType = PetFoodChipView.ChipListType.FOOD_BRAND
            foodModelList = filterProcessObj.allItems
        }
        binding.foodTypeChips.apply {
            title =
                getLocaleText("CATALOG_PET_FOOD_TYPE", str(R.string.pz_pet_food_type))
            chipListType = PetFoodChipView.ChipListType.FOOD_TYPE
            foodModelList = filterProcessObj.allItems
        }
        return binding.foodFlavorChips.apply {
            title =
                getLocaleText("CATALOG_TITLE_PET_CONTENT", str(R.string.pz_pet_food_flavor))
            chipListType = PetFoodChipView.ChipListType.FOOD_FLAVOR
            foodModelList = filterProcessObj.allItems
        }
    }

    /**
     * Type chips are shown only when some "marka" item is selected, and flavor chips only when
     * some "mama-turu" item is selected; the brand chips' visibility is never changed here.
     */
    private fun setFoodChipListsVisibility(models: List<ProductFilterModel?>) {
        models.getSelectedItems("marka").also {
            binding.foodTypeChips.apply { visibility = if (it.isNotNullOrEmpty()) View.VISIBLE else View.GONE }
        }
        models.getSelectedItems("mama-turu").also {
            binding.foodFlavorChips.apply { visibility = if (it.isNotNullOrEmpty()) View.VISIBLE else View.GONE }
        }
    }

    private fun setObservers() {
        viewModel.apply {
            // These are plain substring checks on the whole URL. appendQueryParameters adds
            // "aroma" only after both earlier levels, so for "...?marka=a&mama-turu=b" the button
            // stays disabled.
            seoUrl.observe(viewLifecycleOwner) {
                val brand = it.contains("marka")
                val type = it.contains("mama-turu")
                val flavor = it.contains("aroma")
                binding.buttonOk.isEnabled = brand && type && flavor

                if (brand && type && flavor) {
                    // Only a complete selection is pushed to the shared view model as the food
                    // preference.
                    viewModel.updateSelectedItems(filterProcessObj.allItems)
                    viewModel.updateFoodPreference(it)
                }
            }
            petInfoResponse.observe(viewLifecycleOwner) {
                initUI()
                binding.root.show()
                // The pet type's value selects the entry in petInfos, defaulting to 0 when it is
                // absent.
                val index = this@PazaramaPetFoodFragment.petProfile.type?.value?.toInt() ?: 0
                it?.petInfos?.let { petInfo -> updateUI(petInfo[index]) }

                setFoodChipListsVisibility(filterProcessObj.allItems)
            }
        }
    }

    private fun handleSuccessResponse(
        result: Resource.Success<PazaramaResponse<PetFilterProcessObj>>,
        foodCategorySeoUrl: String?,
    ) {
        // Null response data is replaced with an empty object, so the existing-data path runs.
        petProcessObj = result.data?.data ?: PetFilterProcessObj()
        val isEligibleForSelection = (petProcessObj?.productFilters?.isNotEmpty() == true)

        if (isEligibleForSelection) {
            updateFilterProcessWithNewData()
        } else {
            updateFilterProcessWithExistingData()
        }
        setFoodChipListsVisibility(filterProcessObj.allItems)
        viewModel.updateSeoUrl(foodCategorySeoUrl ?: "")
        setFoodChipLists()
    }

    /**
     * When the server sends no filters, the current lists are kept and only the custom item is
     * refreshed.
     */
    private fun updateFilterProcessWithExistingData() {
        replaceCustomItemInFilterList()
    }


    /**
     * The server's lists replace the local ones; null lists become empty and null selected entries
     * are dropped.
     */
    private fun updateFilterProcessWithNewData() {
        filterProcessObj.allItems = petProcessObj?.productFilters?.toMutableList() ?: arrayListOf()
        filterProcessObj.selectedItems = (petProcessObj?.selectedFilters?.filterNotNull()?.toMutableList() ?: arrayListOf())
        addCustomItemToFilterList()
    }

    private fun updateUI(petInfo: Pet) {
        petInfo.petType.also {
            petUri = it?.foodCategorySeoUrl
        }
        // Fetches only when no filters are loaded yet, so later petInfoResponse emissions do not
        // refetch. Passing false lets a stored preference URL be used.
        if (filterProcessObj.allItems.isEmpty()) sendRequest(false)
        if (petProfile.id.isNotNullOrBlank()) binding.petTabViews.isEditPet = true
        binding.petTabViews.apply {
            petType = petInfo.petType?.value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edit mode follows from a non-blank profile id and is set before listeners and observers
        // attach.
        viewModel.updateIsEditPet(petProfile.id.isNotNullOrBlank())
        setClickListeners()
        setObservers()
    }

    companion object {
        const val PET_PROFILE = "PET_PROFILE"
        private const val PET_KEY_FILTER_RESULT = "PET_KEY_FILTER_RESULT"
        const val FILTER_OPTION_CHANGED = "FILTER_OPTION_CHANGED"
        private const val PET_IMAGE = "PET_IMAGE"

        /**
         * Returns null when the bundle holds no parcelable under the private key.
         */
        fun filterResultFromBundle(bundle: Bundle): FilterProcessObj? =
            bundle.getParcelable(PET_KEY_FILTER_RESULT)

        /**
         * Packs the profile and optional image into arguments, which the lazy properties read back
         * later.
         */
        fun newInstance(model: PetProfile, petImage: String?) =
            PazaramaPetFoodFragment().apply {
                arguments = bundleOf(
                    PET_PROFILE to model,
                    PET_IMAGE to petImage
                )
            }
    }
}
