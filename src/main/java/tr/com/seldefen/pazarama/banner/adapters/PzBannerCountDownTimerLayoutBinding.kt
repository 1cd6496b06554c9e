package tr.com.seldefen.pazarama.banner.adapters

import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.banner.databinding.PzBannerCountDownTimerLayoutBinding as CountDownTimerLayoutBinding

/**
 * The countdown badge of the large banners (pz_banner_count_down_timer_layout) as a
 * TimerLayoutBinding.
 */
data class PzBannerCountDownTimerLayoutBinding(private val binding: CountDownTimerLayoutBinding) : TimerLayoutBinding {

    override fun visibleLayout(isVisible: Boolean) {
        binding.root.isVisible = isVisible
    }

    override fun updateTimer(days: String, hours: String, minutes: String, seconds: String, showDays: Boolean) {
        binding.timerDay.root.isVisible = showDays
        binding.timerDoubleDot.isVisible = showDays
        binding.timerDay.timerCount.text = days
        binding.timerHour.timerCount.text = hours
        binding.timerMinute.timerCount.text = minutes
        binding.timerSecond.timerCount.text = seconds
    }
}
