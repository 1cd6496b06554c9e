/*
 * Collects the personal-detail part of a card application: education, occupation, profession, job
 * title, residence, monthly income, employer name and work start date. Values are prefilled from
 * the step-1 customer record and the step-2 option lists passed in the intent. populateFields
 * fills the views and a nine-entry list of section flags, then listeners wires the clicks and text
 * watchers. Picker screens return their choices through onActivityResult, and most changes end in
 * updateSubmitState, which enables b.a only when the required flags hold. Pressing b.a writes the
 * answers into step1Res and runs CrossCheckCustomerInfoFlow; on success it opens
 * CCCardAttributesActivity with the updated records.
 */
package com.mirabex.parakod.cardApplication.step2

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import com.mirabex.hub.util.extensions.lazyBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step3.CCCardAttributesActivity
import com.mirabex.parakod.databinding.ActivityCardAppPersonalDetailBinding
import com.mirabex.parakod.flows.CrossCheckCustomerInfoFlow
import com.mirabex.parakod.flows.CustomerInfoValidateCCAFlow
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.hub.util.MoneyTextWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.isVisible
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.views.creditCardApplication.KartBasvurCalismaSekliActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurEvBilgiActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurMesleginizActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurOgrenimDurumActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurUnvaninizActivity
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res.BasicInfoBean
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2V7Res
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Section flag indices are 0 education, 1 occupation, 2 profession, 3 job title, 4 residence, 5
 * income, 6 employer text in b.b, 7 work start date, and 8, which only populateFields sets. The
 * step1Res record received in the intent has its customer fields assigned here and is then passed
 * on to the next screen.
 */
class CCPersonalDetailsActivity : BaseWalletActivity() {

    /**
     * These request codes must stay distinct, because onActivityResult tells the five picker
     * screens apart only by these values together with RESULT_OK.
     */
    private val educationRequestCode = 2000
    private val workTypeRequestCode = 3000
    private val professionRequestCode = 4000
    private val jobTitleRequestCode = 5000
    private val residenceRequestCode = 6000

    // Completion state of each form section; indices 0-3 match sectionLayouts
    private var sectionFlags: ArrayList<Boolean>? = null
    private var sectionLayouts: Map<Int, LinearLayout>? = null

    /**
     * Parsed from the step-1 birthdate and used only to derive minDate (birth date plus 15 years).
     */
    private var birthDate: Date? = null
    private var isYouthUni = false
    private var isUniCard = false
    private var isYouthCard = false
    private var isLimitIncrease = false
    private var isValid = true
    /**
     * Filled from the residence picker. The ext_0 extra is shown in b.v, and the ext_1 extra is
     * written to typeOfResidence.
     */
    private var residenceCode: String? = null
    private var residenceDescription: String? = null
    /**
     * Passed to MoneyTextWatcher for b.d.
     */
    private val MAX_AMOUNT = 100000000
    /**
     * Forwarded to CCCardAttributesActivity as ext_0.
     */
    private val cardTypeId = 1
    private var moneyWatcher: MoneyTextWatcher? = null
    private var textWatcher: CustomTextWatcher? = null
    /**
     * Parsed from b.d through Utility.cleanAmount on every edit, and copied to the customer record
     * by onIncomeConfirm.
     */
    private var monthlyIncome = 0.0
    /**
     * Format of dateForService: zero-padded year/month/day.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd")
    /**
     * Read from the intent (empty if absent) and forwarded unchanged through getChassisNo.
     */
    private var chassisNo = ""
    /**
     * Earliest day the date picker allows. It is null when there is no birthdate, and then
     * setMinDate gets 0.
     */
    private var minDate: Date? = null
    /**
     * Holds the option lists for all four pickers. Its profession and job-title lists are replaced
     * by validateCustomerInfo.
     */
    private var step2V7Res: CreditCardApplicationStep2V7Res? = null
    private var step1Res: CreditCardApplicationStep1Res? = null
    /**
     * The codes picked in the picker screens come from their ext_1 extras. A null code means
     * nothing was picked, and submitCrossCheck then leaves the stored step-1 value untouched.
     */
    private var educationTypeCode: String? = null
    /**
     * Stays null until onDatePicked sets it. On success it is written to
     * dateOfStartingExistingWork.
     */
    private var dateForService: String? = null
    private var selectedEducation: BasicInfoBean? = null
    private var selectedProfession: BasicInfoBean? = null
    private var selectedBasicInfo: BasicInfoBean? = null
    private var selectedJob: BasicInfoBean? = null
    /**
     * Scratch slot. findNameByCode stores its matching bean here; getTypeDisplayText clears it
     * first, then adopts it into the selected field for the type asked.
     */
    private var pendingSelection: BasicInfoBean? = null
    private var selectedOccupational: BasicInfoBean? = null
    /**
     * True while b.b has text. It is mirrored in section flag 6 and is required by
     * isAdditionalInfoValid for most occupations.
     */
    private var employerFilled = false
    private var occupationTypeCode: String? = null
    private var graduationDate: String? = null
    private var professionTypeCode: String? = null
    private var jobTitleCode: String? = null

    // OCCUPATIONS constants
    private val CODE_RETIRED_MEMBER = "CLSDR_EMEKLIMENSUP"
    private val CODE_RETIRED = "CLSDR_EMEKLI"
    private val CODE_CIVIL_SERVANT = "CLSDR_MENSUP"
    private val CODE_UNIVERSITY_STUDENT = "CLSDR_UNIVOGRENCI"
    private val CODE_STUDENT = "CLSDR_OGRENCI"
    private val CODE_HOMEMAKER = "CLSDR_EVHANIMI"
    private val CODE_UNEMPLOYED = "CLSDR_CALISMIYOR"
    /**
     * Matches only an empty string, so a null occupation status matches none of these codes.
     */
    private val NO_OCCUPATION = ""

    private val binding: ActivityCardAppPersonalDetailBinding by lazyBinding(R.layout.activity_card_app_personal_detail)

    /**
     * True for CODE_STUDENT, CODE_HOMEMAKER, CODE_UNIVERSITY_STUDENT and CODE_UNEMPLOYED. It is
     * false when selectedOccupational or its code is null. isNonWorkingOccupationSelected and the
     * optional profession and job rule in updateSubmitState both rest on it.
     */
    private fun isStudentOrUnemployed(): Boolean {
        val code = selectedOccupational?.code ?: return false
        return code == CODE_STUDENT || code == CODE_HOMEMAKER ||
                code == CODE_UNIVERSITY_STUDENT || code == CODE_UNEMPLOYED
    }

    /**
     * Covers the same four codes plus CODE_RETIRED and CODE_RETIRED_MEMBER. For these codes the
     * date fields open no picker, isAdditionalInfoValid passes without employer text, and a
     * residence result also completes section 6.
     */
    private fun isExemptOccupation(): Boolean {
        val code = selectedOccupational?.code ?: return false
        return code == CODE_STUDENT || code == CODE_HOMEMAKER || code == CODE_RETIRED_MEMBER
            || code == CODE_RETIRED || code == CODE_UNIVERSITY_STUDENT || code == CODE_UNEMPLOYED
    }

    /**
     * An empty value marks the section incomplete and leaves its layout alone. A value marks it
     * complete and hides its layout; only indices 0-3 have one.
     */
    private fun showSectionValue(value: String, view: TextView, section: Int) {
        if (!value.equals("", ignoreCase = true)) {
            view.text = value
            view.setTextColor(resources.getColor(R.color.wallet_dark_gray))
            sectionFlags?.set(section, true)
            // Hiding the layout matters. populateFields later clears the flag of any of sections
            // 0-3 whose layout is still visible, so a shown value stays complete only if its
            // layout was hidden.
            sectionLayouts?.get(section)?.let { it.hide() }
        } else {
            sectionFlags?.set(section, false)
        }
    }

    /**
     * Extra gate on b.a beyond the flags. Exempt codes pass and CODE_CIVIL_SERVANT needs only
     * isValid. Every other code, and no selection at all, also needs employer text in b.b.
     */
    private fun isAdditionalInfoValid(): Boolean {
        if (isExemptOccupation()) return true
        val code = selectedOccupational?.code
        if (code == CODE_UNIVERSITY_STUDENT) return true
        return if (code == CODE_CIVIL_SERVANT) isValid
        else employerFilled && isValid
    }

    /**
     * Sends the chosen occupation, education and job title. It sends the profession bean only when
     * professionTypeCode is non-null. showMdialog is paired with dismissMdialog in each of the
     * three callbacks, so a new callback path must dismiss it too.
     */
    private fun submitCrossCheck() {
        val c = binding
        showMdialog()
        val flow = CrossCheckCustomerInfoFlow.getInstance()
        // A missing customer number is sent as 0.
        flow.prepareRequest(
            step1Res?.mbyCustomerInfo?.number ?: 0,
            selectedOccupational,
            selectedEducation,
            if (professionTypeCode != null) selectedProfession else null,
            selectedJob
        )
        flow.sendRequest(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            }

            override fun Success() {
                dismissMdialog()
                // Only a successful response writes the choices back into step1Res. Each field is
                // written only when this screen produced a value, so untouched fields keep their
                // step-1 values.
                if (flow.response.isSuccess) {
                    if (educationTypeCode != null)
                        step1Res?.mbyCustomerInfo?.educationLevel = educationTypeCode
                    // For non-working occupations, profession and job title are blanked even if
                    // codes were picked earlier.
                    if (isNonWorkingOccupationSelected()) {
                        step1Res?.mbyCustomerInfo?.profession = ""
                        step1Res?.mbyCustomerInfo?.jobTitle = ""
                    } else {
                        if (professionTypeCode != null)
                            step1Res?.mbyCustomerInfo?.profession = professionTypeCode
                        if (jobTitleCode != null)
                            step1Res?.mbyCustomerInfo?.jobTitle = jobTitleCode
                    }
                    if (selectedOccupational != null)
                        step1Res?.mbyCustomerInfo?.occupationStatus = selectedOccupational!!.code
                    // The employer name is written only when non-empty, so clearing b.b does not
                    // clear a stored name.
                    if (!TextUtils.isEmpty(c.b.text.toString()))
                        step1Res?.mbyCustomerInfo?.employerCompanyName = c.b.text.toString()
                    if (dateForService != null)
                        step1Res?.mbyCustomerInfo?.dateOfStartingExistingWork = dateForService
                    val intent = Intent(applicationContext, CCCardAttributesActivity::class.java)
                    intent.putExtra("SessionIdLogin", "")
                    intent.putExtra("step1Res", step1Res)
                    intent.putExtra("step2Res", step2V7Res)
                    intent.putExtra("ext_0", cardTypeId)
                    intent.putExtra("graduationDate", graduationDate)
                    intent.putExtra("ext_7", "")
                    intent.putExtra("chassisNo", getChassisNo())
                    // ZeroLimit is passed on only when this activity's own intent carries it as
                    // true.
                    if (getIntent() != null && getIntent().extras != null && getIntent().extras!!.getBoolean("ZeroLimit")) {
                        intent.putExtra("ZeroLimit", getIntent().extras?.getBoolean("ZeroLimit"))
                    }
                    startActivity(intent)
                } else {
                    // A non-success response shows its rError and stays on this screen.
                    Utility.showResponseError(ctx, flow.response.rError, null)
                }
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }

    /**
     * Finds the display name for the stored step-1 code of the given type in the matching step-2
     * list. As a side effect it adopts the matched bean as the current selection. Clearing
     * pendingSelection first stops a bean from an earlier lookup being adopted when this one finds
     * no match. It returns "" when the stored code is empty or absent from the list.
     */
    private fun getTypeDisplayText(types: TYPES): String {
        val binding = this.binding
        var s = ""
        pendingSelection = null
        when (types) {
            TYPES.EDUCATION -> {
                if (!TextUtils.isEmpty(step1Res?.mbyCustomerInfo?.educationLevel))
                    s = findNameByCode(step2V7Res?.educationTypeList ?: ArrayList(),
                        step1Res?.mbyCustomerInfo?.educationLevel ?: "")
                if (pendingSelection != null) selectedEducation = pendingSelection
            }
            TYPES.OCCUPATION -> {
                if (!TextUtils.isEmpty(step1Res?.mbyCustomerInfo?.occupationStatus))
                    s = findNameByCode(step2V7Res?.occupationalTypeList ?: ArrayList(),
                        step1Res?.mbyCustomerInfo?.occupationStatus ?: "")
                if (pendingSelection != null) selectedOccupational = pendingSelection
                // This is a case-sensitive substring test on the display name, which is why both
                // spellings are listed. On a match, w gets the fixed text and gray color, and i is
                // hidden when a profession list exists.
                if (s.contains("Mensup") || s.contains("Emekli mensup")) {
                    binding.w.text = "Unvanınız"
                    if (step2V7Res?.professionTypeList != null) binding.i.hide()
                    binding.w.setTextColor(resources.getColor(R.color.wallet_regular_gray))
                }
            }
            TYPES.PROFESSION -> {
                if (!TextUtils.isEmpty(step1Res?.mbyCustomerInfo?.profession))
                    s = findNameByCode(step2V7Res?.professionTypeList ?: ArrayList(),
                        step1Res?.mbyCustomerInfo?.profession ?: "")
                // Profession and job title adopt the bean only when a non-empty name was found.
                if (!Utility.isNullOrEmpty(s) && pendingSelection != null)
                    selectedProfession = pendingSelection
            }
            TYPES.JOB -> {
                if (!TextUtils.isEmpty(step1Res?.mbyCustomerInfo?.jobTitle))
                    s = findNameByCode(step2V7Res?.getJobTitleList() ?: ArrayList(),
                        step1Res?.mbyCustomerInfo?.jobTitle ?: "")
                if (!Utility.isNullOrEmpty(s) && pendingSelection != null)
                    selectedJob = pendingSelection
            }
        }
        return s
    }

    /**
     * Case-insensitive linear search: the first bean whose code matches wins, its name is returned
     * and the bean is left in pendingSelection. For example, "abc" matches a bean with code "ABC".
     * With no match, or a list that Utility.isEmptyList reports empty, it returns "" and leaves
     * pendingSelection unchanged.
     */
    private fun findNameByCode(list: List<BasicInfoBean>, s: String): String {
        if (Utility.isEmptyList(list)) return ""
        for (bean in list) {
            if (s.equals(bean.code, ignoreCase = true)) {
                pendingSelection = bean
                return bean.name
            }
        }
        return ""
    }

    /**
     * Fetches the profession and job-title lists that fit occupationTypeCode. The reply arrives
     * after onActivityResult has returned, so the step2V7Res lists handed to the profession and
     * job pickers change only once Success runs. The views and flags are not refreshed here.
     */
    private fun validateCustomerInfo() {
        showMdialog()
        val b = CustomerInfoValidateCCAFlow.getInstance()
        b.setOccupationalTypeCode2(occupationTypeCode)
        b.sendRequest(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            }

            override fun Success() {
                dismissMdialog()
                if (b.response.isSuccess) {
                    step2V7Res?.jobTitleList = b.response.jobTitleList
                    step2V7Res?.professionTypeList = b.response.professionTypeList
                } else {
                    Utility.showResponseError(ctx, b.response.rError, null)
                }
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showHeaderError(ctx, b.errorResponse)
            }
        })
    }

    /**
     * Each picker returns its choice through onActivityResult under its own request code.
     */
    private fun openEducationScreen(view: View) {
        startActivityForResult(
            Intent(applicationContext, KartBasvurOgrenimDurumActivity::class.java),
            educationRequestCode
        )
    }

    private fun openWorkTypeScreen(view: View) {
        startActivityForResult(
            Intent(applicationContext, KartBasvurCalismaSekliActivity::class.java),
            workTypeRequestCode
        )
    }

    /**
     * Hands the current profession list to the picker as ext_0. After an occupation change, this
     * is the validateCustomerInfo list once its reply has arrived.
     */
    private fun openProfessionScreen(view: View) {
        val intent = Intent(applicationContext, KartBasvurMesleginizActivity::class.java)
        intent.putExtra("ext_0", step2V7Res?.professionTypeList as Serializable)
        startActivityForResult(intent, professionRequestCode)
    }

    /**
     * Hands the current job-title list to the picker as ext_0, under the same timing as
     * openProfessionScreen.
     */
    private fun openJobTitleScreen(view: View) {
        val intent = Intent(applicationContext, KartBasvurUnvaninizActivity::class.java)
        intent.putExtra("ext_0", step2V7Res?.jobTitleList as Serializable)
        startActivityForResult(intent, jobTitleRequestCode)
    }

    private fun openResidenceScreen(view: View) {
        startActivityForResult(
            Intent(applicationContext, KartBasvurEvBilgiActivity::class.java),
            residenceRequestCode
        )
    }

    /**
     * The date picker opens only for non-exempt occupations, which includes the case where no
     * occupation is selected yet.
     */
    private fun onDateFieldClick(view: View) {
        if (!isExemptOccupation()) showDatePicker()
    }

    /**
     * Same rule as onDateFieldClick, for c.
     */
    private fun onStartDateClick(view: View) {
        if (!isExemptOccupation()) showDatePicker()
    }

    private fun onTextFieldClick(view: View) {
        isExemptOccupation()
    }

    private fun onIncomeConfirm(view: View) {
        // The work start date is cleared before the request, and the residence type is set to the
        // picked one, or cleared if none was picked. On success the start date is written back if
        // one was picked.
        step1Res?.mbyCustomerInfo?.monthlyIncome = monthlyIncome
        step1Res?.mbyCustomerInfo?.typeOfResidence = residenceDescription ?: ""
        step1Res?.mbyCustomerInfo?.dateOfStartingExistingWork = ""
        submitCrossCheck()
    }

    /**
     * Attaches every click handler and text watcher. After the first layout, all state changes
     * flow from these handlers and from onActivityResult.
     */
    private fun listeners() {
        val b = binding
        b.h.setOnClickListener { openEducationScreen(it) }
        b.j.setOnClickListener { openWorkTypeScreen(it) }
        b.i.setOnClickListener { openProfessionScreen(it) }
        b.n.setOnClickListener { openJobTitleScreen(it) }
        b.l.setOnClickListener { openResidenceScreen(it) }
        b.g.setOnClickListener { onDateFieldClick(it) }
        b.c.setOnClickListener { onStartDateClick(it) }
        b.b.setOnClickListener { onTextFieldClick(it) }
        b.b.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any non-empty employer text completes section 6 and rechecks b.a.
                employerFilled = b.b.text.toString().length > 0
                sectionFlags?.set(6, employerFilled)
                updateSubmitState()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // moneyWatcher is added before textWatcher, and TextView calls watchers in the order they
        // were added, so it sees each change first.
        moneyWatcher = MoneyTextWatcher(b.d, MAX_AMOUNT)
        textWatcher = object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Example: text that Utility.cleanAmount turns into "0" gives 0.0. For a
                    // selected working occupation with isYouthUni false, flag 5 becomes false and
                    // b.a is disabled without a call to updateSubmitState.
                    monthlyIncome = Utility.cleanAmount(b.d.text.toString()).toDouble()
                    val code = selectedOccupational?.code
                    // Income may stay zero only for youth, student and homemaker applicants
                    if (monthlyIncome == 0.0 && !isYouthUni && code != CODE_STUDENT
                        && code != CODE_UNIVERSITY_STUDENT && code != CODE_HOMEMAKER) {
                        sectionFlags?.set(5, false)
                        b.a.setEnabledCustom(false)
                    } else {
                        // The income section (index 5) is complete.
                        sectionFlags?.set(5, true)
                        updateSubmitState()
                    }
                } catch (e: NumberFormatException) {
                    // Unparseable text disables b.a but leaves flag 5 as it was, so the next valid
                    // edit decides again.
                    b.a.setEnabledCustom(false)
                }
            }
        }
        b.d.addTextChangedListener(moneyWatcher)
        b.d.addTextChangedListener(textWatcher)
        b.a.setOnClickListener { onIncomeConfirm(it) }
        b.r.b.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Opens a picker that starts at today. The selectable range runs from minDate (birth date plus
     * 15 years, or 0 with no birthdate) up to the current moment.
     */
    private fun showDatePicker() {
        val instance = Calendar.getInstance()
        val year = instance.get(Calendar.YEAR)
        val month = instance.get(Calendar.MONTH)
        val day = instance.get(Calendar.DAY_OF_MONTH)
        val instance1 = Calendar.getInstance()
        instance1.add(Calendar.YEAR, 15)
        instance1.add(Calendar.DAY_OF_MONTH, 1)
        val dialog = DatePickerDialog(this,
            { picker, pickedYear, pickedMonth, pickedDay -> onDatePicked("MM.yyyy", picker, pickedYear, pickedMonth, pickedDay) },
            year, month, day)
        // Passing the dialog itself as the listener keeps DatePickerDialog's own handling: the
        // positive button reports the date to onDatePicked and the negative button cancels.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Seç", dialog)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "İptal", dialog)
        dialog.getDatePicker().setMinDate(minDate?.time ?: 0L)
        dialog.getDatePicker().setMaxDate(Date().getTime())
        dialog.show()
    }

    /**
     * Example: month index 0 in year Y shows "01.Y" in c. The method then completes section 7,
     * sets isValid and rechecks b.a.
     */
    private fun onDatePicked(pattern: String, picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val instance = Calendar.getInstance()
        instance.set(Calendar.YEAR, year)
        instance.set(Calendar.MONTH, month)
        instance.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.c.setText(SimpleDateFormat(pattern).format(instance.time))
        // DatePicker months start at 0, hence month + 1. Parsing and reformatting pads the parts:
        // month index 2, day 5 of year Y give "Y/3/5", which is stored as "Y/03/05". The field
        // itself shows the "MM.yyyy" form.
        val pickedDate = "$year/${month + 1}/$dayOfMonth"
        val date = dateFormat.parse(pickedDate)
        dateForService = dateFormat.format(date)
        isValid = true
        sectionFlags?.set(7, true)
        updateSubmitState()
    }

    /**
     * Builds the initial form from step1Res and step2V7Res. First it marks sections complete where
     * a stored code matches a list entry. Then it resets any of sections 0-3 whose layout is still
     * visible. Finally it applies overrides keyed on the stored occupationStatus. The override
     * blocks run in order and later ones win. It must run before listeners.
     */
    private fun populateFields() {
        val binding = this.binding
        sectionFlags = ArrayList()
        sectionLayouts = mapOf(
            0 to binding.h,
            1 to binding.j,
            2 to binding.i,
            3 to binding.n
        )
        // Nine flags, all false until a step proves a section complete. Only indices 0-3 have a
        // layout in sectionLayouts.
        for (i in 0 until 9) {
            sectionFlags?.add(false)
        }
        val occupationStatus = step1Res?.mbyCustomerInfo?.occupationStatus
        // Youth-university applicants get o hidden and sections 5 and 6 preset complete; for
        // everyone else these sections start false.
        if (isYouthUni) binding.o.hide()
        sectionFlags?.set(5, isYouthUni)
        sectionFlags?.set(6, isYouthUni)

        // An exact match here hides h and sets flag 0. showSectionValue below does the same for a
        // case-insensitive match, so either path completes the section.
        step2V7Res?.educationTypeList?.forEach { bean ->
            if (bean.code == step1Res?.mbyCustomerInfo?.educationLevel) {
                binding.h.hide()
                sectionFlags?.set(0, true)
            }
        }
        val s = getTypeDisplayText(TYPES.EDUCATION)
        showSectionValue(s, binding.s, 0)

        step2V7Res?.occupationalTypeList?.forEach { bean ->
            if (bean.code == step1Res?.mbyCustomerInfo?.occupationStatus) {
                binding.j.hide()
                sectionFlags?.set(1, true)
            }
        }
        showSectionValue(getTypeDisplayText(TYPES.OCCUPATION), binding.u, 1)

        step2V7Res?.professionTypeList?.forEach { bean ->
            if (bean.code == step1Res?.mbyCustomerInfo?.profession) {
                binding.i.hide()
                sectionFlags?.set(2, true)
            }
        }
        showSectionValue(getTypeDisplayText(TYPES.PROFESSION), binding.t, 2)

        // Job titles get no showSectionValue call here; updateJobAndProfession fills w.
        step2V7Res?.jobTitleList?.forEach { bean ->
            if (bean.code == step1Res?.mbyCustomerInfo?.jobTitle) {
                binding.n.hide()
                sectionFlags?.set(3, true)
            }
        }
        // Sections 7 and 8 start complete, and updateSubmitState also forces 7 and 4 true on every
        // call.
        sectionFlags?.set(7, true)
        sectionFlags?.set(8, true)

        showSectionValue(getTypeDisplayText(TYPES.EDUCATION), binding.s, 0)
        val birthdate = step1Res?.mbyCustomerInfo?.birthdate
        // Example: "05.03.Y" parses to that day, and minDate becomes the same day in year Y+15. If
        // parsing fails, birthDate keeps the current time set just below, so minDate becomes today
        // plus 15 years.
        if (!birthdate.isNullOrEmpty()) {
            val format = SimpleDateFormat("dd.MM.yyyy")
            birthDate = Date()
            minDate = Date()
            val instance = Calendar.getInstance()
            try {
                birthDate = format.parse(birthdate)
            } catch (e: ParseException) {
            }
            instance.setTime(birthDate)
            instance.add(Calendar.YEAR, 15)
            minDate = instance.time
        }
        val employerCompanyName = step1Res?.mbyCustomerInfo?.employerCompanyName
        if (!TextUtils.isEmpty(employerCompanyName)) {
            binding.b.setText(step1Res?.mbyCustomerInfo?.employerCompanyName)
            employerFilled = true
            sectionFlags?.set(6, true)
        }
        updateJobAndProfession()
        showSectionValue(getTypeDisplayText(TYPES.OCCUPATION), binding.u, 1)
        if (getTypeDisplayText(TYPES.OCCUPATION) != null)
            occupationTypeCode = getTypeDisplayText(TYPES.OCCUPATION)
        // A section stays complete only if its layout ended hidden; any of h, j, i, n that is
        // still visible resets its flag. Example: a stored education code that is absent from the
        // list leaves h visible, so flag 0 goes back to false.
        sectionLayouts?.forEach { (key, value) ->
            if (value.isVisible) sectionFlags?.set(key, false)
        }

        // Overrides keyed on the stored occupationStatus. A null status matches no block, while an
        // empty one matches NO_OCCUPATION. These blocks run after the visibility reset, so showing
        // a layout here does not clear its flag.
        if (occupationStatus == CODE_UNIVERSITY_STUDENT || occupationStatus == CODE_STUDENT) {
            binding.h.show(); binding.j.show()
            binding.n.hide(); sectionFlags?.set(3, true)
        } else if (occupationStatus == NO_OCCUPATION) {
            binding.j.show(); sectionFlags?.set(1, false)
        }

        if (occupationStatus == CODE_STUDENT || occupationStatus == CODE_UNEMPLOYED
            || occupationStatus == CODE_HOMEMAKER) {
            binding.i.hide(); sectionFlags?.set(2, true); sectionFlags?.set(1, true)
            binding.n.hide(); sectionFlags?.set(3, true)
        } else if (occupationStatus == NO_OCCUPATION || occupationStatus == CODE_UNIVERSITY_STUDENT) {
            binding.i.show()
        }

        if (occupationStatus == CODE_UNIVERSITY_STUDENT || occupationStatus == CODE_HOMEMAKER
            || occupationStatus == CODE_STUDENT) {
            sectionFlags?.set(5, true)
        }

        if (occupationStatus == CODE_RETIRED) {
            sectionFlags?.set(6, true)
        } else if (occupationStatus == CODE_UNIVERSITY_STUDENT) {
            sectionFlags?.set(6, true)
        } else if (occupationStatus == CODE_STUDENT || occupationStatus == CODE_UNEMPLOYED
            || occupationStatus == CODE_RETIRED_MEMBER || occupationStatus == CODE_CIVIL_SERVANT
            || occupationStatus == CODE_HOMEMAKER) {
            binding.f.hide(); sectionFlags?.set(6, true)
        }

        if (occupationStatus == CODE_UNIVERSITY_STUDENT || occupationStatus == CODE_STUDENT
            || occupationStatus == CODE_RETIRED || occupationStatus == CODE_RETIRED_MEMBER
            || occupationStatus == CODE_UNEMPLOYED || occupationStatus == CODE_HOMEMAKER) {
            binding.g.hide(); sectionFlags?.set(7, true)
        }

        if (occupationStatus == NO_OCCUPATION) {
            binding.f.hide(); sectionFlags?.set(6, true)
            binding.g.hide(); sectionFlags?.set(7, true)
        }

        if (occupationStatus == CODE_UNIVERSITY_STUDENT) {
            binding.i.show(); binding.i.setEnabled(true); sectionFlags?.set(2, true)
        }

        // A stored CODE_CIVIL_SERVANT completes sections 0-3 and 6 whatever their layouts show.
        if (occupationStatus == CODE_CIVIL_SERVANT) {
            sectionFlags?.set(0, true); sectionFlags?.set(1, true)
            sectionFlags?.set(2, true); sectionFlags?.set(3, true)
            sectionFlags?.set(6, true)
        }
        updateSubmitState()
    }

    /**
     * Sets up job title (n, w) and profession (i, t) by list size. An empty list disables the
     * field, shows fixed text and sets the code to "", which is non-null, so submitCrossCheck
     * still writes it. A one-entry list disables the field and shows that entry's name without
     * setting the code or selected bean. A longer list shows the stored choice through
     * getTypeDisplayText.
     */
    private fun updateJobAndProfession() {
        val binding = this.binding
        if (Utility.isEmptyList(step2V7Res?.getJobTitleList())) {
            binding.n.setEnabled(false); sectionFlags?.set(3, true)
            binding.w.text = "Unvanınız"
            jobTitleCode = ""
            binding.w.setTextColor(resources.getColor(R.color.wallet_regular_gray))
        } else if (step2V7Res?.getJobTitleList() != null && step2V7Res!!.getJobTitleList()!!.size == 1) {
            binding.n.setEnabled(false)
            val bean = step2V7Res?.getJobTitleList()?.get(0)
            binding.w.text = bean?.name
            binding.w.setTextColor(resources.getColor(R.color.wallet_regular_gray))
            sectionFlags?.set(3, true)
        } else {
            showSectionValue(getTypeDisplayText(TYPES.JOB), binding.w, 3)
        }
        if (Utility.isEmptyList(step2V7Res?.professionTypeList)) {
            binding.i.setEnabled(false)
            binding.t.text = "Mesleğiniz"
            professionTypeCode = ""
            binding.t.setTextColor(resources.getColor(R.color.wallet_regular_gray))
            sectionFlags?.set(2, true)
        } else if (step2V7Res?.professionTypeList != null && step2V7Res!!.professionTypeList!!.size == 1) {
            binding.i.setEnabled(false)
            val bean = step2V7Res?.professionTypeList?.get(0)
            binding.t.text = bean?.name
            binding.t.setTextColor(resources.getColor(R.color.wallet_regular_gray))
            sectionFlags?.set(2, true)
        } else {
            showSectionValue(getTypeDisplayText(TYPES.PROFESSION), binding.t, 2)
        }
        // Flags 2 and 3 end true whichever branch ran; populateFields can still reset them
        // afterwards if i or n is visible.
        sectionFlags?.set(3, true)
        sectionFlags?.set(2, true)
        updateFieldEnabledState()
        updateSubmitState()
    }

    /**
     * Uses n.isEnabled as the marker of the current state. For non-working occupations it disables
     * i and grays t and w, but only while n is enabled. Otherwise it enables n and i and darkens t
     * and w, but only while n is disabled. Example: a one-entry job list leaves n disabled, and a
     * working occupation then re-enables it here.
     */
    private fun updateFieldEnabledState() {
        val binding = this.binding
        if (isNonWorkingOccupationSelected()) {
            if (!binding.n.isEnabled) return
            binding.i.setEnabled(false)
            binding.t.setTextColor(resources.getColor(R.color.wallet_regular_gray))
            binding.w.setTextColor(resources.getColor(R.color.wallet_regular_gray))
        } else {
            if (binding.n.isEnabled) return
            binding.n.setEnabled(true); binding.i.setEnabled(true)
            binding.t.setTextColor(resources.getColor(R.color.wallet_dark_gray))
            binding.w.setTextColor(resources.getColor(R.color.wallet_dark_gray))
        }
    }

    private fun isNonWorkingOccupationSelected(): Boolean = isStudentOrUnemployed()

    /**
     * Recomputes whether b.a is enabled. Flags 4 and 7 are forced true first, so they never block.
     * The scan stops at the first false flag, and indices 2 and 3 are skipped for non-working
     * occupations. Example: flags T,T,F,F,T,F,T,T,T with a student selected skip 2 and 3 and stop
     * at 5, so b.a is disabled. A null flag list also disables it.
     */
    private fun updateSubmitState() {
        val binding = this.binding
        sectionFlags?.set(4, true)
        sectionFlags?.set(7, true)
        val flags = sectionFlags ?: emptyList<Boolean>()
        var i = 0
        for (i1 in flags.indices) {
            // Profession and job title are optional for non-working occupations
            if ((i1 == 2 || i1 == 3) && (isNonWorkingOccupationSelected() || isStudentOrUnemployed())) {
                i = 1; continue
            }
            if (!flags[i1]) {
                i = 0
                break
            }
            i = 1
        }
        // Even with every flag true, b.a stays disabled until an occupation bean is selected and
        // isAdditionalInfoValid passes.
        binding.a.setEnabledCustom(i != 0 && selectedOccupational != null && isAdditionalInfoValid())
    }

    fun getChassisNo(): String = chassisNo

    /**
     * Each picker returns its display name as ext_0, its code as ext_1 (empty if missing) and the
     * chosen BasicInfoBean as ext_2. The residence picker uses ext_0 and ext_1 differently.
     * Results other than RESULT_OK change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val binding = this.binding
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == educationRequestCode && resultCode == RESULT_OK) {
            L.log("", "OgrenimDurumu", data?.getStringExtra("ext_0"))
            val pickedName = data?.getStringExtra("ext_0")
            educationTypeCode = data?.getStringExtra("ext_1") ?: ""
            selectedEducation = data?.getSerializableExtra("ext_2") as BasicInfoBean
            binding.s.setTextColor(resources.getColor(R.color.wallet_dark_gray))
            binding.s.text = pickedName
            sectionFlags?.set(0, true)
            updateSubmitState()
        } else if (requestCode == workTypeRequestCode && resultCode == RESULT_OK) {
            L.log("", "CalismaDurumu", data?.getStringExtra("ext_0"))
            val pickedName = data?.getStringExtra("ext_0")
            occupationTypeCode = data?.getStringExtra("ext_1") ?: ""
            selectedOccupational = data?.getSerializableExtra("ext_2") as BasicInfoBean
            binding.u.setTextColor(resources.getColor(R.color.wallet_dark_gray))
            binding.u.text = pickedName
            // The occupation-dependent reshaping runs unless both the stored profession and the
            // stored occupation status are null or empty.
            if (!(step1Res?.mbyCustomerInfo?.profession.isNullOrEmpty()
                        && step1Res?.mbyCustomerInfo?.occupationStatus.isNullOrEmpty())) {
                // Non-working and retired codes hide i, g, n and f and complete those sections and
                // income. Any other code shows and enables them and resets flags 2, 3, 5, 6 and 7
                // to false; updateSubmitState forces 7 back to true. Flag 5 turns true again only
                // when the income watcher sees the next edit of b.d.
                if (occupationTypeCode == CODE_STUDENT || occupationTypeCode == CODE_UNEMPLOYED
                    || occupationTypeCode == CODE_HOMEMAKER || occupationTypeCode == CODE_RETIRED
                    || occupationTypeCode == CODE_RETIRED_MEMBER) {
                    binding.i.hide(); sectionFlags?.set(2, true)
                    binding.g.hide(); sectionFlags?.set(7, true)
                    binding.n.hide(); sectionFlags?.set(3, true)
                    binding.f.hide(); sectionFlags?.set(6, true)
                    sectionFlags?.set(5, true)
                } else {
                    binding.i.show(); sectionFlags?.set(2, false); binding.i.setEnabled(true)
                    binding.n.show(); sectionFlags?.set(3, false); binding.n.setEnabled(true)
                    binding.g.show(); sectionFlags?.set(7, false); binding.g.setEnabled(true)
                    binding.f.show(); sectionFlags?.set(6, false); binding.f.setEnabled(true)
                    sectionFlags?.set(5, false)
                }
                // CODE_UNIVERSITY_STUDENT is not in the list above, so it first gets the reset.
                // This block then hides n and g and completes 3, 5, 6 and 7, leaving profession
                // (2) open.
                if (occupationTypeCode == CODE_UNIVERSITY_STUDENT) {
                    binding.i.show(); sectionFlags?.set(2, false)
                    binding.n.hide(); sectionFlags?.set(3, true)
                    binding.f.show(); sectionFlags?.set(6, true)
                    binding.g.hide(); sectionFlags?.set(7, true)
                    sectionFlags?.set(5, true)
                }
                // A missing ext_1 becomes "" and lands here after the reset branch, which shows f
                // and g with flags 6 and 7 true.
                if (occupationTypeCode == NO_OCCUPATION) {
                    binding.f.show(); sectionFlags?.set(6, true)
                    binding.g.show(); sectionFlags?.set(7, true)
                }
            }
            sectionFlags?.set(1, true)
            // Refetches the profession and job lists for the new code; the reply arrives after
            // this method returns.
            validateCustomerInfo()
            updateSubmitState()
        } else if (requestCode == professionRequestCode && resultCode == RESULT_OK) {
            L.log("", "MeslekDurumu", data?.getStringExtra("ext_0"))
            val pickedName = data?.getStringExtra("ext_0")
            professionTypeCode = data?.getStringExtra("ext_1") ?: ""
            selectedProfession = data?.getSerializableExtra("ext_2") as BasicInfoBean
            binding.t.setTextColor(resources.getColor(R.color.wallet_dark_gray))
            binding.t.text = pickedName
            sectionFlags?.set(2, true)
            updateSubmitState()
        } else if (requestCode == jobTitleRequestCode && resultCode == RESULT_OK) {
            L.log("", "UNVAN", data?.getStringExtra("ext_0"))
            val pickedName = data?.getStringExtra("ext_0")
            jobTitleCode = data?.getStringExtra("ext_1") ?: ""
            selectedJob = data?.getSerializableExtra("ext_2") as BasicInfoBean
            binding.w.setTextColor(resources.getColor(R.color.wallet_dark_gray))
            binding.w.text = pickedName
            sectionFlags?.set(3, true)
            updateSubmitState()
        } else if (requestCode == residenceRequestCode && resultCode == RESULT_OK) {
            // Here ext_0 is shown in b.v, and ext_1 goes to the customer record's typeOfResidence.
            residenceCode = data?.getStringExtra("ext_0") ?: ""
            residenceDescription = data?.getStringExtra("ext_1") ?: ""
            L.log(binding::class.java.toString(), "OturmaKod", residenceDescription)
            step1Res?.mbyCustomerInfo?.typeOfResidence = residenceDescription
            binding.v.text = residenceCode
            binding.v.setTextColor(resources.getColor(R.color.wallet_dark_gray))
            L.log(binding::class.java.toString(), "oturmaKodu", residenceDescription)
            sectionFlags?.set(4, true)
            // Exempt occupations need no employer text, so section 6 is completed here as well.
            if (isExemptOccupation()) sectionFlags?.set(6, true)
            updateSubmitState()
        }
    }

    /**
     * Reads the step data and flags from the keys that createIntent and createIntentV7 write.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_app_personal_detail)
        binding.r.f.text = resources.getString(R.string.personal_information)
        step1Res = intent?.getSerializableExtra("ext_1") as CreditCardApplicationStep1Res
        // The safe cast leaves step2V7Res null when ext_2 is absent or of another type, which
        // happens through createIntent unless CreditCardApplicationStep2Res is a
        // CreditCardApplicationStep2V7Res. Every list lookup then finds nothing.
        step2V7Res = intent?.getSerializableExtra("ext_2") as? CreditCardApplicationStep2V7Res
        isLimitIncrease = intent.getBooleanExtra("isLimitIncrease", false)
        isYouthCard = intent.getBooleanExtra("isYouthCard", false)
        isUniCard = intent.getBooleanExtra("IsteUniCard", false)
        isYouthUni = intent.getBooleanExtra("isYouthUni", false)
        chassisNo = intent.getStringExtra("chassisNo") ?: ""
        graduationDate = intent.getStringExtra("graduationDate") ?: ""
        // populateFields runs before listeners attaches the watchers, so text it puts into b.b
        // triggers no watcher. That is why employerFilled and its section flag are set by hand there.
        populateFields()
        listeners()
    }

    /**
     * Selects which step-2 list and which stored step-1 code getTypeDisplayText uses.
     */
    enum class TYPES {
        EDUCATION, OCCUPATION, PROFESSION, JOB
    }

    companion object {
        /**
         * Both factories write the same keys, including "IsteUniCard" for isUniCard, and these
         * must match what onCreate reads. This one takes the older step-2 type and needs non-null
         * records.
         */
        fun createIntent(
            context: Context,
            step1Res: CreditCardApplicationStep1Res,
            step2Res: CreditCardApplicationStep2Res,
            isLimitIncrease: Boolean,
            isYouthCard: Boolean,
            isUniCard: Boolean,
            isYouthUni: Boolean,
            graduationDate: String
        ): Intent {
            return Intent(context, CCPersonalDetailsActivity::class.java)
                .putExtra("ext_1", step1Res)
                .putExtra("ext_2", step2Res)
                .putExtra("isLimitIncrease", isLimitIncrease)
                .putExtra("isYouthCard", isYouthCard)
                .putExtra("IsteUniCard", isUniCard)
                .putExtra("isYouthUni", isYouthUni)
                .putExtra("graduationDate", graduationDate)
        }

        /**
         * Variant that takes the V7 step-2 response, which onCreate reads straight into
         * step2V7Res. Both records may be null here.
         */
        fun createIntentV7(
            context: Context,
            step1Res: CreditCardApplicationStep1Res?,
            step2V7Res: CreditCardApplicationStep2V7Res?,
            isLimitIncrease: Boolean,
            isYouthCard: Boolean,
            isUniCard: Boolean,
            isYouthUni: Boolean,
            graduationDate: String
        ): Intent {
            return Intent(context, CCPersonalDetailsActivity::class.java)
                .putExtra("ext_1", step1Res)
                .putExtra("ext_2", step2V7Res)
                .putExtra("isLimitIncrease", isLimitIncrease)
                .putExtra("isYouthCard", isYouthCard)
                .putExtra("IsteUniCard", isUniCard)
                .putExtra("isYouthUni", isYouthUni)
                .putExtra("graduationDate", graduationDate)
        }
    }
}
