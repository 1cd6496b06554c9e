/*
 * Turns a banner's items into carousel pages that show large image or video banners, forward
 * clicks, run countdown badges and fill in tracking fields. Each bound holder listens for playback
 * changes, and the callback's flag is passed on as isMuted. When the flag is false, that holder's
 * binding becomes the single tracked binding, any previously tracked one is muted, and
 * doSoundOnListener receives this adapter. The muteVideo, pauseVideo and playVideo overrides act
 * only on the tracked binding.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeBannerLargeBinding
import tr.com.seldefen.pazarama.components.basebannerview.videobanner.HandleVideoFunctions
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

class HomeBannerCarouselItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val pzBanner: PzBanner,
    val onItemClick: (Int, PzBanner) -> Unit,
    mainAdapter: HomeBannerCarouselAdapter,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit,
) : BaseBannerItemListAdapter<HomeBannerCarouselItemAdapter.HomeBannerCarouselItemViewHolder>(),
    BadgeTimeRemovable by BadgeTimeRemovableHandler(),
    HandleVideoFunctions {
    /**
     * Holds the binding that last reported a false flag, or null once that holder reports true. It
     * is the only video the mute, pause and play overrides reach.
     */
    private var pzBaseBannerBinding: PzBannerItemHomeBannerLargeBinding? = null

    init {
        // Stores the outer adapter in the inherited baseBannerAdapter field when the adapter is
        // built.
        this.baseBannerAdapter = mainAdapter
    }

    override fun muteVideo() {
        // When nothing is tracked, both checks see null, fail their comparison with true, and the
        // call does nothing.
        if (pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isVideoInitialized() == true &&
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isSoundOn() == true
        ) {
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
        }
    }

    override fun pauseVideo() {
        pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.pauseVideo()
    }

    override fun playVideo() {
        // Play is skipped until the tracked video reports it is initialized.
        if (pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isVideoInitialized() == true) {
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.playVideo()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerCarouselItemViewHolder {
        // The parent is not attached here because RecyclerView adds the view itself.
        val itemBinding = PzBannerItemHomeBannerLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeBannerCarouselItemViewHolder(itemBinding)
    }

    override fun bind(
        holder: HomeBannerCarouselItemViewHolder,
        item: PzBannerItem,
    ) {
        holder.bind(item)
    }

    inner class HomeBannerCarouselItemViewHolder(val binding: PzBannerItemHomeBannerLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // The position is NO_POSITION when the holder is no longer bound, so the guard
                // keeps -1 out of onItemClick.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
                }
            }
        }

        fun bind(item: PzBannerItem) {
            binding.apply {
                // The listener is set again on each bind, so a recycled holder reports for its
                // newest item.
                baseBannerView.setOnVideoPlayingChangedListener { sound ->
                    handleVideoAudioMuteStateChange(sound)
                    if (!sound) {
                        doSoundOnListener(this@HomeBannerCarouselItemAdapter)
                    }
                }
                baseBannerView.initBanner(
                    pzBannerItem = item,
                    imageUrl = item.imageUrl_XL,
                    placeHolder = R.drawable.pz_home_broken_image,
                )
                badgeTimeHandler(
                    view = PzBannerCountDownTimerLayoutBinding(countDownTimerLayout),
                    item = item,
                    bindingPosition = bindingAdapterPosition,
                    absolutePosition = absoluteAdapterPosition,
                    lifecycleOwner = lifecycleOwner,
                )
                baseBannerView.binding.pzBannerImageView.contentDescription = item.name

                // Writes tracking data onto the shared item, and position records
                // bindingAdapterPosition at bind time.
                item.promotionId = item.bannerId
                item.promotionName = item.name
                item.creativeName = pzBanner.transformedTag
                item.position = bindingAdapterPosition
            }
        }

        fun handleVideoAudioMuteStateChange(isMuted: Boolean) {
            val currentVideoView = binding
            if (!isMuted) {
                // For example, if holder A is tracked and holder B reports false, A is muted and B
                // becomes tracked. If A later reports true, nothing changes because B is still
                // tracked.
                if (pzBaseBannerBinding != null && pzBaseBannerBinding != currentVideoView) {
                    pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
                }
                pzBaseBannerBinding = currentVideoView
            } else {
                if (pzBaseBannerBinding == currentVideoView) {
                    pzBaseBannerBinding = null
                }
            }
        }
    }
}
