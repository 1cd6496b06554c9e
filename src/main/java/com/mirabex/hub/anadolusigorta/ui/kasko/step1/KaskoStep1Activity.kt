/*
 * Runs the first of five steps of the kasko flow. It loads the customer's info, lets the user pick
 * a kasko type and fill in plate and registration fields, then asks the view model for policy
 * asset details and opens step 2 or step 3 based on the reply. Boolean flags are set by text
 * watchers, by the type picker's result and by the two-option control, and updateContinueButton
 * combines them to enable the continue button. Values that later steps read are written into the
 * KaskoSingletons instance before navigating, and a later step that returns RESULT_OK under
 * resultCode1000 closes this screen with RESULT_OK too.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep1Binding
import com.mirabex.hub.anadolusigorta.enums.KaskoTypeEnum
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.anadolusigorta.ui.kasko.KaskoSingletons
import com.mirabex.hub.anadolusigorta.ui.kasko.step2.KaskoStep2Activity
import com.mirabex.hub.anadolusigorta.ui.kasko.step3.KaskoStep3Activity
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.hasLetter
import java.util.Calendar
import java.util.Date

class KaskoStep1Activity : BaseActivity<KaskoStep1ViewModel,ActivityKaskoStep1Binding>() {

    /**
     * Becomes true once the continue button has sent the asset request and is never reset, so
     * every later NetworkError shows the warning dialog instead of the error message.
     */
    private var policyRequested = false
    /**
     * Renew sets this true on selection. Second hand and zero km set it false until an option is
     * picked in twoOptions, so those types keep the button disabled until then.
     */
    private var plateRequired = false
    private var plateValid = false
    /**
     * Defaults to true while the old-plate field is hidden, and is set false only when that field
     * is shown.
     */
    private var oldPlateValid = false
    private var typeSelected = false
    private var ruhsatNoFilled = false
    private var ruhsatCodeFilled = false
    /**
     * Index of the picked row in ItemsListActivity, matched against each KaskoTypeEnum's
     * listPosition to pick the branch in handleItemSelected and in the two-option listener.
     */
    private var selectedPosition: Int = 0
    private var selectedItem: ItemListModel? = null
    private var kaskoType: KaskoTypeEnum? = null
    private var startDate: Date?=null
    private var endDate: Date?=null
    private var initialValid: Boolean = true

    /**
     * True only when a vehicle object is present and its make is non-empty. A null make
     * returns false.
     */
    private fun hasVehicleData(response: PolicyAssetDetailsResponse?): Boolean =
            response?.assetVehicle != null && !response.assetVehicle?.make.isNullOrEmpty()

    /**
     * Enables continue only when every flag holds. For example, a renew with a plate containing a
     * letter passes, because the hidden registration and old-plate flags were already set true by
     * handleItemSelected.
     */
    private fun updateContinueButton() {
        val btnDevam = binding!!.btnDevam
        val isReady = initialValid && plateValid && oldPlateValid && typeSelected &&
                ruhsatNoFilled && ruhsatCodeFilled && plateRequired
        AnadoluSigortaUtility.setButtonEnabled(btnDevam, isReady)
    }

    /**
     * Handles the type picker's result. Hidden fields are collapsed and their flags marked
     * satisfied, so only the inputs the chosen type and option reveal can block the button.
     */
    private fun handleItemSelected(data: Intent?) {
        selectedItem = data?.getSerializableExtra("selectedModel") as ItemListModel
        selectedPosition = data!!.getIntExtra("position", 0)

        binding!!.tvKaskoType.setText(selectedItem?.text)

        binding!!.layoutRuhsatCode.visibility = View.GONE
        binding!!.layoutRuhsatNo.visibility = View.GONE
        binding!!.layoutOldKaskoPlate.visibility = View.GONE

        ruhsatNoFilled = true
        ruhsatCodeFilled = true
        oldPlateValid = true
        // Clears the option choice with -1, so the user must pick an option again after each type
        // change.
        binding!!.twoOptions.setSelectedPosition(-1)

        when (selectedPosition) {
            KaskoTypeEnum.TYPE_RENEW.listPosition -> {
                // kaskoType is set before setText in each branch because setText fires the plate
                // watcher at once, and that watcher reads kaskoType.
                kaskoType = KaskoTypeEnum.TYPE_RENEW
                binding!!.layoutOptionInfo.visibility = View.GONE
                binding!!.tvPlateTitle.text = getString(R.string.plate_numarasi)
                plateRequired = true
                // Clearing the plate runs the watcher on empty text, which has no letter, so
                // plateValid becomes false.
                binding!!.etKaskoPlate.setText("")
            }
            KaskoTypeEnum.TYPE_SECOND_HAND.listPosition -> {
                kaskoType = KaskoTypeEnum.TYPE_SECOND_HAND
                binding!!.layoutOptionInfo.visibility = View.VISIBLE
                binding!!.tvPlateTitle.text = getString(R.string.new_plate_no)
                plateRequired = false
                binding!!.etKaskoPlate.setText("")
            }
            KaskoTypeEnum.TYPE_ZERO_KM.listPosition -> {
                kaskoType = KaskoTypeEnum.TYPE_ZERO_KM
                binding!!.layoutOptionInfo.visibility = View.VISIBLE
                binding!!.tvPlateTitle.text = getString(R.string.new_plate_no)
                plateRequired = false
                plateValid = true
                // The prefilled text contains letters, so the watcher it triggers keeps plateValid
                // true.
                binding!!.etKaskoPlate.setText("34YK")
            }
        }
        typeSelected = true
        updateContinueButton()
    }

    /**
     * Fills the customer fields and a one-year policy period. The end date is the current date and
     * time moved one calendar year ahead, and Calendar pins a leap-day start to the last day of
     * February. Writes to the singleton are skipped when getInstance returns null.
     */
    private fun fillCustomerInfo() {
        binding!!.tvTckn.setText(PaymentHubInit.customerInfo?.tckn)
        binding!!.tvNameSurname.setText("${PaymentHubInit.customerInfo?.name} ${PaymentHubInit.customerInfo?.surname}")
        startDate = Date()
        binding!!.tvStartDate.setText(Utility.formatDate(startDate!!))
        KaskoSingletons.getInstance()?.licenseNumber = binding!!.tvStartDate.text.toString()
        val calendar = Calendar.getInstance()
        calendar.time = Date() // Bugünün tarihi ile başlıyoruz
        calendar.add(Calendar.YEAR, 1) // 1 yıl ekliyoruz
        endDate = calendar.time
        binding!!.tvEndDate.setText(Utility.formatDate(endDate!!))
        KaskoSingletons.getInstance()?.customerName = binding!!.tvEndDate.text.toString()
        KaskoSingletons.getInstance()?.startDate=startDate
        KaskoSingletons.getInstance()?.endDate=endDate
    }

    /**
     * The back button does nothing. Continue opens step 2 under resultCode1000, so a successful
     * finish there also closes this screen through onActivityResult.
     */
    private fun showWarningDialog() {
       AnadoluSigortaUtility.showTwoButtonDialog(this
                , getString(R.string.text_geri_buyuk),getString(R.string.text_devam_buyuk)
                , resources.getString(R.string.kaskostep1_warning)
                , resources.getString(R.string.kaskostep1_warning2), {},
                { startActivityForResult(KaskoStep2Activity.createIntent(this), ForResultCodes.resultCode1000) }
        )
    }

    /**
     * Sets the toolbar to step 1 of 5 and starts the user-info request. Its reply arrives later in
     * handleState as UserInfo.
     */
    private fun init() {
        listenerForToolbar(binding!!.stepsToolbar.ivStepsToolbar)
        binding!!.stepsToolbar.tvTitleToolbar.text=getString(R.string.kasko_text_title)
        binding!!.stepsToolbar.tvStepsToolbar.text=getString(R.string.toolbar_steps) + " " + 1 + "/" + 5
        viewModel?.getUserInfo(CustomerInfoRequest(ProductEnum.KASKO.value))
    }

    private fun listener() {
        // All three filters are applied to both plate fields. The text is stripped of special
        // characters, capped at 10 characters and upper-cased as it is typed.
        val filters = arrayOf<InputFilter>(
                InputFilter { source, start, end, dest, dstart, dend ->
                    if (source != null && AnadoluSigortaUtility.getSpecialCharacters().contains("" + source)) {
                        ""
                    } else {
                        null
                    }
                },
                InputFilter.LengthFilter(10),
                InputFilter.AllCaps()
        )
        binding!!.etKaskoPlate.filters = filters
        binding!!.etOldKaskoPlate.filters = filters
        binding!!.etKaskoPlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // A plate is valid once it holds any letter. For zero km, digits alone are also
            // accepted when there are more than 3 characters: "3412" passes and "341" does not.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasLetter = s.toString().hasLetter()
                plateValid = if (hasLetter) {
                    true
                } else if (kaskoType== KaskoTypeEnum.TYPE_ZERO_KM) {
                    binding!!.etKaskoPlate.length()>3
                } else {
                    false
                }
                updateContinueButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding!!.etOldKaskoPlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The old plate counts as valid only if it contains at least one letter.
                oldPlateValid = s.toString().hasLetter()
                updateContinueButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding!!.etRuhsatCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ruhsatCodeFilled = binding!!.etRuhsatCode.text?.isNotEmpty()!!
                updateContinueButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding!!.etRuhsatNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ruhsatNoFilled = binding!!.etRuhsatNo.text?.isNotEmpty()!!
                updateContinueButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Builds three rows in the order renew, second hand, zero km, and handleItemSelected
        // compares the returned index with each type's listPosition. The result returns under
        // itemsListRequestCode.
        binding!!.layoutKaskoType.setOnClickListener {
            val itemList = ArrayList<ItemListModel>()
            itemList.add(ItemListModel(resources.getString(R.string.kasko_type_renew)))
            itemList.add(ItemListModel(resources.getString(R.string.kasko_type_secondhand)))
            itemList.add(ItemListModel(resources.getString(R.string.kasko_type_zerokm)))
            val iModel = ItemModel(false, true, getString(R.string.kasko_info2), false, getString(R.string.select_operation_type), itemList)
            startActivityForResult(ItemsListActivity.createIntent(this, iModel), ForResultCodes.itemsListRequestCode)
        }

        // Splits the plate at two characters: for "34ABC123", operatorId is "34" and
        // identityNumber is "ABC123". Both go into the singleton and the request, along with the
        // selected type.
        binding!!.btnDevam.setOnClickListener {
            KaskoSingletons.getInstance()?.selectedItem=selectedItem
            val operatorId=binding!!.etKaskoPlate.text.toString().take(2)
            val identityNumber=binding!!.etKaskoPlate.text.toString().drop(2)
            KaskoSingletons.getInstance()?.identityNumber=identityNumber
            KaskoSingletons.getInstance()?.phoneNumber=operatorId
            KaskoSingletons.getInstance()?.kaskoType=kaskoType
            val request = PolicyAssetDetailsRequest(operatorId,identityNumber,false,false,ProductEnum.KASKO.value)
            // Set before the request, so a NetworkError from this call is handled as a
            // policy-lookup failure in handleState.
            policyRequested = true
            viewModel?.getPolicyAssetDetails(request)
        }

        binding!!.twoOptions.twoOptionSelectListener = object : TwoOptions.TwoOptionSelectListener {
            // Any option choice hides the info text and sets plateRequired true. The option then
            // decides which extra inputs appear, and each input it reveals has its flag reset to
            // false until its watcher sees text.
            override fun onOptionSelected(position: Int) {
                binding!!.layoutOptionInfo.visibility = View.GONE
                plateRequired = true

                when (position) {
                    0 -> {
                        // Option 0 reveals the registration code, registration number and old
                        // plate for second hand, and only the old plate for zero km. Renew needs
                        // nothing extra.
                        when (selectedPosition) {
                            KaskoTypeEnum.TYPE_RENEW.listPosition -> {}
                            KaskoTypeEnum.TYPE_SECOND_HAND.listPosition -> {
                                binding!!.layoutRuhsatCode.visibility = View.VISIBLE
                                binding!!.layoutRuhsatNo.visibility = View.VISIBLE
                                binding!!.layoutOldKaskoPlate.visibility = View.VISIBLE
                                ruhsatNoFilled = false
                                ruhsatCodeFilled = false
                                oldPlateValid = false
                            }
                            KaskoTypeEnum.TYPE_ZERO_KM.listPosition -> {
                                binding!!.layoutOldKaskoPlate.visibility = View.VISIBLE
                                oldPlateValid = false
                            }
                        }
                    }
                    1 -> {
                        // Option 1 reveals only the two registration fields, and only for second
                        // hand.
                        when (selectedPosition) {
                            KaskoTypeEnum.TYPE_RENEW.listPosition -> {}
                            KaskoTypeEnum.TYPE_SECOND_HAND.listPosition -> {
                                binding!!.layoutRuhsatCode.visibility = View.VISIBLE
                                binding!!.layoutRuhsatNo.visibility = View.VISIBLE
                                ruhsatNoFilled = false
                                ruhsatCodeFilled = false
                            }
                            KaskoTypeEnum.TYPE_ZERO_KM.listPosition -> {}
                        }
                    }
                }
                updateContinueButton()
            }
        }
    }

    /**
     * Runs each view-model result on this screen. UserInfo is ignored when its body is null.
     */
    override fun handleState(state: VMState) {
        when (state) {
            is KaskoStep1State.UserInfo -> {
                state.body?.let {
                    PaymentHubInit.customerInfo = it
                    fillCustomerInfo()
                }
            }

            is KaskoStep1State.PolicyAssetDetails -> {
                // The returned model is stored even when it has no vehicle data, so later steps
                // can read it either way.
                KaskoSingletons.getInstance()?.policyDetails = state.model
                // With vehicle data, the flow skips to step 3. Without it, renew and second hand
                // ask for confirmation before step 2, zero km goes straight to step 2, and a null
                // type does nothing.
                if (hasVehicleData(state.model)) {
                    KaskoSingletons.getInstance()?.assetVehicle = state.model?.assetVehicle
                    startActivityForResult(KaskoStep3Activity.createIntent(this), ForResultCodes.resultCode1000)
                } else {
                    when (kaskoType) {
                        KaskoTypeEnum.TYPE_RENEW -> showWarningDialog()
                        KaskoTypeEnum.TYPE_SECOND_HAND -> showWarningDialog()
                        KaskoTypeEnum.TYPE_ZERO_KM -> startActivityForResult(KaskoStep2Activity.createIntent(this), ForResultCodes.resultCode1000)
                        else -> {}
                    }
                }
            }

            is KaskoStep1State.NetworkError -> {
                // After the asset request has been sent, a network failure is treated like a
                // missing vehicle and offers to continue to step 2.
                if (policyRequested) {
                    showWarningDialog()
                } else {
                    showError(state.message)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kasko_step1
    }

    override fun createViewModel(): KaskoStep1ViewModel {
       return KaskoStep1ViewModel()
    }

    /**
     * init runs before listener, so the user-info request starts before the input handlers are
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. resultCode1000 covers both step 2 and step 3,
        // and either one finishing OK ends this screen with OK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ForResultCodes.resultCode1000 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                ForResultCodes.itemsListRequestCode -> handleItemSelected(data)
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, KaskoStep1Activity()::class.java)
        }
    }
}
