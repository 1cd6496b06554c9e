/*
 * Shows a searchable, single-choice list of pet types taken from the fragment arguments and
 * returns the chosen type to the caller as a fragment result. newInstance stores the list and the
 * preselected value in the arguments, and onViewCreated reads them back before building the UI and
 * listeners. Each search edit or row tap calls refreshFiltered, which filters the full list by
 * name and resubmits it to the adapter together with the current selectedValue. The apply button
 * looks the selection up in the full list, publishes its value and name, then navigates back.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile.typeList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.SelectionValues
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.data.PetTypeArguments
import tr.com.seldefen.pazarama.pet.databinding.PzPetFragmentTypeListBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

internal class PetTypesListFragment :
    PzBaseFragment(R.layout.pz_pet_fragment_type_list) {

    private val binding by viewBinding(PzPetFragmentTypeListBinding::bind)

    private val petTypeValues: List<SelectionValues> by lazy(LazyThreadSafetyMode.NONE) {
        // Reads the list stored under the same key as KEY_DATA. With LazyThreadSafetyMode.NONE
        // there is no locking, so this is only read from the main thread.
        arguments?.get("data") as List<SelectionValues>
    }
    /**
     * Value of the checked type, or null when none is chosen. It is kept across filtering, so a
     * choice hidden by the current search is still applied.
     */
    private var selectedValue: Int? = null

    private val bottomNavHandler by lazy { activity as? PzTabViewVisibilityHandler }

    private val typeListAdapter: PetTypeListAdapter by lazy {
        PetTypeListAdapter()
    }

    companion object {
        private const val KEY_DATA = "data"
        private const val KEY_SELECTED = "selected_value"

        fun newInstance(list: List<SelectionValues>, selectedValue: Int?) =
            PetTypesListFragment().apply {
                // A Bundle int cannot hold null, so -1 stands for no preselection, and a type
                // whose value is -1 is read back as none.
                arguments = bundleOf(
                    KEY_DATA to list,
                    KEY_SELECTED to (selectedValue ?: -1)
                )
            }
    }

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_close_gray

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument wins; otherwise the first item flagged selected is used. For example, with
        // -1 stored and an item flagged selected with value 3, selectedValue becomes 3; if no item
        // is flagged, it stays null.
        val restoredValue = arguments?.getInt(KEY_SELECTED, -1)?.takeUnless { it == -1 }
        selectedValue = restoredValue
            ?: petTypeValues.firstOrNull { it.selected }?.value

        initUI()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the tab bar is hidden again each time the
        // screen returns.
        bottomNavHandler?.hideTabView()
    }

    private fun initUI() = with(binding) {
        setupToolbar()

        TelnenixAnalyticsManager.getInstance().screen(activity, "petTypeList")

        button.setText(
            PzDataManager.pazaramaAppTextKeys.APPLY_SELECTION,
            str(ResourcesR.string.pz_apply_this_selection)
        )
        setupRecyclerView()
    }

    private fun setListeners() = with(binding) {
        button.setOnSingleClickListener {
            // Searches the unfiltered list. If selectedValue is null or matches no item, both
            // result entries are null.
            val selected = petTypeValues.firstOrNull { it.value == selectedValue }
            setFragmentResult(
                PetTypeArguments.SELECTED_TYPE_REQUEST_KEY.value,
                bundleOf(
                    PetTypeArguments.SELECTED_TYPE_VALUE.value to selected?.value,
                    PetTypeArguments.SELECTED_TYPE_NAME.value to selected?.name
                )
            )

            // The result is set before leaving, so the listener registered under the request key
            // receives it.
            navigationListener.onBackPressed()
        }

        searchType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = refreshFiltered()
        })
    }

    private fun setupRecyclerView() = with(binding.typeListRecyclerView) {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = typeListAdapter
        // Storing the value and then resubmitting lets the adapter redraw which row is checked.
        typeListAdapter.onItemSelected = { selectedType ->
            selectedValue = selectedType.value
            refreshFiltered()
        }
        // The query is still empty here, so the whole list is shown first.
        refreshFiltered()
    }

    private fun refreshFiltered() {
        val query = binding.searchType.text?.toString().orEmpty()
        val source =
            if (query.isBlank()) petTypeValues else petTypeValues.filter {
                // Items with a null name never match a non-blank query. For example, "cat" matches
                // both "Cat" and "Bobcat", while "  " is blank and shows everything.
                it.name?.contains(query, ignoreCase = true) == true
            }
        typeListAdapter.submitList(source, selectedValue)
    }

    private fun setupToolbar() = with(binding.appbar) {
        setTitle(getString(R.string.pz_edit_select_type))
        initToolbar(toolbar)
    }
}
