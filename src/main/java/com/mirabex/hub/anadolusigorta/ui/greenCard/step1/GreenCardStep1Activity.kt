/*
 * Runs step one of three in the green card flow. It shows the customer's identity, loaded through
 * the view model, and takes a plate and a start and end date. Continue is enabled only while the
 * plate is valid and both dates are chosen. Chosen values are also written to the shared
 * GreenCardSingletons holder for later steps. Continue asks the view model for asset details, and
 * handleState then opens step 2 or shows an error; a RESULT_OK from step 2 finishes this screen
 * with RESULT_OK too.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.step1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityGreenCardStep1Binding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.greenCard.GreenCardSingletons
import com.mirabex.hub.anadolusigorta.ui.greenCard.step2.GreenCardStep2Activity
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.isValidPlate
import java.util.Calendar
import java.util.Date

class GreenCardStep1Activity : BaseActivity<GreenCardStep1ViewModel, ActivityGreenCardStep1Binding>() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, GreenCardStep1Activity()::class.java)
        }
    }

    /**
     * These flags are the only inputs to updateSubmitButton: startDateSelected never goes back to
     * false, endDateSelected is cleared by a start later than the chosen end, and plateValid is
     * recomputed on each edit.
     */
    private var startDateSelected: Boolean = false
    private var endDateSelected: Boolean = false
    private var plateValid: Boolean = false

    /**
     * Both begin at the current moment and are handed to the date pickers along with their bounds.
     */
    private var selectedStartDate: Calendar = Calendar.getInstance()
    private var selectedEndDate: Calendar = Calendar.getInstance()

    private var minStartDate: Calendar = Calendar.getInstance()
    private var maxEndDate: Calendar = Calendar.getInstance()
    private var minEndDate: Calendar = Calendar.getInstance()

    override fun createViewModel(): GreenCardStep1ViewModel {
        return GreenCardStep1ViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_green_card_step1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    private fun init() {

        listenerForToolbar(binding!!.toolbar.ivStepsToolbar)

        binding!!.toolbar.tvTitle.text = getString(R.string.yesilkart_toolbar)
        binding!!.toolbar.tvSteps.text = getString(R.string.toolbar_steps) + " 1/3"
        viewModel!!.getUserInfo(CustomerInfoRequest(ProductEnum.YESILKART.value))

        // selectedStartDate still holds the current moment here, so minStartDate lands on the same
        // day one year from now.
        minStartDate.set(Calendar.YEAR, selectedStartDate.get(Calendar.YEAR) + 1)

    }

    private fun listener() {

        binding!!.btnDevam.setOnClickListener { view ->

            val plateCity =
                binding!!.etPlate.text.toString().substring(0, 2)
            val plateNumber = binding!!.etPlate.text.toString().substring(2, binding!!.etPlate.text?.length!!)

            GreenCardSingletons.getInstance()?.setPlateNumber(plateNumber)
            GreenCardSingletons.getInstance()?.setPlateCity(plateCity)
            GreenCardSingletons.getInstance()?.setCheckBoxChecked(binding!!.checkBox.isChecked)

            viewModel?.getPolicyAssetDetails(PolicyAssetDetailsRequest(plateCity, plateNumber, productType = ProductEnum.TRAFIK.value))
        }

        binding!!.btnStartDate.setOnClickListener { view ->

            val minDate = minStartDate.time.time
            // The first bound is one year after today (set in init) and the second is now;
            // AnadoluSigortaUtility.showDatePicker decides how these and its true flag apply.
            val maxDate = Calendar.getInstance().time.time

            showDatePicker(minDate, maxDate, selectedStartDate) { dateStr, date ->

                GreenCardSingletons.getInstance()?.setStartDateText(dateStr)
                GreenCardSingletons.getInstance()?.setStartDate(date)

                binding!!.tvStartDate.text = dateStr
                selectedStartDate.time = date
                // End bounds are copied from the start and moved one day on, maxEndDate also a
                // year on: a start on day 10 gives day 11 of that month and day 11 a year later,
                // and lenient Calendar turns day 31 plus one into the next month's first.
                minEndDate.time = date
                maxEndDate.time = date

                minEndDate.set(Calendar.DAY_OF_MONTH, selectedStartDate.get(Calendar.DAY_OF_MONTH) + 1)
                maxEndDate.set(Calendar.DAY_OF_MONTH, selectedStartDate.get(Calendar.DAY_OF_MONTH) + 1)
                maxEndDate.set(Calendar.YEAR, selectedStartDate.get(Calendar.YEAR) + 1)

                // A start later than the chosen end invalidates that end, so its flag and label
                // are reset and it must be picked again.
                if (selectedStartDate.time.time > selectedEndDate.time.time) {
                    endDateSelected = false
                    binding!!.tvEndDate.text = getString(R.string.edittext_select_hint)
                }

                startDateSelected = true
            }
        }

        binding!!.btnEndDate.setOnClickListener { view ->
            if (startDateSelected) {

                // The end bounds come from the chosen start, which is why this branch needs one:
                // the first is a year and a day after the start, the second a day after it.
                val minDate = maxEndDate.time.time
                val maxDate = minEndDate.time.time

                showDatePicker(minDate, maxDate, selectedEndDate) { dateStr, date ->

                    GreenCardSingletons.getInstance()?.setEndDateText(dateStr)
                    GreenCardSingletons.getInstance()?.setEndDate(date)

                    binding!!.tvEndDate.text = dateStr
                    selectedEndDate.time = date

                    endDateSelected = true
                }
            } else {
                showError(getString(R.string.warning_date_greencard))
            }
        }

        binding!!.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            updateSubmitButton()
        }


        // Returning "" drops the inserted text and null keeps it; the whole inserted text is
        // checked as one piece against AnadoluSigortaUtility.getSpecialCharacters().
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source != null && AnadoluSigortaUtility.getSpecialCharacters().contains(source.toString())) {
                ""
            } else null
        }

        // Filters run in array order: the special-character check, then the 10-character cap, then
        // uppercasing.
        binding!!.etPlate.filters=(arrayOf(filter, InputFilter.LengthFilter(10),InputFilter.AllCaps()))
        binding!!.etPlate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Validity comes from the full text after every edit, so deleting characters can
                // disable Continue again.
                plateValid = binding!!.etPlate.text.toString().isValidPlate()
                updateSubmitButton()
            }

        })

    }

    /**
     * The callback runs before updateSubmitButton, so the flags it sets are already current when
     * the button is refreshed.
     */
    private fun showDatePicker(minDate: Long, maxDate: Long, calendar: Calendar, callBack: (dateStr: String, date: Date) -> Unit) {

        AnadoluSigortaUtility.showDatePicker(this, true, minDate, maxDate, calendar) { date ->
            callBack.invoke(Utility.formatDate(date), date)
            updateSubmitButton()
        }
    }

    private fun updateSubmitButton() {
        AnadoluSigortaUtility.setButtonEnabled(binding!!.btnDevam, plateValid && startDateSelected && endDateSelected)
    }

    // A response is usable only when it carries a vehicle with a non-empty asset value
    private fun PolicyAssetDetailsResponse?.hasValidAssetDetails(): Boolean {
        // When assetVehicle is present, a null or empty assetNumber makes the response unusable.
        return this?.assetVehicle != null && !this.assetVehicle.assetNumber.isNullOrEmpty()
    }

    override fun handleState(state: VMState?) {
        // A null state or any other state type falls through without effect.
        when (state) {
            is GreenCardStep1State.PolicyAssetDetails -> {
                // The response is stored even when it fails the check below, and may be null.
                GreenCardSingletons.getInstance()?.setPolicyAssetDetails(state.model)
                if (state.model.hasValidAssetDetails()) {
                    GreenCardSingletons.getInstance()?.setAssetVehicle(state.model?.assetVehicle)
                    // onActivityResult matches this request code to close the screen after step 2
                    // succeeds.
                    startActivityForResult(GreenCardStep2Activity.createIntent(this), ForResultCodes.resultCode1000)
                } else {
                    showError(getString(R.string.warning_service))
                }
            }
            is GreenCardStep1State.UserInfo -> {
                val body = state.body
                // A null body leaves the screen unchanged; otherwise it is also kept in
                // PaymentHubInit.customerInfo.
                body?.let {
                    PaymentHubInit.customerInfo = body

                    binding!!.apply {
                        tvTckn.text = body.tckn
                        tvSurname.text = body.surname
                        tvName.text = body.name
                    }
                }
            }

            is GreenCardStep1State.NetworkErrorUserInfo -> {
                showError(state.message)
            }

            is GreenCardStep1State.NetworkError -> {
                showError(state.message)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK from the step 2 request closes this screen, passing RESULT_OK on to its
        // own caller.
        if (resultCode == Activity.RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
