/*
 * Formats BigDecimal amounts with a comma decimal separator and dot grouping, fixed to a given
 * number of fraction digits. formatAmount builds the symbols and passes the precision as both the
 * minimum and maximum fraction digits to getStringValue, which rounds half-up first and then
 * formats.
 */
package tr.com.seldefen.pazarama.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object BigDecimalUtilities {

    private fun getStringValue(
        value: BigDecimal?,
        minFractionDigit: Int,
        maxFractionDigit: Int,
        decimalFormatSymbols: DecimalFormatSymbols,
        useGrouping: Boolean,
    ): String {
        if (value == null) {
            // A null amount yields an empty string, not null.
            return ""
        }
        // For example, 1234.565 with precision 2 rounds to 1234.57 and is formatted as 1.234,57.
        val scaledNumber = value.setScale(minFractionDigit, BigDecimal.ROUND_HALF_UP)
        val decimalFormat = DecimalFormat()
        decimalFormat.minimumFractionDigits = minFractionDigit
        decimalFormat.maximumFractionDigits = maxFractionDigit
        decimalFormat.isGroupingUsed = useGrouping
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        return decimalFormat.format(scaledNumber)
    }

    fun formatAmount(amount: BigDecimal?, precision: Int): String? {
        return formatAmount(amount, precision, null)
    }

    private fun formatAmount(amount: BigDecimal?, precision: Int, currency: String?): String {
        val formatSymbols = DecimalFormatSymbols()
        formatSymbols.decimalSeparator = ','
        formatSymbols.groupingSeparator = '.'
        return if (currency != null) {
            "${getStringValue(amount, precision, precision, formatSymbols, true)} $currency"
        } else {
            getStringValue(amount, precision, precision, formatSymbols, true)
        }
    }
}
