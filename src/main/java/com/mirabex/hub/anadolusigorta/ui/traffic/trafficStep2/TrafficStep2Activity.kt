/*
 * Collects the vehicle details for step 2 of the five-step traffic insurance flow and passes them
 * on to step 3. The vehicle fields form a cascade: model year, brand, use type, usage, model and
 * type. Each field below the model year sends the earlier choices to the view model, and the reply
 * opens ItemsListActivity as a picker. The picked item returns through onActivityResult, which
 * stores it, sets its flag and clears every field below it. Engine number, chassis number,
 * inspection date and the approval checkbox also feed the flags that updateSubmitButton checks.
 * Continue saves an AssetVehicleModel in TrafficSingletons and starts step 3.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep2Binding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.enums.TrafficTypeEnum
import com.mirabex.hub.anadolusigorta.enums.VehicleInfoEnum
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleDetailListModel
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsRequest
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep3.TrafficStep3Activity
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.util.extensions.formatDate
import com.mirabex.hub.util.extensions.hideKeyboard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Every cascade picker returns under one request code, so selectedVehicleInfo must be set before a
 * picker opens.
 */
class TrafficStep2Activity : BaseActivity<TrafficStep2ViewModel, ActivityTrafficStep2Binding>() {

    /**
     * The item last picked for each cascade field. Clearing a field resets only its text and flag
     * and leaves these values in place, so the flags decide what counts as chosen.
     */
    private var modelYear: ItemListModel? = null
    private var brand: ItemListModel? = null
    private var useType: ItemListModel? = null
    private var usage: ItemListModel? = null
    private var model: ItemListModel? = null
    private var type: ItemListModel? = null

    private var selectedDate: Date? = null

    /**
     * Filled once by loadModelYears from init and shown as the model-year picker list.
     */
    private var modelYears: ArrayList<ItemListModel> = arrayListOf()

    /**
     * One flag per required input. updateSubmitButton enables Continue only when all nine are
     * true.
     */
    private var modelYearSelected = false
    private var brandSelected = false
    private var useTypeSelected = false
    private var usageSelected = false
    private var modelSelected = false
    private var typeSelected = false
    private var engineNoValid = false
    private var chassisNoValid = false
    private var dateSelected = false

    /**
     * Recomputed after every input change, so the button always reflects the current flags and
     * checkbox. For example, if the chassis number drops from 17 to 16 characters, the button
     * turns off again.
     */
    private fun updateSubmitButton() {
        val allFilled =
            modelYearSelected &&
                    brandSelected &&
                    useTypeSelected &&
                    usageSelected &&
                    modelSelected &&
                    typeSelected &&
                    engineNoValid &&
                    chassisNoValid &&
                    dateSelected

        // Only cbApproval is read here. The secondary checkbox just triggers a recompute.
        val allChecked = binding!!.cbApproval.isChecked

        AnadoluSigortaUtility.setButtonEnabled(
            binding!!.btnDevam,
            allFilled && allChecked
        )
    }

    /**
     * Runs after each accepted pick and resets every field below the one just chosen, which keeps
     * later picks consistent with their parents. For example, picking a new use type clears usage,
     * model and type, so their layouts lock again until they are re-picked in order. TYPE has
     * nothing below it and falls through to else.
     */
    private fun clearDependentFields() {
        when (selectedVehicleInfo) {

            VehicleInfoEnum.BRAND -> {
                // tüm child alanları sıfırla
                binding!!.tvUseType.setText("")
                binding!!.tvUsage.setText("")
                binding!!.tvModel.setText("")
                binding!!.tvType.setText("")

                useTypeSelected = false
                usageSelected = false
                modelSelected = false
                typeSelected = false
            }
            VehicleInfoEnum.USE_TYPE -> {
                binding!!.tvUsage.setText("")
                binding!!.tvModel.setText("")
                binding!!.tvType.setText("")

                usageSelected = false
                modelSelected = false
                typeSelected = false
            }
            VehicleInfoEnum.USAGE -> {
                binding!!.tvModel.setText("")
                binding!!.tvType.setText("")

                modelSelected = false
                typeSelected = false
            }
            VehicleInfoEnum.MODEL -> {
                binding!!.tvType.setText("")

                typeSelected = false
            }
            // The model year is the top of the cascade and is part of every details request, so
            // all five lower fields are cleared.
            VehicleInfoEnum.MODEL_YEAR -> {
                // Model yılı değişti → her şey sıfır
                binding!!.tvBrand.setText("")
                binding!!.tvUseType.setText("")
                binding!!.tvUsage.setText("")
                binding!!.tvModel.setText("")
                binding!!.tvType.setText("")

                brandSelected = false
                useTypeSelected = false
                usageSelected = false
                modelSelected = false
                typeSelected = false
            }
            else -> {}
        }
    }

    override fun createViewModel(): TrafficStep2ViewModel {
        return TrafficStep2ViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_traffic_step2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    /**
     * Receives the view model's reply to requestVehicleDetails. selectedVehicleInfo, set just
     * before the request, decides the picker title.
     */
    override fun handleState(state: VMState) {
        when (state) {
            is TrafficStep2State.VehicleDetailSelect -> {
                val itemModel = ItemModel(
                    list = arrayListOf()
                )
                // If vehicleDetailList is null, the item model keeps its empty list and has no
                // title set.
                when (selectedVehicleInfo) {
                    VehicleInfoEnum.BRAND -> state.model?.vehicleDetailList?.let { list ->
                        itemModel.screenTitle = getString(R.string.brand)
                        itemModel.list = mapVehicleDetails(list)
                    }
                    VehicleInfoEnum.USE_TYPE -> state.model?.vehicleDetailList?.let { list ->
                        itemModel.screenTitle = getString(R.string.use_type)
                        itemModel.list = mapVehicleDetails(list)
                    }
                    VehicleInfoEnum.USAGE -> state.model?.vehicleDetailList?.let { list ->
                        itemModel.screenTitle = getString(R.string.Usage)
                        itemModel.list = mapVehicleDetails(list)
                    }
                    VehicleInfoEnum.MODEL -> state.model?.vehicleDetailList?.let { list ->
                        itemModel.screenTitle = getString(R.string.model)
                        itemModel.list = mapVehicleDetails(list)
                    }
                    VehicleInfoEnum.TYPE -> state.model?.vehicleDetailList?.let { list ->
                        itemModel.screenTitle = getString(R.string.type)
                        itemModel.list = mapVehicleDetails(list)
                    }
                    // The model-year picker is opened directly from its layout and never through
                    // this state, so these cases set nothing.
                    null -> { /* no-op */ }
                    VehicleInfoEnum.MODEL_YEAR -> { /* no-op */ }
                }
                // The picker is launched for every VehicleDetailSelect, even when the list is
                // empty. Its result comes back in onActivityResult.
                startActivityForResult(
                    ItemsListActivity.createIntent(
                        this@TrafficStep2Activity,
                        itemModel
                    ), ForResultCodes.itemsListRequestCode
                )
            }
            is TrafficStep2State.NetworkError -> {
                showError(state.message)
            }

        }
    }

    /**
     * Maps each detail entry to a picker row. The display text is value and the code is
     * valueExtCode, so later requests can send the code of the chosen row.
     */
    private fun mapVehicleDetails(list: ArrayList<VehicleDetailListModel>): ArrayList<ItemListModel> {
        val arrayList: ArrayList<ItemListModel> = arrayListOf()
        list.forEach {
            arrayList.add(
                ItemListModel(
                    it.value,
                    it.valueExtCode
                )
            )
        }
        return arrayList
    }

    /**
     * For a zero-km vehicle only two years are offered: the current year Y and Y−1, both with
     * empty codes. Every other traffic type uses the utility's full year list.
     */
    private fun loadModelYears() {
        if (TrafficSingletons.getInstance()!!.trafficType == TrafficTypeEnum.TYPE_ZERO_KM) {

            val currentYear = Calendar.getInstance().get(Calendar.YEAR)

            modelYears.add(
                ItemListModel(currentYear.toString(), "")
            )
            modelYears.add(
                ItemListModel((currentYear - 1).toString(), "")
            )

        } else {
            // Replaces the list instead of appending to it.
            modelYears = AnadoluSigortaUtility.createYearList()
        }

    }

    /**
     * Rebuilt on each requestVehicleDetails call and then handed to the view model.
     */
    private var vehicleMakeDetailsRequest: VehicleMakeDetailsRequest? = null
    private var selectedVehicleInfo: VehicleInfoEnum? = null

    private fun requestVehicleDetails(vie: VehicleInfoEnum) {
        // Records which field the next picker result belongs to. Every picker returns under
        // itemsListRequestCode, so onActivityResult tells the fields apart only by this value.
        selectedVehicleInfo = vie
        // Every request carries the chosen model year and the traffic product type. The when below
        // adds the higher cascade selections.
        vehicleMakeDetailsRequest = VehicleMakeDetailsRequest(
            assetVehicle = AssetVehicleModel(
                modelYear = modelYear?.text
            ),
            productType = ProductEnum.TRAFIK.value,
            isTrafik = true,
            false
        )

        // Each level sends all choices above it. For example, TYPE sends make, main vehicle type,
        // vehicle type and main model, each as text plus code. Clearing the level's own flag first
        // means that a cancelled picker, whose result onActivityResult ignores, leaves that field
        // unselected.
        when (vie) {
            VehicleInfoEnum.BRAND -> {
                brandSelected = false
            }

            VehicleInfoEnum.USE_TYPE -> {
                useTypeSelected = false
                vehicleMakeDetailsRequest?.assetVehicle?.run {
                    make = brand?.text
                    makeExtCode = brand?.code
                }
            }

            VehicleInfoEnum.USAGE -> {
                usageSelected = false
                vehicleMakeDetailsRequest?.assetVehicle?.run {
                    make = brand?.text
                    makeExtCode = brand?.code
                    mainVehicleType = useType?.text
                    mainVehicleTypeExtCode = useType?.code
                }
            }

            VehicleInfoEnum.MODEL -> {
                modelSelected = false
                vehicleMakeDetailsRequest?.assetVehicle?.run {
                    make = brand?.text
                    makeExtCode = brand?.code
                    mainVehicleType = useType?.text
                    mainVehicleTypeExtCode = useType?.code
                    vehicleType = usage?.text
                    vehicleTypeExtCode = usage?.code
                }
            }

            VehicleInfoEnum.TYPE -> {
                typeSelected = false
                vehicleMakeDetailsRequest?.assetVehicle?.run {
                    make = brand?.text
                    makeExtCode = brand?.code
                    mainVehicleType = useType?.text
                    mainVehicleTypeExtCode = useType?.code
                    vehicleType = usage?.text
                    vehicleTypeExtCode = usage?.code
                    mainModel = model?.text
                    mainModelExtCode = model?.code
                }
            }
            VehicleInfoEnum.MODEL_YEAR -> {

            }
        }

        // The call goes through only when the view model exists. The reply arrives in handleState.
        vehicleMakeDetailsRequest?.let {
            viewModel?.getVehicleMakeDetails(it)
        }


    }

    /**
     * Sets up the toolbar for step 2 of 5 and prepares the model-year list before any picker can
     * open.
     */
    private fun init() {
        listenerForToolbar(binding!!.stepsToolbar.ivStepsToolbar)
        binding!!.stepsToolbar.run {
            tvStepsToolbarTitle.text = getString(R.string.trafik_text_title)
            tvStepsToolbarStep.text = getString(R.string.toolbar_steps) + " 2/5"

        }
        loadModelYears()
    }

    /**
     * The cascade layouts are gated by flags. Each one opens only when the field directly above it
     * has been picked.
     */
    private fun listener() {
        binding!!.btnDevam.setOnClickListener {
            // Continue is enabled only when dateSelected is true, so selectedDate has been set by
            // the time it is formatted here.
            val localizedDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val formattedDate = localizedDateFormat.format(selectedDate)
            // Request field names do not follow the picker names. The model code goes to
            // engineTypeExtCode, the use-type code to engineTypeId, the brand code to make, the
            // type code to mainModelId, and the engine number text to vin. The plate and blue-card
            // code come from TrafficSingletons.
            val assetVehicleModel = AssetVehicleModel(
                blueCardSerialCode = TrafficSingletons.getInstance()?.trafficCode,
                chassisNo = binding!!.etChassisNo.text.toString(),
                engineTypeExtCode = model?.code.toString(),
                engineTypeId = useType?.code.toString(),
                lastInspectionDate = formattedDate,
                licensePlate = TrafficSingletons.getInstance()?.plateNumber,
                make = brand?.code.toString(),
                mainModelId = type?.code.toString(),
                modelYear = modelYear?.text,
                vehicleTypeExtCode = usage?.code.toString(),
                vin = binding!!.etEngineNo.text.toString()
            )
            // Step 3 and later steps read the vehicle from this shared singleton rather than from
            // the intent.
            TrafficSingletons.getInstance()?.assetVehicle = assetVehicleModel

            // When step 3 returns RESULT_OK under this code, onActivityResult finishes this screen
            // too.
            startActivityForResult(
                TrafficStep3Activity.createIntent(this),
                ForResultCodes.resultCode1000
            )
        }
        // The top of the cascade opens the local year list directly and needs no network call.
        binding!!.layoutModelYear.setOnClickListener {
            selectedVehicleInfo = VehicleInfoEnum.MODEL_YEAR
            startActivityForResult(
                ItemsListActivity.createIntent(
                    this@TrafficStep2Activity, ItemModel(
                        screenTitle = getString(R.string.model_year),
                        list = modelYears
                    )

                ), ForResultCodes.itemsListRequestCode
            )
        }
        // Brand requires a model year, because the details request always includes it.
        binding!!.layoutBrand.setOnClickListener {
            if (modelYearSelected) {
                requestVehicleDetails(VehicleInfoEnum.BRAND)
            }
        }
        binding!!.layoutUseType.setOnClickListener {
            if (brandSelected) {
                requestVehicleDetails(VehicleInfoEnum.USE_TYPE)
            }
        }
        binding!!.layoutUsage.setOnClickListener {
            if (useTypeSelected) {
                requestVehicleDetails(VehicleInfoEnum.USAGE)
            }
        }
        binding!!.layoutModel.setOnClickListener {
            if (usageSelected) {
                requestVehicleDetails(VehicleInfoEnum.MODEL)
            }
        }
        binding!!.layoutType.setOnClickListener {
            if (modelSelected) {
                requestVehicleDetails(VehicleInfoEnum.TYPE)
            }
        }
        // The date picker's lower limit is the current time. Picking a date stores it for
        // submission, shows it as day, short month and year, and sets dateSelected.
        binding!!.layoutDate.setOnClickListener {
            AnadoluSigortaUtility.showDatePicker(
                context = this@TrafficStep2Activity,
                limitDates = true,
                maxDate = 0L,
                minDate = System.currentTimeMillis()
            ) { date ->
                selectedDate = date
                binding!!.tvDate.setText(formatDate(date, "dd MMM yyyy"))
                dateSelected = true
                updateSubmitButton()
            }

        }

        binding!!.etEngineNo.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // An engine number counts as valid at 7 or more characters. For example, 6
                    // characters gives false and 7 gives true.
                    engineNoValid = binding!!.etEngineNo.text!!.length > 0 && binding!!.etEngineNo.text!!.length >= 7
                    updateSubmitButton()
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            }
        )

        binding!!.etChassisNo.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                    // Only exactly 17 characters is valid, so 16 or 18 both give false. The
                    // keyboard is hidden once the length reaches 17.
                    chassisNoValid =
                        binding!!.etChassisNo.text?.length == 17
                    if (chassisNoValid)
                        binding!!.etChassisNo.hideKeyboard(this@TrafficStep2Activity)

                    updateSubmitButton()
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            }
        )

        binding!!.cbApproval.setOnCheckedChangeListener { _, _ ->
            updateSubmitButton()
        }

        // Re-runs the check without adding any condition of its own.
        binding!!.cbSecondaryApproval.setOnCheckedChangeListener { _, _ ->
            updateSubmitButton()
        }
    }

    /**
     * Set from each picker result's position extra.
     */
    private var selectedPosition = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results skip everything below, including the flag updates.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ForResultCodes.itemsListRequestCode) {
                // The picker returns the chosen row under "selectedModel" as a serialized
                // ItemListModel.
                val itemListModel = data?.getSerializableExtra("selectedModel") as ItemListModel
                selectedPosition = data.getIntExtra("position", 0)
                // The field is identified only by selectedVehicleInfo, since every picker shares
                // itemsListRequestCode.
                when (selectedVehicleInfo) {
                    VehicleInfoEnum.BRAND -> {
                        brandSelected = true
                        binding!!.tvBrand.setText(itemListModel.text)
                        brand = itemListModel
                    }
                    VehicleInfoEnum.USE_TYPE -> {
                        useTypeSelected = true
                        binding!!.tvUseType.setText(itemListModel.text)
                        useType = itemListModel
                    }
                    VehicleInfoEnum.USAGE -> {
                        usageSelected = true
                        binding!!.tvUsage.setText(itemListModel.text)
                        usage = itemListModel
                    }
                    VehicleInfoEnum.MODEL -> {
                        modelSelected = true
                        binding!!.tvModel.setText(itemListModel.text)
                        model = itemListModel
                    }
                    VehicleInfoEnum.TYPE -> {
                        typeSelected = true
                        binding!!.tvType.setText(itemListModel.text)
                        type = itemListModel
                    }
                    VehicleInfoEnum.MODEL_YEAR -> {
                        modelYearSelected = true
                        binding!!.tvModelYear.setText(itemListModel.text)
                        modelYear = itemListModel
                    }
                    null -> {}
                }
                // Must run after the pick is stored, so the fields below it are cleared with the
                // new value in place.
                clearDependentFields()
            } else if (requestCode == ForResultCodes.resultCode1000) {
                // Step 3 finished successfully, so this step closes with RESULT_OK and passes the
                // success back to the screen that opened it.
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Runs after any OK result, so the flags set or cleared above show on the button at
            // once.
            updateSubmitButton()
        }
    }

    companion object {
        /**
         * The screen takes no extras. All inputs come from TrafficSingletons and the pickers.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TrafficStep2Activity::class.java)
        }
    }
}
