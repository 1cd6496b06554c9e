/*
 * Limits selectable dates to an inclusive range whose start and end bounds are each optional and
 * can be changed after construction.
 */
package com.mirabex.umay.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

@OptIn(ExperimentalMaterial3Api::class)
class UmayDateSelectableDates : SelectableDates {
    var startMillis: Long? = null
    var endMillis: Long? = null
    
    /**
     * Both bounds are inclusive, and a null bound is open. With start 100 and end 200, dates 100
     * and 200 are selectable but 201 is not. With both bounds null, every date is selectable.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        if (startMillis != null && endMillis != null) {
            if (startMillis!! <= utcTimeMillis && utcTimeMillis <= endMillis!!) {
                return true
            }
        } else if (endMillis != null) {
            if (utcTimeMillis <= endMillis!!) {
                return true
            }
        } else if (startMillis != null) {
            if (startMillis!! <= utcTimeMillis) {
                return true
            }
        } else {
            return true
        }
        return false
    }
}
