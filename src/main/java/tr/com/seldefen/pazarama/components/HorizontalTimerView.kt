/*
 * Shows a countdown as a linear progress bar and a minutes-and-seconds label. initView must be
 * called first to set the bar's maximum. Each call to updateRemainingTime then sets the progress
 * and the label from the same remaining value.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.components.databinding.PzComponentHorizantalTimerViewBinding
import java.util.concurrent.TimeUnit

class HorizontalTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: PzComponentHorizantalTimerViewBinding

    init {
        binding = PzComponentHorizantalTimerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initView(totalDuration: Long) {
        // The remaining-time values passed later must use the same unit as this maximum, because
        // the progress bar compares them directly.
        binding.linearProgressBar.max = totalDuration.toInt()
    }

    /**
     * The input is read as seconds. For example, 125 gives 2 minutes and 5 seconds, and null
     * counts as 0. The bar is filled in proportion to the time left, so it empties as the
     * countdown runs.
     */
    fun updateRemainingTime(remainingTime: Long?) {
        val timeLeftInSeconds = remainingTime ?: 0L
        val minutesRemaining: Long = TimeUnit.SECONDS.toMinutes(timeLeftInSeconds)
        val secondsRemaining: Long =
            timeLeftInSeconds - TimeUnit.MINUTES.toSeconds(minutesRemaining)
        binding.linearProgressBar.progress = remainingTime?.toInt() ?: 0
        binding.tvRemainingTime.text = binding.root.context.getString(
            R.string.pz_component_remaining_time_place_holder,
            minutesRemaining,
            secondsRemaining,
        )
    }
}
