/*
 * Shows the items of one large home banner in a RecyclerView, where each view holder fills a base
 * banner view with the item's XL image, a click handler, video listeners and a badge countdown,
 * and writes tracking fields back onto the item. The adapter shares one piece of state,
 * pzBaseBannerBinding, which names the holder whose video was last reported unmuted, and the
 * overridden video functions act only on that holder. When another holder's video reports unmuted,
 * the earlier one is muted first. When a video completes, the adapter asks mainAdapter to continue
 * scrolling.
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

internal class HomeBannerLargeItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val pzBanner: PzBanner,
    val onItemClick: (Int, PzBanner) -> Unit,
    val mainAdapter: HomeBannerLargeAdapter,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerItemListAdapter<HomeBannerLargeItemAdapter.HomeLargeBannerViewHolder>(),
    BadgeTimeRemovable by BadgeTimeRemovableHandler(),
    HandleVideoFunctions {
    // Binding of the banner whose video currently plays with sound
    private var pzBaseBannerBinding: PzBannerItemHomeBannerLargeBinding? = null

    init {
        // Links the base class to the outer adapter that owns this item list.
        baseBannerAdapter = mainAdapter
    }

    override fun muteVideo() {
        // Does nothing if no holder is recorded, the video isn't initialized or its sound is
        // already off.
        if (pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isVideoInitialized() == true && pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isSoundOn() == true)
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
    }

    override fun pauseVideo() {
        pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.pauseVideo()
    }

    override fun playVideo() {
        // Playing waits until the recorded holder's video is initialized, while pausing just above
        // has no such check.
        if (pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isVideoInitialized() == true)
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.playVideo()
    }

    override fun bind(holder: HomeLargeBannerViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLargeBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzBannerItemHomeBannerLargeBinding.inflate(inflater, parent, false)
        return HomeLargeBannerViewHolder(binding)
    }

    inner class HomeLargeBannerViewHolder(
        val binding: PzBannerItemHomeBannerLargeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // The click can arrive after the item was removed or before layout, so NO_POSITION
                // (-1) is never passed on.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(bindingAdapterPosition, pzBanner)
                }
            }
        }

        fun bind(item: PzBannerItem) {
            // A false report records this holder as current and then passes this adapter to
            // doSoundOnListener.
            binding.baseBannerView.setOnVideoPlayingChangedListener {
                handleVideoAudioMuteStateChange(it)
                if (!it){
                    doSoundOnListener(this@HomeBannerLargeItemAdapter)
                }
            }
            binding.baseBannerView.setOnVideoCompleteListener {
                mainAdapter.continueScrolling()
            }

            binding.baseBannerView.initBanner(
                pzBannerItem = item,
                imageUrl = item.imageUrl_XL,
                error = R.drawable.pz_home_broken_image
            )
            // Passes both the adapter-relative and absolute positions along with the lifecycle
            // owner to the delegated badge handler.
            badgeTimeHandler(
                view = PzBannerCountDownTimerLayoutBinding(binding.countDownTimerLayout),
                item,
                bindingAdapterPosition,
                absoluteAdapterPosition,
                lifecycleOwner
            )
            binding.baseBannerView.binding.pzBannerImageView.contentDescription = item.name
            // These tracking fields change the shared item model itself, and position holds the
            // index at the time of the last bind.
            item.position = bindingAdapterPosition
            item.promotionId = item.bannerId
            item.promotionName = item.name
            item.creativeName = pzBanner.transformedTag
        }

        fun handleVideoAudioMuteStateChange(isMuted: Boolean) {
            if (!isMuted) {
                // Example: holder A is current and holder B reports false, so A's video is muted
                // and B becomes current.
                pzBaseBannerBinding?.let { binding ->
                    if (pzBaseBannerBinding != this.binding) {
                        pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
                    }
                }
                pzBaseBannerBinding = binding
            } else {
                // A true report from a holder that isn't current leaves the recorded holder alone.
                if (pzBaseBannerBinding == binding) {
                    pzBaseBannerBinding = null
                }
            }
        }
    }
}
