package com.mirabex.parakod.methods

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Turkish amount format: dot for thousands, comma for decimals, two decimals ("1234.5" gives
 * "1.234,50"). Text that is not a number is returned as it is. The bank's screens call it under
 * format, formatAmount and formatDecimal, the hub's under formatStringDouble.
 */
object DecimalFormatter {
    @JvmStatic
    fun formatStringDouble(value: String): String {
        val number = value.toDoubleOrNull() ?: return value
        val symbols = DecimalFormatSymbols().apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        return DecimalFormat("#,##0.00", symbols).format(number)
    }

    @JvmStatic
    fun format(value: String): String = formatStringDouble(value)

    @JvmStatic
    fun formatAmount(value: String): String = formatStringDouble(value)

    @JvmStatic
    fun formatDecimal(value: String): String = formatStringDouble(value)
}
