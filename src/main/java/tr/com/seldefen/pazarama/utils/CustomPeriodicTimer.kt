/*
 * Runs one process-wide callback on the main thread right away and then every 60 seconds, through
 * a single shared Runnable that reposts itself. All state lives in the companion, so a new
 * startTimer replaces the callback and restarts the interval. stopTimer removes the pending post
 * and drops both references.
 */
package tr.com.seldefen.pazarama.utils

import android.os.Handler
import android.os.Looper

class CustomPeriodicTimer private constructor() {

    companion object {
        private var runnable: Runnable? = null
        private val mainHandler = Handler(Looper.getMainLooper())

        private var callback: (() -> Unit)? = null

        private fun setupRunnable(): Runnable {
            if (runnable == null) {
                runnable = Runnable {
                    try {
                        callback?.invoke()
                        // Reposting reads the field, so once stopTimer has nulled it, a running
                        // tick schedules nothing further.
                        runnable?.let { mainHandler.postDelayed(it, 60000) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return runnable as Runnable
        }

        fun startTimer(returnAutoScroll: () -> Unit) {
            callback = returnAutoScroll
            callback?.invoke()
            // Removing before posting keeps at most one pending tick when startTimer is called
            // again.
            mainHandler.removeCallbacks(setupRunnable())
            mainHandler.postDelayed(setupRunnable(), 60000)
        }

        fun stopTimer() {
            runnable?.let {
                mainHandler.removeCallbacks(it)
                runnable = null
                callback = null
            }
        }
    }
}
