/*
 * Shows one large home banner as a single RecyclerView row whose content is a ViewPager2 carousel
 * of the banner's items, with a progress counter and an optional title row. onCreateViewHolder
 * inflates the binding and builds a holder that observes the owner's lifecycle. bind fills the
 * title row, installs a fresh item adapter and restores the saved page. A coroutine job moves the
 * pager forward every five seconds. It restarts on page selection, window attach and lifecycle
 * start, and is cancelled on stop. currentItemPosition is shared by the page callback, bind, the
 * auto-scroll job and continueScrolling.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.banner.databinding.PzBannerHomeBannerBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.components.pagetransformer.CarouselPageTransformer
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.screenSize

class HomeBannerLargeAdapter(
    private val context: Context? = null,
    index: Int,
    onItemClick: (position: Int, data: PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val isTopHeaderShow: Boolean? = false,
    private val lifecycleOwner: LifecycleOwner,
    private val isPlus: Boolean? = false,
    private val doSoundOnListener: (adapter: BaseBannerItemListAdapter<*>) -> Unit
) :
    BaseBannerAdapter<PzBannerHomeBannerBinding>(index, onItemClick, homeHeaderSeeAllClick) {

    companion object {
        /**
         * Milliseconds to wait before an automatic page advance; each new page selection restarts
         * the wait.
         */
        private const val BANNER_LOOP_DELAY = 5000L
    }

    /**
     * Last page reported by onPageSelected; it is kept on the adapter so a rebind reopens the same
     * page.
     */
    var currentItemPosition = 0

    // Pager height keeps a 17:9 ratio to the screen width minus 32dp.
    private val viewPagerHeight =
        screenSize().widthPixels.minus(32.getDp()).times(9f).div(17f)

    fun continueScrolling() {
        // Moves to the next page and wraps after the last one; with 4 items at position 3, (3 + 1)
        // % 4 = 0.
        getInnerPagerView().currentItem = (currentItemPosition + 1) % banner.items?.size.safeGet()
    }

    /**
     * Returns a one-item slice starting at fromIndex, so fromIndex must be below the item count or
     * subList throws.
     */
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? =
        banner.items?.subList(fromIndex, fromIndex + 1)

    override fun getInnerPagerView(): ViewPager2 =
         binding.viewPagerBanner

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBannerViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each created holder replaces _binding, so binding refers to the most recently inflated
        // row.
        _binding = PzBannerHomeBannerBinding.inflate(inflater, parent, false)
        return HomeBannerViewHolder(binding, lifecycleOwner.lifecycle)
    }

    /**
     * Restarts the countdown when the row comes back on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as HomeBannerViewHolder).resumeAutoScroll()
    }

    inner class HomeBannerViewHolder(val binding: PzBannerHomeBannerBinding, lifecycle: Lifecycle) :
        RecyclerView.ViewHolder(binding.root), DefaultLifecycleObserver {

        /**
         * At most one pending advance exists; it is cancelled before every relaunch.
         */
        private var autoScrollJob: Job? = null

        init {
            // Registers for onStart and onStop so auto-scroll pauses while the owner is stopped.
            lifecycle.addObserver(this)
            (binding.viewPagerBanner).apply {
                // Keeps neighbouring pages laid out so they can peek in beside the carousel page.
                offscreenPageLimit = 3
                setPageTransformer(
                    CarouselPageTransformer(
                        24.getDp(),
                        0.93f
                    )
                )
                addItemDecoration(HorizontalSpaceItemDecoration(16.getDp(), true))
                // Applies the 17:9 height; if the width minus 32dp is 1020 px, the pager is 1020 *
                // 9 / 17 = 540 px tall.
                layoutParams = layoutParams.apply { height = viewPagerHeight.toInt() }
                pauseAutoScroll()

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Only a real page change notifies the item adapter, passing the page
                        // being left.
                        if (position != currentItemPosition) {
                            (adapter as? BaseBannerItemListAdapter<*>)?.pauseOtherPlayingVideos(
                                currentItemPosition
                            )
                        }

                        currentItemPosition = position

                        // Every selection, manual or automatic, restarts the five-second countdown
                        // from the new page.
                        resumeAutoScroll()
                        binding.bannerCount.apply {
                            // The counter is hidden below 3 items; progress is 1-based, so page
                            // index 1 of 4 shows as 2 of 4.
                            visibility = if (banner.items?.size.safeGet() < 3)
                                View.GONE
                            else View.VISIBLE
                            setProgress(position + 1, banner.items?.size.safeGet())
                        }
                    }
                })
            }
        }

        fun bind() {
            binding.run {
                // The title row is shown only when the banner asks for it, and it is then hidden
                // again if the top header is shown.
                if (this@HomeBannerLargeAdapter.banner.visibleTitle) {
                    homeBannerTitle.run {
                        root.visibility = if (isTopHeaderShow == true) View.GONE else View.VISIBLE
                        title.text = this@HomeBannerLargeAdapter.banner.title
                        layoutSeeAll.visibility =
                            if (shouldSeeAllShow.invoke(banner).orFalse()) View.VISIBLE else View.GONE
                        // The plus variant uses a bold title with bottom padding and a secondary
                        // see-all colour.
                        if (this@HomeBannerLargeAdapter.isPlus.orFalse()) {
                            title.setTextAppearance(R.style.PzText_Lato_Bold_14)
                            context?.resources?.run {
                                title.setPadding(0, 0, 0, getDimensionPixelSize(R.dimen.pz_dimen_16))
                            }
                            seeAllTitle.textColor(R.color.pzColorSecondary)
                        }
                        layoutSeeAll.setOnClickListener {
                            this@HomeBannerLargeAdapter.homeHeaderSeeAll.invoke(this@HomeBannerLargeAdapter.banner)
                        }
                    }
                } else binding.homeBannerTitle.root.visibility = View.GONE

                viewPagerBanner.run {
                    // A new item adapter is built on every bind, so the pages always reflect the
                    // current banner.items.
                    val bannerAdapter =
                        HomeBannerLargeItemAdapter(
                            lifecycleOwner,
                            this@HomeBannerLargeAdapter.banner,
                            bannerItemClick,
                            this@HomeBannerLargeAdapter,
                            doSoundOnListener
                        )
                    bannerAdapter.submitList(this@HomeBannerLargeAdapter.banner.items)
                    adapter = bannerAdapter
                    // Jumps without animation to the saved page so a rebind does not reset the
                    // carousel.
                    setCurrentItem(currentItemPosition, false)
                }
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            resumeAutoScroll()
        }

        override fun onStop(owner: LifecycleOwner) {
            pauseAutoScroll()
        }

        fun pauseAutoScroll() {
            autoScrollJob?.cancel()
        }

        fun resumeAutoScroll() {
            autoScrollJob?.cancel()

            autoScrollJob =
                (binding.root.findViewTreeLifecycleOwner()?.lifecycleScope
                    ?: this@HomeBannerLargeAdapter.lifecycleOwner.lifecycleScope).launch {
                    delay(BANNER_LOOP_DELAY)


                    // After the wait, the pager advances only if there are at least two items, the
                    // pager is attached and the current page is not playing a video.
                    if (isActive && (this@HomeBannerLargeAdapter.banner.items?.size ?: 0) >= 2
                        && binding.viewPagerBanner.isAttachedToWindow
                        && ((binding.viewPagerBanner.adapter as? HomeBannerLargeItemAdapter)?.isVideoPlayingAt(
                            currentItemPosition
                        )?.not()).orTrue()
                    ) {
                        val itemCount = this@HomeBannerLargeAdapter.banner.items?.size ?: 0
                        val next = currentItemPosition + 1
                        // Wraps to the first page; with 3 items at position 2, next is 3, which is
                        // not below 3, so the target is 0.
                        val targetItem = if (next < itemCount) next else 0
                        // The smooth scroll fires onPageSelected, which relaunches this job, so
                        // the loop repeats without an explicit loop.
                        binding.viewPagerBanner.setCurrentItem(targetItem, true)
                    }
                }
        }
    }
}
