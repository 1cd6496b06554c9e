/*
 * Converts a millisecond timestamp or a server-format date string into display strings; the string
 * versions return null when parsing gives null or fails.
 */
package tr.com.seldefen.pazarama.pet.utils

import tr.com.seldefen.pazarama.utils.toDottedDateFormat
import tr.com.seldefen.pazarama.utils.toProfileBirthDayFormat
import tr.com.seldefen.pazarama.utils.toServerDateFormat
import java.util.Date

fun Long.toBirthdayFormat(): String? {
    return Date(this).toProfileBirthDayFormat()
}

fun String.toDottedDate(): String? {
    return try {
        this
            .toServerDateFormat()
            ?.toDottedDateFormat()
    } catch (e: Exception) {
        null
    }
}

fun String.toBirthdayFormat(): String? {
    return try {
        this
            .toServerDateFormat()
            ?.toProfileBirthDayFormat()
    } catch (e: Exception) {
        null
    }
}
