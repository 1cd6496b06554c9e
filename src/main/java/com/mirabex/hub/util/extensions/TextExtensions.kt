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

/** The date written with the given SimpleDateFormat pattern, in Turkish ("05 Mar 2024"). */
fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale("tr", "TR")).format(date)

private val platePattern = Regex("^(0[1-9]|[1-7][0-9]|8[01])[A-Z]{1,3}[0-9]{2,4}$")

/** A Turkish plate without spaces: province code 01-81, one to three letters, two to four digits. */
fun String.isValidPlate(): Boolean = platePattern.matches(this)

fun String.hasLetter(): Boolean = any { it.isLetter() }
