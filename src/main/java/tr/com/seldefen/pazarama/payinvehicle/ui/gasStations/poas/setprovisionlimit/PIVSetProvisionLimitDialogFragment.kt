/*
 * Shows a screen for picking a provision limit, either from a three-column grid of preset amounts
 * or by typing into an amount field, and sends the choice through a view model built from
 * companyType and vehicleId. Both inputs write viewModel.selectedAmount, and
 * isProvisionFromAdapter decides whether typed text may overwrite an amount picked in the grid.
 * Loaded data fills the texts, list and field, a load error closes the screen, and a successful
 * update posts a fragment result before going back. While the view exists, a window-insets
 * listener on the root view toggles the tab bar, and onDestroyView removes it.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.setprovisionlimit

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionResponse
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivSetProvisionLimitDialogFragmentBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PIVSetProvisionLimitDialogFragment :
    PzBaseFragment(R.layout.pz_piv_set_provision_limit_dialog_fragment) {
    private val binding: PzPivSetProvisionLimitDialogFragmentBinding by viewBinding(
        PzPivSetProvisionLimitDialogFragmentBinding::bind
    )
    /**
     * Set only by newInstance and read by the inject parameters lambda, so they must be assigned
     * before viewModel is first accessed; Koin's inject resolves lazily on that access.
     */
    private var companyType: Int? = null
    private var vehicleId: String? = null

    /**
     * Null when the hosting activity does not implement PzTabViewVisibilityHandler, in which case
     * every tab bar call is skipped.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    /**
     * Kept so onDestroyView can detach the insets listener from the same root view it was
     * installed on.
     */
    private var insetsRootView: View? = null
    private val viewModel: PIVSetProvisionLimitViewModel by inject { parametersOf(companyType, vehicleId) }

    /**
     * True once a grid amount was chosen through the adapter's second callback; while true,
     * afterTextChanged leaves selectedAmount alone.
     */
    private var isProvisionFromAdapter = false
    private val provisionsAdapter: PIVProvisionsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PIVProvisionsAdapter(
            {
                viewModel.selectedAmount = it
            },
            { _, _, amount ->
                isProvisionFromAdapter = true
                viewModel.selectedAmount = amount
                binding.pivProvisionAmount.setText("")
            }
        )
    }

    companion object {
        fun newInstance(companyId: Int?, vehicleId: String?): PIVSetProvisionLimitDialogFragment {
            return PIVSetProvisionLimitDialogFragment().also {
                it.companyType = companyId
                it.vehicleId = vehicleId
            }
        }
    }

    private fun bindData(data: PzProvisionResponse) {
        with(binding) {
            title.setText(data.info?.title)
            description.setText(data.info?.description)
            briefDescription.setText(data.info?.text?.text)
        }

        // edtValue becomes the highlighted amount that afterTextChanged compares typed input
        // against.
        provisionsAdapter.edtValue = viewModel.defaultProvisionAmount
        if (data.externalAmount.isNotNull())
            // Prefills the field with the default amount truncated to a whole number, e.g. 250.75
            // becomes "250"; with a default of 250.0 the resulting "250" parses back to 250.0,
            // matches edtValue and does not reset the grid.
            binding.pivProvisionAmount.setText(viewModel.defaultProvisionAmount?.toInt().toString())
        // toList hands the adapter a copy of the amounts rather than the response's own
        // collection.
        provisionsAdapter.submitList(data.amounts?.toList())
    }

    // Hides the tab bar while the keyboard is shown.
    private fun handleBottomNavigationVisibility() {
        with(requireView().rootView) {
            insetsRootView = this
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@setOnApplyWindowInsetsListener insets
                val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                if (imeVisible) {
                    bottomNavHandler?.hideTabView()
                } else {
                    bottomNavHandler?.showTabView()
                }
                insets
            }
        }
    }

    private fun initView() {
        initToolbar(binding.appbar.toolbar)
        binding.appbar.toolbar.setNavigationIcon(ResourcesR.drawable.pz_ic_close_gray)

        TelnenixAnalyticsManager.getInstance().trackeScreenView(
            activity,
            "pivSetProvisionLimit"
        )

        PzDataManager.getPazaramaAppTextKeys()
        binding.appbar.toolbarTitle.setText(
            "SET_PROVISION_LIMIT",
            getString(ResourcesR.string.pz_set_provision_limit)
        )

        binding.recyclerView.run {
            // The span count of 3 here and the 3 given to the spacing decoration must match, or
            // the 10 dp gaps are laid out for the wrong column count.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(
                GridItemSpaceDecoration(3, 10.getDp())
            )
            adapter = provisionsAdapter
        }

        PzDataManager.getPazaramaAppTextKeys()
        binding.pivProvisionAmount.setHint(
            "ENTER_AMOUNT".getLocaleText(getString(ResourcesR.string.pz_hint_amount))
        )

        PzDataManager.getPazaramaAppTextKeys()
        binding.tvOrYouDecide.setText(
            "OR_YOU_DECIDE",
            getString(ResourcesR.string.pz_or_you_decide)
        )

        PzDataManager.getPazaramaAppTextKeys()
        binding.tvSelectAmount.setText(
            "SELECT_AMOUNT",
            getString(ResourcesR.string.pz_select_amount)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun listeners() {
        binding.limitButton.setOnSingleClickListener {
            // The outcome comes back through updateProvisionEvent, handled in observers.
            viewModel.updateProvision()
        }
        binding.pivProvisionAmount.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Example: edtValue is 250.0, no item is selected and the user types "300"; 300.0
            // differs from 250.0, so the grid is reset and the flag cleared, and the final check
            // stores 300.0. Blank input skips the reset, and when the flag is false it stores
            // null.
            override fun afterTextChanged(s: Editable?) {
                val inputValue = s.toString()
                if (inputValue.isNotNullOrBlank()) {
                    val currentList = viewModel.provisionAmountList
                    if (!currentList.isNullOrEmpty() && currentList.isNotEmpty()) {
                        val highlighted = provisionsAdapter.edtValue
                        if (currentList.any { it.isSelected } ||
                            (highlighted != null && highlighted != inputValue.toDoubleOrNull())
                        ) {
                            // Typing while a list item is selected, or an amount other than the
                            // highlighted one, hands control back to the field: the flag is
                            // cleared, the adapter's edit value is reset and its items are
                            // refreshed, so a rebind can't report the old amount again.
                            isProvisionFromAdapter = false
                            provisionsAdapter.edtValue = null
                            provisionsAdapter.setItems(viewModel.provisionAmountList?.toMutableList())
                        }
                    }
                }
                // Only typed text that has taken control back, or that was typed with no grid
                // pick, sets the amount; text cleared by a grid pick is ignored here.
                if (!isProvisionFromAdapter) {
                    viewModel.selectedAmount = inputValue.toDoubleOrNull()
                }
            }
        })
    }

    private fun observers() {
        viewModel.buttonVisibilityEvent.observe(viewLifecycleOwner) {
            // The view model alone decides when the update button can be pressed.
            binding.limitButton.isEnabled = it
        }
        viewModel.provisionData.observeEvent(viewLifecycleOwner) {
            // The content is shown only for a successful load, so loading and error states keep it
            // hidden.
            binding.scrollView.isVisible = it is Resource.Success
            when (it) {
                is Resource.Error -> {
                    navigationListener.onBackPressed()
                }
                is Resource.Success -> {
                    bindData(it.data)
                }
                else -> {}
            }
        }
        viewModel.updateProvisionEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    PzDataManager.getPazaramaAppTextKeys()
                    showNotification(
                        NotificationType.SUCCESS,
                        "PROVISION_LIMIT_UPDATED_SUCCESS".getLocaleText(
                            getString(ResourcesR.string.pz_piv_update_provision_message)
                        )
                    )
                    // The result is posted before leaving so the caller's listener under
                    // "KEY_SUCCESS" can react to the updated limit.
                    setFragmentResult(
                        "KEY_SUCCESS",
                        bundleOf("KEY_SUCCESS" to true)
                    )
                    navigationListener.onBackPressed()
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observers()
        listeners()
        // Placed in onViewCreated because it calls requireView, which needs the view to exist.
        handleBottomNavigationVisibility()
    }

    override fun onDestroyView() {
        // Clearing the listener stops the activity's root view from calling into this fragment
        // after its view is gone, and showing the tab view restores it in case the keyboard had
        // hidden it.
        insetsRootView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        insetsRootView = null
        bottomNavHandler?.showTabView()
        super.onDestroyView()
    }

}
