/*
 * Converts dates between strings and Date values using shared, lazily built SimpleDateFormat
 * instances and per-call formatters, mostly with the Turkish locale and the Istanbul or UTC time
 * zone. Parsing functions turn server timestamps or day strings into Date values, and formatting
 * functions turn Date values back into display or server strings. Several functions chain a parse
 * and a format. Most take a nullable receiver, return null for null input, and turn parse failures
 * into null or an empty string.
 */
package tr.com.seldefen.pazarama.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import tr.com.seldefen.pazarama.constants.LOCALE_TR
import tr.com.seldefen.pazarama.constants.TIME_ZONE_ISTANBUL
import tr.com.seldefen.pazarama.constants.TIME_ZONE_UTC

/**
 * Parsing is strict, so "32/01/2000" throws instead of rolling over into February. The UTC zone
 * makes a parsed date fall at UTC midnight.
 */
val dateFormatterBirthday: SimpleDateFormat by lazy {
    SimpleDateFormat("dd/MM/yyyy", LOCALE_TR).apply {
        timeZone = TIME_ZONE_UTC
        isLenient = false
    }
}

/**
 * Same pattern as dateFormatterBirthday but in the Istanbul zone, so near midnight the same
 * instant can print as a different calendar day.
 */
val dateFormatterBirthdayZoneIstanbul: SimpleDateFormat by lazy {
    SimpleDateFormat("dd/MM/yyyy", LOCALE_TR).apply {
        timeZone = TIME_ZONE_ISTANBUL
        isLenient = false
    }
}

val dateFormatterOnlyDay: SimpleDateFormat by lazy {
    SimpleDateFormat("dd", LOCALE_TR).apply {
        timeZone = TIME_ZONE_ISTANBUL
        isLenient = false
    }
}

val dateFormatterOnlyMonth: SimpleDateFormat by lazy {
    SimpleDateFormat("MMMM", LOCALE_TR).apply {
        timeZone = TIME_ZONE_ISTANBUL
        isLenient = false
    }
}

/**
 * Lenient parsing is left on here, so out-of-range fields roll over instead of failing.
 */
val dateTimeFormatterBannerCounter: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_TR).apply {
        timeZone = TIME_ZONE_ISTANBUL
    }
}
val serverDateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_TR).apply {
        timeZone = TIME_ZONE_ISTANBUL
    }
}
val dottedDateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("dd.MM.yyyy", LOCALE_TR).apply {
        timeZone = TIME_ZONE_ISTANBUL
        isLenient = false
    }
}

/**
 * Reuses the Istanbul-zoned slash format and swaps the separators, so 5 March 2024 prints as
 * "05.03.2024". Both null input and any failure give "".
 */
fun Long?.convertEpochToDate(): String {
    if (this == null) {
        return ""
    }

    return try {
        val dateString = Date(this).toProfileBirthDayFormat()
        dateString?.replace("/", ".") ?: ""
    } catch (_: Exception) {
        ""
    }
}

/**
 * Input is parsed leniently in the device's default locale and zone, then printed as the day plus
 * a Turkish month name.
 */
fun String?.dateToDayAndMonth(): String? {
    return try {
        val date = this?.let {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(it)
        }
        date?.let { SimpleDateFormat("dd MMMM", LOCALE_TR).format(date) }
    } catch (ex: Exception) {
        null
    }
}

fun String?.dateToDayAndMonthAndYear(): String? = try {
    this?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }?.let {
        SimpleDateFormat("dd.MM.yyyy", LOCALE_TR).format(it)
    }
} catch (_: Exception) {
    null
}

/**
 * A null receiver gives today's weekday name instead of null. Only ParseException is caught.
 */
fun String?.dateToDayName(): String? = try {
    val format = SimpleDateFormat("dd/MM/yyyy", LOCALE_TR)
    SimpleDateFormat("EEEE", LOCALE_TR).format(
        this?.let { format.parse(it) } ?: Date()
    )
} catch (_: ParseException) {
    null
}

/**
 * The input must carry milliseconds, so a timestamp without ".SSS" fails to parse and gives null.
 */
fun String?.dateToDayStringMonthYear(): String? = try {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd MMMM yyyy", LOCALE_TR)
    this?.let { format.parse(it) }?.let { outputFormat.format(it) }
} catch (_: Exception) {
    null
}

fun String?.dateToTime(): String? = try {
    this?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }?.let {
        SimpleDateFormat("HH:mm", LOCALE_TR).format(it)
    }
} catch (_: Exception) {
    null
}

fun Date?.getDayInMonth(): String? = try {
    this?.let { dateFormatterOnlyDay.format(it) }
} catch (_: ParseException) {
    null
}

fun Date?.getMonthName(): String? = try {
    this?.let { dateFormatterOnlyMonth.format(it) }
} catch (_: ParseException) {
    null
}

/**
 * Falls back to the current moment when the receiver is null.
 */
fun Date?.orToday(): Date = this ?: Calendar.getInstance().time

fun String?.serverDateToUiDateFormat(): String? = try {
    this?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }?.let {
        SimpleDateFormat("dd/MM/yyyy", LOCALE_TR).format(it)
    }
} catch (_: Exception) {
    null
}

/**
 * Labels a dd/MM/yyyy string relative to the device clock: "Bugün" for today, "Yarın" for
 * tomorrow, otherwise the weekday name. A null receiver matches neither date and ends up with
 * today's weekday.
 */
fun String?.strToDate(): String? {
    return try {
        val sdf = SimpleDateFormat("dd/MM/yyyy", LOCALE_TR)
        // Formatting and then re-parsing drops the time of day, so today compares equal to a
        // parsed date-only string at midnight.
        val date: Date? = sdf.parse(sdf.format(Date()))
        val p = this?.let { sdf.parse(it) }
        val c = Calendar.getInstance()
        // Calendar.add carries over month and year ends, so 31/12 becomes 01/01.
        c.add(Calendar.DAY_OF_MONTH, 1)
        val tomorrowDate = sdf.parse(sdf.format(c.time))
        when (p) {
            date -> "Bugün"
            tomorrowDate -> "Yarın"
            else -> this.dateToDayName()
        }
    } catch (_: Exception) {
        null
    }
}
fun String?.toBannerCounterDateTime(): Date? {
    return try {
        this?.let { dateTimeFormatterBannerCounter.parse(this) }
    } catch (e: ParseException) {
        null
    }
}

fun Date?.toDottedDateFormat(): String? = this?.let { dottedDateFormat.format(it) }

fun Date?.toNotificationDateFormat(): String? {
    return try {
        this?.let { dateFormatterBirthday.format(it) }
    } catch (e: ParseException) {
        null
    }
}

fun Date?.toProfileBirthDay(): String? {
    return try {
        this?.let { dateFormatterBirthday.format(it) }
    } catch (e: ParseException) {
        null
    }
}

fun String?.toProfileBirthDayFormat(): Date? {
    return try {
        this?.let { dateFormatterBirthdayZoneIstanbul.parse(this) }
    } catch (e: ParseException) {
        null
    }
}

fun String?.toProfileBirthday(): Date? {
    return try {
        this?.let { dateFormatterBirthday.parse(it) }
    } catch (e: ParseException) {
        null
    }
}

fun Date?.toServerDateFormat(): String? {
    return try {
        this?.let { serverDateFormat.format(it) }
    } catch (e: ParseException) {
        null
    }
}

/**
 * Reads a UTC-zoned day and writes it in the Istanbul zone. The time part therefore reflects
 * Istanbul's offset from UTC rather than 00:00:00.
 */
fun String.toServerDateFormatString(): String? = try {
    val date = dateFormatterBirthday.parse(this)
    date?.let {
        serverDateFormat.format(it)
    }
} catch (e: Exception) {
    null
}

/**
 * Gives the current moment as an Istanbul-zoned server timestamp without milliseconds.
 */
fun todayTime(): String {
    val calendar = Calendar.getInstance()
    val today = calendar.time
    return serverDateFormat.format(today)
}

/**
 * Overload used by convertEpochToDate. It prints the slash form in the Istanbul zone, not UTC.
 */
fun Date?.toProfileBirthDayFormat(): String? {
    return try {
        this?.let { dateFormatterBirthdayZoneIstanbul.format(it) }
    } catch (e: ParseException) {
        null
    }
}

/**
 * Uses the shared lenient server format, so overflowing fields roll over instead of giving null.
 */
fun String?.toServerDateFormat(): Date? {
    return try {
        this?.let { serverDateFormat.parse(it) }
    } catch (e: ParseException) {
        null
    }
}
