/*
 * Sets out the contract for showing a countdown badge on a banner item and for dropping the item
 * once its time is nearly up. It also holds a reference to the adapter whose banner items are
 * changed on removal.
 */
package tr.com.seldefen.pazarama.banner.adapters

import androidx.lifecycle.LifecycleOwner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

interface BadgeTimeRemovable {
    var baseBannerAdapter: BaseBannerAdapter<*>?

    fun badgeTimeHandler(
        view: TimerLayoutBinding,
        item: PzBannerItem,
        bindingPosition: Int,
        absolutePosition: Int,
        lifecycleOwner: LifecycleOwner,
        isSuperHours: Boolean = false,
        superHourTime: String? = null,
    )

    fun bindCampaignTimeBadge(
        countDownTimerLayout: TimerLayoutBinding,
        different: Long,
        item: PzBannerItem,
        bindingPosition: Int,
        absolutePosition: Int,
        lifecycleOwner: LifecycleOwner,
        isSuperHours: Boolean,
    )

    fun removeItem(item: PzBannerItem, absolutePosition: Int)
}
