/*
 * Shows one home-page banner section whose inner ViewPager2 pages through the banner's items,
 * auto-advancing every five seconds. The outer adapter inflates the section, and its holder sets
 * up the carousel look, the page counter and the timer. The inner item adapter receives the
 * banner, the click handlers and the sound callback. The page index is held on the outer adapter
 * so that rebinding returns to the last shown page. Each page selection restarts the timer, so the
 * timer keeps going for as long as pages keep changing.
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
import tr.com.seldefen.pazarama.banner.databinding.PzBannerHomeBannerBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.components.pagetransformer.CarouselPageTransformer
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.utils.screenSize

class HomeFlexoGiftAdapter(
    index: Int,
    onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerAdapter<PzBannerHomeBannerBinding>(
    index, onItemClick, homeHeaderSeeAllClick
) {

    // Half the height of a 17:9 banner spanning the screen width minus 32dp, less 20px
    private val viewPagerHeight = (screenSize().widthPixels - getDp(32)) * 9f / 17f / 2 - 20

    /**
     * Shared by the holder and its callbacks; bind() restores this page, and the timer counts from
     * it.
     */
    private var currentItemPosition: Int = 0

    /**
     * Ignores toIndex and returns a one-element view of the items starting at fromIndex.
     */
    override fun getBannerItems(fromIndex: Int, toIndex: Int) = banner.items?.subList(
        fromIndex, fromIndex + 1
    )

    override fun getInnerPagerView(): ViewPager2 {
        return binding.viewPagerBanner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Replaces the base class's _binding on every inflate, so binding refers to the most
        // recently created holder's views.
        _binding = PzBannerHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeFlexoGiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeFlexoGiftViewHolder).bind()
    }

    /**
     * Restarts the five-second countdown each time the section comes back on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as HomeFlexoGiftViewHolder).resumeAutoScroll()
    }

    inner class HomeFlexoGiftViewHolder(
        val binding: PzBannerHomeBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var autoScrollJob: Job? = null

        init {
            binding.viewPagerBanner.apply {

                offscreenPageLimit = 3
                setPageTransformer(CarouselPageTransformer(pageTranslationX = getDp(24), nextItemScaleY = 0.93f))
                addItemDecoration(HorizontalSpaceItemDecoration(getDp(16), true))

                val params = layoutParams
                // The ViewPager2 gets the computed half-banner height instead of its layout
                // height.
                params.height = viewPagerHeight.toInt()
                layoutParams = params

                pauseAutoScroll()

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Pauses any video on the page being left, but not when the same page is
                        // reported again.
                        if (position != currentItemPosition) {
                            (adapter as? BaseBannerItemListAdapter<*>)?.pauseOtherPlayingVideos(
                                currentItemPosition
                            )
                        }

                        currentItemPosition = position

                        // Selecting a page restarts the countdown, including selections made by
                        // the timer itself, which keeps the loop running.
                        if (banner.items != null) {
                            resumeAutoScroll()
                        }
                        // The counter appears only with three or more items, and its progress is
                        // one-based: with 5 items, page 2 shows 3 of 5.
                        binding.bannerCount.isVisible = banner.items?.size.safeGet() >= 3

                        binding.bannerCount.setProgress(position + 1, banner.items?.size.safeGet())

                    }
                })
            }
        }

        fun bind() = with(binding) {
            homeBannerTitle.apply {
                // A hidden title is also cleared, not just hidden.
                this.title.text = if (!this@HomeFlexoGiftAdapter.banner.visibleTitle) {
                    null
                } else this@HomeFlexoGiftAdapter.banner.title
                root.isVisible = this@HomeFlexoGiftAdapter.banner.visibleTitle
                layoutSeeAll.isVisible = shouldSeeAllShow(this@HomeFlexoGiftAdapter.banner).orFalse()

                homeBannerTitle.layoutSeeAll.setOnClickListener {
                    homeHeaderSeeAll(this@HomeFlexoGiftAdapter.banner)
                }
            }

            viewPagerBanner.apply {
                adapter = HomeFlexoGiftAdapterItemAdapter(
                    this@HomeFlexoGiftAdapter.banner,
                    bannerItemClick,
                    this@HomeFlexoGiftAdapter,
                    doSoundOnListener
                ).apply {
                    submitList(this@HomeFlexoGiftAdapter.banner.items)
                }

                // Jumps without animation, so restoring the page does not look like a scroll.
                setCurrentItem(currentItemPosition, false)
            }
        }

        fun pauseAutoScroll() {
            autoScrollJob?.cancel()
        }

        /**
         * Cancels the earlier countdown before starting a new one. Without a view-tree lifecycle
         * owner, no job is created and nothing scrolls.
         */
        fun resumeAutoScroll() {
            autoScrollJob?.cancel()
            val lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
            autoScrollJob = lifecycleOwner?.lifecycleScope?.launch {
                delay(5000)
                if (isActive) {
                    val itemCount = banner.items?.size ?: 0
                    if (itemCount >= 2) {
                        val adapter =
                            binding.viewPagerBanner.adapter as? HomeFlexoGiftAdapterItemAdapter
                        // Skips the step when detached or when the current page is playing video.
                        // No new countdown is started then, so scrolling waits for the next page
                        // change or reattach.
                        if (binding.viewPagerBanner.isAttachedToWindow
                            && (adapter?.isVideoPlayingAt(currentItemPosition)) != true
                        ) {
                            // Wraps to the first page. With 4 items at position 3, nextItem is 4,
                            // which is not less than 4, so it goes to 0.
                            val nextItem = currentItemPosition + 1
                            binding.viewPagerBanner.setCurrentItem(
                                if (nextItem < itemCount) nextItem else 0,
                                true
                            )
                        }
                    }
                }
            }
        }
    }
}
