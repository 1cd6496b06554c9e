/*
 * Shows a product filter screen and keeps one shared filter selection in step with a product
 * search request. The selection is held in companion state set by newInstance, so this fragment
 * and the options screen it opens read and change the same FilterProcessObj. Tapping a toggle row
 * edits the selection directly and posts FILTER_OPTION_CHANGED. Other rows open
 * FilterOptionsFragment, whose result comes back under the same key; the list is then redrawn and
 * sendRequest fetches fresh filter groups and a product count. On destroy, FILTER_CHANGED with the
 * last response is posted if the selection differs from the snapshot taken in onCreate.
 */
package tr.com.seldefen.pazarama.filter.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DividerItemDecoration
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.filter.R
import tr.com.seldefen.pazarama.filter.databinding.PzFilterFragmentHomeBinding
import tr.com.seldefen.pazarama.filter.ui.options.FilterOptionsFragment
import tr.com.seldefen.pazarama.models.FilterProcessObj
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.ProductFilterType
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.extensions.requireArgument
import tr.com.seldefen.pazarama.utils.viewBinding
import java.util.Locale

class FilterHomeFragment : PzBaseFragment(R.layout.pz_filter_fragment_home) {

    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler; onResume then
     * leaves the tab bar alone.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Product count shown on the button until a request returns; read from the arguments set in
     * newInstance.
     */
    private val totalCount by lazy(LazyThreadSafetyMode.NONE) {
        requireArgument<Int>(INIT_TOTAL_COUNT).value
    }

    private val isSellerVisible by lazy(LazyThreadSafetyMode.NONE) {
        requireArgument<Boolean>(IS_SELLER_VISIBLE).value
    }

    /**
     * When true, ifSellerVipThenRemoveSellerFilter drops the seller group from every list shown.
     */
    private val isSellerPage by lazy(LazyThreadSafetyMode.NONE) {
        requireArgument<Boolean>(IS_SELLER).value
    }

    private val binding by viewBinding(PzFilterFragmentHomeBinding::bind)
    private val viewModel: FilterViewModel by inject()

    /**
     * This is an unchecked cast. A missing key or a value of another type gives null, and null is
     * passed on as groupCodes in the request.
     */
    private val groupCodes by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(GROUP_CODES) as? List<String>
    }

    /**
     * Last successful search response. It feeds the button count and is reported in FILTER_CHANGED
     * on destroy.
     */
    private var productListResponse: ProductListResponseModel? = null

    /**
     * Value built on the options screen through its callback. sendRequest puts it at the head of
     * the matching filter group so it survives a refresh, and clearing resets it to an empty
     * model.
     */
    private var customItemGenerated = PzProductFilterValueModel()

    /**
     * Snapshot of the selection taken at creation and compared with the live selection in
     * onDestroy.
     */
    private var selectedItems = mutableListOf<PzProductFilterValueModel?>()

    private val listAdapter by lazy {
        // Stores the tapped row in the companion so that listeners() can read it when the view is
        // built again.
        FilterHomeAdapter(filterProcessObj) { _, item ->
            Companion.item = item

            when (item.type) {
                ProductFilterType.ToggleSelection -> {
                    // Inverts the first value's selected flag. If there is no first value,
                    // filterPlus is null and the entry is only removed.
                    filterPlus = item.value?.firstOrNull()?.isSelectedFilter?.not()
                    val id = item.value?.firstOrNull()?.id

                    // Any entry with the same id is removed first, so a value never appears twice.
                    // For example, turning on id 5 when it is already selected leaves one copy at
                    // index 0.
                    filterProcessObj.selectedItems.removeAll {
                        it?.id == id
                    }

                    if (filterPlus == true) {
                        // Turning a value on inserts a copy flagged as selected at index 0;
                        // turning it off leaves it removed.
                        item.value?.firstOrNull()?.copy(isSelectedFilter = filterPlus)?.let { filterProcessObj.selectedItems.add(0, it) }
                    }

                    // Delivered to this fragment's own listener registered in listeners(), which
                    // redraws the list and sends a new request.
                    setFragmentResult(FILTER_OPTION_CHANGED,
                        bundleOf(KEY_RETURN_FILTER_PROCESS_OBJ to filterProcessObj))
                }
                else -> {
                    // The options screen works on the same shared selection, and the lambda keeps
                    // any custom value it builds.
                    navigationListener.navigate(
                        FilterOptionsFragment.newInstance(item,
                            filterProcessObj, false, customItemGenerated
                        ) { customItem ->
                            customItemGenerated = customItem
                        },
                        OPTION_TAG,
                        true)
                }
            }
        }
    }

    /**
     * Sets the header texts from localized keys with resource fallbacks, attaches the adapter and
     * shows the current filter groups.
     */
    private fun init() = with(binding) {
        header.run {
            appTextKeys
            headerTitle.text = "FILTERING".getLocaleText(ResourcesR.string.pz_filter.str())
            appTextKeys
            actionBtn.text = "CLEAR".getLocaleText(ResourcesR.string.pz_clear.str())
            actionBtn.underline()
        }
        // Uses the count passed to newInstance until a request returns.
        showProductsBtn.text = setButtonTextWithProductCount(totalCount)

        recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = listAdapter
        }

        listAdapter.filterProcessObj.selectedItems = listAdapter.filterProcessObj.selectedItems

        // if buyer is visiting Vip seller page, remove 'Satıcı' filter to disable it on UI
        listAdapter.submitList(ifSellerVipThenRemoveSellerFilter(listAdapter.filterProcessObj, isSellerPage).allItems)
    }

    /**
     * Wires the header, the result listener and the buttons; it runs after init, so the binding
     * and adapter already exist.
     */
    private fun listeners() = binding.run {
        // Values of the last tapped row whose filterField matches any selected item. This is null
        // when no row has been tapped yet.
        val selectedFilters =
            item?.value?.filter { value ->
                filterProcessObj.selectedItems.find {
                    value.filterField == it?.filterField
                } != null
            }
        header.run {
            // The first clear-button state depends on the last tapped row, not on the whole
            // selection.
            actionBtn.visibility = if (selectedFilters.isNotEmpty()) VISIBLE else GONE
        }
        // Receives results from both toggle rows and the options screen. The bundle is parsed by
        // FilterOptionsFragment and merged into the shared object before the list is redrawn.
        setFragmentResultListener(FILTER_OPTION_CHANGED) { _, result ->
            val items = FilterOptionsFragment.filterProcessFromBundle(result)
            filterProcessObj.updateData(items)
            listAdapter.submitList(
                ifSellerVipThenRemoveSellerFilter(filterProcessObj, isSellerPage).allItems
            )
            sendRequest()
            // The clear button is shown only while the selection holds items.
            header.actionBtn.visibility =
                if (filterProcessObj.selectedItems.isNotEmpty()) VISIBLE else GONE
        }

        header.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }

        header.actionBtn.setOnSingleClickListener {
            // Clearing always hides the button. It then restores the initial selection from
            // newInstance and drops the custom value before refetching.
            filterProcessObj.selectedItems.clear()
            header.actionBtn.visibility =
                if (filterProcessObj.selectedItems.isNotEmpty()) VISIBLE else GONE
            // toMutableList builds a new list, so later edits to the selection do not change
            // initSelectedFilterItems.
            filterProcessObj.selectedItems = initSelectedFilterItems.toMutableList()
            customItemGenerated = PzProductFilterValueModel()
            sendRequest()
        }

        // Leaves without a request; the caller's result is sent from onDestroy.
        showProductsBtn.setOnClickListener {
            navigationListener.onBackPressed()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun sendRequest() {
        // An empty selection falls back to the initial filters. The page is always 1, and all
        // filters are requested so the response carries the full list of groups.
        val request = PzProductListRequestModel(
            filterModel = filterProcessObj.selectedItems.ifEmpty { initSelectedFilterItems }.toMutableList(),
            categoryId = filterProcessObj.categoryId,
            orderBy = filterProcessObj.smartSorting?.id,
            pagerInput = PagerInputModel(pageIndex = 1),
            isVisibleAllFilters = true,
            isSellerVisible = isSellerVisible,
            groupCodes = groupCodes
        )

        // Every emission updates the loading indicator; states other than Error and Success end in
        // Unit.
        viewModel.getProducts(request).observeEvent(viewLifecycleOwner) { resource ->

            binding.loading.handleLoading(resource is Resource.Loading)

            when (resource) {
                is Resource.Error -> {
                    // Shows the message with an empty title, and dismissing the alert leaves the
                    // screen.
                    showAlert("", resource.message) {
                        navigationListener.onBackPressed()
                    }
                }
                is Resource.Success -> {
                    productListResponse = resource.data?.data

                    // set all items to filter object
                    if (productListResponse?.productFilters.isNullOrEmpty().not()) {
                        filterProcessObj.allItems = productListResponse?.productFilters?.toMutableList() ?: arrayListOf()
                        filterProcessObj.allItems.filter { pzProductFilterModel ->
                            customItemGenerated.filterField ==
                                    pzProductFilterModel?.value?.firstOrNull()?.filterField
                        }.forEach { pzProductFilterModel ->
                            pzProductFilterModel?.value?.add(0, customItemGenerated)
                        }
                    } else {
                        // Without groups in the response, the old groups stay, and the first value
                        // of each matching group is replaced by the custom value. For example,
                        // [oldCustom, a, b] becomes [newCustom, a, b].
                        filterProcessObj.allItems.forEach { pzProductFilterModel ->
                            if (customItemGenerated.filterField ==
                                pzProductFilterModel?.value?.firstOrNull()?.filterField
                            ) {
                                pzProductFilterModel?.value?.removeAt(0)
                                pzProductFilterModel?.value?.add(0, customItemGenerated)
                            }
                        }
                    }

                    // if buyer is visiting Vip seller page, remove 'Satıcı' filter to disable it on UI
                    listAdapter.submitList(
                        ifSellerVipThenRemoveSellerFilter(filterProcessObj, isSellerPage).allItems.toMutableList()
                    )
                    // A missing count or a count of 0 shows the label without a number.
                    binding.showProductsBtn.text =
                        setButtonTextWithProductCount(productListResponse?.totalCount ?: 0)
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns the localized label with the count in parentheses when it is above zero. For
     * example, 12 gives "label (12)", while null or 0 gives the label alone.
     */
    private fun setButtonTextWithProductCount(productCount: Int?): String {
        PzDataManager.getPazaramaAppTextKeys()
        val text = "SEE_PRODUCTS".getLocaleText(ResourcesR.string.pz_show_products.str())
        return if ((productCount ?: 0) > 0) "${text} ($productCount)" else text
    }

    override fun onDestroy() {
        // The snapshot taken in onCreate is compared with the current selection by list
        // equality. FILTER_CHANGED is sent only when the selection differs, carrying the last
        // response, which may still be null if no request succeeded.
        if (selectedItems != filterProcessObj.selectedItems) {
            setFragmentResult(FILTER_CHANGED, bundleOf(KEY_FILTER_RESULT to productListResponse))
        }
        super.onDestroy()
    }

    /**
     * Hides the host's tab bar on every resume.
     */
    override fun onResume() {
        super.onResume()

        // Hide bottom nav bar
        hideBottomNavHandler?.hideTabView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // save old selected items, once: the view is made again when an options page goes back
        selectedItems.addAll(filterProcessObj.selectedItems)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        listeners()
        if (filterProcessObj.allItems.isNullOrEmpty()) {
            sendRequest()
        }
    }

    override fun statusBarType() = StatusBarType.LIGHT

    /**
     * This state is shared by all instances and outlives them. newInstance overwrites it for each
     * new screen, and onCreate snapshots it, so newInstance must come first.
     */
    companion object {
        private const val GROUP_CODES = "GROUP_CODES"
        private const val KEY_FILTER_PROCESS_OBJ = "KEY_FILTER_PROCESS_OBJ"
        private const val KEY_RETURN_FILTER_PROCESS_OBJ = "KEY_RETURN_FILTER_PROCESS_OBJ"
        private const val KEY_FILTER_RESULT = "KEY_FILTER_RESULT"
        private const val OPTION_TAG = "option"
        private const val INIT_TOTAL_COUNT = "INIT_TOTAL_COUNT"
        private const val IS_SELLER_VISIBLE = "isSellerVisible"
        private const val KEY_INIT_SELECTED_FILTERS = "KEY_INIT_SELECTED_FILTERS"
        private const val IS_SELLER = "IS_SELLER_VIP"
        const val FILTER_CHANGED = "FILTER_CHANGED"
        const val FILTER_OPTION_CHANGED = "FILTER_OPTION_CHANGED"

        /**
         * Last row tapped in the list; listeners() reads it for the first clear-button state.
         */
        private var item: ProductFilterModel? = null
        private var filterProcessObj: FilterProcessObj = FilterProcessObj()
        /**
         * Whether the last toggle turned a value on.
         */
        private var filterPlus: Boolean? = false
        /**
         * Selection restored on clear and used in requests when the live selection is empty.
         */
        private var initSelectedFilterItems: List<PzProductFilterValueModel> = arrayListOf()

        /**
         * Removes the seller filter from the filter items when coming from a Vip seller page.
         * */
        private fun ifSellerVipThenRemoveSellerFilter(filterObj: FilterProcessObj, isComingFromVipSeller: Boolean): FilterProcessObj =
            filterObj.takeIf { isComingFromVipSeller }?.apply {
                // Lowercasing both sides with Locale.ROOT makes the match ignore case on every
                // device locale.
                val sellerText = "Satıcı".lowercase(Locale.ROOT)

                // apply changes the given object itself, so the shared selection loses the seller
                // group too. When the flag is false, the object is returned unchanged.
                allItems = allItems.filter {
                    it?.parentName.orEmpty().lowercase(Locale.ROOT) != sellerText
                }.toMutableList()
            } ?: filterObj

        /**
         * Puts the selection and initial filters in the companion and the scalars in arguments.
         * When isSellerPage is true, the seller group is already removed here.
         */
        fun newInstance(
            filterProcessObj: FilterProcessObj,
            initSelectedFilterItems: List<PzProductFilterValueModel> = arrayListOf(),
            totalCount: Int,
            isSellerVisible:Boolean = false,
            isSellerPage:Boolean = false,
            groupCodes: List<String>? = null,
        ) = FilterHomeFragment().apply {
            Companion.filterProcessObj = ifSellerVipThenRemoveSellerFilter(filterProcessObj, isSellerPage)
            Companion.initSelectedFilterItems = initSelectedFilterItems
            arguments = bundleOf(
                INIT_TOTAL_COUNT to totalCount,
                IS_SELLER_VISIBLE to isSellerVisible,
                IS_SELLER to isSellerPage,
                GROUP_CODES to groupCodes,
            )
        }

        /**
         * Reads the response posted with FILTER_CHANGED, or null if none was put in the bundle.
         */
        fun filterResultFromBundle(bundle: Bundle): ProductListResponseModel? {
            return bundle.getParcelable(KEY_FILTER_RESULT)
        }
    }
}
