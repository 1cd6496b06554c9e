package tr.com.seldefen.pazarama.banner.adapters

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
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.utils.screenSize

class HomeBannerCarouselAdapter(
    // Lifecycle owner for managing lifecycle events
    private val lifecycleOwner: LifecycleOwner,

    // Index of this banner, passed to the base adapter
    index: Int,

    // Handler for banner item clicks
    onItemClick: (Int, PzBanner) -> Unit,

    // Optional handler for "See All" clicks in the header
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,

    // Callback handed to the item adapter for turning video sound on
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerAdapter<PzBannerHomeBannerBinding>(index, onItemClick, homeHeaderSeeAllClick) {

    // Index of the currently selected banner item
    internal var currentItemPosition = 0

    // Height of the ViewPager based on screen width and aspect ratio
    private val viewPagerHeight =
        (screenSize().widthPixels - 32.getDp()) * 9f / 17f / 2

    /**
     * ViewHolder for displaying banner images with a carousel effect.
     * Binds data to the UI and handles auto-scrolling functionality.
     */
    inner class HomeBannerCarouselViewHolder(val binding: PzBannerHomeBannerBinding, lifecycle: Lifecycle)
        : RecyclerView.ViewHolder(binding.root), DefaultLifecycleObserver {

        // Job for managing auto-scrolling behavior
        private var autoScrollJob: Job? = null

        init {
            // Observe lifecycle to manage auto-scroll appropriately
            lifecycle.addObserver(this@HomeBannerCarouselViewHolder)

            binding.viewPagerBanner.run {
                // Keep 3 pages on each side of the current one
                offscreenPageLimit = 3

                // Set custom carousel transformation with scaling effect
                setPageTransformer(CarouselPageTransformer(24.getDp(), 0.93f))

                // Add spacing between carousel items
                addItemDecoration(HorizontalSpaceItemDecoration(16.getDp(), true))

                // Get current layout params
                val layoutParams = layoutParams

                // Set calculated height for the ViewPager
                layoutParams.height = viewPagerHeight.toInt()

                // Apply the updated layout params
                this.layoutParams = layoutParams

                // Disable auto-scrolling by default
                pauseAutoScroll()

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // The old currentItemPosition is read here, before it is overwritten, so the
                    // video on the page being left is the one paused.
                    override fun onPageSelected(position: Int) {
                        // Check if the selected page has changed
                        if(position != currentItemPosition){
                            // Release the previous playing video item
                            (adapter as? BaseBannerItemListAdapter<*>)?.pauseOtherPlayingVideos(currentItemPosition)
                        }

                        // Update current item position
                        currentItemPosition = position

                        // Restart the auto-scroll timer
                        resumeAutoScroll()

                        // Show banner count indicator only if there are 3 or more items
                        binding.bannerCount.visibility =
                            if(banner.items?.size.safeGet() >= 3) View.VISIBLE else View.GONE

                        // Update progress indicator to reflect current page position
                        binding.bannerCount.setProgress(position + 1, banner.items?.size.safeGet())
                    }
                })
            }
        }

        /**
         * Binds data to the UI components including title and adapter.
         */
        fun bind(): ViewPager2 {
            // Bind home banner title
            binding.homeBannerTitle.run {
                // The title is also cleared when hidden, so a reused view does not keep text from
                // an earlier banner.
                root.visibility = if(banner.visibleTitle) View.VISIBLE else View.GONE
                title.text = if(banner.visibleTitle) banner.title else null

                // Set visibility and click listener for "See All" link
                layoutSeeAll.run {
                    // A null result from shouldSeeAllShow hides the link.
                    visibility = if(shouldSeeAllShow(banner).orFalse()) View.VISIBLE else View.GONE
                    setOnClickListener {
                        homeHeaderSeeAll(banner)
                    }
                }
            }

            // Set up the ViewPager with adapter and initial position
            binding.viewPagerBanner.run {
                // A new item adapter is created on every bind. currentItemPosition lives in the
                // outer adapter, so the page is restored here without animation after a rebind.
                adapter = HomeBannerCarouselItemAdapter(
                    lifecycleOwner = lifecycleOwner,
                    pzBanner = banner,
                    onItemClick = bannerItemClick,
                    mainAdapter = this@HomeBannerCarouselAdapter,
                    doSoundOnListener
                ).apply { submitList(banner.items) }

                // Set the ViewPager to the current item position without animation
                setCurrentItem(currentItemPosition, false)
            }

            return binding.viewPagerBanner
        }

        // Resume auto-scrolling when the lifecycle starts
        override fun onStart(owner: LifecycleOwner) {
            resumeAutoScroll()
        }

        // Pause auto-scrolling when the lifecycle stops
        override fun onStop(owner: LifecycleOwner) {
            pauseAutoScroll()
        }

        /**
         * Pauses auto-scrolling by cancelling the scheduled coroutine.
         */
        fun pauseAutoScroll() {
            // This does nothing when no timer has been started yet.
            autoScrollJob?.cancel()
        }

        /**
         * Starts or resumes automatic scrolling of banner items with a delay.
         */
        fun resumeAutoScroll() {
            // Cancelling first keeps a single timer per holder, so each resume from attach, start
            // or page selection restarts the 5 second countdown instead of adding another one.
            autoScrollJob?.cancel()

            binding.root.run {
                // The view tree's owner is preferred so the job ends with the hosting view's
                // lifecycle. The adapter's owner is used when the view has none, for example
                // before it is attached.
                val lifeCycleScope =
                    findViewTreeLifecycleOwner()?.lifecycleScope ?: lifecycleOwner.lifecycleScope

                // The job fires once and does not loop. The next timer starts because
                // setCurrentItem triggers onPageSelected, which calls resumeAutoScroll again. If
                // the scroll is skipped below, auto-scrolling stays stopped until a page change,
                // onStart or a reattach restarts it.
                autoScrollJob = lifeCycleScope.launch {
                    // Wait for a set delay before scrolling to the next item
                    delay(BANNER_LOOP_DELAY)

                    if (isActive) {
                        // This holds the item count, not an index. With fewer than 2 items nothing
                        // scrolls. With 4 items, position 3 wraps to 0 and the others advance by
                        // one.
                        val nextItem = banner.items?.size ?: 0
                        if(nextItem >= 2) {
                            // This is true when the adapter is not a HomeBannerCarouselItemAdapter
                            // or isVideoPlayingAt returns null, because orTrue turns the missing
                            // answer into true. Only a video confirmed as playing on the current
                            // page holds the carousel back.
                            val canScrollOrSpotlightNotAvailable =
                                (binding.viewPagerBanner.adapter as? HomeBannerCarouselItemAdapter)
                                    ?.isVideoPlayingAt(currentItemPosition)?.not().orTrue()

                            // Scrolling is skipped while the pager is detached, so a recycled or
                            // off-screen holder does not move pages.
                            if (binding.viewPagerBanner.isAttachedToWindow && canScrollOrSpotlightNotAvailable) {
                                binding.viewPagerBanner.setCurrentItem(
                                    if((currentItemPosition + 1) < nextItem) currentItemPosition + 1 else 0,
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the single banner item at fromIndex; toIndex is not used.
     */
    override fun getBannerItems(
        fromIndex: Int,
        toIndex: Int
    ) = banner.items?.subList(fromIndex, fromIndex + 1)

    /**
     * Returns the ViewPager component for internal usage (e.g., scrolling).
     */
    override fun getInnerPagerView(): ViewPager2 = binding.viewPagerBanner

    /**
     * Binds the data to the UI when a ViewHolder is created or reused.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBannerCarouselViewHolder).bind()
    }

    /**
     * Creates a new ViewHolder instance with the specified layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the layout for the ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Each new holder overwrites _binding, and the holder is built from the binding inflated
        // here.
        _binding = PzBannerHomeBannerBinding.inflate(inflater, parent, false)

        return HomeBannerCarouselViewHolder(
            binding = binding,
            lifecycle = lifecycleOwner.lifecycle
        )
    }

    /**
     * Resumes auto-scrolling when the ViewHolder is attached to the window.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        lifecycleOwner.lifecycle.addObserver(holder as HomeBannerCarouselViewHolder)
        holder.resumeAutoScroll()
    }

    /**
     * Stops observing the lifecycle when the ViewHolder is detached from the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        lifecycleOwner.lifecycle.removeObserver(holder as HomeBannerCarouselViewHolder)
    }

    companion object {
        // Delay time in milliseconds before automatic scrolling
        private const val BANNER_LOOP_DELAY = 5000L
    }
}
