/*
 * Shows the values of one product filter (a plain list, a brand list grouped by first letter, or a
 * price range) and writes the user's choice back into a shared FilterProcessObj. All input arrives
 * through companion-object statics that newInstance sets before the fragment is created, and the
 * apply paths mutate that same shared object. onViewCreated first syncs each value's isChecked
 * from the current selections, then init picks layouts and adapters by filter type, and listeners
 * wires the inputs. On apply, earlier entries for this filter's field are removed, setFilterType
 * adds the adapter selections, and a custom price item may be put in front. The object is then
 * posted as a fragment result and the screen navigates back. The isThereCustomPrice flag records
 * whether the price inputs hold text, and it decides whether the header button reads as clear or
 * select all.
 */
package tr.com.seldefen.pazarama.filter.ui.options

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.ConditionalDividerItemDecoration
import tr.com.seldefen.pazarama.components.inputview.clearTextIfNotEmpty
import tr.com.seldefen.pazarama.components.inputview.setHint
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.setOnRightDrawableClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.filter.data.BrandHeaderListItem
import tr.com.seldefen.pazarama.filter.databinding.PzFilterFragmentOptionsBinding
import tr.com.seldefen.pazarama.models.FilterProcessObj
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.ProductFilterType
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.runOnMainThread
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Every instance reads the companion statics, so newInstance must run before each instance is
 * created, and a later newInstance call changes the data that any live instance sees.
 */
class FilterOptionsFragment : PzBaseFragment(tr.com.seldefen.pazarama.filter.R.layout.pz_filter_fragment_options) {
    private val inputClearDrawableResId = R.drawable.pz_search_clear
    private val searchDrawableResId = R.drawable.pz_ic_search_icon

    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, and onResume then
     * skips hiding the tab view.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        (activity as? PzTabViewVisibilityHandler)
    }

    companion object {
        /**
         * These statics belong to the class, not to an instance, and they are not stored in the
         * fragment's arguments.
         */
        private var item: ProductFilterModel? = null
        /**
         * A snapshot of the values flagged isSelectedFilter, taken in onViewCreated before any
         * edit, so that setFilterType can detect a changed brand selection for pet brands.
         */
        private var selectedItems: List<PzProductFilterValueModel>? = null

        /**
         * Set to an empty model when newInstance gets null, and onItemClick resets it the same
         * way.
         */
        private var customGeneratedItem: PzProductFilterValueModel = PzProductFilterValueModel()
        /**
         * Receives the custom price item on apply, and onDestroy resets it to a no-op.
         */
        private var customItemGenerated: (PzProductFilterValueModel) -> Unit = {}
        private var isPetBrand: Boolean? = false

        /**
         * Returns a fresh fragment with no arguments Bundle, and every input goes into the statics
         * above.
         */
        fun newInstance(
            item: ProductFilterModel,
            filterProcessObj: FilterProcessObj,
            isPetBrand: Boolean?,
            customGeneratedItem: PzProductFilterValueModel?,
            customItemGenerated: (PzProductFilterValueModel) -> Unit,
        ): FilterOptionsFragment {
            this.item = item
            this.filterProcessObj = filterProcessObj
            this.customGeneratedItem = customGeneratedItem ?: PzProductFilterValueModel()
            this.customItemGenerated = customItemGenerated
            this.isPetBrand = isPetBrand
            return FilterOptionsFragment()
        }

        private const val KEY_FILTER_PROCESS_OBJ = "KEY_FILTER_PROCESS_OBJ"
        private const val GENERATED_ITEM = "GENERATED_ITEM"

        /**
         * Reads the object that setFragmentResult stored, and the !! makes it throw if the bundle
         * lacks that key.
         */
        fun filterProcessFromBundle(bundle: Bundle): FilterProcessObj {
            return bundle.getParcelable(KEY_RETURN_FILTER_PROCESS_OBJ)!!
        }

        private const val KEY_RETURN_FILTER_PROCESS_OBJ = "KEY_RETURN_FILTER_PROCESS_OBJ"

        /**
         * Both apply paths mutate this object's selectedItems in place rather than replacing the
         * object.
         */
        private var filterProcessObj: FilterProcessObj = FilterProcessObj()
    }

    internal val binding by viewBinding<PzFilterFragmentOptionsBinding>(PzFilterFragmentOptionsBinding::bind)
    internal val brandHeaderList = mutableListOf<BrandHeaderListItem>()
    /**
     * The click callback first refreshes the header title, then onItemClick clears the price
     * inputs and refreshes the title again after the flag changes.
     */
    private val listAdapter by lazy { FilterOptionsAdapter(item?.type, customGeneratedItem) { actionTitle.also { binding.header.actionBtn.setText(it) }; onItemClick() } }
    private val brandListAdapter by lazy { FilterBrandHeaderListAdapter(item?.value, item?.type, customGeneratedItem) { actionTitle.also { binding.header.actionBtn.setText(it) } } }

    private val actionTitle: String
        get() = if (shouldShowClearFiltersText()) {
            getLocaleText("CLEAR", str(R.string.pz_clear))
        } else {
            getLocaleText("SELECT_ALL", str(R.string.pz_select_all))
        }

    /**
     * The predicate is true only at index 1 when the size is not zero, so at most one divider is
     * drawn.
     */
    private val itemDecoration = ConditionalDividerItemDecoration(
        { _, index, size -> index == 1 && size != 0 },
        drawable(R.drawable.pz_divider_2_light_grey),
        0
    )
    internal var brandItems: List<PzProductFilterValueModel>? = null
    /**
     * Captures the static callback when the fragment is constructed, so onDestroy can tell whether
     * a later newInstance replaced it.
     */
    private val ownItemGenerated = customItemGenerated
    /**
     * Null until a price path sets it, and onItemClick keeps null as null, so the three states
     * differ.
     */
    private var isThereCustomPrice: Boolean? = null

    /**
     * Runs on the IO dispatcher and appends a header and then that group's brands for each key,
     * calling back after every key with a copy of the list built so far. For example, "Acme",
     * "Bolt" and "Axe" give [A, Acme, Axe] and then [A, Acme, Axe, B, Bolt], and brandItems is
     * left holding the last group.
     */
    private fun getBrandHeaderList(groupedList: Map<String?, List<PzProductFilterValueModel>?>, callBack: (brandList: List<BrandHeaderListItem>) -> Unit) =
        CoroutineScope(Dispatchers.IO).launch {
            groupedList.keys.forEach { key ->
                val headerItem = BrandHeaderListItem.HeaderItem(key)
                brandHeaderList.add(headerItem)
                brandItems = groupedList[key]
                brandItems?.forEach { item ->
                    brandHeaderList.add(BrandHeaderListItem.BrandItem(item))
                }
                callBack.invoke(brandHeaderList.toList())
            }
        }

    private fun headerActionBtnListener() {
        binding.header.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }

        // With a custom price present, a tap clears both inputs; otherwise it toggles the checks
        // on every value. Either way the adapters are redrawn and the title is recomputed.
        binding.header.actionBtn.setOnSingleClickListener {
            if (isThereCustomPrice == true) {
                binding.minPrice.clearText()
                binding.maxPrice.clearText()
                isThereCustomPrice = false
            } else {
                setupSelectedFilterAfterActionBtnClick()
            }
            notifyAdapters()
            binding.header.actionBtn.setText(actionTitle)
        }
    }

    private fun applyBtnClickListener() {
        binding.applyBtn.setOnClickListener {
            // This path needs both fields filled, and one empty field falls through to the other
            // path, which also handles one-sided prices.
            if ((binding.priceLayout.visibility == View.VISIBLE) && (binding.minPrice.text.isNotEmpty() && binding.maxPrice.text.isNotEmpty())) {
                applyBtnClickListenerWithMinMaxPrice()
            } else {
                applyBtnClickListenerWithoutMinMaxPrice()
            }
        }
    }

    private fun applyBtnClickListenerWithMinMaxPrice() {
        // Text that does not parse becomes 0, and when min is 500 and max is 200 only the error is
        // shown, with no change to the selections.
        val minPrice = binding.minPrice.text.toString().toIntOrNull() ?: 0
        val maxPrice = binding.maxPrice.text.toString().toIntOrNull() ?: 0
        if (minPrice > maxPrice) {
            showNotification(
                NotificationType.ERROR,
                getLocaleText("FILTER_MINIMUM_MAXIMUM_AMOUNT_ERROR", str(R.string.pz_filter_price_warning))
            )
        } else {
            // Every earlier entry with this filter's field is dropped before the current
            // selections are added again, and the first value's filterField stands in for the
            // whole filter.
            filterProcessObj.selectedItems.removeAll { it?.filterField == item?.value?.firstOrNull()?.filterField }
            setFilterType()
            // For 100 and 500 the id becomes "100, 500" and the value "100 TL - 500 TL", and
            // setMinMaxPrice trims each part, so the space does not matter when the id is read
            // back.
            val customFilter = item?.value?.firstOrNull()?.copy(
                id = "$minPrice, $maxPrice",
                value = "$minPrice TL - $maxPrice TL",
                valueDetail = "Custom Price"
            )
            customFilter?.let {
                customItemGenerated.invoke(customFilter)
                // Index 0 puts the custom price first among the selections.
                filterProcessObj.selectedItems.add(0, customFilter)
            }

            setFragmentResult()
            isThereCustomPrice = true
        }
    }

    private fun applyBtnClickListenerWithoutMinMaxPrice() {
        filterProcessObj.selectedItems.removeAll { it?.filterField == item?.value?.firstOrNull()?.filterField }
        setFilterType()
        // One-sided input fills the open end with a placeholder: min 200 with max empty gives the
        // value "200 TL ve üzeri" and the id "200,max".
        if (binding.priceLayout.isVisible && (binding.minPrice.text.isNotEmpty() || binding.maxPrice.text.isNotEmpty())) {
            val minPrice = binding.minPrice.text.toString().toIntOrNull()
            val maxPrice = binding.maxPrice.text.toString().toIntOrNull()
            val value = if (maxPrice == null) "$minPrice TL ve üzeri"
            else if (minPrice == null) "$maxPrice TL ve altı"
            else "$minPrice TL - $maxPrice TL"

            val customFilter = item?.value?.firstOrNull()?.copy(
                id = "${minPrice ?: "min"},${maxPrice ?: "max"}",
                value = value,
                valueDetail = "Custom Price"
            )
            customFilter?.let {
                customItemGenerated.invoke(customFilter)
                filterProcessObj.selectedItems.add(0, customFilter)
            }
            isThereCustomPrice = true
        } else {
            // With no price entered, a custom item that is still checked is sent to the callback
            // again, and onItemClick empties it so that a list click cancels this.
            if (customGeneratedItem.isChecked) {
                customItemGenerated.invoke(customGeneratedItem)
            }
        }
        setFragmentResult()
    }

    private fun init() {
        binding.header.headerTitle.text = item?.parentName
        binding.header.actionBtn.underline()
        binding.header.actionBtn.setText(actionTitle)
        binding.header.pzBackButton.setImageDrawable(drawable(R.drawable.pz_ic_arrow_left_gray))
        binding.appbar.toolbar.isVisible = item?.isSearchField == true
        binding.appbar.searchTi.setHint("${item?.parentName} " + getLocaleText("CALL", str(R.string.pz_filter_search_hint)))
        binding.applyBtn.setText(getLocaleText("APPLY_SELECTIONS", str(R.string.pz_apply_selection)))
        // Brand filters show only the lettered brand list, and every other type shows the plain
        // list; range filters also show the price inputs.
        binding.layoutItems.isVisible = item?.type != ProductFilterType.AlphabetSelection
        binding.brandLayout.isVisible = item?.type == ProductFilterType.AlphabetSelection
        binding.priceLayout.isVisible = item?.type == ProductFilterType.RangeSelection
        initCustomPrice()
        initAdapterAccordingToProductFilterType()
    }

    private fun initAdapterAccordingToProductFilterType() {
        if (item?.type == ProductFilterType.AlphabetSelection) {
            // Brands are grouped by their first letter for the alphabet index
            val groupedBrandList = mutableMapOf<String?, MutableList<PzProductFilterValueModel>>()
            item?.value?.forEach { brand ->
                val key = brand.value?.getOrNull(0)?.uppercase(Locale.getDefault())
                groupedBrandList.getOrPut(key) { mutableListOf() }.add(brand)
            }

            // The callback comes from the IO thread, so the adapter update is posted to the main
            // thread.
            getBrandHeaderList(groupedBrandList) { brandList ->
                runOnMainThread {
                    brandListAdapter.setItems(brandList.toMutableList(), brandItems?.toList())
                }
            }

            binding.brandRecyclerView.apply {
                addItemDecoration(itemDecoration)
                adapter = brandListAdapter
                setHasFixedSize(true)
                setIndexTextSize(14)
                setIndexBarColor(R.color.pz_white)
                setIndexBarStrokeVisibility(false)
                setIndexBarTextColor(R.color.pzColorSecondary)
                setPreviewTextColor(R.color.pzColorSecondary)
                setPreviewColor(R.color.pz_white)
                setPreviewTransparentValue(1f)
                setIndexBarTransparentValue(1f)
                setTypeface(ResourcesCompat.getFont(context, R.font.pz_lato_bold))
            }
        } else {
            // Defers filling and attaching the plain list until the lifecycle is at least CREATED.
            lifecycleScope.launchWhenCreated {
                listAdapterUpdate()
                binding.itemsRv.apply {
                    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                    adapter = listAdapter
                    setHasFixedSize(true)
                }
            }
        }
    }

    private fun initCustomPrice() {
        if (item?.type == ProductFilterType.RangeSelection) {
            // Fills the price inputs only when the selections contain this filter's "Custom Price"
            // value with the same id.
            val customFilter = item?.value?.find { it.valueDetail == "Custom Price" }
            if (customFilter != null) {
                val selectedCustomFilter = filterProcessObj.selectedItems.find { it?.id == customFilter.id }
                if (selectedCustomFilter != null) {
                    setMinMaxPrice(selectedCustomFilter)
                }
            }
        }
    }

    private fun listAdapterUpdate() {
        // The custom price entry is shown through the inputs, not as a list row.
        val filteredList = item?.value?.filter { it.valueDetail != "Custom Price" }?.toList()
        listAdapter.submitList(filteredList)
    }

    private fun listeners() {
        binding.appbar.searchTi.setCompoundDrawablesWithIntrinsicBounds(searchDrawableResId, 0, 0, 0)
        headerActionBtnListener()
        searchListener()
        minMaxPriceTextChangeListeners()
        applyBtnClickListener()
    }

    private fun minMaxPriceTextChangeListeners() {
        // Price inputs are capped at 7 characters
        binding.minPrice.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // Cutting to 7 characters sets the text again and fires this watcher once
                    // more, so onCustomPriceChanged runs on that second pass.
                    if (editable.length > 7) {
                        binding.minPrice.editText.setText(editable.subSequence(0, 7))
                        binding.minPrice.editText.setSelection(7)
                    } else {
                        onCustomPriceChanged(editable)
                    }
                }
            }
        })

        binding.maxPrice.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (editable.length > 7) {
                        binding.maxPrice.editText.setText(editable.subSequence(0, 7))
                        binding.maxPrice.editText.setSelection(7)
                    } else {
                        onCustomPriceChanged(editable)
                    }
                }
            }
        })
    }

    private fun setMinMaxPrice(customResponsePriceFilter: PzProductFilterValueModel) {
        // The id is split on the comma, and a "min" or "max" part leaves its field empty, so
        // "200,max" fills only the minimum.
        val arr = customResponsePriceFilter.id?.split(",")
        if (!arr.isNullOrEmpty()) {
            isThereCustomPrice = true
            arr[0].let { minPrice ->
                if (minPrice.trim() != "min") binding.minPrice.setText(minPrice.trim())
            }
            arr[1].let { maxPrice ->
                if (maxPrice.trim() != "max") binding.maxPrice.setText(maxPrice.trim())
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAdapters() {
        // Touching both lazy adapters here creates whichever one has not been used yet.
        lifecycleScope.launchWhenCreated {
            brandListAdapter.notifyDataSetChanged()
            listAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Any non-blank price unchecks every value, so list choices and a custom price cannot both
     * stay selected.
     */
    internal fun onCustomPriceChanged(editable: Editable) {
        val text = editable.trim()
        if (text.isNotEmpty()) {
            item?.value?.forEach { it.isChecked = false }
            notifyAdapters()
            isThereCustomPrice = true
        } else {
            isThereCustomPrice = false
        }
        binding.header.actionBtn.setText(actionTitle)
    }

    private fun onItemClick() {
        binding.minPrice.clearTextIfNotEmpty()
        binding.maxPrice.clearTextIfNotEmpty()
        // Only a flag that is already set becomes false, so a null flag stays null.
        if (isThereCustomPrice != null) {
            isThereCustomPrice = false
        }
        binding.header.actionBtn.setText(actionTitle)
        customGeneratedItem = PzProductFilterValueModel()
    }

    private fun searchListener() {
        // Filters whichever adapter matches the type, shows the clear icon only while the text is
        // not empty, and shows the index bar again when the text is empty.
        binding.appbar.searchTi.addTextChangedListener(afterTextChanged = { text ->
            if (item?.type == ProductFilterType.AlphabetSelection)
                brandListAdapter.filter(text?.trim())
            else
                listAdapter.filter(text?.trim())

            if (text.isNullOrEmpty()) {
                binding.appbar.searchTi.setCompoundDrawablesWithIntrinsicBounds(searchDrawableResId, 0, 0, 0)
                binding.brandRecyclerView.setIndexBarVisibility(true)
            } else {
                binding.appbar.searchTi.setCompoundDrawablesWithIntrinsicBounds(searchDrawableResId, 0, inputClearDrawableResId, 0)
            }
        })
        // Clears the field, then scrolls to the top after 100 ms so the filtered list has been
        // updated first.
        binding.appbar.searchTi.setOnRightDrawableClickListener {
            setText(null)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                binding.itemsRv.scrollToPosition(0)
            }
        }
        binding.appbar.searchTi.setOnFocusChangeListener { _, hasFocus ->
            binding.brandRecyclerView.setIndexBarVisibility(!hasFocus)
        }
    }

    /**
     * True when any value is checked; otherwise the result follows the custom price flag.
     */
    private fun shouldShowClearFiltersText() = if (!item?.value.isNullOrEmpty() && item?.value?.any { it.isChecked } == true) true
    else isThereCustomPrice == true

    private fun setupSelectedFilterAfterActionBtnClick() {
        // If any value is checked, all are unchecked; if none is, all are checked. Pet brands
        // mirror the change into isSelectedFilter.
        if (!item?.value.isNullOrEmpty() && item?.value?.any { it.isChecked } == true) {
            item?.value?.forEach {
                it.isChecked = false
                if (isPetBrand == true) {
                    it.isSelectedFilter = false
                }
            }
        } else {
            item?.value?.forEach {
                it.isChecked = true
                if (isPetBrand == true) {
                    it.isSelectedFilter = true
                }
            }
        }
    }

    private fun setFirebaseString() {
        binding.maxPrice.setHint("MAX_TL", str(R.string.pz_filter_max))
        binding.minPrice.setHint("MIN_TL", str(R.string.pz_filter_min))
        binding.priceTitle.setText("SET_PRICE_RANGE", str(R.string.pz_set_price_range))
    }

    /**
     * The parent reads the object under "FILTER_OPTION_CHANGED" with filterProcessFromBundle, and
     * this screen closes right after posting it.
     */
    private fun setFragmentResult() {
        setFragmentResult(
            "FILTER_OPTION_CHANGED",
            bundleOf(KEY_RETURN_FILTER_PROCESS_OBJ to filterProcessObj)
        )
        navigationListener.onBackPressed()
    }

    private fun setFilterType() {
        when (item?.type) {
            ProductFilterType.ListSelection -> {
                // List selection adds the single item that the adapter returns.
                filterProcessObj.selectedItems.addAll(listOf(listAdapter.getSelectedListTypeItem()))
            }
            ProductFilterType.AlphabetSelection -> {
                brandListAdapter.getSelectedItems()?.let {
                    filterProcessObj.selectedItems.addAll(it)
                }
            }
            ProductFilterType.RangeSelection -> {
                // Range values are added only when the first remaining selection is not a custom
                // price.
                if (filterProcessObj.selectedItems.firstOrNull()?.valueDetail ?: "" != "Custom Price") {
                    filterProcessObj.selectedItems.addAll(listAdapter.getSelectedItems())
                }
            }
            else -> {
                if (isPetBrand == true) {
                    // Compares the brand values flagged at open time with the brands the adapter
                    // now has selected.
                    val selectedBrands = selectedItems?.filter { it.filterField == "BrandId" }
                    val currentlySelectedBrands = listAdapter.getSelectedItems().filter { it?.filterField == "BrandId" }
                    // A changed brand selection clears the selections of the dependent filters
                    if (selectedBrands != currentlySelectedBrands) {
                        // The seo names of the dependent filter groups whose flagged values are
                        // removed.
                        val parentSeoNames = listOf("mama-turu", "aroma")
                        removeSelectedFilters(parentSeoNames)
                    }
                }
                filterProcessObj.selectedItems.addAll(listAdapter.getSelectedItems())
            }
        }
    }

    /**
     * Removes the flagged values from the matching groups' value lists in allItems, which changes
     * those groups themselves.
     */
    private fun removeSelectedFilters(parentSeoNames: List<String>) {
        parentSeoNames.forEach { parentSeoName ->
            filterProcessObj.allItems.find { it?.parentSeoName == parentSeoName }?.value?.removeAll {
                it.isSelectedFilter == true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Copies the flag into the shared object so the parent can see whether a custom price was
        // used.
        filterProcessObj.isThereCustomFilter = isThereCustomPrice
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the static callback only when the fragment is being removed and no later
        // newInstance has replaced the callback.
        if (isRemoving && customItemGenerated === ownItemGenerated) {
            customItemGenerated = {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFirebaseString()
        // A value counts as checked when a selection has the same id and field and is not a custom
        // price entry.
        item?.value?.forEach { item ->
            val isSelected = filterProcessObj.selectedItems.any {
                it?.id == item.id && it?.filterField == item.filterField && it?.valueDetail != "Custom Price"
            }
            item.isChecked = isSelected
        }

        // Taken before init and listeners, so it reflects the flags as they were when the screen
        // opened.
        selectedItems = item?.value?.filter { it.isSelectedFilter == true }
        init()
        listeners()
    }
}
