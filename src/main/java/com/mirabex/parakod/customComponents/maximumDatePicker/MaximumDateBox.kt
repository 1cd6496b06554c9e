/*
 * A read-only date field that opens a DatePickerDialog on tap and writes the picked date back as
 * day/month/year. The dialog is built in the constructor and starts at the date captured in c when
 * the view was created. Its minimum and maximum limits can be set afterwards. setTexts and getDate
 * use the binding, so they need an instance that is not in preview mode.
 */
package com.mirabex.parakod.customComponents.maximumDatePicker

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MaximumDateboxBinding
import java.util.Calendar

class MaximumDateBox : ConstraintLayout {

    var requestCode: Int = 0

    /**
     * The calendar is read only once, so the dialog's start date and the default limits stay fixed
     * at the moment of construction.
     */
    val c = Calendar.getInstance()
    val mYear = c.get(Calendar.YEAR)
    val mMonth = c.get(Calendar.MONTH)
    val mDay = c.get(Calendar.DAY_OF_MONTH)
    var datePickerDialog: DatePickerDialog

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The property initialisers above run before this body, so mYear, mMonth, mDay and
        // viewModel are ready for the dialog and for initView.
        datePickerDialog = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day -> onDateSet(datePicker, year, month, day) },
            mYear,
            mMonth,
            mDay
        )
        if (!isInEditMode) {
            initView(attrs)
        }
    }

    lateinit var binding: MaximumDateboxBinding
    var viewModel = MaximumDateBoxViewModel()

    fun initView(attributeSet: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.maximum_datebox, this, true)
        binding.setViewModel(viewModel)
        binding.dateText.apply {
            isEnabled = false
            movementMethod = null
            keyListener = null
        }
        binding.root.setOnClickListener { view -> showDatePicker(view) }
    }


    fun setMaxDate(timeInMilis: Long? = null) {
        // A null argument sets the limit to the construction instant in c, so dates after that
        // moment cannot be chosen.
        datePickerDialog.datePicker.maxDate = timeInMilis ?: c.timeInMillis
    }

    fun setMinDate(timeInMilis: Long?) {
        // In the same way, a null minimum blocks dates before the construction instant.
        datePickerDialog.datePicker.minDate = timeInMilis ?: c.timeInMillis
    }

    fun getDate() = binding.dateText.text.toString()

    private fun showDatePicker(view: View) {
        datePickerDialog.show()
    }

    private fun onDateSet(
        picker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // DatePicker months start at 0, so the month is shifted by one. Day 7 of month 0 is
        // written as "7/1/" followed by the year, with no zero padding.
        binding.dateText.setText("${day}/${month + 1}/${year}")

    }

    private fun invokeIfNotEmpty(str: String?, call: (() -> Unit)?, view: View) {
        if (!str.isNullOrBlank())
            call?.invoke()
    }


    fun setTexts(topTitle: String?, inDateBoxTitle: String?, openInfoText: String?, openInfoTextCallback: (() -> Unit)?, errorText: String?) {
        binding.titleText.text = topTitle
        binding.dateText.hint = inDateBoxTitle
        binding.errorView.visibility = if (errorText.isNullOrBlank()) View.GONE else View.VISIBLE
        // Shows the info link when there is info text, otherwise the error text
        binding.infoText.apply {
            // As in MaximumComboBox, only the first 16 characters, "Önemli Bilgilere", are
            // coloured and underlined.
            text = when (openInfoText.isNullOrBlank()) {
                false -> SpannableString("Önemli Bilgilere Gözatınız.").apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#ff0d86")), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(UnderlineSpan(), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else -> errorText
            }
        }
        binding.infoText.setOnClickListener { view -> invokeIfNotEmpty(openInfoText, openInfoTextCallback, view) }
    }
}
