/*
 * Shows one pet's profile. The pet id comes from the arguments, a details request is sent, and a
 * details Success event fills the header, the chip groups and the record cards, while a paged
 * banner list is added to a RecyclerView below. onViewCreated fixes the call order: request,
 * static texts, list setup, click listeners, then observers. petDetailResponse is written only by
 * the profile observer and read by fillViews and the click handlers. concatRootAdapter is shared
 * by the loading footer and the banner adapters that bannerContract builds.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile.mainProfile

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.decorations.VerticalSpaceItemDecoration
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.toUtcLong
import tr.com.seldefen.pazarama.network.response.PetDetailsResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzFragmentPetMainProfileBinding
import tr.com.seldefen.pazarama.pet.ui.petRecords.PetHairdresserRecordFragment
import tr.com.seldefen.pazarama.pet.ui.petRecords.PetMedicalRecordFragment
import tr.com.seldefen.pazarama.pet.ui.petRecords.PetVaccinationCardListFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetProfileFragment
import tr.com.seldefen.pazarama.pet.utils.toBirthdayFormat
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateDeeplink
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The layout, the "pet_details" string and the Pet analytics vertical go straight to the
 * PzBaseFragment constructor.
 */
class PetMainProfileFragment : PzBaseFragment(
    R.layout.pz_fragment_pet_main_profile,
    "pet_details",
    AnalyticsVerticalType.Pet
) {

    /**
     * Injected through Koin; it serves the details request and event, plus bannerViewModel() for
     * the paged banners.
     */
    private val viewModel: PetMainProfileViewModel by inject()

    /**
     * Null until the first details Success, so a click before then passes a null url, type or
     * record id.
     */
    private var petDetailResponse: PetDetailsResponse? = null
    private val binding by viewBinding(PzFragmentPetMainProfileBinding::bind)

    /**
     * The cast gives null when the host activity does not implement PzTabViewVisibilityHandler,
     * and then both tab calls are skipped; NONE drops locking because only lifecycle callbacks
     * read it.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    /**
     * Starts out holding only loadingAdapter; the first banner Success or Error removes that
     * footer, and banner adapters are appended after it.
     */
    private val concatRootAdapter by lazy { ConcatAdapter(loadingAdapter) }
    /**
     * Created in initRecyclerView and attached only after a layout pass; a first-request banner
     * Success resets it.
     */
    internal var paginationListener: EndlessRecyclerViewScrollListener? = null
    private val loadingAdapter by lazy {
        ItemLoadingAdapter()
    }
    private val bannerContract: FeatureBannerContract by inject()
    /**
     * Null if the argument is missing or is not a String.
     */
    private val petId: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(PET_ID_MAIN_PROFILE) as? String }

    /**
     * Hides the host's tab bar while this screen is resumed; onPause shows it again so other
     * screens get it back.
     */
    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
    }

    override fun onPause() {
        super.onPause()
        bottomNavHandler?.showTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, so details load again when the view is rebuilt, for
        // example when it is rebuilt from the back stack.
        viewModel.getPetDetailInfo(petId.orEmpty())
        initView()
        initRecyclerView()
        listener()
        observer()
    }

    private fun initRecyclerView() {
        binding.recyclerViewPetProfile.run {

            adapter = concatRootAdapter

            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    getDp(
                        10
                    )
                )
            )

            // With nested scrolling off, the RecyclerView does not pass its scroll deltas to a
            // nested-scrolling parent.
            isNestedScrollingEnabled = false

            paginationListener =
                object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        // Asks for another page only while the counted items do not pass the
                        // banner total, for example 20 of 30 loads more but 31 stops. The count
                        // covers every item in the ConcatAdapter, including the loading footer.
                        if (totalItemsCount <= viewModel.bannerViewModel().totalCount) {
                            viewModel.bannerViewModel()
                                .getBannerList(isFirstRequest = false)
                        }
                    }
                }
            // The scroll listener is attached only once the list has been laid out; otherwise a
            // one-shot layout listener attaches it after the first layout.
            if (isLaidOut && !isLayoutRequested) {
                addOnScrollListener(paginationListener!!)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first keeps this one-shot; without it every relayout
                        // would add one more scroll listener and onLoadMore would fire several
                        // times.
                        v.removeOnLayoutChangeListener(this)
                        addOnScrollListener(paginationListener!!)
                    }
                })
            }
        }
    }

    /**
     * Each label gets a text key from getAppTextKeys() together with a local string resource, and
     * the setText extension chooses between them.
     */
    private fun initView() = binding.run {

        appbar.run {
            toolbarTitle.setText(
                getAppTextKeys().CATALOG_TITLE_PET_PROFILE_TITLE,
                getString(R.string.pz_pet_pet_profile_title)
            )
            pzBackButton.isVisible = true
            pzBackButton.setImageResource(tr.com.seldefen.pazarama.resources.R.drawable.pz_back_grayscale)
        }

        petFavoriteBrandsTitle.setText(
            getAppTextKeys().CATALOG_TITLE_PET_FAVORITE_BRAND,
            getString(R.string.pz_pet_favorite_brands)
        )
        petAllergiesTitle.setText(
            getAppTextKeys().CATALOG_TITLE_PET_ALLERGY,
            getString(R.string.pz_pet_allergies)
        )
        petAddSpecialInfosTitle.setText(
            getAppTextKeys().CATALOG_TITLE_PET_SPECIAL_INFO,
            getString(R.string.pz_pet_add_special_infos)
        )
        vaccinationCardTitle.setText(
            getAppTextKeys().CATALOG_TITLE_PET_VACCINATION_CARD,
            getString(R.string.pz_pet_vaccination_card)
        )
        medicalRecordCardTitle.setText(
            getAppTextKeys().CATALOG_TITLE_PET_MEDICAL_RECORD,
            getString(R.string.pz_pet_medical_record)
        )
        groomingInfoCardTitle.setText(
            getAppTextKeys().CATALOG_TITLE_PET_GROOMING_INFO,
            getString(R.string.pz_pet_grooming_info)
        )
        btnSeePetsSpecialProducts.setText(
            getAppTextKeys().CATALOG_BUTTON_PET_SPECIAL_PRODUCT,
            getString(R.string.pz_pet_see_special_products)
        )
        btnEditPetInfo.setText(
            getAppTextKeys().CATALOG_BUTTON_PET_INFORMATION,
            getString(R.string.pz_pet_edit_infos)
        )
    }

    private fun listener() = binding.run {

        appbar.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }

        btnSeePetsSpecialProducts.setOnSingleClickListener {
            // The url is null until details arrive, and navigateDeeplink gets it as it is.
            this@PetMainProfileFragment.navigateDeeplink(petDetailResponse?.specialProductUrl)
        }

        btnEditPetInfo.setOnSingleClickListener {
            // Opens the profile editor for the same pet id this screen was opened with.
            navigationListener.navigate(PazaramaPetProfileFragment.newInstance(petId))
        }

        // Record screens get the pet id from the arguments and the type or record ids from the
        // last details response.
        petVaccinationCard.setOnSingleClickListener {
            navigationListener.navigate(
                PetVaccinationCardListFragment.newInstance(
                    petId = petId,
                    petType = petDetailResponse?.type
                )
            )
        }

        petMedicalRecordCard.setOnSingleClickListener {
            navigationListener.navigate(
                PetMedicalRecordFragment.newInstance(
                    id = petDetailResponse?.petMedicalId,
                    petId = petId
                )
            )
        }


        petGroomingInfoCard.setOnSingleClickListener {
            navigationListener.navigate(
                PetHairdresserRecordFragment.newInstance(
                    id = petDetailResponse?.petHairdresserId,
                    petId = petId
                )
            )
        }
    }

    /**
     * Runs on every details Success, so each field is overwritten; the outer scroll goes back to
     * the top and the chip groups are cleared before refilling.
     */
    private fun fillViews() = binding.run {

        scrollView.scrollY = 0

        petDetailResponse?.let {
            petProfileImage.loadUrl(it.imageUrl)
            petName.text = it.name
            petAge.showTextOrGone(it.age)
            // Visibility comes from showTextOrGone on age alone, then the text is replaced: a
            // non-blank birthDate shows the formatted birthday, otherwise age is kept.
            petAge.text =
                if (it.birthDate.isNotNullOrBlank()) it.birthDate?.toUtcLong()?.toBirthdayFormat() else it.age

            petGender.text = it.gender
            petGenderLayout.isVisible = it.gender.isNotNullOrBlank()

            petSterilization.text = it.sterile
            petSterilizationLayout.isVisible = it.sterile.isNotNullOrBlank()

            // When age or sterile is null or empty, the gender block gets weight 1. For example,
            // sterile null hides the sterilization block and gender takes its share of the row.
            if (it.age.isNullOrEmpty() || it.sterile.isNullOrEmpty()) {
                (petGenderLayout.layoutParams as LinearLayout.LayoutParams).run {
                    weight = 1.0f
                    petGenderLayout.layoutParams = this
                }
            }

            petFavoriteBrandsTitle.isVisible = it.favoriteBrandList.isNotNullOrEmpty()
            setChipItems(it.favoriteBrandList, isForFavoriteBrands = true)

            petAllergiesTitle.isVisible = it.allergyTypeList.isNotNullOrEmpty()
            setChipItems(it.allergyTypeList, isForFavoriteBrands = false)

            petAddSpecialInfosTitle.isVisible = true

            // The medical record card always shows; the vaccination and grooming cards show only
            // when their flag is true, and null counts as false.
            petMedicalRecordCard.isVisible = true
            petVaccinationCard.isVisible = it.showVaccinationCard.orFalse()
            petGroomingInfoCard.isVisible = it.showHairdresser.orFalse()
        }
    }

    /**
     * Clears only the group that matches isForFavoriteBrands, then adds one Choice-style chip per
     * string; a null or empty list leaves that group empty.
     */
    private fun setChipItems(chipList: List<String>?, isForFavoriteBrands: Boolean) {
        if (isForFavoriteBrands) {
            binding.petFavoriteBrandsChipGroup.removeAllViews()
        }

        if (!isForFavoriteBrands) {
            binding.petAllergyChipGroup.removeAllViews()
        }

        if (!chipList.isNullOrEmpty()) {
            // color() turns the resource id into a color int, because setTextColor takes a
            // resolved color.
            val txtColor = color(
                if (isForFavoriteBrands) tr.com.seldefen.pazarama.resources.R.color.pzBlue700
                else tr.com.seldefen.pazarama.resources.R.color.pzColorTextPrimary
            )

            // Color resource id, resolved by setChipBackgroundColorResource
            val bgColor =
                if (isForFavoriteBrands) tr.com.seldefen.pazarama.resources.R.color.pzColorExtraSoftBlue
                else tr.com.seldefen.pazarama.resources.R.color.pz_grayscale

            chipList.forEach {
                val chip = Chip(
                    context,
                    null,
                    com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice
                )
                chip.text = it
                chip.setTextColor(txtColor)
                chip.setChipBackgroundColorResource(bgColor)
                // Not clickable, so the chips only display values and never toggle.
                chip.isClickable = false

                if (isForFavoriteBrands) {
                    binding.petFavoriteBrandsChipGroup.addView(chip)
                } else {
                    binding.petAllergyChipGroup.addView(chip)
                }
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with the next view.
     */
    private fun observer() {
        binding.run {
            observePetProfile()
            observeBannerList()
        }
    }

    private fun observePetProfile() {
        // Only Success is handled; other details states leave the views as they are.
        viewModel.petMainProfileEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    petDetailResponse = it.data
                    fillViews()
                }
                else -> Unit
            }
        }
    }

    private fun observeBannerList() = binding.run {
        // Each paging state goes to its own handler, and each handler changes the shared
        // concatRootAdapter.
        viewModel.bannerViewModel().bannerListEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is PagingOutputResource.Loading -> handleBannerLoading(it)
                is PagingOutputResource.Success -> handleBannerSuccess(it)
                is PagingOutputResource.Error -> handleBannerError(it)
            }
        }
    }

    /**
     * A first-request Loading returns early and shows no footer; only page loads add the loading
     * adapter and show its spinner.
     */
    private fun handleBannerLoading(event: PagingOutputResource.Loading) {
        if (event.isPagingLoading.not()) return
        concatRootAdapter.addAdapter(loadingAdapter)
        loadingAdapter.showLoading()
    }

    private fun handleBannerSuccess(event: PagingOutputResource.Success<List<PzBanner>?>) =
        binding.run {
            // The footer is removed on every Success, whether first request or page.
            concatRootAdapter.removeAdapter(loadingAdapter)

            // A first-request Success scrolls to the top and resets the pagination listener, so
            // page counting starts again from the new data.
            if (event.isFirstReq) {
                recyclerViewPetProfile.scrollToPosition(0)
                paginationListener?.resetState()
            }

            // Null or empty data adds no banner adapters.
            event.data?.let { list ->
                list.isNotEmpty().let { flag ->
                    if (flag) setBannerAdapter(list)
                }
            }
        }

    private fun handleBannerError(event: PagingOutputResource.Error) {
        concatRootAdapter.removeAdapter(loadingAdapter)

        // Only paging failures show the error state, and its retry asks for the failed page again.
        // Failures of the first request show nothing here.
        if (event.isPaging) {
            loadingAdapter.showError { viewModel.bannerViewModel().getBannerList(isFirstRequest = false) }
        }
}

    /**
     * Null banners are dropped and the rest are copied into a new ArrayList; the contract gets
     * this fragment and concatRootAdapter to build banner adapters into, and the remaining
     * arguments go as fixed literals.
     */
    private fun setBannerAdapter(bannerList: List<PzBanner?>) {
        bannerContract.createBannerAdapters(
            this,
            concatRootAdapter,
            ArrayList(bannerList.filterNotNull()),
            true,
            null, false, 0, null, null
        )
    }

    companion object {
        const val TAG = "PetMainProfileFragment"
        const val PET_ID_MAIN_PROFILE = "PET_ID_MAIN_PROFILE"
        /**
         * Stores the pet id under PET_ID_MAIN_PROFILE; a null id is stored as null, so petId also
         * reads null.
         */
        fun newInstance(petId: String?): PetMainProfileFragment {
            return PetMainProfileFragment().apply {
                arguments =
                    bundleOf(
                        PET_ID_MAIN_PROFILE to petId
                    )
            }
        }
    }
}
