/*
 * Publishes the remaining seconds of a countdown as LiveData, and starts counting as soon as the
 * object is built. Once a second, a java.util.Timer task works out the remaining seconds from the
 * time elapsed since start and posts them from its background thread. observeTimeState turns the
 * first positive value and each 0 into callbacks. A cancelled Timer cannot be scheduled again, so
 * clear must run before start is called again.
 */
package tr.com.seldefen.pazarama.components.otp

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import java.util.Timer
import java.util.TimerTask

class CountDownTimerLiveData(private val totalDuration: Long) : LiveData<Long>() {

    private var timer = Timer()
    private var timerTask = createTimerTask()
    private var mInitialTime = -1L

    init {
        start()
    }

    fun clear() {
        timer.cancel()
        timer = Timer()
        timerTask = createTimerTask()
    }

    fun observeTimeState(lifecycleOwner: LifecycleOwner, onStart: () -> Unit, onEnd: () -> Unit) {
        var isObserved = false
        observe(lifecycleOwner, {
            if (!isObserved && it > 0L) {
                isObserved = true
                onStart.invoke()
            }

            if (it == 0L) {
                onEnd.invoke()
            }
        })
    }

    fun start() {
        mInitialTime = SystemClock.elapsedRealtime()
        postValue(totalDuration)
        timer.scheduleAtFixedRate(timerTask, ONE_SECOND.toLong(), ONE_SECOND.toLong())
    }

    fun stop() {
        timer.cancel()
        value = 0L
    }

    fun updateTimer() {
        // Elapsed time is cut to whole seconds: with totalDuration 120 and 3,500 ms elapsed,
        // 3500/1000 is 3, which gives 117.
        val nextTimerValue = totalDuration - (SystemClock.elapsedRealtime() - mInitialTime) / 1000
        if (nextTimerValue <= 0L) {
            postValue(0L)
        } else {
            postValue(nextTimerValue)
        }
    }

    private fun createTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                val nextTimerValue = totalDuration - (SystemClock.elapsedRealtime() - mInitialTime) / 1000
                if (nextTimerValue > 0L) {
                    postValue(nextTimerValue)
                } else if (value != 0L) {
                    postValue(0L)
                }
            }
        }
    }

    companion object {
        private const val ONE_SECOND = 1000
    }
}
