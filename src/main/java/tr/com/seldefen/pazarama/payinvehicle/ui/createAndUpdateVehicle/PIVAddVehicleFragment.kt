/*
 * Collects a vehicle's plate, nickname, kilometres, brand, model, year and fuel type, and hands
 * each edit to PIVAddVehicleViewModel, which adds, updates or deletes the vehicle depending on the
 * arguments set by newInstance. onViewCreated sets up texts and visibility, then subscribes to the
 * view model's LiveData and one-shot events, then wires the click and text listeners that push
 * user input back into the view model. The pickers cascade: the model picker needs a selected
 * brand, the year picker a model, and the fuel picker a year, each read from the view model's
 * current values. A successful add, update or delete shows a notification and navigates back, and
 * a failed initial load navigates back at once. A window-insets listener hides the host activity's
 * tab view while the keyboard is open, and onDestroyView removes that listener.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.inputview.addThousandSeparator
import tr.com.seldefen.pazarama.components.inputview.singleSpaceCharFilter
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.payinvehicle.data.entity.FuelType
import tr.com.seldefen.pazarama.payinvehicle.data.entity.VehicleModel
import tr.com.seldefen.pazarama.payinvehicle.data.entity.VehicleYear
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.bottomSheet.fuelTypeSelect.FuelTypeSelectedBottomSheetFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.myvehicles.deleteVehicle
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivAddVehicleFragmentBinding

class PIVAddVehicleFragment : PzBaseFragment(tr.com.seldefen.pazarama.payinvehicle.R.layout.pz_piv_add_vehicle_fragment) {

    private val binding: PzPivAddVehicleFragmentBinding by viewBinding(
        PzPivAddVehicleFragmentBinding::bind
    )

    /**
     * The cast is non-nullable, so the fragment must carry a Boolean under "KEY_IS_CREATE";
     * without it the first read fails the cast. newInstance always puts this key.
     */
    private val isCreate: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("KEY_IS_CREATE") as Boolean
    }
    /**
     * Safe cast, so a missing or non-String value becomes null. Create mode passes null by
     * default.
     */
    private val vehicleId: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("KEY_VEHICLE_ID") as? String
    }

    /**
     * Used only if the host activity implements PzTabViewVisibilityHandler; otherwise every
     * hideTabView and showTabView call below does nothing.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Koin builds the view model with vehicleId and isCreate as parameters. Both are lazy reads of
     * arguments, so arguments must be set before the view model is first touched.
     */
    private val viewModel: PIVAddVehicleViewModel by inject { parametersOf(vehicleId, isCreate) }

    /**
     * onSelect records the tapped position and the resulting list in the view model. The
     * bottom-sheet callback is deliberately empty.
     */
    private val gasStationListAdapter: PzPIVGasStationListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PzPIVGasStationListAdapter(
            onSelect = { list, selectedPosition ->
                viewModel.adapterPosition = selectedPosition
                viewModel.setCompanyList(list)
            },
            onOpenBottomSheet = { _, _ -> }
        )
    }

    /**
     * Holds the view that received the insets listener, so onDestroyView can detach it from that
     * same view.
     */
    private var insetsRootView: View? = null

    private fun handleBottomNavigationVisibility() {
        // The listener goes on the window's root view rather than this fragment's view, so it
        // receives the IME insets for the whole window.
        val rootView = requireView().rootView
        insetsRootView = rootView
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                return@setOnApplyWindowInsetsListener insets

            // A visible IME means the keyboard is open, so the tab bar is hidden. A hidden IME
            // shows the tab bar again.
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            if (isKeyboardVisible) {
                bottomNavHandler?.hideTabView()
            } else {
                bottomNavHandler?.showTabView()
            }

            insets
        }
    }

    private fun observeAddVehicle() {
        // Only Success is handled: it logs the view model's event model to analytics, shows the
        // localized success message and leaves the screen. Loading and error states are ignored
        // here.
        viewModel.addVehicleEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    GoogleFirebaseTagManager.getInstance().logModelEvent(
                        viewModel.getEventModel()
                    )
                    showNotification(
                        notificationType = NotificationType.SUCCESS,
                        message = "VEHICLE_REGISTRATION_REQUEST_SUCCESS".getLocaleText(
                            getString(R.string.pz_piv_add_vehicle_message)
                        )
                    )
                    navigationListener.onBackPressed()
                }
                else -> {}
            }
        }
    }

    private fun observeCommunicationAgreement() {
        viewModel.communicationAgreement.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.let {
                        val exists = it.exists
                        // exists is negated: exists = true hides chooseDefaultVehicle and exists =
                        // false shows it. A null exists is left to orTrue to decide.
                        binding.chooseDefaultVehicle.isVisible = exists?.not().orTrue()
                        binding.permissionText.setText(it.agreement?.title)
                    }
                }
                else -> {}
            }
        }
    }

    private fun observeDeleteVehicle() {
        // Same flow as the add event, except the analytics model is built with isDelete = true.
        viewModel.deleteVehicle.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    GoogleFirebaseTagManager.getInstance().logModelEvent(
                        viewModel.getEventModel(isDelete = true)
                    )
                    showNotification(
                        notificationType = NotificationType.SUCCESS,
                        message = "VEHICLE_DELETED".getLocaleText(
                            getString(R.string.pz_piv_delete_vehicle_message)
                        )
                    )
                    navigationListener.onBackPressed()
                }
                else -> {}
            }
        }
    }

    private fun observeUpdateVehicle() {
        // Unlike add and delete, a successful update logs no analytics event before notifying and
        // navigating back.
        viewModel.updateVehicle.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    showNotification(
                        notificationType = NotificationType.SUCCESS,
                        message = "VEHICLE_UPDATE_REQUEST_SUCCESS".getLocaleText(
                            getString(R.string.pz_piv_edit_vehicle_message)
                        )
                    )
                    navigationListener.onBackPressed()
                }
                else -> {}
            }
        }
    }

    private fun observeVehicleInformationForCreate() {
        viewModel.vehicleInformationForCreateEvent.observeEvent(viewLifecycleOwner) { response ->
            binding.scrollView.isVisible = response is Resource.Success
            if (response is Resource.Error){
                navigationListener.onBackPressed()
            }
        }
    }

    private fun observeVehicleInformationForUpdate() {
        // Loading, Success and Error drive scrollView exactly as in create mode. Success also
        // pre-fills the form.
        viewModel.vehicleInformationForUpdateEvent.observeEvent(viewLifecycleOwner
        ) { response ->
            binding.scrollView.isVisible = response is Resource.Success
            if (response is Resource.Error){
                navigationListener.onBackPressed()
            }else if (response is Resource.Success) {
                // LiveData delivers only once the view lifecycle is started, so the text watchers
                // from setValidations are already attached. These setText calls therefore also
                // push the plate parts and nickname back into the view model through those
                // watchers.
                response.data?.let {
                    binding.vehicleNickNameInput.setText(response.data?.nickname.orEmpty())
                    binding.plateCityNumberInput.setText(it.getPlateCityNumber())
                    binding.plateLetter.setText(it.getPlateLetter())
                    binding.plateNumber.setText(it.getPlateLastNumber())
                    // km is shown only when present, converted with toLong() first. A null km
                    // leaves the input untouched.
                    it.km?.toLong()?.let { km ->
                        binding.vehicleKmInput.setText(km.toString())
                    }
                }
            }
        }
    }

    /**
     * Binds each selection LiveData to its read-only input. A null selection, or a null name on
     * it, clears the field to "".
     */
    private fun observers() {
        viewModel.selectedBrand.observe(viewLifecycleOwner) { selectedBrand ->
            binding.vehicleBrandInput.setText(selectedBrand?.brandName.orEmpty())
        }

        viewModel.selectedYear.observe(viewLifecycleOwner) { selectedYear ->
            selectedYear?.year?.let { binding.vehicleYearInput.setText(it.toString()) }
                ?: binding.vehicleYearInput.setText("")
        }

        viewModel.selectedModel.observe(viewLifecycleOwner) { selectedModel ->
            binding.vehicleModelInput.setText(selectedModel?.modelName.orEmpty())
        }

        viewModel.selectedFuelType.observe(viewLifecycleOwner) { fuelType ->
            binding.vehicleFuelTypeInput.setText(fuelType?.fuelName.orEmpty())
        }

        // The view model decides whether the form is complete. This only mirrors that flag onto
        // the save button's enabled state.
        viewModel.buttonVisibilityEvent.observe(viewLifecycleOwner) { isButtonVisible ->
            binding.saveVehicleButton.isEnabled = isButtonVisible
        }

        viewModel.companyList.observe(viewLifecycleOwner) { companies ->
            companies?.filter { company -> company.item.isNotNullOrBlank() }?.let {
                gasStationListAdapter.setItems(it)
            }
        }

        // The one-shot event observers are registered after the plain LiveData ones, all against
        // viewLifecycleOwner.
        observeVehicleInformationForCreate()
        observeAddVehicle()
        observeVehicleInformationForUpdate()
        observeUpdateVehicle()
        observeDeleteVehicle()
        observeCommunicationAgreement()
    }

    private fun openDialogFuels(fuelList: List<FuelType>?) {
        // A null or empty list returns silently, so no sheet opens.
        if (fuelList.isNullOrEmpty()) return
        showDialogFragment(
            FuelTypeSelectedBottomSheetFragment.newInstance(
                selectedFuelType = viewModel.selectedFuelType.value,
                fuelTypes = fuelList,
                onSelectFuelType = { selectedFuel, unSelectedFuelList ->
                    viewModel.onSelectedFuel(selectedFuel)
                    viewModel.vehicleFuelList.value?.fuelTypeList = unSelectedFuelList
                })
        )
    }

    /**
     * The shared brand/model list only handles brand-shaped items, so models are converted to
     * brands for display. The chosen item is mapped back with brandId becoming modelId and
     * brandName becoming modelName.
     */
    private fun openDialogModels(modelList: List<VehicleModel>?) {
        if (modelList.isNullOrEmpty()) return
        showDialogFragment(
            PIVBrandModelListFragment.newInstance(
                selectedBrandOrModel = viewModel.selectedModel.value?.let {
                    // The current model goes through the same conversion so the list can preselect
                    // it. With no current model, nothing is preselected.
                    viewModel.mapVehicleModelToBrand(listOf(it))?.firstOrNull()
                },
                isForBrandSelection = false,
                brandOrModelList = viewModel.mapVehicleModelToBrand(modelList),
                selectedBrandOrModelCallback = { selectedModel ->
                    viewModel.onSelectedModel(
                        VehicleModel(
                            modelId = selectedModel?.brandId, modelName = selectedModel?.brandName
                        )
                    )
                })
        )
    }

    private fun openDialogYears(yearList: List<VehicleYear>?) {
        if (yearList.isNullOrEmpty()) return
        // The contract is resolved through Koin on each call, not once per fragment.
        val customBottomSheetTextListFragment: FeatureSharedPlatformContract by inject()
        customBottomSheetTextListFragment.launchTextListBottomSheetFragment(
            this, object : FeatureSharedPlatformContract.TextItemInterface {
                // Rows map one-to-one to yearList positions. An out-of-range position makes
                // getOrNull pass null to onSelectedYear.
                override fun getItemCount(): Int = yearList?.size ?: 0

                override fun getTitle(position: Int): String = yearList?.getOrNull(position)?.year.toString()

                override fun onRowClick(position: Int) {
                    viewModel.onSelectedYear(yearList?.getOrNull(position))
                }
            }
        )
    }

    /**
     * Each text or hint is requested by its key through getLocaleText, with the bundled string
     * resource passed alongside. The plateTitle, gasStationsTitle and deleteVehicleButton setText
     * overloads take the same key-and-resource pair.
     */
    private fun setFirebaseStrings() {
        binding.plateTitle.setText(
            "NUMBER_PLATE", getString(R.string.pz_number_plate)
        )
        binding.vehicleNickNameInput.setHint("NICKNAME".getLocaleText(getString(R.string.pz_nickname)))
        binding.vehicleBrandInput.setHint("YOUR_VEHICLE_BRAND".getLocaleText(
            getString(R.string.pz_your_vehicle_brand)
        ))
        binding.vehicleModelInput.setHint("YOUR_VEHICLE_MODEL".getLocaleText(
            getString(R.string.pz_your_vehicle_model)
        ))
        binding.vehicleFuelTypeInput.setHint("FUEL_TYPE_2".getLocaleText(
            getString(R.string.pz_fuel_type_2)
        ))
        binding.vehicleKmInput.setHint("VEHICLE_KM".getLocaleText(
            getString(R.string.pz_vehicle_km)
        ))
        binding.vehicleYearInput.setHint("YEAR".getLocaleText(
            getString(R.string.pz_year)
        ))
        binding.fuelTypeSelection.setHint("FUEL_TYPE_2".getLocaleText(
            getString(R.string.pz_fuel_type_2)
        ))
        // Besides its hint, fuelTypeSelection also gets the error text it shows when no fuel type
        // is chosen.
        binding.fuelTypeSelection.setErrorText(
            "PLEASE_SELECT_FUEL_TYPE".getLocaleText(
                getString(R.string.pz_please_select_fuel_type)
            )
        )
        binding.gasStationsTitle.setText(
            "YOUR_PREFERRED_STATIONS",
            getString(R.string.pz_your_preferred_stations)
        )
        binding.deleteVehicleButton.setText(
            "DELETE_VEHICLE",
            getString(R.string.pz_delete_vehicle)
        )
    }

    private fun setListeners() {
        // The brand picker has no precondition. It opens on the full brandList with the current
        // brand preselected.
        binding.vehicleBrandInput.editText.setOnSingleClickListener {
            showDialogFragment(
                PIVBrandModelListFragment.newInstance(
                    selectedBrandOrModel = viewModel.selectedBrand.value,
                    selectedBrandOrModelCallback = { selectedBrand ->
                        viewModel.onSelectedBrand(selectedBrand)
                    },
                    brandOrModelList = viewModel.brandList
                )
            )
        }

        binding.vehicleModelInput.editText.setOnSingleClickListener {
            // Nothing happens until a brand is chosen. If the model list is not loaded yet, there
            // is one retry after 500 ms. If the list is still empty then, openDialogModels returns
            // without showing anything.
            if (viewModel.selectedBrand.value == null) {
                return@setOnSingleClickListener
            } else {
                if (viewModel.getVehicleModelList().isNullOrEmpty()
                    .not()
                ) openDialogModels(viewModel.getVehicleModelList())
                else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        openDialogModels(viewModel.getVehicleModelList())
                    }, 500)
                }
            }

        }

        binding.vehicleYearInput.editText.setOnSingleClickListener {
            // Same pattern as the model picker: this requires a selected model and retries once
            // after 500 ms when the year list is empty.
            if (viewModel.selectedModel.value == null) {
                return@setOnSingleClickListener
            } else {
                if (viewModel.getVehicleYearList().isNullOrEmpty().not()) openDialogYears(viewModel.getVehicleYearList())
                else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        openDialogYears(viewModel.getVehicleYearList())
                    }, 500)
                }
            }
        }

        binding.vehicleFuelTypeInput.editText.setOnSingleClickListener {
            // This requires a selected year and uses the view model's filtered fuel list, with the
            // same single 500 ms retry.
            if (viewModel.selectedYear.value == null) {
                return@setOnSingleClickListener
            } else {
                if (viewModel.getFilteredVehicleFuelList().isNullOrEmpty().not()) openDialogFuels(viewModel.getFilteredVehicleFuelList())
                else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        openDialogFuels(viewModel.getFilteredVehicleFuelList())
                    }, 500)
                }
            }
        }

        binding.saveVehicleButton.setOnSingleClickListener {
            // isCreate picks add or update. The outcome arrives asynchronously through the events
            // observed in observers().
            if (isCreate) {
                viewModel.addVehicle()
            } else {
                viewModel.updateVehicle()
            }
        }

        binding.deleteVehicleButton.setOnSingleClickListener {
            // The view model's delete is passed as a callback to deleteVehicle, so it runs only
            // when that helper invokes it. The call is made with this fragment's vehicleId.
            deleteVehicle {
                viewModel.deleteVehicle(vehicleId)
            }
        }

        // Each toggle of the permission checkbox is forwarded to the view model immediately.
        binding.cbPermissionToContract.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkCommunicationAgreement(isChecked)
        }
    }

    /**
     * Texts are set first so the mode-specific title and button labels below are applied after the
     * shared hints.
     */
    private fun setUI() {
        setFirebaseStrings()
        if (isCreate) {
            setTitle("ADD_VEHICLE".getLocaleText(getString(R.string.pz_piv_add_vehicle)))
            binding.saveVehicleButton.text =
                "SAVE".getLocaleText(getString(R.string.pz_btn_save))
            binding.deleteVehicleButton.isGone = true
        } else {
            setTitle("EDIT_VEHICLE".getLocaleText(getString(R.string.pz_piv_edit_vehicle)))
            binding.saveVehicleButton.text =
                "SAVE_CHANGES".getLocaleText(getString(R.string.pz_piv_update_vehicle))
            binding.deleteVehicleButton.isVisible = true
            // In edit mode the three plate inputs are disabled, so the plate loaded for the
            // vehicle cannot be changed. Only the other fields stay editable.
            binding.plateCityNumberInput.isEnabled = false
            binding.plateLetter.isEnabled = false
            binding.plateNumber.isEnabled = false
        }

        // The adapter and divider are set up in both modes, but the title and list are then hidden
        // in both modes. As a result, the adapter's items are never visible on this screen.
        binding.gasStationList.apply {
            addItemDecoration(
                DividerItemDecoration(
                    this.context, DividerItemDecoration.VERTICAL
                )
            )
            adapter = gasStationListAdapter
            // Nested scrolling is off so the list scrolls together with the enclosing scroll view
            // instead of on its own.
            isNestedScrollingEnabled = false
        }
        binding.gasStationsTitle.isGone = true
        binding.gasStationList.isGone = true
    }

    private fun setValidations() {
        binding.plateCityNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Check if the text has exactly 2 characters
                if (s.toString().length == 2) {
                    // Validate the city code
                    if (viewModel.isValidCityCode(s.toString()).not()){
                        // Validation runs only at exactly two characters: "3" is not checked,
                        // while "34" is sent to isValidCityCode. An invalid code shows an error
                        // notification but is still forwarded below.
                        showNotification(
                            notificationType = NotificationType.ERROR,
                            message = "PLATE_ERROR_MESSAGE".getLocaleText(
                                getString(R.string.pz_piv_plate_city_warn)
                            )
                        )
                    } else {
                        // Focus jumps to the letter field only if the user is typing in the city
                        // field. This stops programmatic text changes from moving focus.
                        if (binding.plateCityNumberInput.hasFocus()) {
                            binding.plateLetter.requestFocus()
                        }
                    }
                }
                // Every change is forwarded, whether it is valid, partial or empty.
                viewModel.setPlateCityNumber(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.plateLetter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reaching five characters moves focus on to the number field. The text is
                // forwarded on every change regardless of length.
                if (s?.length == 5) {
                    binding.plateNumber.requestFocus()
                }
                viewModel.setPlateLetter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.plateNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The plate number is forwarded on every change with no length or format check
                // here.
                viewModel.setPlateNumber(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The nickname goes through singleSpaceCharFilter. Unlike the plate watchers, it is
        // forwarded in afterTextChanged.
        binding.vehicleNickNameInput.setFilter(singleSpaceCharFilter)
        binding.vehicleNickNameInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setVehicleNickName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The km input is grouped with '.' every 3 digits. onUpdate passes the helper's updated
        // value to setKm.
        binding.vehicleKmInput.addThousandSeparator(
            onUpdate = {
                viewModel.setKm(it)
            },
            separator = SEPARATOR,
            groupingSize = GROUPING_SIZE
        )
    }

    override fun onDestroyView() {
        // Detaching the insets listener stops callbacks into this fragment once its view is gone.
        // The tab view is shown again in case the keyboard had hidden it.
        insetsRootView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        insetsRootView = null
        bottomNavHandler?.showTabView()
        super.onDestroyView()
    }

    override fun getNavigationIcon(): Int = R.drawable.pz_ic_arrow_left_gray

    /**
     * The order matters: texts and modes are set before observers deliver data, and watchers are
     * attached before the view reaches STARTED. handleBottomNavigationVisibility needs
     * requireView, so it runs once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        initToolbar(binding.appbar.toolbar)
        observers()
        setListeners()
        setValidations()
        handleBottomNavigationVisibility()
        TelnenixAnalyticsManager.getInstance().trackScreen(activity, "pivAddVehicle")
    }

    companion object {
        private const val GROUPING_SIZE = 3
        private const val SEPARATOR = '.'

        /**
         * Both keys are always written. vehicleId may be null, which the safe cast in the
         * vehicleId lazy turns back into null.
         */
        fun newInstance(
            isCreate: Boolean,
            vehicleId: String? = null,
        ): PIVAddVehicleFragment {
            return PIVAddVehicleFragment().apply {
                arguments = bundleOf(
                    "KEY_VEHICLE_ID" to vehicleId,
                    "KEY_IS_CREATE" to isCreate
                )
            }
        }

    }

}
