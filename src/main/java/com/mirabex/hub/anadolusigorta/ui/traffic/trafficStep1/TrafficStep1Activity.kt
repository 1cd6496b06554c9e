/*
 * First step of the traffic insurance flow. It collects a plate, an operation type and, for
 * second-hand vehicles only, two registration document fields, and it enables the continue button
 * only when five validity flags all hold. At creation it asks the view model for customer info,
 * which fills in the identity number and a policy date range of one year. Continue copies the
 * entered values into the TrafficSingletons instance and requests policy asset details. The reply,
 * or a network error, then leads to step 3, to step 2 or to a warning dialog, and an OK result
 * from those steps closes this screen with RESULT_OK.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep1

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
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep1Binding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.enums.TrafficTypeEnum
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep2.TrafficStep2Activity
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep3.TrafficStep3Activity
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.isValidPlate
import java.util.Calendar
import java.util.Date

class TrafficStep1Activity : BaseActivity<TrafficStep1ViewModel, ActivityTrafficStep1Binding>() {

    private var plateValid = false
    private var operationTypeSelected = false
    /**
     * Becomes true when continue is pressed. From then on, network errors show the warning dialog,
     * which can still lead to step 2, instead of a plain error.
     */
    private var policyRequested = false
    private var trafficType: TrafficTypeEnum? = null
    private var selectedItem: ItemListModel? = null
    private var selectedPosition = 0

    /**
     * These flags start true, so the document fields only block the button once second-hand is
     * chosen and sets the two series flags false; baseValid is never changed here.
     */
    private var baseValid = true
    private var seriesNoValid = true
    private var seriesCodeValid = true

    override fun createViewModel() = TrafficStep1ViewModel()

    override fun getLayoutId() = R.layout.activity_traffic_step1

    /**
     * The view model's states arrive here; each branch hands its payload to the matching handler.
     */
    override fun handleState(state: VMState) {
        when (state) {
            is TrafficStep1State.PolicyAssetDetails -> handlePolicyAssetDetails(state.model)
            is TrafficStep1State.UserInfo -> handleUserInfo(state.body)
            is TrafficStep1State.NetworkError -> handleNetworkError(state.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    private fun init() {
        listenerForToolbar(binding!!.stepsToolbar.ivStepsToolbar)
        binding!!.stepsToolbar.tvStepsToolbarTitle.text = getString(R.string.trafik_text_title)
        binding!!.stepsToolbar.tvStepsToolbarSteps.text = getString(R.string.toolbar_steps) + " 1/5"

        // The filters run in array order: first the plate filter, which swaps special characters
        // for "" and keeps other input with null, then a 10-character cap, then uppercasing.
        binding!!.etTrafficPlate.filters = arrayOf(
            InputFilter { cs, _, _, _, _, _ -> plateInputFilter(cs) },
            InputFilter.LengthFilter(10),
            InputFilter.AllCaps()
        )

        // The customer info request is tagged with the traffic product value.
        viewModel?.getUserInfo(CustomerInfoRequest(ProductEnum.TRAFIK.value))
    }

    /**
     * A null response is ignored. Otherwise the data is stored on PaymentHubInit first, because
     * fillCustomerInfo reads it back from there.
     */
    private fun handleUserInfo(customerInfo: CustomerInfoResponse?) {
        customerInfo?.let {
            PaymentHubInit.customerInfo = it
            this.fillCustomerInfo()
        }
    }

    private fun fillCustomerInfo() {
        val tcknValue = PaymentHubInit.customerInfo?.tckn
        // With no stored identity number the field is enabled for manual entry; otherwise it is
        // filled in and its enabled state is left as the layout sets it.
        if (tcknValue.isNullOrEmpty()) {
            binding!!.etTckn.isEnabled = true
        } else {
            binding!!.etTckn.setText(PaymentHubInit.customerInfo?.tckn)
        }
        val currentTime = Date()
        binding!!.tvPolicyStartDate.setText(Utility.formatDate(currentTime))
        // The end date is the current time moved forward one calendar year.
        val c = Calendar.getInstance()
        c.time = Date()
        c.add(Calendar.YEAR, 1)
        binding!!.tvPolicyEndDate.setText(Utility.formatDate(c.time))
    }

    private fun listener() {
        binding!!.etTrafficPlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The plate counts as valid if isValidPlate accepts it, or in zero-km mode if it
                // has more than 3 characters. The prefilled "34YK" has 4 characters, so it already
                // passes, because onActivityResult sets trafficType before it sets the text.
                plateValid = p0.toString().isValidPlate() ||
                    (trafficType == TrafficTypeEnum.TYPE_ZERO_KM && binding!!.etTrafficPlate.length() > 3)

                refreshContinueState()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding!!.etTescilDocumentSeriesCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any non-empty text makes the series code valid, and clearing the field
                // invalidates it again.
                seriesCodeValid = binding!!.etTescilDocumentSeriesCode.text?.isNotEmpty()!!
                refreshContinueState()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding!!.etTescilDocumentSeriesNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                seriesNoValid = binding!!.etTescilDocumentSeriesNo.text?.isNotEmpty()!!
                refreshContinueState()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // The list order matters because onActivityResult maps the returned position to a traffic
        // type through each TrafficTypeEnum listPosition.
        binding!!.layoutOperationType.setOnClickListener {
            val items = ArrayList<ItemListModel>()
            items.add(ItemListModel(resources.getString(R.string.trafik_type_renew)))
            items.add(ItemListModel(resources.getString(R.string.trafik_type_secondhand)))
            items.add(ItemListModel(resources.getString(R.string.trafik_type_zerokm)))

            val model = ItemModel(
                isInfoText = true,
                infoText = getString(R.string.trafik_info2), screenTitle = getString(R.string.select_operation_type),
                list = items
            )

            // The choice comes back in onActivityResult under itemsListRequestCode.
            startActivityForResult(ItemsListActivity.createIntent(this, model), ForResultCodes.itemsListRequestCode)
        }

        binding!!.btnDevam.setOnClickListener { startPolicyRequest() }
    }

    // Drops any input found in the special characters list
    private fun plateInputFilter(cs: CharSequence?): CharSequence? =
        if (cs != null && AnadoluSigortaUtility.getSpecialCharacters().contains("$cs")) "" else null

    /**
     * Called by every text watcher and after a type is chosen, so the button always reflects the
     * latest flags.
     */
    private fun refreshContinueState() {
        AnadoluSigortaUtility.setButtonEnabled(
            binding!!.btnDevam,
            baseValid && plateValid && operationTypeSelected && seriesCodeValid && seriesNoValid
        )
    }

    /**
     * The typed values and the selected type are saved to TrafficSingletons before the request, so
     * later steps can read them whatever the reply is.
     */
    private fun startPolicyRequest() {
        TrafficSingletons.getInstance()?.itemList = selectedItem
        TrafficSingletons.getInstance()?.documentNumber = binding!!.etTescilDocumentSeriesCode.text.toString()
        TrafficSingletons.getInstance()?.serviceCode = binding!!.etTescilDocumentSeriesNo.text.toString()

        // Plate text is split into its first two characters and the rest
        val trafficCode = binding!!.etTrafficPlate.text.toString().substring(0, 2)
        // For "34ABC123" the code is "34" and the number is "ABC123". The plate must hold at least
        // two characters or substring throws.
        val plateNumber = binding!!.etTrafficPlate.text.toString().substring(2, binding!!.etTrafficPlate.text?.length!!)

        TrafficSingletons.getInstance()?.plateNumber = plateNumber
        TrafficSingletons.getInstance()?.trafficCode = trafficCode
        TrafficSingletons.getInstance()?.trafficType = trafficType

        val request = PolicyAssetDetailsRequest(
            trafficCode,
            plateNumber,
            productType = ProductEnum.TRAFIK.value
        )
        // The flag is set before the call so that a network error reply goes to the warning
        // dialog.
        policyRequested = true

        viewModel?.getPolicyAssetDetails(request)
    }

    /**
     * The response is stored even when null. A vehicle whose make is non-empty goes straight to
     * step 3. Otherwise renew and second-hand show the warning, zero-km opens step 2, and a null
     * type does nothing.
     */
    private fun handlePolicyAssetDetails(model: PolicyAssetDetailsResponse?) {
        TrafficSingletons.getInstance()?.policyAssetDetails = model
        if (hasAssetVehicle(model)) {
            TrafficSingletons.getInstance()?.assetVehicle = model?.assetVehicle
            startActivityForResult(TrafficStep3Activity.createIntent(this), ForResultCodes.resultCode1000)
            return
        }

        when (trafficType) {
            TrafficTypeEnum.TYPE_RENEW,
            TrafficTypeEnum.TYPE_SECOND_HAND -> showWarningDialog()
            TrafficTypeEnum.TYPE_ZERO_KM -> startActivityForResult(
                TrafficStep2Activity.createIntent(this),
                ForResultCodes.resultCode1000
            )
            else -> {}
        }
    }

    /**
     * Returns true only when both the asset vehicle and its make are non-null and the make is
     * non-empty.
     */
    private fun hasAssetVehicle(model: PolicyAssetDetailsResponse?): Boolean {
        val assetVehicle = model?.assetVehicle ?: return false
        val vehicleModel = assetVehicle.make ?: return false

        return vehicleModel.isNotEmpty()
    }

    /**
     * Before any policy request, the message is shown as an error; after one, the user gets the
     * warning dialog that can lead on to step 2.
     */
    private fun handleNetworkError(message: String) {
        if (policyRequested) {
            showWarningDialog()
        } else {
            showError(message)
        }
    }

    /**
     * The back button's action is empty, and the continue button opens step 2 with the same
     * request code as the other steps.
     */
    private fun showWarningDialog() {
        AnadoluSigortaUtility.showTwoButtonDialog(this@TrafficStep1Activity, getString(R.string.text_geri_buyuk),
        getString(R.string.text_devam_buyuk), resources.getString(R.string.trafficstrp1_warning),
        resources.getString(R.string.trafficstrp1_warning2),
        {},
        {
            startActivityForResult(TrafficStep2Activity.createIntent(this@TrafficStep1Activity), ForResultCodes.resultCode1000)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ForResultCodes.resultCode1000) {
                // Step 2 or 3 finished successfully, so that success is passed on to this screen's
                // caller and the screen closes.
                setResult(Activity.RESULT_OK)
                finish()
            } else if (requestCode == ForResultCodes.itemsListRequestCode) {
                // The picker returns the chosen model under "selectedModel" and its index under
                // "position", which defaults to 0.
                selectedItem = (data?.getSerializableExtra("selectedModel") as ItemListModel)
                selectedPosition = data.getIntExtra("position", 0)
                binding!!.tvOperationType.text = selectedItem!!.text
                // Both document fields are hidden and counted as valid first, so switching away
                // from second-hand no longer requires them.
                binding!!.layoutTescilDocumentSeriesCode.visibility = View.GONE
                binding!!.layoutTescilDocumentSeriesNo.visibility = View.GONE

                seriesNoValid = true
                seriesCodeValid = true

                if (selectedPosition == TrafficTypeEnum.TYPE_RENEW.listPosition) {
                    trafficType = TrafficTypeEnum.TYPE_RENEW
                    // Changing the type clears the plate, which runs the plate watcher again and
                    // rechecks it against the new type.
                    binding!!.etTrafficPlate.setText("")
                } else if (selectedPosition == TrafficTypeEnum.TYPE_SECOND_HAND.listPosition) {
                    trafficType = TrafficTypeEnum.TYPE_SECOND_HAND
                    binding!!.etTrafficPlate.setText("")
                    binding!!.layoutTescilDocumentSeriesCode.visibility = View.VISIBLE
                    binding!!.layoutTescilDocumentSeriesNo.visibility = View.VISIBLE
                    // Second-hand shows the two document fields and keeps continue disabled until
                    // both are filled.
                    seriesCodeValid = false
                    seriesNoValid = false
                } else if (selectedPosition == TrafficTypeEnum.TYPE_ZERO_KM.listPosition) {
                    trafficType = TrafficTypeEnum.TYPE_ZERO_KM
                    binding!!.etTrafficPlate.setText("34YK")
                }
                // Any returned choice marks the type as selected, even a position that matches no
                // type and leaves trafficType unchanged.
                operationTypeSelected = true
                refreshContinueState()
            }
        }
    }

    companion object {
        /**
         * Builds the intent callers use to open this screen.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, TrafficStep1Activity()::class.java)
    }
}
