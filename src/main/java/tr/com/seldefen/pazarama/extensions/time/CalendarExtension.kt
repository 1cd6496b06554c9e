/*
 * Compare and shift Calendar values at day granularity, using year and day-of-year and ignoring
 * the time of day. The shifting functions work on a clone, so the receiver is never changed.
 */
package tr.com.seldefen.pazarama.extensions.time

import java.util.Calendar
import java.util.Date
import tr.com.seldefen.pazarama.utils.dateFormatterBirthday
import tr.com.seldefen.pazarama.utils.orToday

fun Calendar.afterDay(other: Calendar): Boolean {
    // This is true when the other date falls on an earlier calendar day. A year comparison comes
    // first, so 1 Jan 2024 is after 31 Dec 2023 even though its day-of-year is smaller.
    return other.get(Calendar.YEAR) < this.get(Calendar.YEAR) || (other.get(Calendar.YEAR) == this.get(
        Calendar.YEAR
    ) && other.get(Calendar.DAY_OF_YEAR) < this.get(Calendar.DAY_OF_YEAR))
}

fun Calendar.beforeDay(other: Calendar): Boolean {
    return other.get(Calendar.YEAR) > this.get(Calendar.YEAR) || (other.get(Calendar.YEAR) == this.get(
        Calendar.YEAR
    ) && other.get(Calendar.DAY_OF_YEAR) > this.get(Calendar.DAY_OF_YEAR))
}

fun dayAfter(count: Int): Calendar = today().dayAfter(count)

fun dayBefore(count: Int): Calendar = today().dayBefore(count)

fun Calendar.dayAfter(count: Int): Calendar {
    // Adding to DAY_OF_MONTH rolls over into the month and year, so 31 Jan plus one gives 1 Feb.
    return (clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, count) }
}

fun Calendar.dayBefore(count: Int): Calendar {
    return (clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -count) }
}

fun Calendar.isSameDay(other: Calendar): Boolean {
    return other.get(Calendar.YEAR) == this.get(Calendar.YEAR) && other.get(Calendar.DAY_OF_YEAR) == this.get(
        Calendar.DAY_OF_YEAR
    )
}

fun Calendar.isToday(): Boolean {
    val now = today()
    return now.get(Calendar.YEAR) == this.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == this.get(
        Calendar.DAY_OF_YEAR
    )
}

/**
 * Each call returns a new Calendar set to the current instant in the default time zone and locale.
 */
fun today() = Calendar.getInstance()

/**
 * This value is computed once, when the file's top-level properties are initialised.
 */
val MINIMUM_VALID_BIRTHDAY: Date = dateFormatterBirthday.parse("01/01/1900").orToday()
