package com.mirabex.hub.util.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val serviceDateFormats = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd.MM.yyyy", "dd/MM/yyyy")

/**
 * A date as the insurance service writes it ("2024-05-01T00:00:00", "2024-05-01" or
 * "01.05.2024"); null when it is none of these.
 */
fun String.parseDate(): Date? {
    for (pattern in serviceDateFormats) {
        try {
            return SimpleDateFormat(pattern, Locale("tr", "TR")).apply { isLenient = false }.parse(this)
        } catch (e: ParseException) {
            // tries the next format
        }
    }
    return null
}

/**
 * An amount in the Turkish format, dots for thousands and a comma for decimals: "1234.5" gives
 * "1.234,50". Text that is not a number is returned as it is.
 */
fun String.formatPrice(): String {
    val number = replace(",", ".").toDoubleOrNull() ?: return this
    val symbols = DecimalFormatSymbols().apply {
        decimalSeparator = ','
        groupingSeparator = '.'
    }
    return DecimalFormat("#,##0.00", symbols).format(number)
}

fun String.formatPriceWithDots(): String = formatPrice()
