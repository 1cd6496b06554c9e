package tr.com.seldefen.pazarama.banner.adapters

import androidx.lifecycle.LifecycleOwner
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.constants.TIME_ZONE_ISTANBUL
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.utils.toBannerCounterDateTime

/**
 * badgeTimeHandler checks the item's counter flag and its parsed dates. It then starts a countdown
 * through bindCampaignTimeBadge, removes the item when less than 8 seconds remain, or hides the
 * badge. activeTimers keeps one timer per badge layout, so a rebound view drops its old observer
 * before a new one is attached. removeItem edits the items of baseBannerAdapter, so that adapter
 * must be set first or removal does nothing.
 */
class BadgeTimeRemovableHandler : BadgeTimeRemovable {
    companion object {
        private const val SECONDS_IN_HOUR = 3600
        private const val MINUTES_IN_HOUR = 60
        private const val HOURS_IN_DAY = 24
        private const val BANNER_REFRESH_DELAY = 5000L
        private const val BANNER_SHOW_BADGE_LAST = 8000L
    }

    override var baseBannerAdapter: BaseBannerAdapter<*>? = null

    /**
     * This is keyed by the layout binding, so a recycled view replaces its entry instead of
     * leaving two timers writing to the same badge.
     */
    private val activeTimers = HashMap<TimerLayoutBinding, CountDownTimerLiveData>()

    override fun badgeTimeHandler(
        view: TimerLayoutBinding,
        item: PzBannerItem,
        bindingPosition: Int,
        absolutePosition: Int,
        lifecycleOwner: LifecycleOwner,
        isSuperHours: Boolean,
        superHourTime: String?,
    ) {
        if (item.bannerCounter && (item.endDate.toBannerCounterDateTime() != null || superHourTime.toBannerCounterDateTime() != null)) {
            view.visibleLayout(true)
            val different = item.endDate.toBannerCounterDateTime()
                ?.let { it.time - Calendar.getInstance(TIME_ZONE_ISTANBUL).time.time }
            val differentSuperHours =
                superHourTime.toBannerCounterDateTime()
                    ?.let {
                        it.time - Calendar.getInstance(TIME_ZONE_ISTANBUL).time.time
                    }

            different?.let {
                // Removal depends on the end date even in super hours mode. For example, 7000 ms
                // left removes the item, while 8000 ms or more binds a countdown using the super
                // hour difference when isSuperHours is set.
                if (it >= BANNER_SHOW_BADGE_LAST) {
                    val diff = if (isSuperHours) differentSuperHours else different
                    diff?.let { d ->
                        bindCampaignTimeBadge(
                            view,
                            d,
                            item,
                            bindingPosition,
                            absolutePosition,
                            lifecycleOwner,
                            isSuperHours
                        )
                    }
                } else
                    removeItem(item, absolutePosition)
            }
        } else {
            // This stops the previous timer's updates, so a recycled view whose new item has no
            // counter is not overwritten.
            activeTimers.remove(view)?.removeObservers(lifecycleOwner)
            view.visibleLayout(false)
        }
    }

    override fun bindCampaignTimeBadge(
        countDownTimerLayout: TimerLayoutBinding,
        different: Long,
        item: PzBannerItem,
        bindingPosition: Int,
        absolutePosition: Int,
        lifecycleOwner: LifecycleOwner,
        isSuperHours: Boolean,
    ) {
        activeTimers.remove(countDownTimerLayout)?.removeObservers(lifecycleOwner)
        val countDownTimerLifeCycle =
            CountDownTimerLiveData(TimeUnit.MILLISECONDS.toSeconds(different))
        countDownTimerLifeCycle.updateTimer()
        activeTimers[countDownTimerLayout] = countDownTimerLifeCycle
        countDownTimerLifeCycle.observe(lifecycleOwner) {
            // Super hours show no day part
            val days = if (isSuperHours) 0L else it / (SECONDS_IN_HOUR * HOURS_IN_DAY)
            // For 90061 s, days is 90061 / 86400 = 1, hours is 3661 / 3600 = 1, minutes is 61 / 60
            // = 1 and seconds is 1. The badge shows 01 01 01 01, and the last argument is true
            // because days is above zero.
            val hours = (it % (SECONDS_IN_HOUR * HOURS_IN_DAY)) / SECONDS_IN_HOUR
            val minutes = (it % SECONDS_IN_HOUR) / MINUTES_IN_HOUR
            val seconds = it % MINUTES_IN_HOUR
            countDownTimerLayout.updateTimer(
                "$days".padStart(2, '0'),
                "$hours".padStart(2, '0'),
                "$minutes".padStart(2, '0'),
                "$seconds".padStart(2, '0'),
                days > 0
            )
        }
    }

    override fun removeItem(item: PzBannerItem, absolutePosition: Int) {
        // The removal and the refresh run on the main dispatcher, because adapter data and its
        // notifications belong on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            baseBannerAdapter?.banner?.items?.remove(item)
            baseBannerAdapter?.notifyDataSetChanged()
        }
    }
}
