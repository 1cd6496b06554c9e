/*
 * Decides whether a stored birthday timestamp falls on today's month and day, ignoring the year
 * and time of day.
 */
package tr.com.seldefen.pazarama.splash.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tr.com.seldefen.pazarama.contracts.BirthdayHelper

class BirthdayHelperImpl : BirthdayHelper {

    /**
     * Input must start with the "yyyy-MM-dd'T'HH:mm:ss" pattern; any parse error is caught below
     * and gives false.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()) }
    /**
     * Lazy, so "today" is fixed at the first call and reused for every later call on this
     * instance.
     */
    private val todayCalendar by lazy { Calendar.getInstance() }

    override fun checkBirthday(birthdayString: String): Boolean {
        return try {
            val birthdayDate = dateFormat.parse(birthdayString) ?: return false
            val birthdayCalendar = Calendar.getInstance().apply { time = birthdayDate }
            val birthdayMonth = birthdayCalendar.get(Calendar.MONTH)
            val birthdayDayOfMonth = birthdayCalendar.get(Calendar.DAY_OF_MONTH)
            val todayMonth = todayCalendar.get(Calendar.MONTH)
            val todayDayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH)
            // A 1990 birthday with the same month and day as today returns true.
            todayMonth == birthdayMonth && todayDayOfMonth == birthdayDayOfMonth
        } catch (e: Exception) {
            false
        }
    }
}
