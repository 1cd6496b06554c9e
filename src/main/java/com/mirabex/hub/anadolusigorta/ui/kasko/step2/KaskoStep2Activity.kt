/*
 * Collects vehicle details for step 2 of a kasko flow: the model year, then a chain of brand, use
 * type, usage, model and type, plus engine number, chassis number, a date and a confirmation
 * checkbox. Each chained choice is requested through the view model, shown in ItemsListActivity by
 * handleState, and stored in onActivityResult. selectedVehicleInfo ties each request and result to
 * the field being picked, so it must be set before either starts. Per-field boolean flags drive
 * updateContinueButton. Continue stores an AssetVehicleModel in KaskoSingletons and opens step 3;
 * when that returns RESULT_OK, this screen also finishes with RESULT_OK.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep2Binding
import com.mirabex.hub.anadolusigorta.enums.KaskoTypeEnum
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.enums.VehicleInfoEnum
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.anadolusigorta.ui.kasko.KaskoSingletons
import com.mirabex.hub.anadolusigorta.ui.kasko.step3.KaskoStep3Activity
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleDetailListModel
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsRequest
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.util.extensions.formatDate
import com.mirabex.hub.util.extensions.hideKeyboard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class KaskoStep2Activity :
    BaseActivity<KaskoStep2ViewModel, ActivityKaskoStep2Binding>() {
    companion object {
        /**
         * Builds an explicit intent for this screen with no extras; the screen reads its shared
         * input, such as identity and phone number, from KaskoSingletons instead.
         */
        fun createIntent(context: Context): Intent {
            KaskoStep2Activity()
            return Intent(context, KaskoStep2Activity::class.java)
        }
    }
    /**
     * Field whose list selection is pending; requestVehicleDetails and onModelYearClick set it,
     * and handleState, onActivityResult and clearDependentFields branch on it, so a result is
     * applied to whatever field it names at that moment.
     */
    private var selectedVehicleInfo: VehicleInfoEnum? = null
    /**
     * Options for the model year list, filled by loadModelYears during init; picking a year needs
     * no view model request.
     */
    private var modelYears: ArrayList<ItemListModel> = ArrayList()
    /**
     * Last picked items per field; their text and code go into the filter requests and into the
     * AssetVehicleModel built on continue.
     */
    private var modelYear: ItemListModel? = null
    private var brand: ItemListModel? = null
    private var useType: ItemListModel? = null
    private var usage: ItemListModel? = null
    private var model: ItemListModel? = null
    private var type:ItemListModel? = null
    /**
     * Assigned anew on every requestVehicleDetails call before it is sent.
     */
    private lateinit var vehicleDetailSelectRequest: VehicleMakeDetailsRequest


    /**
     * Set only by onDatePicked; onContinueClick formats it for the registration date.
     */
    private var selectedDate: Date? = null
    /**
     * modelYearSelected only gates the brand field and is not part of the continue condition; the
     * other flags all must be true to enable continue.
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
     * Recomputed after every flag, text or checkbox change, so the button reflects the latest
     * state; for example, a chassis number of 16 characters keeps it disabled even with everything
     * else filled.
     */
    private fun updateContinueButton() {
        AnadoluSigortaUtility.setButtonEnabled(
            binding!!.btnDevam,
            brandSelected &&
                    useTypeSelected &&
                    usageSelected &&
                    modelSelected &&
                    typeSelected &&
                    engineNoValid &&
                    chassisNoValid &&
                    dateSelected &&
                    binding!!.cbConfirmKasko.isChecked
        )
    }
    /**
     * Every request carries the model year; the when block then adds each earlier choice, so for
     * USAGE the request holds year, brand and use type. BRAND falls to the else branch and is
     * filtered by year alone.
     */
    private fun requestVehicleDetails(vie:VehicleInfoEnum){
        selectedVehicleInfo=vie
        vehicleDetailSelectRequest=VehicleMakeDetailsRequest(
            assetVehicle = AssetVehicleModel(
                fProductYear =  modelYear?.text),
            productType = ProductEnum.KASKO.value,
            allowedFilters = true,
            filterReset = false
        )

        // Each step filters by the selections made before it
        when(selectedVehicleInfo){
            VehicleInfoEnum.USE_TYPE->{
                vehicleDetailSelectRequest.assetVehicle.make =brand?.text
                vehicleDetailSelectRequest.assetVehicle.makeExtCode =brand?.code
            }
            VehicleInfoEnum.USAGE->{
                vehicleDetailSelectRequest.assetVehicle.make =brand?.text
                vehicleDetailSelectRequest.assetVehicle.makeExtCode =brand?.code
                vehicleDetailSelectRequest.assetVehicle.mainVehicleType = useType?.text
                vehicleDetailSelectRequest.assetVehicle.mainVehicleTypeExtCode = useType?.code
            }
            VehicleInfoEnum.MODEL->{
                vehicleDetailSelectRequest.assetVehicle.make =brand?.text
                vehicleDetailSelectRequest.assetVehicle.makeExtCode =brand?.code
                vehicleDetailSelectRequest.assetVehicle.mainVehicleType = useType?.text
                vehicleDetailSelectRequest.assetVehicle.mainVehicleTypeExtCode = useType?.code
                vehicleDetailSelectRequest.assetVehicle.vehicleType = usage?.text
                vehicleDetailSelectRequest.assetVehicle.vehicleTypeExtCode = usage?.code
            }
            VehicleInfoEnum.TYPE->{
                vehicleDetailSelectRequest.assetVehicle.make =brand?.text
                vehicleDetailSelectRequest.assetVehicle.makeExtCode =brand?.code
                vehicleDetailSelectRequest.assetVehicle.mainVehicleType = useType?.text
                vehicleDetailSelectRequest.assetVehicle.mainVehicleTypeExtCode = useType?.code
                vehicleDetailSelectRequest.assetVehicle.vehicleType = usage?.text
                vehicleDetailSelectRequest.assetVehicle.vehicleTypeExtCode = usage?.code
                vehicleDetailSelectRequest.assetVehicle.mainModel = model?.text
                vehicleDetailSelectRequest.assetVehicle.mainModelExtCode =  model?.code
            }
            else->{}
        }
        // The reply arrives later through handleState as a VehicleDetailSelect state, which reads
        // selectedVehicleInfo set at the top of this method.
        viewModel?.getVehicleMakeDetails(vehicleDetailSelectRequest)
    }
    /**
     * Runs after a pick and empties the text and flags of every field after the one just chosen,
     * so choosing a new usage clears model and type. TYPE has no fields after it, so it clears
     * nothing; MODEL_YEAR clears brand and everything after brand.
     */
    private fun clearDependentFields() {
        when (selectedVehicleInfo) {
            VehicleInfoEnum.BRAND -> {
                binding!!.tvUseTypeKasko.setText("")
                binding!!.tvUsageKasko.setText("")
                binding!!.tvModelKasko.setText("")
                binding!!.tvTypeKasko.setText("")
                useTypeSelected = false
                usageSelected = false
                modelSelected = false
                typeSelected = false
            }
            VehicleInfoEnum.USE_TYPE -> {
                binding!!.tvUsageKasko.setText("")
                binding!!.tvModelKasko.setText("")
                binding!!.tvTypeKasko.setText("")
                usageSelected = false
                modelSelected = false
                typeSelected = false
            }
            VehicleInfoEnum.USAGE -> {
                binding!!.tvModelKasko.setText("")
                binding!!.tvTypeKasko.setText("")
                modelSelected = false
                typeSelected = false
            }
            VehicleInfoEnum.MODEL -> {
                binding!!.tvTypeKasko.setText("")
                typeSelected = false
            }
            VehicleInfoEnum.MODEL_YEAR -> {
                binding!!.tvBrandKasko.setText("")
                binding!!.tvUseTypeKasko.setText("")
                binding!!.tvUsageKasko.setText("")
                binding!!.tvModelKasko.setText("")
                binding!!.tvTypeKasko.setText("")
                brandSelected = false
                useTypeSelected = false
                usageSelected = false
                modelSelected = false
                typeSelected = false
            }
            else -> {}
        }
    }
    /**
     * The pattern yields year-month-day, a literal T, then hours, minutes and seconds, with no
     * time zone in the text.
     */
    private fun onContinueClick(view: View) {
        var formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        val startDate : String = formatter.format(selectedDate);
        // Codes go through toString() on a nullable value, so a missing code becomes the text
        // "null" rather than null. The engine number field feeds fVehiclePlateIdentifier and the
        // chassis field feeds vehicleRegistrationNumber, as written here.
        var assetVehicleModel=AssetVehicleModel(
            fMake=brand?.code.toString(),
            fMakeMainModel = model?.code.toString(),
            fMakeVehicleType = useType?.code.toString(),
            fMakeVehicleTypeInternalCode = type?.code.toString(),
            fMakeVehicleTypeInternalCodeDescription = usage?.code.toString(),
            fProductYear = modelYear?.text,
            fVehiclePlateIdentifier = binding!!.etEngineNoKasko.text.toString(),
            registrationDate = startDate,
            policyHolderIdentity = KaskoSingletons.getInstance()?.identityNumber,
            policyHolderPhoneNumber = KaskoSingletons.getInstance()?.phoneNumber,
            vehicleRegistrationNumber = binding!!.etChassisNoKasko.text.toString()
        )

        // Step 3 reads the vehicle from the shared singleton; resultCode1000 lets onActivityResult
        // close this screen once step 3 finishes with RESULT_OK.
        KaskoSingletons.getInstance()?.assetVehicle= assetVehicleModel
        startActivityForResult(KaskoStep3Activity.createIntent(this),ForResultCodes.resultCode1000)
    }
    /**
     * Uses the locally built year list directly, so no request is made for this field.
     */
    private fun onModelYearClick(view: View) {
        selectedVehicleInfo =VehicleInfoEnum.MODEL_YEAR
        var itemModel = ItemModel(screenTitle = getString(R.string.model_year),list = modelYears)
        startActivityForResult(ItemsListActivity.createIntent(this,itemModel),ForResultCodes.itemsListRequestCode)
    }
    /**
     * Only the checkbox state matters here, and updateContinueButton reads it straight from the
     * binding.
     */
    private fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        updateContinueButton()
    }
    /**
     * Each chained click handler checks the flag of the field before it, so taps out of order are
     * ignored without any message.
     */
    private fun onBrandClick(view: View) {
        if (modelYearSelected){
            requestVehicleDetails(VehicleInfoEnum.BRAND)
        }
    }
    /**
     * Sets the toolbar title and the step counter text ending in 2/5, then fills the model year
     * options.
     */
    private fun init() {
        listenerForToolbar(binding!!.stepsToolbar.ivStepsToolbar)
        binding!!.stepsToolbar.tvStepsToolbarTitle.setText(getString(R.string.kasko_text_title))
        binding!!.stepsToolbar.tvStepsToolbarCount.setText(getString(R.string.toolbar_steps)+" 2/5")
        loadModelYears()
    }
    private fun onUseTypeClick(view: View) {
        if (brandSelected){
            requestVehicleDetails(VehicleInfoEnum.USE_TYPE)
        }
    }
    private fun onUsageClick(view: View) {
        if (useTypeSelected){
            requestVehicleDetails(VehicleInfoEnum.USAGE)
        }
    }
    private fun onModelClick(view: View) {
        if (usageSelected){
            requestVehicleDetails(VehicleInfoEnum.MODEL)
        }
    }
    private fun listener() {
        binding!!.btnDevam.setOnClickListener {
            onContinueClick(it)
        }
        binding!!.layoutModelYearKasko.setOnClickListener {
            onModelYearClick(it)
        }
        binding!!.layoutBrandKasko.setOnClickListener {
            onBrandClick(it)
        }
        binding!!.layoutUseTypeKasko.setOnClickListener {
            onUseTypeClick(it)
        }
        binding!!.layoutUsageKasko.setOnClickListener {
            onUsageClick(it)
        }
        binding!!.layoutModelKasko.setOnClickListener {
            onModelClick(it)
        }
        binding!!.layoutTypeKasko.setOnClickListener {
            onTypeClick(it)
        }
        binding!!.layoutPatentDateKasko.setOnClickListener {
            onDateClick(it)
        }
        binding!!.etEngineNoKasko.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Valid at seven or more characters; for example, six characters leaves it false
                // and the button disabled.
                engineNoValid = binding!!.etEngineNoKasko.getText().length > 0 && binding!!.etEngineNoKasko.getText().length >= 7
                updateContinueButton()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        binding!!.etChassisNoKasko.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Valid only at exactly 17 characters; the keyboard is hidden as soon as the 17th
                // character is entered.
                chassisNoValid = binding!!.etChassisNoKasko.getText()?.length == 17
                if (chassisNoValid) {
                    binding!!.etChassisNoKasko.hideKeyboard(this@KaskoStep2Activity)
                }
                updateContinueButton()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        binding!!.etPatentDateKasko.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text counts, so the flag follows the field whether it was filled
                // by onDatePicked or by other edits.
                dateSelected = binding!!.etPatentDateKasko.getText().length > 0
                updateContinueButton()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        binding!!.cbConfirmKasko.setOnCheckedChangeListener { compoundButton, isChecked ->
            onCheckedChanged(compoundButton, isChecked)
        }
    }
    private fun onTypeClick(view: View) {
        if (modelSelected){
            requestVehicleDetails(VehicleInfoEnum.TYPE)
        }
    }
    private fun onDateClick(view: View) {
       AnadoluSigortaUtility.showDatePicker(this@KaskoStep2Activity,false){ date -> onDatePicked(date) }
    }
    /**
     * Keeps the raw Date for submission and shows it in day, short month, year form; it sets the
     * flag directly and also through the text watcher.
     */
    private fun onDatePicked(date: Date) {
        selectedDate = date
        binding!!.etPatentDateKasko.setText(formatDate(date, "dd MMM yyyy"))
        dateSelected = true
        updateContinueButton()
    }

    /**
     * Keeps the reply order and passes each entry's value and valueExtCode to ItemListModel in
     * that order.
     */
    private fun toItemList(vehicleDetailList:ArrayList<VehicleDetailListModel>): ArrayList<ItemListModel> {
        val list = ArrayList<ItemListModel>()
        for (item in vehicleDetailList) {
            list.add(ItemListModel(item.value,item.valueExtCode))
        }
        return list
    }
    private fun loadModelYears() {
        // The !! throws if KaskoSingletons holds no instance. For TYPE_ZERO_KM only the current
        // year and the one before are offered, both with empty codes; otherwise the utility builds
        // the list.
        if(KaskoSingletons.getInstance()!!.kaskoType==KaskoTypeEnum.TYPE_ZERO_KM){
            val nowYear=Calendar.getInstance().get(Calendar.YEAR)
            modelYears.add(ItemListModel(nowYear.toString(),""))
            modelYears.add(ItemListModel((nowYear -1).toString(),""))
        }
        else{
            modelYears=AnadoluSigortaUtility.createYearList()
        }

    }

    override fun handleState(state: VMState) {

        // The list screen opens for every VehicleDetailSelect state, even when the model or its
        // list is null; in that case it opens with an empty list and no title set here.
        if(state is KaskoStep2State.VehicleDetailSelect){

            var  itemModel = ItemModel(backButton = true,list = ArrayList())

            when(selectedVehicleInfo){
                VehicleInfoEnum.BRAND->{
                    if(state.model!=null && state.model.vehicleDetailList!=null){
                        itemModel.screenTitle=getString(R.string.brand)
                        itemModel.list = toItemList(state.model.vehicleDetailList)
                    }
                }
                VehicleInfoEnum.USE_TYPE->{
                    if(state.model!=null && state.model.vehicleDetailList!=null){
                        itemModel.screenTitle=getString(R.string.use_type)
                        itemModel.list= toItemList(state.model.vehicleDetailList)
                    }
                }
                VehicleInfoEnum.USAGE->{
                    if(state.model!=null && state.model.vehicleDetailList!=null){
                        itemModel.screenTitle=getString(R.string.Usage)
                        itemModel.list=  toItemList(state.model.vehicleDetailList)
                    }
                }
                VehicleInfoEnum.MODEL->{
                    if(state.model!=null && state.model.vehicleDetailList!=null){

                        itemModel.screenTitle=getString(R.string.model)
                        itemModel.list= toItemList(state.model.vehicleDetailList)
                    }
                }
                VehicleInfoEnum.TYPE->{
                    if(state.model!=null && state.model.vehicleDetailList!=null){
                        itemModel.screenTitle=getString(R.string.type)
                        itemModel.list=  toItemList(state.model.vehicleDetailList)
                    }
                }
                else->{

                }
            }
            startActivityForResult(ItemsListActivity.createIntent(this,itemModel),ForResultCodes.itemsListRequestCode)
        }
        else if(state is KaskoStep2State.NetworkError){
            // Errors only show a message; selectedVehicleInfo keeps its value until the next click
            // sets it.
            showError(state.message)
        }
    }

    override fun createViewModel(): KaskoStep2ViewModel {
        return KaskoStep2ViewModel()
    }

    /**
     * Only RESULT_OK is handled, so a cancelled list or step 3 leaves every field and flag as it
     * was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode){
                    ForResultCodes.resultCode1000->{
                        setResult(RESULT_OK)
                        finish()
                    }
                    ForResultCodes.itemsListRequestCode -> {
                        // The picked item comes back under the "selectedModel" extra and is cast
                        // to ItemListModel before being applied to the field named by
                        // selectedVehicleInfo.
                        val selectedModel= data?.getSerializableExtra("selectedModel") as ItemListModel
                        when(selectedVehicleInfo){
                            VehicleInfoEnum.BRAND->{
                                brandSelected = true
                                binding!!.tvBrandKasko.setText(selectedModel.text)
                                brand = selectedModel
                            }
                            VehicleInfoEnum.USE_TYPE->{
                                useTypeSelected = true
                                binding!!.tvUseTypeKasko.setText(selectedModel.text)
                                useType = selectedModel
                            }
                            VehicleInfoEnum.USAGE->{
                                usageSelected = true
                                binding!!.tvUsageKasko.setText(selectedModel.text)
                                usage = selectedModel
                            }
                            VehicleInfoEnum.MODEL->{
                                modelSelected = true
                                binding!!.tvModelKasko.setText(selectedModel.text)
                                model = selectedModel
                            }
                            VehicleInfoEnum.TYPE->{
                                typeSelected = true
                                binding!!.tvTypeKasko.setText(selectedModel.text)
                                type = selectedModel
                            }
                            VehicleInfoEnum.MODEL_YEAR->{
                                modelYearSelected = true
                                binding!!.tvModelYearKasko.setText(selectedModel.text)
                                modelYear = selectedModel
                            }
                            else->{

                            }
                        }
                        // Called after the new value is stored, so only the fields after the
                        // chosen one are reset and the chosen one keeps its new text.
                        clearDependentFields()
                    }
                }
                // Runs for both request codes, so cleared flags from clearDependentFields disable
                // the button right away.
                updateContinueButton()
            }
        }
    }

    /**
     * init runs before listener, so the year list and toolbar are ready before any click handler
     * can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kasko_step2
    }
}
