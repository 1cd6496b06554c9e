/*
 * Shows a paged, searchable list of coupons with two tabs, all and personal, and a category filter
 * bar. Tab clicks, category clicks, debounced search text, scrolling near the end and the
 * add-coupon sheet's callback each write paging or filter fields on the injected view model, then
 * call getCoupons. getCoupons builds its request from those fields. Replies come back through
 * loadDiscountCodeEvent to handleDiscountCodeResource, which appends the selected tab's coupons to
 * allItems, hands them to the adapter, advances currentPage and refreshes counts and empty states.
 * The view model flags isLoading, blockInput, isNewSearch and isClickCategories decide when paging
 * and typing are allowed and when the accumulated list is reset.
 */
package tr.com.seldefen.pazarama.coupons.ui.couponList

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.decorations.CategoriesItemOffsets
import tr.com.seldefen.pazarama.coupons.R
import tr.com.seldefen.pazarama.coupons.databinding.PzCouponsFragmentBinding
import tr.com.seldefen.pazarama.coupons.ui.couponDetail.CouponDetailSheetFragment
import tr.com.seldefen.pazarama.coupons.ui.dataModel.ProductUrlsUiModel
import tr.com.seldefen.pazarama.coupons.utils.CouponUtil
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.orZeroInt
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.wrapInQuotes
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.doAfterTextChanged
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.network.request.CategoriesList
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequestV2
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PostCoupons
import tr.com.seldefen.pazarama.network.response.SheetTypeEnum
import tr.com.seldefen.pazarama.resources.R as Resources
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateDeeplink
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Kuponlar liste ekranı.
 */
class CouponsFragment : PzBaseFragment(
    R.layout.pz_coupons_fragment,
    "myaccount_coupons",
    AnalyticsVerticalType.MarketPlace
) {
    private val binding by viewBinding(PzCouponsFragmentBinding::bind)
    /**
     * Holds every paging, search, tab and filter field that getCoupons and the reply handler read,
     * so this fragment keeps only the accumulated list itself.
     */
    private val viewModel: CouponsViewModel by inject()

    /**
     * Holds the coupons of the latest reply for the selected tab; it is only read right after
     * being set, to append to allItems.
     */
    private var newItems: List<Coupons>? = null
    /**
     * Accumulates coupons across pages and is the list passed to the adapter. It is cleared on tab
     * switch, on the cancel icon, in onStop, and by the reply handler for a new search or a
     * category click.
     */
    private val allItems = mutableListOf<Coupons>()
    /**
     * Lazy because requireContext needs an attached fragment; it is first touched in setupUI,
     * after the view exists.
     */
    private val couponAdapter: CouponAdapter by lazy {
        CouponAdapter(
            requireContext(),
            { handleDetailClick(it) },
            { handleUrlClick(it) }
        )
    }
    private val categoriesAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter(
            { categoryItem ->
                setCategoriesClick(categoryItem)
                // Runs after setCategoriesClick because getCoupons reads categoriesId, allCodes
                // and the reset page from the view model.
                getCoupons()
            }
        )
    }

    /**
     * Categories are requested first. setupObservers runs after setupUI, so the adapters are
     * attached before any reply can reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRequest()
        setupUI()
        setClickListeners()
        setupObservers()
        scrollListener()
    }

    override fun onResume() {
        // fromBasket is set in newInstance before the fragment is shown.
        setShouldHideTab(viewModel.fromBasket)
        super.onResume()
    }

    //region UI variables
    private fun tabSelectionHandler(tabSelection: Boolean) = binding.run {
        // allItems here is the fragment's field, not a view model member. Resetting to page 1 and
        // clearing it makes the next reply start a fresh list instead of appending to the other
        // tab's coupons.
        viewModel.run {
            currentPage = 1
            allItems.clear()
        }
        // true selects the personal tab, which enables its text and disables the all-coupons text;
        // false does the reverse.
        btnSeeMySpecialCouponsText.isEnabled = tabSelection
        btnSeeAllCouponsText.isEnabled = !tabSelection
        allCouponsIndicator.setIndicatorColor(!tabSelection)
        specialCouponsIndicator.setIndicatorColor(tabSelection)
        // This is stored before getCoupons because the reply handler reads it to pick
        // userSpecificCodes or discountCodes, and the scroll listener stops paging while it is
        // true.
        viewModel.isPersonalCouponsSelected = tabSelection
        getCoupons()
    }

    private fun setupUI() = binding.run {
        couponRecyclerView.adapter = couponAdapter
        categoriesRv.adapter = categoriesAdapter
        btnSeeAllCoupons.isSelected = true
        appbar.toolbarTitle.visibility = View.VISIBLE
        decorationRv()
        setStaticText()
        searchListener()
    }

    private fun setStaticText() = binding.run {
        appbar.apply {
            toolbarTitle.setText(
                "MY_COUPONS",
                str(R.string.pz_coupons_toolbar_title)
            )
            pzCouponsCountTextView.text = getLocaleText(
                "ADD_COUPON_CODE",
                str(Resources.string.pz_add_coupon)
            )
        }

        emptyText.setText(
            "ADD_COUPON_CODE",
            str(Resources.string.pz_add_coupon)
        )
        noCouponTitle.setText(
            "NO_COUPON_FOUND",
            str(R.string.pz_coupons_empty_coupon)
        )
        searchAreaTv.hint = getLocaleText(
            "COMMON_TEXT_SEARCH_COUPON_PLACEHOLDER",
            str(R.string.pz_coupons_search_coupon)
        )
    }

    private fun setClickListeners() = binding.run {
        appbar.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
        appbar.addCouponButton.setOnSingleClickListener { showCouponsBottomSheetFragment() }
        emptyProductButton.setOnSingleClickListener { showCouponsBottomSheetFragment() }
        btnSeeAllCoupons.setOnClickListener { tabSelectionHandler(false) }
        btnSeeMySpecialCoupons.setOnClickListener { tabSelectionHandler(true) }
        cancelIcon.setOnSingleClickListener {
            searchAreaTv.text = null
            allItems.clear()
        }
    }

    /**
     * Uses the primary color for the selected tab's indicator and the passive border color for the
     * other.
     */
    private fun View.setIndicatorColor(isSelected: Boolean) {
        setBackgroundColor(
            if (isSelected) color(Resources.color.pzColorPrimary)
            else color(Resources.color.pzColorBorderPassive)
        )
    }

    private fun restoreScrollPosition() = binding.run {
        // Jumps to the first-visible position saved by the scroll listener. Nothing happens if the
        // layout manager is not a LinearLayoutManager.
        val layoutManager = couponRecyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPosition(viewModel.lastVisiblePosition)
    }

    private fun setupAdapterUI(discountCode: DiscountCodeRequestV2) {
        binding.run {
            viewModel.run {
                // The scroll listener compares the adapter's item count with totalCount to stop
                // asking for more pages.
                totalCount = discountCode.totalCount
                coupons = CouponUtil.updateCouponMaxDates(
                    discountCode.userCodes?.discountCodes.orEmpty()
                )
                personalCoupons = CouponUtil.updateCouponMaxDates(
                    discountCode.userCodes?.userSpecificCodes.orEmpty()
                )
                // The list counts as empty only when both the general and the personal lists are
                // empty.
                val couponsIsEmpty = coupons.isEmpty() && personalCoupons.isEmpty()
                btnSeeAllCouponsText.text =
                    getString(R.string.pz_coupons_all_with_count, discountCode.totalCount)
                btnSeeMySpecialCouponsText.text =
                    getString(R.string.pz_coupons_for_you, discountCode.userCodes?.userSpecificCodesCount)
                // Tab labels are updated before this return. While a search or category filter is
                // active, the empty-state views keep their current state and searchNotUI shows the
                // no-result message instead.
                if (searchText.isEmpty().not() || categoriesId.isNullOrBlank().not()) return

                emptyCouponRl.isVisible = couponsIsEmpty
                productCl.isVisible = couponsIsEmpty.not()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun searchNotUI(discountCode: DiscountCodeRequestV2) = binding.run {
        viewModel.run {
            // The personal list is checked only on the personal tab with a category set. The
            // personal tab with no category still checks discountCodes.
            searchNotLl.isVisible = if (isPersonalCouponsSelected && categoriesId.isNotNullOrBlank()) {
                discountCode.userCodes?.userSpecificCodes.isNullOrEmpty()
            } else {
                discountCode.userCodes?.discountCodes.isNullOrEmpty()
            }
            // The category message is used only with blank search text and a category. Otherwise
            // the search-text message is used, including when both are empty.
            if (searchText.isBlank() && categoriesId.isNotNullOrBlank()) {
                searchNotText.text = "${categoriesName.wrapInQuotes()}${
                    getStringFromLocale(
                        "BASKET_TEXT_NO_RESULTS_IN_CATEGORY",
                        Resources.string.pz_no_result_with_categories
                    )
                }".fromHtml()
            } else {
                searchNotText.text = "${searchText.wrapInQuotes()}${
                    getStringFromLocale(
                        "NO_RESULT_WITH",
                        Resources.string.pz_no_result_with
                    )
                }".fromHtml()
            }
        }
    }
    //endregion

    //region ViewModel variables
    private fun scrollListener() = binding.couponRecyclerView.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The personal tab never pages.
                if (viewModel.isPersonalCouponsSelected) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val visibleItemCount = layoutManager?.childCount
                val totalItemCount = layoutManager?.itemCount
                val firstVisiblePos = layoutManager?.findFirstVisibleItemPosition()
                // Example: childCount 5, first visible 13, itemCount 20 gives 18 >= 18; with
                // totalCount 45, 20 < 45 so the next page loads. The isLoading check stops a
                // second request while one is pending.
                if (viewModel.isLoading.not() && visibleItemCount.orZeroInt() + firstVisiblePos.orZeroInt() >= totalItemCount.orZeroInt() - 2 && totalItemCount.orZeroInt() < viewModel.totalCount.orZeroInt()) loadMoreData()
                // This is saved on every scroll so restoreScrollPosition can return here after
                // each reply rebuilds the list.
                viewModel.lastVisiblePosition = firstVisiblePos.orZeroInt()
            }
        }
    )

    private fun searchListener() = viewModel.run {
        binding.searchAreaTv.run {
            // While blockInput is true, every typed character is dropped. It is set when a search
            // request is sent and cleared when its answer arrives, so the query cannot
            // change mid-request.
            val inputFilter = InputFilter { _, _, _, _, _, _ ->
                if (blockInput) "" else null
            }

            // Replaces any filters already on the field with the blocking filter only.
            filters = arrayOf(inputFilter)

            // Emits only after 600 ms without typing and skips a value equal to the previous one,
            // so re-emitting the same query sends no request.
            doAfterTextChanged()
                .debounce(600)
                .distinctUntilChanged()
                .onEach { newText ->
                    currentPage = 1
                    searchText = newText

                    // The cancel icon is shown only while there is search text.
                    binding.cancelIcon.visibility =
                        if (searchText.isNotEmpty()) View.VISIBLE else View.GONE

                    // One or two characters send no request and unblock typing. Empty text or
                    // three or more characters fetch page 1 and block typing until the reply.
                    // Example: "ab" does nothing, "abc" searches, and clearing to "" fetches the
                    // unfiltered list.
                    if (newText.length < 3 && newText.isEmpty().not()) {
                        blockInput = false
                    } else {
                        blockInput = true
                        // isNewSearch makes the reply clear allItems, but only when the text is
                        // non-empty; this is why the cancel icon clears the list itself.
                        isNewSearch = true
                        binding.couponRecyclerView.scrollToPosition(0)
                        getCoupons()
                    }
                }.launchIn(lifecycleScope)
        }
    }

    /**
     * isNewSearch false makes the reply append. isLoading stays true until
     * handleDiscountCodeResource resets it, whatever the outcome.
     */
    private fun loadMoreData() {
        if (viewModel.isLoading.not() && !viewModel.isPersonalCouponsSelected) {
            viewModel.isLoading = true
            viewModel.isNewSearch = false
            getCoupons()
        }
    }

    private fun decorationRv() {
        // Does nothing if the fragment has no view yet.
        view?.findViewById<RecyclerView>(R.id.categoriesRv)?.addItemDecoration(
            CategoriesItemOffsets()
        )
    }

    private fun setupObservers() {
        // Observers are bound to the view lifecycle, so replies after the view is destroyed are
        // not delivered here.
        viewModel.loadDiscountCodeEvent.observeEvent(viewLifecycleOwner) {
            handleDiscountCodeResource(it)
        }
        // Loading and failure results are ignored; only successful data opens the sheet.
        viewModel.couponProductUrlsEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) resource.data?.let { urlsUiModel ->
                showProductUrl(urlsUiModel)
            }
        }
        viewModel.getCategoriesEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) resource.data?.let { categories ->
                handleCategories(categories)
            }
        }
    }

    private fun setupRequest() = viewModel.getCategories()

    private fun handleCategories(categories: List<CategoriesList>) {
        // This synthetic entry has a null id, so choosing it sets categoriesId to null and
        // allCodes to true in setCategoriesClick.
        val allCategory = CategoriesList(
            id = null,
            code = str(R.string.pz_coupons_all),
            name = str(R.string.pz_coupons_all),
            isSelected = true
        )
        // The "all" entry is placed at index 0 and marked selected.
        categoriesAdapter.setItems(listOf(allCategory) + categories)
        categoriesAdapter.setSelectedPosition(0)
    }

    private fun handleDiscountCodeResource(resource: Resource<DiscountCodeRequestV2?>) {
        binding.run {
            viewModel.run {
                // Loading leaves the list and paging state untouched. A failure or empty data only
                // reopens typing and paging, so the same page can be asked for again.
                if (resource is Resource.Loading) return
                blockInput = false
                isLoading = false
                val data = (resource as? Resource.Success)?.data ?: return
                // A new non-empty search or a category click replaces the list; a page loaded by
                // scrolling is appended. Example: a page-2 reply with isNewSearch false adds to
                // the existing items.
                if ((isNewSearch && searchText.isNotEmpty()) || isClickCategories) {
                    isClickCategories = false
                    allItems.clear()
                }

                searchNotUI(data)
                val source = if (isPersonalCouponsSelected) {
                    data.userCodes?.userSpecificCodes
                } else {
                    data.userCodes?.discountCodes
                }
                // A reply without userCodes adds nothing, but the page counter still advances.
                newItems = source.orEmpty()
                newItems?.let { allItems += it }
                couponAdapter.setItems(allItems)
                // The next getCoupons asks for the following page. Example: after a tab switch,
                // the page-1 reply moves currentPage to 2.
                currentPage++
                setupAdapterUI(data)
                restoreScrollPosition()
            }
        }
    }

    private fun handleDetailClick(coupon: Coupons) {
        // Opens the detail sheet with no product URLs.
        showProductUrl(ProductUrlsUiModel(coupon, SheetTypeEnum.DETAIL, null))
    }

    private fun handleUrlClick(coupon: Coupons) {
        // showProductsButton is checked first. useProductListUrlNavigation fetches the URLs, and
        // their reply reaches showProductUrl through couponProductUrlsEvent. Otherwise the
        // coupon's own productUrls are shown.
        when {
            coupon.showProductsButton == true -> navigateDeeplink(coupon.productUrl)
            coupon.useProductListUrlNavigation == true -> viewModel.getCouponProductUrls(
                coupon,
                SheetTypeEnum.URL
            )

            else -> showProductUrl(ProductUrlsUiModel(coupon, SheetTypeEnum.URL, coupon.productUrls))
        }
    }

    /**
     * The request reflects whatever state the view model holds, so callers must set page and
     * filters before calling. A null allCodes is sent as false.
     */
    private fun getCoupons() = viewModel.getCoupons(
        PostCoupons(
            PagerInputModel(
                pageIndex = viewModel.currentPage,
                pageSize = viewModel.pageSize
            ),
            searchText = viewModel.searchText,
            categoryId = viewModel.categoriesId,
            allCodes = viewModel.allCodes == true
        )
    )

    private fun setCategoriesClick(categoriesList: CategoriesList) {
        viewModel.run {
            currentPage = 1
            // Returns the page size to 20 whenever a category is chosen.
            pageSize = 20
            categoriesId = categoriesList.id
            categoriesName = categoriesList.name
            // allCodes is true for the "all" entry or any blank id.
            allCodes = categoriesList.id.isNullOrBlank()
            // This makes the next reply clear allItems before adding the new category's coupons.
            isClickCategories = true
        }
    }
    //endregion

    //region Bottom Sheet
    private fun showCouponsBottomSheetFragment() = showDialogFragment(
        CouponsSheetFragment.newInstance {
            // Refetches with the page and filters currently held by the view model.
            getCoupons()
        }
    )

    private fun showProductUrl(urlsUiModel: ProductUrlsUiModel) = showDialogFragment(
        CouponDetailSheetFragment.newInstance(
            urlsUiModel.item,
            urlsUiModel.type,
            productUrls = urlsUiModel.productUrls
        ) {}
    )
    //endregion

    override fun onStop() {
        super.onStop()
        // Only the accumulated list is dropped here; the paging and filter fields on the view
        // model are left as they are.
        allItems.clear()
    }

    companion object {
        /**
         * Setting fromBasket resolves the injected view model on first access, before onResume
         * reads it.
         */
        fun newInstance(fromBasket: Boolean = false) = CouponsFragment().apply { viewModel.fromBasket = fromBasket }
    }
}
