/*
 * Passes the date picker's selected date to a callback as epoch milliseconds.
 */
package com.mirabex.umay.component

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalMaterial3Api::class)
internal inline fun notifyDateSelected(
    onDateSelected: (Long) -> Unit,
    datePickerState: DatePickerState
) {
    // When nothing is selected, the callback receives 0L.
    val selectedDate = datePickerState.selectedDateMillis ?: 0L
    onDateSelected(selectedDate)
}
