/*
 * Convert between seconds and milliseconds, and format millisecond values as date strings or as
 * hh:mm:ss countdown text.
 */
package tr.com.seldefen.pazarama.extensions.time

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The receiver is read as seconds and the result is milliseconds, so 5.asSeconds is 5000.
 */
val Long.asSeconds: Long get() = TimeUnit.SECONDS.toMillis(this)
val Int.asSeconds: Long get() = this.toLong().asSeconds

fun convertLongToTimeStamp(time: Long, format: String): String? {
    return try {
        SimpleDateFormat(format, Locale.getDefault()).format(Date(time))
    } catch (e: Exception) {
        // An invalid pattern makes SimpleDateFormat throw, and this function then returns null.
        null
    }
}

@SuppressLint("DefaultLocale")
fun convertMillisToHourMinuteSecond(millis: Long): String {

    // Zero or a negative value gives an empty string.
    if (millis <= 0)
        return String()

    val simpleDateFormat = "%02d:%02d:%02d"
    val seconds = millis / 1000
    // Hours are not wrapped at 24. For example, 3,725,000 ms is 3725 s, which formats as
    // "01:02:05".
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val secondsLeft = seconds % 60

    return String.format(simpleDateFormat, hours, minutes, secondsLeft)
}
