/*
 * Runs the first step of an HGS/OGS application: the user picks a vehicle class from a list screen
 * and enters a plate, a phone number and an email. onCreate reads the process object, wires the
 * views, shows a dialog and requests the vehicle classes;
 * SendGetVehicleClassAndInfoMessageReqListener later fills vehicleClassListForAdapter and the info
 * text. Each text watcher sets one validity flag and the field's background, then calls
 * refreshButton. refreshButton recomputes the continue button from all the flags, the chosen class
 * and the radio buttons. The class list can only be opened after the request has answered, and its
 * choice comes back through onActivityResult under request code 701.
 */
package com.mirabex.parakod.hgsOgsPayments.basvuru.step1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.ActivityHgsOgsBasvuruStep1Binding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.hgsOgsPayments.basvuru.step1.flow.HGSOGSGetVehicleClassFlow
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener

class HGSOGSBasvuruStep1Activity : BaseWalletActivity() {

    companion object {
        /**
         * The process object goes under "ext_1", the key onCreate reads back with
         * getSerializableExtra and casts, so both sides must keep the same key.
         */
        fun createIntent(context: Context, hgsOgsProcessObj: HGSOGSProcessObj): Intent {
            return Intent(context, HGSOGSBasvuruStep1Activity::class.java).putExtra("ext_1", hgsOgsProcessObj)
        }
    }

    /**
     * An empty string means no class has been chosen yet; refreshButton compares against "" to
     * keep the button disabled until onActivityResult sets a value.
     */
    private var selectedVehicleClass = ""
    /**
     * Assigned only by the request listener; openVehicleClassList checks isInitialized first, so
     * it is never read before then.
     */
    lateinit var vehicleClassListForAdapter: ArrayList<Any>
    /**
     * Despite its name, only the email watcher writes this flag.
     */
    private var identityValid = false
    private var phoneValid = false
    private var plateValid = false
    private lateinit var processObj: HGSOGSProcessObj

    private val binding: ActivityHgsOgsBasvuruStep1Binding by viewBinding(
        R.layout.activity_hgs_ogs_basvuru_step1
    )


    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.txt_hgs_ogs_basvuru), "", binding.toolbarLayout.toolbar)
        binding.rbSecondOption.setChecked(true)
        // The button starts disabled, and from here on only refreshButton changes it.
        binding.btnContinue.setEnabledCustom(false)
    }


    private fun listeners() {
        binding.layoutVehicleClass.setOnClickListener(::openVehicleClassList)
        binding.etPlakaNo.addAfterTextChangedListener(::onPlateEntered)

        // The 13-character cap applies to the formatted text, spaces included, and matches the
        // exact length the phone watcher below accepts as valid.
        binding.etPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
        binding.etPhoneNumber.inputType = InputType.TYPE_CLASS_PHONE
        binding.etPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher("TR"))
        binding.etPhoneNumber.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // trim drops every leading and trailing character at or below a space, so
                // surrounding whitespace or control characters never count toward the length.
                val s = editable.toString().trim { it <= ' ' }
                if (Utility.isNullOrEmpty(s)) {
                    phoneValid = false
                    binding.etPhoneNumber.setBackgroundResource(R.drawable.et_soft_grey_line)
                } else if (s.length == 13) {
                    phoneValid = true
                    binding.etPhoneNumber.setBackgroundResource(R.drawable.et_soft_grey_line)
                } else {
                    phoneValid = false
                    binding.etPhoneNumber.setBackgroundResource(R.drawable.et_red_line)
                }
                refreshButton()

            }
        })

        binding.etEmail.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val s = editable.toString().trim { it <= ' ' }
                if (Utility.isNullOrEmpty(s)) {
                    identityValid = false
                    binding.etEmail.setBackgroundResource(R.drawable.et_soft_grey_line)
                } else if (Utility.isValidEmail(s)) {
                    identityValid = true
                    binding.etEmail.setBackgroundResource(R.drawable.et_soft_grey_line)
                } else {
                    identityValid = false
                    binding.etEmail.setBackgroundResource(R.drawable.et_red_line)
                }
                refreshButton()

            }
        })

        binding.etPlakaNo.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val s = editable.toString().trim { it <= ' ' }
                if (Utility.isNullOrEmpty(s)) {
                    plateValid = false
                    binding.etPlakaNo.setBackgroundResource(R.drawable.et_soft_grey_line)
                } else if (s.length > 5) {
                    plateValid = true
                    binding.etPlakaNo.setBackgroundResource(R.drawable.et_soft_grey_line)
                } else {
                    plateValid = false
                    binding.etPlakaNo.setBackgroundResource(R.drawable.et_red_line)
                }
                refreshButton()
            }
        })

        binding.btnContinue.setOnClickListener(::onNextClick)
    }

    private fun onNextClick(view: View?) {
    }

    private fun refreshButton() {
        // The button is enabled only when all three field flags hold, a class is chosen and one
        // radio option is checked; init checks the second option, so the last condition holds from
        // the start.
        binding.btnContinue.setEnabledCustom(identityValid && plateValid && phoneValid && selectedVehicleClass != "" && (binding.rbFirstOption.isChecked || binding.rbSecondOption.isChecked))
    }

    /**
     * The text itself is ignored; the plate watcher already sets plateValid, so this only
     * recomputes the button.
     */
    private fun onPlateEntered(text: String) {
        refreshButton()
    }

    private fun openVehicleClassList(v: View?) {
        val od = GeneralListModel<Any>()
        // Must already be set by SendGetVehicleClassAndInfoMessageReqListener; until then the
        // list is not opened.
        if (!::vehicleClassListForAdapter.isInitialized) return
        od.items = vehicleClassListForAdapter
        od.screenTitle = str(R.string.txt_vehicle_class_selection)
        od.showHeaderInfoText = false
        od.showRowChecks = false
        od.showButton = false

        // The callback is set on the class rather than on od, so it is shared state; it turns each
        // list item into its toString() text.
        GeneralListModel.globalCallback = { it.toString() }

        val i = GeneralListActivity.createIntent(ctx, od)
        // Request code 701 is the one onActivityResult matches to read the selection.
        startActivityForResult(i, 701)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled list, or any other request code, leaves the previous selection and the
        // button state unchanged.
        if (resultCode == RESULT_OK && requestCode == 701) {
            // The chosen class comes back as a String under "selected".
            selectedVehicleClass = data?.getSerializableExtra("selected") as String
            binding.tvVehicleClass.text = selectedVehicleClass
            refreshButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The process object is read first, before the views are set up and the request is sent.
        processObj = intent.getSerializableExtra("ext_1") as HGSOGSProcessObj

        init()
        listeners()
        // The vehicle classes the list offers and the step's information text.
        showMdialog()
        val vehicleClassFlow = HGSOGSGetVehicleClassFlow()
        // The listener's lateinit fields are all set before sendRequest, so its callbacks can use
        // the activity, the flow and the binding.
        vehicleClassFlow.sendRequest(SendGetVehicleClassAndInfoMessageReqListener().also {
            it.activity = this
            it.flow = vehicleClassFlow
            it.binding = binding
        })
    }
}
