package com.mirabex.hub.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Turkish amount format: dot for thousands, comma for decimals, two decimals ("1234.5" gives
 * "1.234,50"). Text that is not a number is returned as it is.
 */
object DecimalFormatter {
    fun formatStringDouble(value: String): String {
        val number = value.toDoubleOrNull() ?: return value
        val symbols = DecimalFormatSymbols().apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        return DecimalFormat("#,##0.00", symbols).format(number)
    }
}
