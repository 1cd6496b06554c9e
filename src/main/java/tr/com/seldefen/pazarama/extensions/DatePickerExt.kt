/*
 * Shows a date picker preset to the given date and passes the chosen year, month and day to the
 * callback. Months are zero-based, as in DatePickerDialog, and maxDate in epoch milliseconds caps
 * selection only when given.
 */
package tr.com.seldefen.pazarama.extensions

import android.app.DatePickerDialog
import android.content.Context

fun Context.showDatePicker(
    year: Int,
    month: Int,
    day: Int,
    maxDate: Long? = null,
    onSelectedDate: (year: Int, month: Int, day: Int) -> Unit
) {
    val datePickerDialog = DatePickerDialog(
        this,
        { view, year, month, dayOfMonth ->
            onSelectedDate(year, month, dayOfMonth)
        }, year, month, day
    )

    maxDate?.let {
        datePickerDialog.datePicker.maxDate = it
    }

    datePickerDialog.show()
}
