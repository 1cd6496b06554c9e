/*
 * Runs a fuel-payment screen. On view creation it asks the view model for company vehicles, then
 * reacts to four streams: vehicle list, provision info, selected vehicle and plate history. A
 * plate in the waiting state disables the actions and polls plate history every ten seconds
 * through handlePlateStatus until the status turns to success, which re-enables the UI and reloads
 * vehicles, or to fail. Two one-shot flags set in newInstance decide, on the first successful
 * vehicle list, whether to open fuel point search at once or show a cancellation warning. A
 * "KEY_SUCCESS" fragment result refetches provision info.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PlateStatusType
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVAllVehicleResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionInfoResponse
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivPoasFragmentBinding
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.PIVAddVehicleFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.bottomsheet.ProvisionLimitUpdateConfirmationBottomSheetFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.setprovisionlimit.PIVSetProvisionLimitDialogFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.searchFuelPoint.PIVSearchFuelPointFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.transactionCancellation.PIVTransactionCancellationWarningBottomSheet
import tr.com.seldefen.pazarama.payinvehicle.ui.vehicleList.VehicleListBottomSheetFragment
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PoasFragment : PzBaseFragment(tr.com.seldefen.pazarama.payinvehicle.R.layout.pz_piv_poas_fragment) {
    /**
     * Holds the latest coroutine from handlePlateStatus. Each call replaces the reference, and
     * onViewCreated cancels whatever it holds before starting again.
     */
    private var plateStatusJob: Job? = null
    /**
     * Read from the arguments bundle written in newInstance. If the key is missing, the cast of
     * null to Int throws on first access.
     */
    private val companyType: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("KEY_COMPANY_TYPE") as Int }
    /**
     * companyType is passed to the view model as a Koin parameter, so the arguments must already
     * be set when viewModel is first touched.
     */
    internal val viewModel by viewModel<PoasViewModel> { parametersOf(companyType) }
    private val binding: PzPivPoasFragmentBinding by viewBinding(PzPivPoasFragmentBinding::bind)
    /**
     * These one-shot flags live only in fields, not in arguments, so a fragment re-created by the
     * system starts with both false. handleVehicleListSuccess clears each one with
     * getAndSet(false), so each fires at most once per instance.
     */
    private val isDirectPayForPoas = AtomicBoolean(false)
    private val showPoasWarning = AtomicBoolean(false)

    /**
     * The block runs only while the lifecycle is at least STARTED. WAITING shows the waiting
     * banner, sleeps, and requests plate history again. The answer returns through
     * observePlateHistory into this method, which forms a poll loop. SUCCESS restores the UI and
     * reloads vehicles. FAIL shows the failure banner. Any other value, null included, launches a
     * job that does nothing.
     */
    private fun handlePlateStatus(status: Int?) {
        plateStatusJob = lifecycleScope.launchWhenStarted {
            when (status) {
                PlateStatusType.WAITING.value -> {
                    updateUI(false)
                    // 10000 ms means one plate history request every 10 seconds while the plate
                    // stays in WAITING.
                    delay(10000)
                    viewModel.getPlateHistory()
                }

                PlateStatusType.SUCCESS.value -> {
                    resetUI()
                    viewModel.getCompanyVehicles()
                }

                PlateStatusType.FAIL.value -> {
                    updateUI(true)
                }
            }
        }
    }

    private fun handleVehicleListSuccess(data: PzPIVAllVehicleResponse?) {
        // Only the first vehicle in the list is inspected. The result is null when the list is
        // null or empty, or when that vehicle has no status.
        val firstPlateStatus = data?.userVehicleInfoList?.firstOrNull()?.plateHistoryStatus?.toInt()
        // getAndSet runs first, so the flag is cleared even when the plate check then blocks
        // navigation. A null status passes both inequality checks, so it still navigates.
        if (isDirectPayForPoas.getAndSet(false) &&
            firstPlateStatus != PlateStatusType.WAITING.value &&
            firstPlateStatus != PlateStatusType.FAIL.value
        ) {
            payAndPassClicked()
        }
        // This check is independent of the one above, so one response can trigger both the
        // navigation and the warning sheet.
        if (showPoasWarning.getAndSet(false)) {
            showWarningBottomSheet()
        }

        // Without vehicles the screen closes. Provision text is still updated below.
        if (data?.userVehicleInfoList.isNotEmpty()) {
            data?.userVehicleInfoList?.firstOrNull()?.plateHistoryStatus?.toInt()
                ?.let { plateHistoryStatus ->
                    if (plateHistoryStatus != PlateStatusType.SUCCESS.value) {
                        handlePlateStatus(status = plateHistoryStatus)
                    }
                }
        } else {
            navigationListener.onBackPressed()
        }
        updateProvisionInfoVisibility(data?.provisionInfo)
    }

    private fun initToolBar() {
        binding.appbar.apply {
            PzDataManager.getPazaramaAppTextKeys()
            toolbarTitle.setText("PETROL_OFFICE", getString(R.string.pz_petrol_ofisi))
            pzBackButton.setImageResource(R.drawable.pz_ic_arrow_left)
        }
    }

    private fun listener() {
        binding.apply {
            appbar.pzBackButton.setOnSingleClickListener {
                navigationListener.onBackPressed()
            }
            btnPayLate.setOnSingleClickListener {
                payAndPassClicked()
            }
            // Opens a confirmation sheet built from the current provision info. Confirming opens
            // the limit screen, and its "KEY_SUCCESS" result later refreshes provision info.
            clProvisionAmount.setOnSingleClickListener {
                showDialogFragment(
                    ProvisionLimitUpdateConfirmationBottomSheetFragment.newInstance(
                        viewModel.provisionInfoResponse
                    ) {
                        navigateProvisionFragment()
                    }
                )
            }
            // Each vehicle is duplicated with copy() into a new ArrayList, so the sheet works on
            // its own objects rather than the list held in the view model. A null list passes
            // null. Picking a vehicle sends its id to changeDefaultVehicle.
            defaultCar.setOnSingleClickListener {
                showDialogFragment(
                    VehicleListBottomSheetFragment.newInstance(viewModel.vehicleList.value?.mapTo(ArrayList()) { vehicle ->
                        vehicle.copy()
                    }) { vehicle ->
                        viewModel.changeDefaultVehicle(vehicle.id)
                    }
                )
            }
            // Passes false plus the selected vehicle's id, which is null when nothing is selected.
            clAUpdatePlate.setOnSingleClickListener {
                navigationListener.navigate(
                    PIVAddVehicleFragment.newInstance(
                        false,
                        viewModel.selectedVehicle.value?.id
                    )
                )
            }
            // Passes true and no vehicle id.
            clACreatePlate.setOnSingleClickListener {
                navigationListener.navigate(
                    PIVAddVehicleFragment.newInstance(
                        true
                    )
                )
            }
        }
    }

    /**
     * The vehicle id is null when no vehicle is selected.
     */
    private fun navigateProvisionFragment() {
        navigationListener.navigate(
            PIVSetProvisionLimitDialogFragment.newInstance(
                companyType,
                viewModel.selectedVehicle.value?.id
            )
        )
    }

    private fun observeEvent() {
        observeVehicleList()
        observeProvisionInfo()
        observeSelectedVehicle()
        observePlateHistory()
    }

    private fun observePlateHistory() {
        // Only Success and Error are handled; other resource states are ignored. A Success with
        // null data passes a null status, which matches no branch.
        viewModel.plateHistoryEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                val data = resource.data
                handlePlateStatus(status = data?.status)
            } else if (resource is Resource.Error) {
                // A failed request keeps the screen waiting and asks again after the same delay.
                handlePlateStatus(status = PlateStatusType.WAITING.value)
            }
        }
    }

    private fun observeProvisionInfo() {
        // Visibility is set before the when, so every non-success state hides the provision row
        // and divider. An Error closes the screen.
        viewModel.provisionInfoEvent.observeEvent(viewLifecycleOwner) { resource ->
            binding.clProvisionAmount.isVisible = resource is Resource.Success
            binding.dividerProvision.isVisible = resource is Resource.Success
            when (resource) {
                is Resource.Success -> {
                    updateProvisionInfoVisibility(resource.data)
                }

                is Resource.Error -> {
                    navigationListener.onBackPressed()
                }

                else -> {
                }
            }
        }
    }

    private fun observeSelectedVehicle() {
        // A null vehicle passes null text to setText.
        viewModel.selectedVehicle.observe(viewLifecycleOwner) { vehicle ->
            binding.tvPlateNo.setText(vehicle?.formattedPlate?.text)
        }
    }

    /**
     * This applies the same visibility rule to the same two views as observeProvisionInfo, so
     * whichever event arrives last decides whether the provision row shows.
     */
    private fun observeVehicleList() = viewModel.vehicleListEvent.observeEvent(viewLifecycleOwner) { resource ->
        binding.clProvisionAmount.isVisible = resource is Resource.Success
        binding.dividerProvision.isVisible = resource is Resource.Success
        when (resource) {
            is Resource.Success -> handleVehicleListSuccess(resource.data)

            is Resource.Error -> navigationListener.onBackPressed()

            else -> {
            }
        }
    }

    private fun payAndPassClicked() {
        // Does nothing when no vehicle is selected or its plate is null. Otherwise it opens fuel
        // point search with companyType, the plate and a localized searching message.
        viewModel.selectedVehicle.value?.plate?.let { plateNo ->
            PzDataManager.getPazaramaAppTextKeys()
            navigationListener.navigate(
                PIVSearchFuelPointFragment.newInstance(
                    companyType,
                    plateNo, "FUEL_POINT_WANTED".getLocaleText(getString(R.string.pz_fuel_point_searching))
                )
            )
        }
    }

    /**
     * Undoes updateUI: it hides the banner and re-enables every control updateUI can disable. Any
     * control added to one method must be handled in the other.
     */
    internal fun resetUI() {
        binding.plateStatusLayout.isVisible = false
        binding.btnPayLate.isEnabled = true
        binding.clAUpdatePlate.isClickable = true
        binding.updatePlateText.setTextColor(color(R.color.pzColorTextPrimary))
        binding.updatePlateIcon.setImageResource(R.drawable.pz_ic_right_arrow_grey)
        binding.clACreatePlate.isClickable = true
        binding.createPlateText.setTextColor(color(R.color.pzColorTextPrimary))
        binding.createPlateIcon.setImageResource(R.drawable.pz_ic_right_arrow_grey)
        binding.clProvisionAmount.isClickable = true
        binding.tvProvisionAmountUpdate.setTextColor(color(R.color.pzColorTextPrimary))
        binding.provisionAmountUpdateIcon.setImageResource(R.drawable.pz_ic_right_arrow_grey)
    }

    /**
     * The result payload is ignored. Any "KEY_SUCCESS" result refetches provision info, which
     * reaches the UI through observeProvisionInfo.
     */
    private fun setResultFragmentListener() {
        setFragmentResultListener("KEY_SUCCESS") { _, _ ->
            viewModel.getProvisionInfo()
        }
    }

    private fun setStrings() {
        PzDataManager.getPazaramaAppTextKeys()
        binding.createPlateText.setText("EDIT_PLATE", getString(R.string.pz_change_plate))
        PzDataManager.getPazaramaAppTextKeys()
        binding.btnPayLate.setText("PAY_AND_GO", getString(R.string.pz_pay_and_go))
        PzDataManager.getPazaramaAppTextKeys()
        binding.updatePlateText.setText(
            "EDIT_DELETE_MY_VEHICLE",
            getString(R.string.pz_update_delete_vehicle)
        )
        PzDataManager.getPazaramaAppTextKeys()
        binding.tvProvisionAmountUpdate.setText(
            "CHANGE_PROVISION_AMOUNT",
            getString(R.string.pz_change_provision_amount)
        )
    }

    /**
     * Confirming in the sheet continues to fuel point search, the same path as the pay button.
     */
    private fun showWarningBottomSheet() {
        showDialogFragment(
            PIVTransactionCancellationWarningBottomSheet.newInstance {
                payAndPassClicked()
            },
            false,
            true
        )
    }

    /**
     * Builds a SpannableString from the info text and applies the response's own styles to it.
     * When provision info or its text is null, null is passed on.
     */
    private fun updateProvisionInfoVisibility(provisionInfo: PzProvisionInfoResponse?) {
        binding.tvProvisionLimit.showTextOrGone(
            provisionInfo?.info?.text?.let {
                SpannableString.valueOf(it).apply {
                    setStyle(requireContext(), provisionInfo.info.styles)
                }
            }
        )
    }

    /**
     * false is the waiting state: every action, create plate included, is disabled and a blue
     * banner shows. true is the fail state: create plate stays usable so another vehicle can be
     * added, under a red banner. The pay button is disabled in both.
     */
    internal fun updateUI(createPlateAvailable: Boolean) {
        binding.plateStatusLayout.isVisible = true
        binding.btnPayLate.isEnabled = false
        binding.clAUpdatePlate.isClickable = false
        binding.updatePlateText.setTextColor(color(R.color.pz_silver))
        binding.updatePlateIcon.setImageResource(R.drawable.pz_ic_right_arrow_soft_grey)
        binding.clProvisionAmount.isClickable = false
        binding.tvProvisionAmountUpdate.setTextColor(color(R.color.pz_silver))
        binding.provisionAmountUpdateIcon.setImageResource(R.drawable.pz_ic_right_arrow_soft_grey)
        if (!createPlateAvailable) {
            binding.clACreatePlate.isClickable = false
            binding.createPlateText.setTextColor(color(R.color.pz_silver))
            binding.createPlateIcon.setImageResource(R.drawable.pz_ic_right_arrow_soft_grey)
            binding.plateStatusLayout.background = PzContextManager.getDrawable(R.drawable.pz_background_rounded_blue_soft_blue_solid)
            PzDataManager.getPazaramaAppTextKeys()
            binding.plateStatus.setText(
                "LICENSE_PLATE_IDENTIFICATION_IN_PROGRESS",
                getString(R.string.pz_piv_add_vehicle_waiting_status)
            )
        } else {
            binding.clACreatePlate.isClickable = true
            binding.createPlateText.setTextColor(color(R.color.pzColorTextPrimary))
            binding.createPlateIcon.setImageResource(R.drawable.pz_ic_right_arrow_grey)
            binding.plateStatusLayout.background = PzContextManager.getDrawable(R.drawable.pz_background_rounded_red_magenta_solid)
            PzDataManager.getPazaramaAppTextKeys()
            binding.plateStatus.setText(
                "YOUR_VEHICLE_COULDNT_BE_ADDED",
                getString(R.string.pz_piv_add_vehicle_fail_status)
            )
        }
    }

    /**
     * lifecycleScope belongs to the fragment, not to its view, so a poll job can outlive a
     * destroyed view. Cancelling it here stops a second loop from starting when the view is
     * rebuilt, for example on returning from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        setStrings()
        plateStatusJob?.cancel()
        viewModel.getCompanyVehicles()
        listener()
        observeEvent()
        setResultFragmentListener()
    }

    companion object {
        /**
         * Only companyType goes into the arguments. The null-defaulted flags are turned into false
         * by orFalse and written straight into the new instance's fields.
         */
        fun newInstance(companyType: Int, isDirectPayForPoas: Boolean? = false, showPoasWarning: Boolean? = false): PoasFragment {
            return PoasFragment().apply {
                arguments = bundleOf("KEY_COMPANY_TYPE" to companyType)
                this.isDirectPayForPoas.set(isDirectPayForPoas.orFalse())
                this.showPoasWarning.set(showPoasWarning.orFalse())
            }
        }

        const val TAG = "PoasFragment"
    }
}
