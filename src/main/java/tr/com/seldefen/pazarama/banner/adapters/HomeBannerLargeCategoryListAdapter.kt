/*
 * Shows one banner row as a horizontal ViewPager2 carousel with a page indicator and timed
 * auto-scroll. The view holder sets up the pager once in init. bind() attaches a fresh item
 * adapter and returns to the remembered page. Each page selection or window attach restarts a
 * coroutine that waits and then moves one page forward, wrapping to the first. Badge countdown and
 * item-removal calls, and the baseBannerAdapter property, all go to one BadgeTimeRemovableHandler.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.banner.databinding.PzBannerHomeBannerCategoryListBinding
import tr.com.seldefen.pazarama.banner.adapters.TimerLayoutBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.components.pagetransformer.CarouselPageTransformer
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.utils.screenSize

internal class HomeBannerLargeCategoryListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    index: Int,
    onItemClick: (Int, PzBanner) -> Unit,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerAdapter<PzBannerHomeBannerCategoryListBinding>(index, onItemClick), BadgeTimeRemovable {

    /**
     * Held at adapter level, so it survives rebinds and bind() can restore the page;
     * onPageSelected reads it as the page being left before overwriting it.
     */
    private var currentItemPosition: Int = 0
    private val badgeTimeRemovableHandler = BadgeTimeRemovableHandler()
    // Pager height at a 17:9 ratio of the usable screen width
    private val viewPagerHeight: Float = (screenSize().widthPixels - getDp(32)) * 9F / 17F

    override fun getInnerPagerView(): ViewPager2 {
        return binding.viewPagerBanner
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBannerLargeCategoryListAdapter.HomeBannerViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PzBannerHomeBannerCategoryListBinding.inflate(layoutInflater, parent, false)
        return HomeBannerViewHolder(binding)
    }

    /**
     * Restarts the timer whenever the row comes back on screen; the cast relies on
     * onCreateViewHolder only creating HomeBannerViewHolder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as HomeBannerViewHolder).resumeAutoScroll()
    }

    inner class HomeBannerViewHolder(val binding: PzBannerHomeBannerCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var autoScrollJob: Job? = null

        init {
            with(binding.viewPagerBanner) {
                offscreenPageLimit = 3
                setPageTransformer(CarouselPageTransformer(getDp(24), 0.93f))
                addItemDecoration(HorizontalSpaceItemDecoration(getDp(16), true))
                this.layoutParams = this.layoutParams.apply {
                    // The float height is truncated; for example, a usable width of 1020 px gives
                    // 1020 * 9 / 17 = 540 px.
                    height = viewPagerHeight.toInt()
                }
                pauseAutoScroll()

                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Only a real page change pauses videos, and currentItemPosition still
                        // holds the old index here, which is why it is updated afterwards.
                        if (position != currentItemPosition) {
                            (this@with.adapter as? BaseBannerItemListAdapter<*>)?.pauseOtherPlayingVideos(
                                currentItemPosition
                            )
                        }
                        currentItemPosition = position
                        // The auto-scroll's own setCurrentItem also lands here, which schedules
                        // the next step and keeps the loop going.
                        resumeAutoScroll()
                    }


                })
            }
        }

        fun bind() {
            with(binding.viewPagerBanner) {
                // A new item adapter is built on every bind so the pages match the current banner;
                // setCurrentItem then jumps back without animation.
                this.adapter = HomeBannerLargeCategoryListItemAdapter(
                    lifecycleOwner,
                    bannerItemClick,
                    banner,
                    doSoundOnListener
                ).apply {
                    submitList(banner.items)
                }
                setCurrentItem(currentItemPosition, false)
            }
            // With one item or fewer the indicator is hidden and never attached to the pager.
            binding.pagerIndicator.visibility =
                if (banner.items?.size.safeGet() <= 1) View.GONE else View.VISIBLE

            if (binding.pagerIndicator.visibility == View.VISIBLE) {
                binding.pagerIndicator.attachToViewPager2(binding.viewPagerBanner)
            }
        }

        fun pauseAutoScroll() {
            autoScrollJob?.cancel()
        }

        fun resumeAutoScroll() {
            // Cancelling first keeps at most one pending timer per holder.
            autoScrollJob?.cancel()
            // Prefers the view tree's lifecycle scope; inside its own initializer the name
            // lifecycleOwner still refers to the constructor property, so that is the fallback.
            val lifecycleOwner = binding.root.run {
                findViewTreeLifecycleOwner()
            }?.lifecycleScope ?: lifecycleOwner.lifecycleScope
            // Moves to the next page after the delay unless a video is playing on the current one
            autoScrollJob = lifecycleOwner.launch{
                delay(BANNER_LOOP_DELAY)
                if (isActive) {
                    val count = banner.items?.size ?: 0
                    // With fewer than two items nothing scrolls and no further timer is scheduled.
                    if (count >= 2) {
                        val currentAdapter = (binding.viewPagerBanner.adapter as? HomeBannerLargeCategoryListItemAdapter)
                        // The page advances when no item adapter is found or no video is playing
                        // at the current page. Otherwise the job ends without rescheduling until a
                        // page is selected again or the view is reattached.
                        if (binding.viewPagerBanner.isAttachedToWindow && currentAdapter?.isVideoPlayingAt(currentItemPosition)?.not() != false) {
                            val tmpPos = currentItemPosition + 1
                            // Wraps around: with 3 items at position 2, tmpPos is 3, so the pager
                            // goes back to 0.
                            val nextItem = if (tmpPos < count) tmpPos else 0
                            binding.viewPagerBanner.setCurrentItem(nextItem, true)
                        }
                    }
                }
            }

        }

    }

    companion object {
        /**
         * Milliseconds waited before each automatic page change.
         */
        private const val BANNER_LOOP_DELAY = 5000L
    }

    override fun badgeTimeHandler(view: TimerLayoutBinding, item: PzBannerItem, bindingPosition: Int, absolutePosition: Int, lifecycleOwner: LifecycleOwner, isSuperHours: Boolean, superHourTime: String?) {
        // Badge handling is delegated unchanged to the shared handler.
        return badgeTimeRemovableHandler.badgeTimeHandler(view, item, bindingPosition, absolutePosition, lifecycleOwner, isSuperHours, superHourTime)
    }

    override fun bindCampaignTimeBadge(countDownTimerLayout: TimerLayoutBinding, different: Long, item: PzBannerItem, bindingPosition: Int, absolutePosition: Int, lifecycleOwner: LifecycleOwner, isSuperHours: Boolean) {
        return badgeTimeRemovableHandler.bindCampaignTimeBadge(countDownTimerLayout, different, item, bindingPosition, absolutePosition, lifecycleOwner, isSuperHours)
    }

    /**
     * Backed by the handler's own field, so a value set here is exactly what the handler uses.
     */
    override var baseBannerAdapter: BaseBannerAdapter<*>?
        get() = badgeTimeRemovableHandler.baseBannerAdapter
        set(newAdapter) {
            badgeTimeRemovableHandler.baseBannerAdapter = newAdapter
        }

    override fun removeItem(item: PzBannerItem, absolutePosition: Int) {
        badgeTimeRemovableHandler.removeItem(item, absolutePosition)
    }
}
