/*
 * Date versions of the Calendar day helpers. Each one wraps the Date in a default-zone Calendar
 * through asCalendar, delegates, and converts back with .time where a Date is returned.
 */
package tr.com.seldefen.pazarama.extensions.time

import java.util.Calendar
import java.util.Date

fun Date.afterDay(other: Date): Boolean = this.asCalendar().afterDay(other.asCalendar())
fun Date.beforeDay(other: Date): Boolean = this.asCalendar().beforeDay(other.asCalendar())
fun Date.dayAfter(count: Int): Date = this.asCalendar().dayAfter(count).time
fun Date.dayBefore(count: Int): Date = this.asCalendar().dayBefore(count).time
fun Date.isSameDay(other: Date) = this.asCalendar().isSameDay(other.asCalendar())
fun Date.isToday() = this.asCalendar().isToday()

fun Date.asCalendar(): Calendar {
    return Calendar.getInstance().apply { time = this@asCalendar }
}

/**
 * Only the two arguments are used, never the receiver. Any leftover seconds round the result up,
 * so 125,000 ms gives 2 min plus 5 s, which returns 3. Leftover milliseconds under a second are
 * dropped. For a negative difference the seconds are not positive, so no rounding up happens.
 */
fun Date.minuteDifferenceBetweenTwoDate(dateTime: Date, dateNow: Date): Long {

    val differenceLong = (dateTime.time - dateNow.time)
    val second = differenceLong / 1000 % 60
    val minute = differenceLong / (1000 * 60) % 60
    val hour = differenceLong / (1000 * 60 * 60)

    return if (second > 0)
        (hour * 60) + minute + 1
    else
        (hour * 60) + minute
}
