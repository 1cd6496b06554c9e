/*
 * Shows one banner as a horizontal ViewPager2 carousel with a title row, a see-all link and a page
 * counter, and advances its pages automatically. The view holder sets up the pager once, and bind
 * gives it a new item adapter holding the banner's items. Each page selection records
 * currentItemPosition, asks the item adapter to pause videos and restarts a delayed auto-scroll
 * coroutine. Attaching the holder to a window also starts that countdown, which runs in the view
 * tree's lifecycle scope.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tr.com.seldefen.pazarama.banner.databinding.PzBannerLargeBannerTitleBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.components.pagetransformer.CarouselPageTransformer
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.utils.screenSize

class HomeBannerLargeWithTitleAdapter(
    index: Int,
    onItemClick: ((Int, PzBanner) -> Unit),
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerAdapter<PzBannerLargeBannerTitleBinding>(
    index,
    onItemClick,
    homeHeaderSeeAllClick
) {
    var currentItemPosition = 0
    /**
     * Pager height is 9/17 of the screen width minus 32dp; for example, a 1020px remainder gives a
     * 540px pager.
     */
    private val viewPagerHeight: Float = (screenSize().widthPixels - getDp(32)) * 9f / 17f


    override fun getInnerPagerView(): ViewPager2 {
        return binding.viewPagerBannerWithTitle
    }

    // Returns only the item at fromIndex; toIndex is ignored
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
       return banner.items?.subList(fromIndex, fromIndex + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The inflated binding goes into the shared _binding field, so getInnerPagerView returns
        // the pager of the most recently created holder.
        _binding = PzBannerLargeBannerTitleBinding.inflate(layoutInflater, parent, false)
        return HomeBannerLargeWithTitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBannerLargeWithTitleViewHolder).bind()
    }

    inner class HomeBannerLargeWithTitleViewHolder(val binding: PzBannerLargeBannerTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var autoScrollJob: Job? = null

        init {
            val viewPager = binding.viewPagerBannerWithTitle
            viewPager.offscreenPageLimit = 3
            viewPager.setPageTransformer(CarouselPageTransformer(getDp(24), 0.93f))
            viewPager.addItemDecoration(HorizontalSpaceItemDecoration(getDp(16), true))

            viewPager.layoutParams = viewPager.layoutParams.apply {
                height = viewPagerHeight.toInt()
            }

            pauseAutoScroll()
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // This runs before currentItemPosition is updated, so the adapter receives the
                    // index of the page being left, and only when the page really changes.
                    if (position != currentItemPosition) {
                        (viewPager.adapter as? BaseBannerItemListAdapter<*>)
                            ?.pauseOtherPlayingVideos(currentItemPosition)
                    }
                    currentItemPosition = position
                    // Every selection restarts the countdown, so a manual swipe resets the timer
                    // and each automatic advance schedules the next one.
                    resumeAutoScroll()

                    // The counter shows only for three or more items and takes a 1-based position,
                    // so page 0 of 4 reads as 1 of 4.
                    binding.bannerCount.isVisible = banner.items?.size.safeGet() >= 3
                    binding.bannerCount.setProgress(position + 1, banner.items?.size.safeGet())
                }
            })
        }

        fun bind() {
            with(binding) {
                with(homeBannerTitle) {
                    title.isVisible =
                        banner.title.isNullOrBlank().not() && banner.visibleTitle
                    title.text = banner.title
                    layoutSeeAll.isVisible = shouldSeeAllShow.invoke(banner).orFalse()
                    layoutSeeAll.setOnClickListener {
                        homeHeaderSeeAll.invoke(banner)
                    }
                }
                viewPagerBannerWithTitle.apply {
                    // A new item adapter replaces the old one on every bind, and the pager then
                    // jumps without animation back to the remembered page.
                    adapter = HomeBannerLargeWithTitleItemAdapter(bannerItemClick, banner,doSoundOnListener)
                        .apply {
                            submitList(banner.items)
                        }
                    setCurrentItem(currentItemPosition, false)
                }
            }
        }

        fun pauseAutoScroll() {
            autoScrollJob?.cancel()
        }

        fun resumeAutoScroll() {
            autoScrollJob?.cancel()
            // Without a lifecycle owner in the view tree, the job becomes null and no auto-scroll
            // happens.
            autoScrollJob = binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delay(BANNER_LOOP_DELAY)
                if (!isActive) return@launch
                val total = banner.items?.size ?: 0
                // With fewer than two items there is nothing to rotate to.
                if (total < 2) return@launch
                val adapter = binding.viewPagerBannerWithTitle.adapter as? HomeBannerLargeWithTitleItemAdapter
                // If the pager is detached or a video plays on the current page, no page is
                // selected, so no new countdown starts until the next selection or attach.
                if (binding.viewPagerBannerWithTitle.isAttachedToWindow &&
                    adapter?.isVideoPlayingAt(currentItemPosition).orFalse().not()
                ) {
                    // Wraps to the first page: with 4 items, position 3 moves to 0.
                    val nextIndex = (currentItemPosition + 1).takeIf { it < total } ?: 0
                    binding.viewPagerBannerWithTitle.setCurrentItem(nextIndex, true)
                }
            }
        }
    }

    /**
     * Reattaching a holder, for example after scrolling back to it, restarts its countdown.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as HomeBannerLargeWithTitleViewHolder).resumeAutoScroll()
    }

    companion object {
        /**
         * Five seconds between automatic page advances.
         */
        private const val BANNER_LOOP_DELAY = 5_000L

    }
}
