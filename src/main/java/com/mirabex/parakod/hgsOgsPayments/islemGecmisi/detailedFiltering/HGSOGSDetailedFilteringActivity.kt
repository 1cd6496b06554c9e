/*
 * Lets the user pick a start and end date for filtering the transaction history and returns them
 * to the calling screen. The start picker is built in onCreate and capped at the moment of setup.
 * Each start pick rebuilds the end picker so that the end can only fall between the start and
 * either three months later or now, whichever is earlier. Both dates are kept in two forms: a
 * timestamp string for the service and a display string. The confirm button becomes usable once
 * both timestamp strings are set.
 */
package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.detailedFiltering

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsDetailedFilteringBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HGSOGSDetailedFilteringActivity : BaseWalletActivity() {
    private val viewBinding: ActivityHgsOgsDetailedFilteringBinding by contentView(R.layout.activity_hgs_ogs_detailed_filtering)

    /**
     * Start picker is built in setupFirstDatePicker; the end picker is rebuilt by
     * setupLastDatePicker on every start pick.
     */
    private lateinit var fromDatePickerDialogFirst: DatePickerDialog
    private lateinit var fromDatePickerDialogLast: DatePickerDialog

    /**
     * The end date is read only after secondDateSelected is true, because it is lateinit until
     * then.
     */
    private lateinit var selectedDateFirst: Date
    private lateinit var selectedDateSecond: Date

    private lateinit var firstSelectedCalendar: Calendar
    private lateinit var secondSelectedCalendar: Calendar

    /**
     * Service-format strings; an empty string means that date has not been chosen yet.
     */
    private var firstDateText: String = ""
    private var secondDateText: String = ""
    private var secondDateSelected: Boolean = false

    private lateinit var dateFormatter: SimpleDateFormat // dd MMM yyyy
    /**
     * Uses the yyyy-MM-dd'T'HH:mm:ss pattern with the default locale; its output is what ext_1 and
     * ext_2 carry back.
     */
    private lateinit var dateFormatterService: SimpleDateFormat


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hgs_ogs_detailed_filtering)

        // The order matters: listeners can open the start picker, which setupFirstDatePicker must
        // create before any click can arrive.
        init()
        listeners()
        setupFirstDatePicker()
    }

    private fun updateConfirmButton() {
        // Confirm is enabled only when both dates have a service string.
        getBinding().confirmButton.setEnabledCustom(firstDateText != "" && secondDateText != "")
    }

    private fun init() {
        val binding = getBinding()
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.txt_transaction_history_detailed_filtering),
            "",
            binding.toolbarLayout.toolbar
        )

        dateFormatterService = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale("TR"))
        // Kept disabled until a start date is picked, because fromDatePickerDialogLast is lateinit
        // until then and showing it earlier would throw.
        binding.lastDateLayout.isEnabled = false
        updateConfirmButton()
    }

    private fun listeners() {
        val binding = getBinding()

        binding.firstDateLayout.setOnClickListener { showFirstDatePicker() }
        binding.lastDateLayout.setOnClickListener { showLastDatePicker() }

        binding.confirmButton.setOnClickListener {
            // ext_1 and ext_2 hold the service timestamps, and ext_3 and ext_4 hold the texts
            // shown on screen.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("ext_1", firstDateText)
                    .putExtra("ext_2", secondDateText)
                    .putExtra("ext_3", binding.firstDateTextView.text)
                    .putExtra("ext_4", binding.lastDateTextView.text)
            )
            finish()
        }
    }

    private fun setupFirstDatePicker() {
        val binding = getBinding()
        firstSelectedCalendar = Calendar.getInstance()

        fun firstDateSelected(
            view: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            // getInstance keeps the current time of day, and set only replaces the date. A pick
            // made at 14:20:00 is stored as 14:20:05 after the next two lines.
            firstSelectedCalendar = Calendar.getInstance()
            firstSelectedCalendar.set(year, month, dayOfMonth)
            firstSelectedCalendar.add(Calendar.SECOND, 5)
            selectedDateFirst = firstSelectedCalendar.time
            // Rebuilding here gives the end picker a new minimum and maximum based on this start
            // date.
            setupLastDatePicker()
            binding.lastDateLayout.isEnabled = true
            // Keeps an existing end date inside the allowed window. If the end date falls on the
            // 20th, the window starts on the 20th three months earlier. A start after the end, or
            // before that window start, moves the end date to the start date. Any start in between
            // leaves the end date unchanged.
            if (secondDateSelected) {
                val firstSelectedCalendarDuplicate = Calendar.getInstance()
                firstSelectedCalendarDuplicate.time = selectedDateSecond
                firstSelectedCalendarDuplicate.add(Calendar.MONTH, -3)
                if (selectedDateFirst.after(selectedDateSecond)) {
                    selectedDateSecond = firstSelectedCalendar.time
                    secondDateText = dateFormatterService.format(firstSelectedCalendar.time)
                    binding.lastDateTextView.setText(dateFormatter.format(firstSelectedCalendar.time))
                } else if (selectedDateFirst.before(firstSelectedCalendarDuplicate.time)) {
                    selectedDateSecond = firstSelectedCalendar.time
                    secondDateText = dateFormatterService.format(firstSelectedCalendar.time)
                    binding.lastDateTextView.setText(dateFormatter.format(firstSelectedCalendar.time))
                }
            }
            firstDateText = dateFormatterService.format(firstSelectedCalendar.time)
            binding.firstDateTextView.setText(dateFormatter.format(firstSelectedCalendar.time))
            updateConfirmButton()
        }

        fromDatePickerDialogFirst = DatePickerDialog(
            ctx,
            { view, year, month, dayOfMonth -> firstDateSelected(view, year, month, dayOfMonth) }, firstSelectedCalendar.get(Calendar.YEAR),
            firstSelectedCalendar.get(Calendar.MONTH), firstSelectedCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // The maximum is the time when this method ran, so the start date can be no later than
        // that moment.
        fromDatePickerDialogFirst.datePicker.maxDate = firstSelectedCalendar.timeInMillis // Set max date
    }

    private fun setupLastDatePicker() {
        val binding = getBinding()
        secondSelectedCalendar = Calendar.getInstance()

        fun lastDateSelected(
            picker: DatePicker,
            y: Int,
            m: Int,
            d: Int
        ) {
            if (!secondDateSelected) secondSelectedCalendar = firstSelectedCalendar
            // Like the start date, the end date keeps the time of day already held by the calendar
            // and then gains 5 seconds.
            secondSelectedCalendar.set(y, m, d)
            secondSelectedCalendar.add(Calendar.SECOND, 5)
            selectedDateSecond = secondSelectedCalendar.time
            secondDateSelected = true
            secondDateText = dateFormatterService.format(secondSelectedCalendar.time)
            binding.lastDateTextView.setText(dateFormatter.format(secondSelectedCalendar.time))
            updateConfirmButton()
        }

        fromDatePickerDialogLast = DatePickerDialog(
            ctx,
            { picker, y, m, d -> lastDateSelected(picker, y, m, d) },
            firstSelectedCalendar.get(Calendar.YEAR),
            firstSelectedCalendar.get(Calendar.MONTH), firstSelectedCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // Copies the start instant, then moves it three months ahead to compute the latest end
        // date the picker allows.
        val cal = Date(firstSelectedCalendar.timeInMillis)
        secondSelectedCalendar.time = cal
        secondSelectedCalendar.add(Calendar.MONTH, 3)

        fromDatePickerDialogLast.datePicker.minDate = firstSelectedCalendar.timeInMillis // Set min date

        val currentDate = Date()
        // The picker's maximum is whichever comes first: now or the start date plus three months.
        if (currentDate.before(secondSelectedCalendar.time)) {
            fromDatePickerDialogLast.datePicker.maxDate = currentDate.time // Set max date
        }else{
            fromDatePickerDialogLast.datePicker.maxDate = secondSelectedCalendar.timeInMillis // Set max date
        }
    }

    private fun getBinding(): ActivityHgsOgsDetailedFilteringBinding {
        return viewBinding
    }

    private fun showFirstDatePicker() {
        fromDatePickerDialogFirst.show()
    }

    private fun showLastDatePicker() {
        fromDatePickerDialogLast.show()
    }
}
