/*
 * A bottom sheet that lets the user pick one vehicle brand or model from a list it is handed,
 * narrow that list with a search box, and return the pick through a callback when Apply is tapped.
 * newInstance writes the mode flag, the preselected item, the list and the callback straight onto
 * the fragment's fields. onViewCreated then sets the texts, binds the adapter to the list and
 * wires the listeners. The adapter's click handler and the Apply button share
 * selectedBrandOrModel: a tap on a row replaces it and enables Apply, and Apply passes it to the
 * callback and closes the sheet.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnRightDrawableClickListener
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.data.entity.VehicleBrand
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivBrandModelListFragmentBinding
import tr.com.seldefen.pazarama.resources.R as CoreR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PIVBrandModelListFragment : RoundedBottomSheetDialogFragment(R.layout.pz_piv_brand_model_list_fragment) {

    private val binding by viewBinding(PzPivBrandModelListFragmentBinding::bind)
    private var isForBrandSelection: Boolean? = null
    private var selectedBrandOrModel: VehicleBrand? = null
    private var brandOrModelList: List<VehicleBrand>? = null

    /**
     * Only newInstance assigns this, so an instance built any other way throws when Apply is
     * tapped and the callback is read.
     */
    private lateinit var selectedBrandOrModelCallback: (selectedData: VehicleBrand?) -> Unit


    /**
     * Built on first access, in initializeAdapter, so it captures the selection as it stood then,
     * or an empty VehicleBrand when there is none. It has no locking because it is only reached
     * from onViewCreated and view callbacks.
     */
    private val brandModelListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PIVBrandModelListAdapter(selectedBrandOrModel = selectedBrandOrModel ?: VehicleBrand()) { selectedItem ->
            selectedBrandOrModel = selectedItem
            binding.btnApplyBrandOrModel.isEnabled = true
        }
    }

    companion object {
        fun newInstance(
            isForBrandSelection: Boolean = true,
            selectedBrandOrModel: VehicleBrand? = null,
            brandOrModelList: List<VehicleBrand>? = null,
            selectedBrandOrModelCallback: (selectedData: VehicleBrand?) -> Unit
        ): PIVBrandModelListFragment {
            val fragment = PIVBrandModelListFragment()
            fragment.isForBrandSelection = isForBrandSelection
            fragment.selectedBrandOrModel = selectedBrandOrModel
            fragment.brandOrModelList = brandOrModelList
            fragment.selectedBrandOrModelCallback = selectedBrandOrModelCallback
            return fragment
        }
    }

    private fun initView() {
        binding.run {
            // orFalse sends a null flag to the model texts, the same as false.
            if (isForBrandSelection.orFalse()) {
                tvBrandModelTitle.setText(
                    "YOUR_VEHICLE_BRAND",
                    getString(CoreR.string.pz_your_vehicle_brand)
                )
                searchBar.searchTi.hint =
                    getLocaleText("SEARCH_BRAND", getString(CoreR.string.pz_search_brand))
            } else {
                tvBrandModelTitle.setText(
                    "YOUR_VEHICLE_MODEL",
                    getString(CoreR.string.pz_your_vehicle_model)
                )
                searchBar.searchTi.hint =
                    getLocaleText("SEARCH_MODEL", getString(CoreR.string.pz_search_model))
            }

            // With no preselected item, Apply stays disabled until the adapter's row callback
            // turns it on.
            btnApplyBrandOrModel.isEnabled = selectedBrandOrModel.isNotNull()
            btnApplyBrandOrModel.setText(
                "APPLY",
                getString(CoreR.string.pz_apply)
            )
        }

    }

    private fun initializeAdapter() {

        binding.recyclerViewBrandModel.run {
            layoutManager = LinearLayoutManager(context)
            adapter = brandModelListAdapter
            setHasFixedSize(true)
            // A null list reaches setItems as null, and a non-null one is handed over as a mutable
            // copy.
            brandModelListAdapter.setItems(brandOrModelList?.toMutableList())
        }
    }


    /**
     * Matches a case-insensitive substring of brandName. For example, "fo" keeps "Ford" and
     * "FORD". Rows whose brandName is null are dropped by any non-blank query. A null or blank
     * query returns the input list unchanged. Model lists are also matched on brandName.
     */
    private fun filterBy(query: CharSequence?, vehicleBrands: List<VehicleBrand>): List<VehicleBrand> {
        return query?.let { safeQuery ->
            if (safeQuery.isNotBlank())
                vehicleBrands.filter { it.brandName?.contains(safeQuery, true) == true }
            else
                vehicleBrands
        } ?: vehicleBrands
    }

    private fun listener() {
        binding.run {

            searchBar.searchTi.setCompoundDrawablesWithIntrinsicBounds(CoreR.drawable.pz_ic_search_icon, 0, 0, 0)

            searchBar.searchTi.addTextChangedListener(
                object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // When no list was supplied, a single empty VehicleBrand is searched instead.
                    // It is shown for a blank query.
                    val filteredExpenses = filterBy(
                        editable,
                        vehicleBrands = brandOrModelList ?: listOf(VehicleBrand())
                    )
                    brandModelListAdapter.setItems(filteredExpenses)
                    // After the list is replaced, the not-found view and the list height are
                    // updated to match the new result size.
                    setEmptyView(filteredExpenses.isEmpty())
                    // The clear icon appears on the right only while there is text. It is the
                    // drawable that the right-drawable click listener below responds to.
                    if (!editable.isNullOrEmpty()) searchBar.searchTi.setCompoundDrawablesWithIntrinsicBounds(
                        CoreR.drawable.pz_ic_search_icon,
                        0,
                        CoreR.drawable.pz_search_clear,
                        0
                    ) else {
                        searchBar.searchTi.setCompoundDrawablesWithIntrinsicBounds(
                            CoreR.drawable.pz_ic_search_icon, 0, 0, 0
                        )
                        // Give the list time to refresh before returning to the top
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The delay lets setItems take effect before the scroll, as the
                            // comment above notes.
                            delay(100)
                            recyclerViewBrandModel.scrollToPosition(0)
                        }
                    }
                }
            })

            // This is reachable only while the clear icon is showing, which means only while the
            // search text is non-empty.
            searchBar.searchTi.setOnRightDrawableClickListener {
                text = null
                // This repeats the delayed jump to the top after the text is cleared.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(100)
                    recyclerViewBrandModel.scrollToPosition(0)
                }
            }

            closeIcon.setOnSingleClickListener {
                dismiss()
            }

            btnApplyBrandOrModel.setOnSingleClickListener {
                // The value passed back can be the untouched preselected item if the user never
                // tapped a row.
                selectedBrandOrModelCallback.invoke(selectedBrandOrModel)
                dismiss()
            }

        }
    }

    private fun setEmptyView(isListEmpty: Boolean) {
        binding.run {
            if (isListEmpty){
                // An empty result shrinks the list to 70 so that the not-found message sits close
                // below the search bar; any other result restores 250.
                recyclerViewBrandModel.layoutParams = recyclerViewBrandModel.layoutParams.apply {
                    height = 70.getDp()
                }
            }else{
                recyclerViewBrandModel.layoutParams = recyclerViewBrandModel.layoutParams.apply {
                    height = 250.getDp()
                }
            }

            brandOrModelNotFoundView.isVisible = isListEmpty
            // The message text is chosen by the same mode flag as the title and the hint.
            brandOrModelNotFoundText.text = if (isForBrandSelection.orFalse()) {
                getLocaleText("BRAND_NOT_FOUND", getString(CoreR.string.pz_brand_not_found))
            } else {
                getLocaleText("MODEL_NOT_FOUND", getString(CoreR.string.pz_model_not_found))
            }
        }
    }

    override fun getTheme(): Int {
        return CoreR.style.PzBottomSheetDialog_OverKeyboard
    }

    override val isCoverContent: Boolean = true

    /**
     * initView sets Apply's enabled state from the preselection before the adapter exists. After
     * that, only the adapter callback changes it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initializeAdapter()
        listener()
    }
}
