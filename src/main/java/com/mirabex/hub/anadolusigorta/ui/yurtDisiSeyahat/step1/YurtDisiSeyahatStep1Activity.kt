/*
 * Runs the first step of a travel-insurance purchase flow: the user's identity fields, passenger
 * options, departure and return dates, and destination country are gathered here. On start, the
 * user-info request goes out first, and its result triggers the guarantee-list request, which then
 * builds the passenger checkboxes. Date and country choices are written both to activity fields
 * and to the shared YurtDisiSingletons instance, which later steps read. The continue button is
 * enabled only once both dates and a country are picked. It routes to step 2 or step 3, and a
 * successful result from either step finishes this activity too.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep1Binding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.descScreen.DescScreenASActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.ExternalCodeTravelModel
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelRequest
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelResponse
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CoverIVOForTravel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CustomersModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.GetListOfGuaranteeResponse
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.PolicyContactsModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.UserInfoForTravelModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step2.YurtDisiSeyahatStep2Activity
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3.YurtDisiSeyahatStep3Activity
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.network.PaymentHubInit
import java.util.Calendar
import java.util.Date

class YurtDisiSeyahatStep1Activity :
    BaseActivity<YurtDisiSeyehatStep1ViewModel, ActivityYurtDisiSeyahatStep1Binding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_yurt_disi_seyahat_step1
    }

    /**
     * Holds the most recent country-list response, kept from the ListOfExternalCodesForTravel
     * state.
     */
    private var externalCodesResponse: ListOfExternalCodesForTravelResponse? = null
    /**
     * The three selection flags below are the only inputs updateContinueButton checks.
     */
    private var externalCodeSelected = false
    private var guaranteeResponse: GetListOfGuaranteeResponse? = null
    private var departureDateSelected = false
    private var returnDateSelected = false
    private var selectedExternalCode: ExternalCodeTravelModel? = null

    override fun createViewModel(): YurtDisiSeyehatStep1ViewModel {
        return YurtDisiSeyehatStep1ViewModel()
    }

    /**
     * Calendars shared by the two date pickers; each picker both reads and updates them, so their
     * order of use matters.
     */
    private var departureCalendar = Calendar.getInstance()
    private var minDepartureCalendar = Calendar.getInstance()
    private var returnCalendar = Calendar.getInstance()
    private var maxReturnCalendar = Calendar.getInstance()
    private var minReturnCalendar = Calendar.getInstance()

    /**
     * Appends a last row whose exCode is "100000" and whose box starts unchecked; the continue
     * button treats that row as the "add another passenger" choice and strips it from the traveler
     * list.
     */
    private fun addPassengerCheckboxes() {
        // Yeni passanger ekleme
        guaranteeResponse?.coverIVOForTravels?.add(
            CoverIVOForTravel(
                getString(R.string.add_new_passenger),
                "100000",
                "",
                "",
                false
            )
        )

        // Each cover becomes one inflated row_checkbox view in binding.h. The index i ties the
        // row's clicks back to the same list entry.
        this.guaranteeResponse?.coverIVOForTravels?.forEachIndexed { i, model ->
            val newView = LayoutInflater.from(this).inflate(
                R.layout.row_checkbox,
                getBinding()!!.h,
                false
            )

            // textview' row'u inflate eder ve verileri doldurur

            if (model != this.guaranteeResponse?.coverIVOForTravels!!.last()) {

                val tvRow = newView.findViewById<MaksimumTextView>(R.id.tvRow)
                // The text becomes the description plus " ekle"; e.g. description "Kayak" gives
                // "Kayak ekle".
                tvRow.text = model.description + " ekle"
                val spannableString = SpannableStringBuilder(tvRow.text.toString())
                // The click span covers only the description part, so for "Kayak ekle" it spans
                // 0..5. Tapping it opens DescScreenASActivity for cover i.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            DescScreenASActivity.createIntent(
                                this@YurtDisiSeyahatStep1Activity,
                                this@YurtDisiSeyahatStep1Activity.guaranteeResponse?.coverIVOForTravels!![i]
                            )
                        )
                    }
                }, 0, model.description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Colours the same description range so the tappable part stands out.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.balance_color
                        )
                    ), 0, model.description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvRow.text = spannableString
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                tvRow.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // The appended add-passenger row shows plain text with no link.
                val tvRow = newView.findViewById<MaksimumTextView>(R.id.tvRow)
                tvRow.text = model.description.toString()
            }

            val cbRow = newView.findViewById<CheckBox>(R.id.cbRow)
            val containerCheckbox =
                newView.findViewById<ConstraintLayout>(R.id.containerCheckbox)

            // Keeps the model's isChecked in step with the checkbox, which the continue button
            // reads later.
            cbRow.setOnCheckedChangeListener { _, isChecked ->
                this.guaranteeResponse?.coverIVOForTravels!![i].isChecked = isChecked
            }

            // Lets a tap anywhere on the row toggle the box, then writes the new state to the
            // model.
            containerCheckbox.setOnClickListener {
                cbRow.isChecked = !cbRow.isChecked
                this.guaranteeResponse?.coverIVOForTravels!![i].isChecked = cbRow.isChecked
            }

            getBinding()!!.h.addView(newView)
        }
    }

    /**
     * Opens the shared date picker with the given bounds. It hands the caller the picked Date and
     * its formatted string, then refreshes the continue button.
     */
    private fun pickDate(
        maxDate: Long,
        minDate: Long,
        calendar: Calendar,
        onPick: (date: String, calendars: Date) -> Unit
    ) {
        AnadoluSigortaUtility.showDatePicker(
            this, true, maxDate, minDate, calendar
        ) { date ->
            onPick(
                Utility.formatDate(date),
                date
            )
            // Runs after onPick so the button sees the flags the callback just set.
            updateContinueButton()
        }
    }

    /**
     * Enabled only when departure, return and country have all been chosen.
     */
    private fun updateContinueButton() {
        AnadoluSigortaUtility.setButtonEnabled(
            getBinding()!!.c,
            returnDateSelected && departureDateSelected && externalCodeSelected
        )
    }

    /**
     * Copies the fetched customer's identity number, name and surname into the three input fields.
     */
    private fun fillCustomerInfo(model: CustomerInfoResponse) {
        getBinding()!!.t.setText(model.tckn)
        getBinding()!!.n.setText(model.name)
        getBinding()!!.r.setText(model.surname)
    }

    private fun init() {
        listenerForToolbar(getBinding()!!.e.ivStepsToolbar)

        getBinding()!!.e.tvStepsToolbarTitle.setText(getString(R.string.yurtdisi_seyehat))
        // Marks this screen as step 1 of 5 in the toolbar.
        getBinding()!!.e.tvStepsToolbarStep.setText(getString(R.string.toolbar_steps) + " 1/5")

        // Starts the chain: a UserInfo result fetches the guarantee list, and that builds the
        // checkboxes.
        getViewModel()!!.getUserInfo(CustomerInfoRequest(ProductEnum.YURTDISISEYAHAT.value))

        // Moves this calendar one year ahead. The departure picker uses it as its maximum, so
        // departure ranges from now up to one year out.
        minDepartureCalendar.set(Calendar.YEAR, departureCalendar.get(Calendar.YEAR) + 1)
    }

    private fun listener() {
        getBinding()!!.b.setOnClickListener {
            // Departure picker: minimum is the current moment, maximum is one year ahead.
            pickDate(
                minDepartureCalendar.time.time,
                Calendar.getInstance().time.time,
                departureCalendar
            ) { formatDate, date ->
                YurtDisiSingletons.getInstance()?.cityCode = formatDate
                // Stores the formatted date in the singleton's cityCode and the raw Date in
                // startDate.
                YurtDisiSingletons.getInstance()?.startDate = date
                getBinding()!!.l.setText(formatDate)
                departureCalendar.time = date
                // Both return bounds restart from the departure date before they are shifted.
                minReturnCalendar.time = date
                maxReturnCalendar.time = date
                // return date may be picked from one day up to one year after departure
                minReturnCalendar.set(Calendar.DAY_OF_MONTH, departureCalendar.get(Calendar.DATE) + 1)
                // For example, a departure on 10 March 2025 gives a latest return of 10 March
                // 2026.
                maxReturnCalendar.set(Calendar.YEAR, departureCalendar.get(Calendar.YEAR) + 1)

                // A previously chosen return that now falls before departure is cleared, which
                // disables the continue button again.
                if (departureCalendar.time.time > returnCalendar.time.time) {
                    returnDateSelected = false
                    getBinding()!!.j.setText(getString(R.string.edittext_select_hint))
                }
                departureDateSelected = true
            }
        }

        // The return picker works only after a departure exists, because its bounds come from the
        // departure date.
        getBinding()!!.a.setOnClickListener {
            if (departureDateSelected) {
                pickDate(
                    maxReturnCalendar.time.time,
                    minReturnCalendar.time.time,
                    returnCalendar
                ) { formatDate, date ->
                    YurtDisiSingletons.getInstance()?.countryName = formatDate
                    YurtDisiSingletons.getInstance()?.endDate = date
                    getBinding()!!.j.text = formatDate
                    returnCalendar.time = date
                    returnDateSelected = true
                }
            } else {
                showError(getString(R.string.warning_date_travel))
            }
        }

        getBinding()!!.c.setOnClickListener {
            // Turns every cover into a PolicyContactsModel, carrying over its checked state.
            val listOfTravelersModel = guaranteeResponse?.coverIVOForTravels?.map {
                PolicyContactsModel(
                    it.description,
                    it.exCode,
                    it.isChecked
                )
            } as ArrayList<PolicyContactsModel>
            // Drops the add-passenger row so only real covers reach the singleton's travelers.
            listOfTravelersModel.remove(listOfTravelersModel.last())
            YurtDisiSingletons.getInstance()!!.travelers = listOfTravelersModel
            // A checked add-passenger row sends the user to step 2 to enter more people.
            if (guaranteeResponse?.coverIVOForTravels!!.last().exCode == "100000" && guaranteeResponse?.coverIVOForTravels!!.last()
                    .isChecked
            ) {
                // eğer diğer yolcu ekleme seçili ise step2'ye git
                startActivityForResult(
                    YurtDisiSeyahatStep2Activity.newIntent(this@YurtDisiSeyahatStep1Activity),
                    ForResultCodes.resultCode1000
                )
            } else {
                // yoksa listeleri yalnızca mevcut kullanıcı ile doldur
                YurtDisiSingletons.getInstance()!!.selectedAddons?.clear()
                YurtDisiSingletons.getInstance()!!.selectedCovers?.clear()
                YurtDisiSingletons.getInstance()!!.selectedAddons?.add(
                    UserInfoForTravelModel(
                        PaymentHubInit.customerInfo?.tckn!!,
                        PaymentHubInit.customerInfo?.email!!,
                        PaymentHubInit.customerInfo?.phone!!
                    )
                )
                YurtDisiSingletons.getInstance()!!.selectedCovers?.add(
                    CustomersModel(
                        PaymentHubInit.customerInfo?.tckn.toString(),
                        PaymentHubInit.customerInfo?.name.toString(),
                        PaymentHubInit.customerInfo?.surname.toString(),
                        PaymentHubInit.customerInfo?.email.toString(),
                        PaymentHubInit.customerInfo?.phone.toString()
                    )
                )
                // Both branches use resultCode1000, so an OK result from either step closes this
                // screen.
                startActivityForResult(
                    YurtDisiSeyahatStep3Activity.createIntent(this@YurtDisiSeyahatStep1Activity),
                    ForResultCodes.resultCode1000
                )
            }

        }

        // Fetches the country list. The ListOfExternalCodesForTravel state then opens the picker.
        getBinding()!!.d.setOnClickListener {
            getViewModel()!!.getListOfExternalCodesForTravel(
                ListOfExternalCodesForTravelRequest(
                    ProductEnum.YURTDISISEYAHAT.value
                )
            )
        }
    }

    companion object {
        /**
         * Builds the Intent other screens use to open this activity.
         */
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                YurtDisiSeyahatStep1Activity()::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init comes first so the toolbar and the user-info request are set up before listeners
        // are attached.
        init()
        listener()
    }

    /**
     * Dispatches ViewModel results. A null body in a success state is ignored without any message.
     */
    override fun handleState(state: VMState) {
        when (state) {
            is YurtDisiSeyehatStep1State.UserInfo -> {
                state.body?.let {
                    // Saved globally; the continue button later reads it to fill the selected
                    // lists.
                    PaymentHubInit.customerInfo = it
                    getViewModel()?.getListOfGuarantee()
                    fillCustomerInfo(it)
                }
            }
            is YurtDisiSeyehatStep1State.ListOfGuarantee -> {
                state.body?.let {
                    // Keeps the response, because checkbox listeners and the continue button
                    // change and read its list.
                    guaranteeResponse = it
                    addPassengerCheckboxes()
                }
            }
            is YurtDisiSeyehatStep1State.ListOfExternalCodesForTravel -> {
                if (state.body != null) {
                    externalCodesResponse = state.body
                    // Maps each country to an ItemListModel (description, external code, main
                    // code) for the generic list screen.
                    val model = ItemModel(
                        true,
                        screenTitle = getString(R.string.seyehat_ulkesi),
                        list = state.body?.getList()?.map {
                            ItemListModel(
                                it.getDescription(),
                                it.getExternal_Code(),
                                it.getMainExCode()
                            )
                        } as ArrayList<ItemListModel>
                    )
                    startActivityForResult(
                        ItemsListActivity.createIntent(
                            this,
                            model
                        ), ForResultCodes.itemsListRequestCode
                    )
                }
            }
            is YurtDisiSeyehatStep1State.NetworkErrorUserInfo -> {
                showError(state.message)
            }
            is YurtDisiSeyehatStep1State.NetworkError -> {
                showError(state.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Non-OK results, such as the user backing out, leave all state unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ForResultCodes.itemsListRequestCode -> {
                    // Rebuilds the country model from the picked item, passing code, text and
                    // code2 in the order ExternalCodeTravelModel takes them.
                    val selectedExternalCode = data?.getSerializableExtra("selectedModel") as ItemListModel
                    this.selectedExternalCode =
                        ExternalCodeTravelModel(
                            selectedExternalCode.code!!,
                            selectedExternalCode.text!!,
                            selectedExternalCode.code2!!
                        )
                    YurtDisiSingletons.getInstance()!!.externalCodeModel = this.selectedExternalCode
                    getBinding()!!.p.text = this.selectedExternalCode!!.getDescription()
                    // Setting this flag, together with the updateContinueButton call below, can
                    // enable continuing.
                    externalCodeSelected = true
                }

                ForResultCodes.resultCode1000 -> {
                    // Passes success back to the caller so the chain of step screens closes
                    // together.
                    setResult(RESULT_OK)
                    finish()
                }
            }
            // Re-checks the continue button after any OK result.
            updateContinueButton()
        }
    }
}
