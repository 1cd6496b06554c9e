/*
 * Lets the user set up, or edit, an automatic limit increase instruction for a business virtual
 * card, and cancel an instruction that already exists. onCreate reads the card item and credit
 * card object from the intent, then runs init, listeners and setupDatePicker in that order. The
 * amount field, the duration picker result and the date picker each update shared fields, and
 * every one of them funnels into updateSubmitState. Continue packs those fields into a
 * CreateBusinessVirtualCardAutoLimitReq and opens the summary screen. Cancel sends a
 * CancelBusinessVirtualCardLimitTransferInstructionFlow request.
 */
package com.mirabex.parakod.businessVirtualCard.autoLimitIncrease

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.autoLimitIncrease.flows.CancelBusinessVirtualCardLimitInstructionReq
import com.mirabex.parakod.businessVirtualCard.autoLimitIncrease.flows.CancelBusinessVirtualCardLimitTransferInstructionFlow
import com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary.BusinessVirtualCardAutoLimitIncreaseSummaryActivity
import com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary.flow.CreateBusinessVirtualCardAutoLimitReq
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.provider.BusinessVirtualCardOperationsNavigationProvider
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardAutoLimitIncreaseBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.MoneyTextWatcherV2
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.views.virtualcard.VirtualCardLimitSuresiActivity
import com.mirabex.parakod.walletObjects.CreditCardObj
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale

class BusinessVirtualCardAutoLimitIncreaseActivity : BaseWalletActivity() {

    private lateinit var binding: ActivityBusinessVirtualCardAutoLimitIncreaseBinding

    /**
     * Renewal period in days. Only 7, 30 or 90 are ever assigned, and init sets 7 before any
     * existing instruction is loaded.
     */
    private var selectedDays = 0
    /**
     * Instruction duration in hours, derived in onActivityResult. It stays 0 until a duration is
     * received.
     */
    private var limitHours = 0
    /**
     * Despite its name, this only becomes true when a duration result is handled in
     * onActivityResult. It is one of the four conditions that enable Continue.
     */
    private var hasAmount = false
    private var hasDate = false
    /**
     * Set only in applyDate, and only when an existing instruction is being edited. It is passed
     * to the summary screen unchanged.
     */
    private var isSpecialCard = false
    private lateinit var creditCardObj: CreditCardObj
    private lateinit var virtualCardItem: BusinessVirtualCardItem
    private lateinit var autoLimitReq: CreateBusinessVirtualCardAutoLimitReq
    private lateinit var fromDatePickerDialog: DatePickerDialog
    private lateinit var dateFormatter: SimpleDateFormat
    private lateinit var dateFormatterService: SimpleDateFormat
    private lateinit var dateFormatFromService: SimpleDateFormat
    /**
     * Request code used both for the duration picker and for the synthetic result replayed from
     * init.
     */
    private val requestCode = 1000
    /**
     * Date string sent in the request, formatted with dateFormatterService. It stays empty until a
     * date is loaded or picked.
     */
    private var serviceDate = ""
    private var durationText = ""

    companion object {

        /**
         * The extras are keyed "ext_0" and "ext_1", the same keys createNavigation and onCreate
         * use. Both objects must be Serializable for getSerializableExtra to return them.
         */
        fun createIntent(
            context: Context,
            virtualCardItem: BusinessVirtualCardItem,
            creditCardObj: CreditCardObj
        ): Intent = Intent(
            context,
            BusinessVirtualCardAutoLimitIncreaseActivity::class.java
        ).putExtra(
            "ext_0",
            virtualCardItem
        ).putExtra(
            "ext_1",
            creditCardObj
        )

        /**
         * Builds the same two extras as createIntent, but as a Bundle for ActivityNavigation,
         * taking the values from the navigation provider.
         */
        fun createNavigation(dependencyProvider: BusinessVirtualCardOperationsNavigationProvider) =
            ActivityNavigation(
                BusinessVirtualCardAutoLimitIncreaseActivity::class.java,
                Bundle().apply {
                    putSerializable("ext_0", dependencyProvider.virtualCardItem)
                    putSerializable("ext_1", dependencyProvider.creditCardObj)
                }
            )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_business_virtual_card_auto_limit_increase
        )
        // The cast to a non-null type throws if either extra is missing or has another type, so
        // every caller must go through createIntent or createNavigation.
        virtualCardItem = intent.getSerializableExtra("ext_0") as BusinessVirtualCardItem
        creditCardObj = intent.getSerializableExtra("ext_1") as CreditCardObj
        // init must run before setupDatePicker. applyDate and the date dialog depend on
        // dateFormatter and dateFormatterService, which init creates.
        init()
        listeners()
        setupDatePicker()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(
            LoginStatusEnum.SearchGrayTwoLine,
            getString(R.string.auto_limit_increase),
            getString(R.string.text_main_card_no) + " " + virtualCardItem.mainCardNo,
            binding.toolbarLayout.toolbar
        )
        ActionBarSearch.visibility = View.GONE
        ActionBarFilter.visibility = View.GONE
        binding.txtVirtualCardNo.text = virtualCardItem.virtualCardNo
        binding.txtExpireDate.text = virtualCardItem.virtualCardExpireDateStringNew
        binding.txtCvv.text = virtualCardItem.virtualCardCvvNew
        binding.txtVirtualCardLimit.text = Utility.formatLiraWithSymbol(
            ctx,
            virtualCardItem.virtualCardAvailableLimit
        )
        binding.txtMainCardLimit.text = Utility.formatLiraWithSymbol(
            ctx,
            virtualCardItem.mainCardAvailableLimit
        )
        binding.txtMaxLimit.text = virtualCardItem.maxVirtualCardLimit.formattedAmount
        // These defaults describe a new instruction. The block below overwrites them when an
        // instruction already exists.
        binding.rb7Days.isChecked = true
        selectedDays = 7
        dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale("TR"))
        dateFormatterService = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormatFromService = SimpleDateFormat("dd.MM.yyyy")
        // An existing instruction is loaded into the form
        if (virtualCardItem.instructionState == "E") {
            Utility.setViewVisible(binding.btnCancelInstruction, true)
            // The stored amount is shown already formatted with the lira symbol. Continue later
            // reads it back through Utility.parseAmountSafe.
            binding.editLimitDegistir.setText(
                Utility.formatLiraWithSymbol(ctx, virtualCardItem.instructionAmount)
            )
            try {
                // The service sends the date as dd.MM.yyyy. It is shown with dateFormatter in
                // Turkish locale, for example "dd MMM yyyy".
                val date = dateFormatFromService.parse(virtualCardItem.instructionDate)
                binding.txtStartDate.text = dateFormatter.format(date)
                // Until a new date is picked, serviceDate holds the instruction date reformatted
                // with dateFormatterService.
                serviceDate = dateFormatterService.format(date)
                hasDate = true
            } catch (e: Exception) {
                // A parse failure leaves hasDate false and serviceDate empty, so Continue cannot
                // become enabled from this data.
                Utility.showErrorMessage(
                    ctx,
                    "${str(R.string.error_desc)} Date Parser error!",
                    finishRunnable
                )
            }

            // Any renewal period other than 90 or 30 falls back to 7 days.
            if (virtualCardItem.renewalPeriod == 90) {
                binding.rb90Days.isChecked = true
                selectedDays = 90
            } else if (virtualCardItem.renewalPeriod == 30) {
                binding.rb30Days.isChecked = true
                selectedDays = 30
            } else {
                binding.rb7Days.isChecked = true
                selectedDays = 7
            }

            // Replays a duration picker result instead of duplicating the parsing, so limitHours,
            // durationText and hasAmount are set exactly as if the user had picked. Other
            // instructionTime values leave the duration unset and Continue disabled.
            if (virtualCardItem.instructionTime == 24) {
                onActivityResult(requestCode, RESULT_OK, Intent().putExtra("ext_0", "24 Saat"))
            } else if (virtualCardItem.instructionTime == 48) {
                onActivityResult(requestCode, RESULT_OK, Intent().putExtra("ext_0", "48 Saat"))
            } else if (virtualCardItem.instructionTime == 168) {
                onActivityResult(requestCode, RESULT_OK, Intent().putExtra("ext_0", "1 Hafta"))
            } else if (virtualCardItem.instructionTime == 336) {
                onActivityResult(requestCode, RESULT_OK, Intent().putExtra("ext_0", "2 Hafta"))
            } else if (virtualCardItem.instructionTime == 720) {
                onActivityResult(requestCode, RESULT_OK, Intent().putExtra("ext_0", "1 Ay"))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed because init calls this directly with the same requestCode and
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            val durationText = data?.getStringExtra("ext_0")
            binding.txtLimitDuration.text = durationText
            // The !! throws if the result carries no "ext_0" string.
            this.durationText = durationText!!
            // Duration text is converted to hours
            limitHours = if (durationText.contains("Hafta")) {
                durationText.split(" ")[0].toInt() * 168
            } else if (durationText.contains("Ay")) {
                durationText.split(" ")[0].toInt() * 720
            } else {
                durationText.split(" ")[0].toInt()
            }
            hasAmount = true
            updateSubmitState()
        }
    }

    private fun listeners() {
        val moneyTextWatcher = MoneyTextWatcherV2(
            binding.editLimitDegistir,
            Currency.getInstance("TRY")
        )
        binding.editLimitDegistir.addTextChangedListener(moneyTextWatcher)
        // On focus loss the typed amount is normalized to two fraction digits with the "#.00"
        // pattern, then formatted as lira.
        binding.editLimitDegistir.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!binding.editLimitDegistir.text.isNullOrEmpty()) {
                    val limit: Double? = Utility.cleanAmount(binding.editLimitDegistir.text!!.toString()).toDouble()
                    // The money watcher is detached while the text is replaced and reattached
                    // afterwards. This stops it from reacting to the programmatic setText.
                    binding.editLimitDegistir.removeTextChangedListener(moneyTextWatcher)
                    val format: NumberFormat = DecimalFormat("#.00")
                    binding.editLimitDegistir.setText(
                        Utility.formatLiraString(
                            ctx,
                            format.format(limit!!)
                        )
                    )
                    binding.editLimitDegistir.addTextChangedListener(moneyTextWatcher)
                }
            }
        }
        Utility.setDoneActionListener(binding.editLimitDegistir, EditorInfo.IME_ACTION_DONE)

        // Each edit to the amount re-evaluates the Continue button. An empty field disables it.
        binding.editLimitDegistir.addAfterTextChangedListener {
            updateSubmitState()
        }

        // The radio buttons only change selectedDays. They do not call updateSubmitState, because
        // the period does not gate Continue.
        binding.rb7Days.setOnClickListener { selectedDays = 7 }
        binding.rb30Days.setOnClickListener { selectedDays = 30 }
        binding.rb90Days.setOnClickListener { selectedDays = 90 }

        binding.btnContinue.setOnClickListener {
            // The request takes the card tokens from creditCardObj and the rest from the current
            // form state. It is rebuilt on every click, so the latest edits are included.
            autoLimitReq = CreateBusinessVirtualCardAutoLimitReq(
                creditCardObj.akil_mainCardToken,
                creditCardObj.akil_cardToken,
                limitHours,
                selectedDays,
                serviceDate,
                Utility.parseAmountSafe(binding.editLimitDegistir.text.toString())
            )
            startActivity(
                BusinessVirtualCardAutoLimitIncreaseSummaryActivity.createIntent(
                    ctx,
                    virtualCardItem,
                    creditCardObj,
                    autoLimitReq,
                    isSpecialCard,
                    durationText
                )
            )
        }

        // The confirm dialog shows the last four digits of the main card. Only the confirm action
        // calls cancelInstruction.
        binding.btnCancelInstruction.setOnClickListener {
            Utility.showTwoButtonDialogWithTexts(
                ctx,
                getString(R.string.businessVirtualCard_talimat_iptal),
                "**** ${virtualCardItem.mainCardNo.takeLast(4)} ${getString(R.string.businessVirtualCard_talimat_iptal_desc)}",
                getString(R.string.text_onayla_buyuk),
                getString(R.string.text_vazgec_buyuk),
                1,
                { cancelInstruction() },
                null
            )
        }
        // The extra true is passed to the duration picker. Its result comes back through
        // onActivityResult under requestCode.
        binding.layoutLimitDuration.setOnClickListener { startActivityForResult(
            Intent(ctx, VirtualCardLimitSuresiActivity::class.java).putExtra("ext_0", true),
            requestCode
        ) }
        binding.layoutStartDate.setOnClickListener { fromDatePickerDialog.show() }
    }

    private fun cancelInstruction() {
        // Each listener callback below dismisses this progress dialog before handling its outcome.
        showMdialog()
        val confirmWalletRequest = CancelBusinessVirtualCardLimitInstructionReq(
            creditCardObj.akil_mainCardToken,
            creditCardObj.akil_cardToken
        )
        val businessVirtualCardAutoLimitIncreaseFlow =
            CancelBusinessVirtualCardLimitTransferInstructionFlow()
        businessVirtualCardAutoLimitIncreaseFlow.sendRequest(
            confirmWalletRequest,
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    // A null response returns without any message; the progress dialog has already
                    // been dismissed.
                    val response = businessVirtualCardAutoLimitIncreaseFlow.response ?: return
                    // On success the user is sent to the home page after acknowledging the dialog.
                    // Otherwise the service's error description is shown and the screen stays
                    // open.
                    if (response.isSuccess) {
                        Utility.showInfoDialog(
                            ctx,
                            "",
                        "**${virtualCardItem.virtualCardNo.substring(virtualCardItem.virtualCardNo.length - 4)} ${getString(R.string.businessVirtualCard_talimat_iptal_result)}"
                        ) {
                            startActivity(HomePageActivity.newIntent(ctx))
                        }
                    } else Utility.showErrorMessage(
                        ctx,
                        response.rError.description,
                        null
                    )
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    // Unauthorized responses show the header error the flow captured.
                    Utility.showHeaderError(ctx, businessVirtualCardAutoLimitIncreaseFlow.headerError)
                }

                override fun Exception() {
                    dismissMdialog()
                    Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
                }
            },
        )
    }

    private fun setupDatePicker() {
        // The dialog's initial selection is today's day plus one. The same calendar is then
        // advanced one day to set minDate.
        val newCalendar: Calendar = Calendar.getInstance()

        fromDatePickerDialog = DatePickerDialog(
            ctx,
            { _: DatePicker, year: Int, month: Int, day: Int ->
                val newDate: Calendar = Calendar.getInstance()
                // Calendar.set(year, month, day) keeps the current time of day. Adding 5 seconds
                // makes picking tomorrow compare as after todayCal, which is created a moment
                // later with its own current time plus one day.
                newDate[year, month] = day
                newDate.add(Calendar.SECOND, 5);
                val today: Date = Date()
                val todayCal: Calendar = Calendar.getInstance()
                todayCal.time = today
                todayCal.add(Calendar.DAY_OF_MONTH, 1)

                // Dates before tomorrow fall back to tomorrow after a warning
                if (newDate.before(todayCal)) {
                    Utility.showOneButtonDialog(
                        ctx,
                        "${getString(R.string.text_uyari)}",
                        getString(R.string.business_vc_date_error),
                        1
                    ) { applyDate(todayCal) }
                } else applyDate(newDate)
            },
            newCalendar[Calendar.YEAR],
            newCalendar[Calendar.MONTH],
            newCalendar[Calendar.DAY_OF_MONTH] + 1
        )

        newCalendar.add(Calendar.DAY_OF_MONTH, 1)
        // minDate is set after construction, so the picker itself blocks days before tomorrow. The
        // check in the callback still handles earlier dates.
        fromDatePickerDialog.datePicker.minDate = newCalendar.timeInMillis
    }

    private fun applyDate(calendar: Calendar) {
        binding.txtStartDate.text = dateFormatter.format(calendar.time)
        // The service string carries the time of day taken from the calendar, not midnight.
        serviceDate = dateFormatterService.format(calendar.time)
        hasDate = true
        // Editing the date of an existing instruction ("E", compared case-insensitively) marks the
        // request as special for the summary screen.
        if (virtualCardItem.instructionState.equals("E", ignoreCase = true)) {
            isSpecialCard = true
        }
        updateSubmitState()
    }

    /**
     * Continue needs all four at once: non-empty amount text, a shown start date, a received
     * duration and a set service date. For a new instruction the duration and date must each be
     * chosen by the user.
     */
    private fun updateSubmitState() = binding.run {
        btnContinue.setEnabledCustom(
            editLimitDegistir.text.toString() != "" &&
            txtStartDate.text.toString() != "" &&
            hasAmount &&
            hasDate
        )
    }
}
