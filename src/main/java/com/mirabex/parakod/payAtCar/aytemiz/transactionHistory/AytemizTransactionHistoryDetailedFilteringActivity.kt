/*
 * Lets the user pick a transaction type and a start/end date range, then hands them back to the
 * caller as an activity result. Incoming date strings seed two Calendars, and missing ones default
 * to one month ago and now. onCreate must call setupFirstDatePicker before setupSecondDatePicker,
 * because the second picker's bounds read firstCalendar. Each start-date pick rebuilds the second
 * picker. The date strings, typeChosen and secondDateChosen are shared state that
 * updateConfirmEnabled reads to gate the confirm button.
 */
package com.mirabex.parakod.payAtCar.aytemiz.transactionHistory

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.contentViewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizTransactionHistoryDetailedFilteringBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.home.wallet.ExpenseObj
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.utils.Utility
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AytemizTransactionHistoryDetailedFilteringActivity : HostEcoBaseActivity() {
    private val binding: ActivityAytemizTransactionHistoryDetailedFilteringBinding by contentViewBinding(this, R.layout.activity_aytemiz_transaction_history_detailed_filtering)
    /**
     * Dates in apiFormat's pattern. Empty means not set yet, and after onCreate both always hold a
     * value.
     */
    private var firstDateText: String = ""
    private var secondDateText: String = ""
    /**
     * Set only by a pick in the type bottom sheet. Until then the confirm button stays disabled.
     */
    private var typeChosen = false
    /**
     * Becomes true only after the user confirms the second picker. Before that, a later start date
     * does not push the end date forward.
     */
    private var secondDateChosen = false
    private lateinit var fromDate: Date
    private lateinit var toDate: Date
    private lateinit var firstCalendar: Calendar
    private lateinit var secondCalendar: Calendar
    private lateinit var firstDatePicker: DatePickerDialog
    private lateinit var lastDatePicker: DatePickerDialog
    /**
     * Parses the incoming extras and writes the outgoing ones. The pattern has no zone, so values
     * are read and written in the device's default time zone.
     */
    private val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * Label format with Turkish month names, used for the two date text views and the EXT_3/EXT_4
     * result extras.
     */
    private val displayFormat = SimpleDateFormat("dd MMM yyyy", Locale("TR"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On input, EXT_0 and EXT_1 carry the start and end dates (see createIntent). The result
        // reuses EXT_0 for the type and moves the dates to EXT_1 and EXT_2.
        firstDateText = intent.getStringExtra(EXT_0) ?: ""
        secondDateText = intent.getStringExtra(EXT_1) ?: ""
        init()
        listeners()
        // Must run before setupSecondDatePicker, which reads the lateinit firstCalendar. In the
        // reverse order that read would throw.
        setupFirstDatePicker()
        setupSecondDatePicker()
    }

    /**setup main toolbar obj*/
    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)

        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.txt_transaction_history_detailed_filtering), "", binding.toolbarLayout.toolbar)

        // Both branches of setupFirstDatePicker enable this layout again during the same onCreate.
        binding.layoutSecondDate.isEnabled = false
        updateConfirmEnabled()
    }

    private fun listeners() {
        /**handle confirm btn click*/
        binding.btnConfirm.setOnClickListener {
            // EXT_1 and EXT_2 return the date strings in API format and EXT_3 and EXT_4 the
            // displayed labels. EXT_0 is the localized text of the chosen type.
            setResult(
                Activity.RESULT_OK, Intent()
                    .putExtra(EXT_0, binding.txtTransactionType.text.toString())
                    .putExtra(EXT_1, firstDateText)
                    .putExtra(EXT_2, secondDateText)
                    .putExtra(EXT_3, binding.txtFirstDate.text)
                    .putExtra(EXT_4, binding.txtSecondDate.text)
            )
            finish()
        }
        binding.layoutFirstDate.setOnClickListener { showFirstDatePicker() }
        binding.layoutSecondDate.setOnClickListener { showSecondDatePicker() }

        /**handle transaction type selection*/
        val transactionTypeObjList = ArrayList<ExpenseObj>()
        transactionTypeObjList.add(ExpenseObj(R.string.code_type_active, -1))
        transactionTypeObjList.add(ExpenseObj(R.string.code_type_expired, -1))
        transactionTypeObjList.add(ExpenseObj(R.string.code_type_used, -1))
        binding.layoutTransactionType.setOnClickListener { v: View ->

            val fragment = ExpensesBottomSheetFragment.newInstance(str(R.string.code_transaction_type).uppercase(Utility.TURKISH_LOCALE), transactionTypeObjList)
            fragment.setOnExpenseSelectedListener { i: Int, item: ExpenseObj ->
                when (item.title) {
                    R.string.code_type_active -> binding.txtTransactionType.text = str(R.string.code_type_active)
                    R.string.code_type_expired -> binding.txtTransactionType.text = str(R.string.code_type_expired)
                    R.string.code_type_used -> binding.txtTransactionType.text = str(R.string.code_type_used)
                }
                typeChosen = true
                updateConfirmEnabled()
                fragment.dismiss()
            }
            fragment.show(supportFragmentManager, fragment.javaClass.name)
        }
    }

    private fun updateConfirmEnabled() {
        // Since both date strings are filled during onCreate, in practice only the type selection
        // decides whether confirm is enabled.
        binding.btnConfirm.isEnabledCustom = firstDateText != "" && secondDateText != "" && typeChosen
    }


    /**set first date picker*/
    private fun setupFirstDatePicker() {
        firstCalendar = Calendar.getInstance(Utility.TURKISH_LOCALE)

        /** if no first date was given, default to one month before today*/
        if (firstDateText == "") {
            binding.layoutSecondDate.isEnabled = true
            val months = 1
            val currentDate = Date()
            firstCalendar.time = currentDate
            firstCalendar.add(Calendar.MONTH, -months)
            binding.txtFirstDate.text = displayFormat.format(firstCalendar.time)
            fromDate = firstCalendar.time
            firstDateText = apiFormat.format(firstCalendar.time)
            updateConfirmEnabled()
        } else {
            binding.layoutSecondDate.isEnabled = true
            // The extra must match apiFormat's pattern, or parse throws ParseException.
            val previousSavedDate = apiFormat.parse(firstDateText)
            firstCalendar = Calendar.getInstance(Utility.TURKISH_LOCALE)
            firstCalendar.time = previousSavedDate
            binding.txtFirstDate.text = displayFormat.format(firstCalendar.time)
            fromDate = firstCalendar.time
            firstDateText = apiFormat.format(firstCalendar.time)
            updateConfirmEnabled()
        }

        /**handle first date result*/
        val firstDateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            firstCalendar = Calendar.getInstance(Utility.TURKISH_LOCALE)
            if (firstDateText == "") {
                val currentDate = Date()
                val curCalendar = Calendar.getInstance(Utility.TURKISH_LOCALE)
                curCalendar.time = currentDate
                firstCalendar.time = curCalendar.time
            } else {
                // Only year, month and day are replaced, so the current clock time remains. E.g. a
                // pick at 14:20:00 stores the chosen day at 14:20:05 after the next line.
                firstCalendar[year, monthOfYear] = dayOfMonth
            }
            firstCalendar.add(Calendar.SECOND, 5)
            fromDate = firstCalendar.time
            // Rebuilds the second picker so its minDate follows the new start. Because
            // secondDateText is already set, it re-parses the existing end date instead of
            // resetting it to now.
            setupSecondDatePicker()
            binding.layoutSecondDate.isEnabled = true
            if (secondDateChosen) {
                // Applies only once the user has picked an end date: a start that lies after it
                // drags the end forward to the start.
                if (fromDate.after(toDate)) {
                    secondDateText = apiFormat.format(firstCalendar.time)
                    binding.txtSecondDate.text = displayFormat.format(firstCalendar.time)
                }
            }
            firstDateText = apiFormat.format(firstCalendar.time)
            binding.txtFirstDate.text = displayFormat.format(firstCalendar.time)
            updateConfirmEnabled()
        }

        firstDatePicker = DatePickerDialog(ctx, firstDateListener, firstCalendar[Calendar.YEAR], firstCalendar[Calendar.MONTH], firstCalendar[Calendar.DAY_OF_MONTH])
        // The start date may not lie in the future, and there is no lower bound.
        firstDatePicker.datePicker.maxDate = Date().time
    }

    /**setup date picker for last date*/
    private fun setupSecondDatePicker() {
        secondCalendar = Calendar.getInstance(Utility.TURKISH_LOCALE)

        // Empty only on first setup when no end date was passed in. Later calls from the start
        // listener take the parse branch.
        if (secondDateText == "") {
            val currentDate = Date()
            secondCalendar.time = currentDate
            binding.txtSecondDate.text = displayFormat.format(secondCalendar.time)
            toDate = secondCalendar.time
            secondDateText = apiFormat.format(secondCalendar.time)
            updateConfirmEnabled()

        } else {
            secondCalendar = Calendar.getInstance(Utility.TURKISH_LOCALE)
            val previousSavedDate = apiFormat.parse(secondDateText)
            secondCalendar.time = previousSavedDate
            binding.txtSecondDate.text = displayFormat.format(secondCalendar.time)
            toDate = secondCalendar.time
            secondDateText = apiFormat.format(secondCalendar.time)
            updateConfirmEnabled()
        }
        /**listen second date result*/
        val secondDateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            /**if date not selected by user*/
            if (!secondDateChosen) {
                secondCalendar = firstCalendar
            }
            // Only the date fields come from the picker, and the time of day is whatever
            // secondCalendar already holds.
            secondCalendar[year, monthOfYear] = dayOfMonth
            secondCalendar.add(Calendar.SECOND, 5)
            toDate = secondCalendar.time
            secondDateChosen = true
            secondDateText = apiFormat.format(secondCalendar.time)
            binding.txtSecondDate.text = displayFormat.format(secondCalendar.time)
            updateConfirmEnabled()
        }
        // Opens on the start date, not on the current end date.
        lastDatePicker = DatePickerDialog(ctx, secondDateListener, firstCalendar[Calendar.YEAR], firstCalendar[Calendar.MONTH], firstCalendar[Calendar.DAY_OF_MONTH])

        /** the second date can be picked from the first date up to ten years later, but not after today*/
        val fromDate = Date(firstCalendar.timeInMillis)
        secondCalendar.time = fromDate
        secondCalendar.add(Calendar.YEAR, 10)
        lastDatePicker.datePicker.minDate = firstCalendar.timeInMillis
        val now = Date()
        // Takes the earlier of now and start plus ten years. E.g. with the default start one month
        // ago, ten years later lies past now, so maxDate becomes now.
        if (now.before(secondCalendar.time)) {
            lastDatePicker.datePicker.maxDate = now.time
        } else {
            lastDatePicker.datePicker.maxDate = secondCalendar.timeInMillis
        }
    }

    private fun showFirstDatePicker() {
        firstDatePicker.show()
    }

    private fun showSecondDatePicker() {
        lastDatePicker.show()
    }

    companion object {
        /**
         * Input and result use these keys with different meanings. See onCreate and the confirm
         * handler.
         */
        private const val EXT_0 = "ext_0"
        private const val EXT_1 = "ext_1"
        private const val EXT_2 = "ext_2"
        private const val EXT_3 = "ext_3"
        private const val EXT_4 = "ext_4"

        /**
         * Pass the start and end in apiFormat's pattern, or empty strings to get the defaults of
         * one month ago and now.
         */
        fun createIntent(context: Context, firstDate: String, lastDate: String): Intent = Intent(context, AytemizTransactionHistoryDetailedFilteringActivity::class.java)
            .putExtra(EXT_0, firstDate)
            .putExtra(EXT_1, lastDate)
    }
}
