package tr.com.seldefen.analytics.dataroid

import tr.com.seldefen.pazarama.utils.serverDateFormat
import java.util.Date

/**
 * Session timing of the tag manager: when the last event was logged and when the current session
 * started. A gap longer than the session timeout (30 minutes, as set on Firebase) ends a session.
 */
class AnalyticsEventTimeHelper(private val sessionTimeoutMillis: Long = 30 * 60 * 1000L) {

    var lastEventTime: Long = 0L
        private set

    var startTime: String = serverDateFormat.format(Date())
        private set

    fun isSessionTimeout(currentTime: Long): Boolean = currentTime - lastEventTime > sessionTimeoutMillis

    /** A timed-out gap starts a new session at currentTime. */
    fun shouldStartNewSession(currentTime: Long): Boolean {
        if (!isSessionTimeout(currentTime)) return false
        startTime = serverDateFormat.format(Date(currentTime))
        return true
    }

    fun updateLastEventTime(currentTime: Long) {
        lastEventTime = currentTime
    }
}
