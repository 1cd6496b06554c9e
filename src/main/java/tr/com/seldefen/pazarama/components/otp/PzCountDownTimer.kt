/*
 * Wraps Android's CountDownTimer with one-second ticks and a two-minute default, passes onTick
 * whole remaining seconds (1,999 ms gives 1) and forwards completion to onFinish.
 */
package tr.com.seldefen.pazarama.components.otp

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class PzCountDownTimer(
    timeOutMilliSeconds: Long = TimeUnit.MINUTES.toMillis(2),
    private val onTick: (seconds: Long) -> Unit,
    private val onFinish: () -> Unit = {}
) : CountDownTimer(timeOutMilliSeconds, TimeUnit.SECONDS.toMillis(1)) {

    override fun onFinish() {
        onFinish.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000

        onTick.invoke(seconds)
    }

}
