/*
 * Shows each item of one banner as a large banner view in a list, and keeps at most one of those
 * views' videos audible at a time. The click listener set on each holder reports the clicked
 * position together with the whole banner. Binding an item registers a mute-state listener, loads
 * the banner image and writes tracking fields onto the item. The shared pzBaseBannerBinding field
 * records the holder whose video has sound on. The mute, pause and play calls act only on that
 * holder.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeBannerLargeBinding
import tr.com.seldefen.pazarama.components.basebannerview.videobanner.HandleVideoFunctions
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

internal class HomeFlexoGiftAdapterItemAdapter(
    val pzBanner: PzBanner,
    val onItemClick: (index: Int, banner: PzBanner) -> Unit,
    mainAdapter: HomeFlexoGiftAdapter,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerItemListAdapter<HomeFlexoGiftAdapterItemAdapter.HomeLargeBannerViewHolder>(),
    BadgeTimeRemovable by BadgeTimeRemovableHandler(),
    HandleVideoFunctions {

    /**
     * Binding of the holder whose video last turned sound on. It is null when no holder has sound
     * on, and so the video controls below then do nothing.
     */
    private var pzBaseBannerBinding: PzBannerItemHomeBannerLargeBinding? = null

    init {
        // Stores mainAdapter in the inherited baseBannerAdapter property, so this inner list stays
        // linked to its outer adapter.
        baseBannerAdapter = mainAdapter
    }

    /**
     * A banner with null items shows an empty list instead of failing.
     */
    override fun getItemCount(): Int = pzBanner.items?.size ?: 0

    override fun muteVideo() {
        // Mutes only when the video is initialized and its sound is on, so an unloaded or already
        // silent video is left alone.
        if(this.pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isVideoInitialized() == true) {
            if(this.pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isSoundOn() == true) {
                this.pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
            }
        }
    }

    override fun pauseVideo() {
        this.pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.pauseVideo()
    }

    override fun playVideo() {
        if(this.pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isVideoInitialized() == true) {
            this.pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.playVideo()
        }
    }

    override fun bind(holder: HomeLargeBannerViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeLargeBannerViewHolder {
        val binding =
            PzBannerItemHomeBannerLargeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return HomeLargeBannerViewHolder(binding)
    }

    inner class HomeLargeBannerViewHolder(val binding: PzBannerItemHomeBannerLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // Clicks that arrive while the holder has no adapter position, for example during
                // removal, are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(bindingAdapterPosition, pzBanner)
                }
            }
        }

        fun bind(item: PzBannerItem) {
            binding.baseBannerView.apply {
                setOnVideoPlayingChangedListener { mute ->
                    this@HomeLargeBannerViewHolder.handleVideoAudioMuteStateChange(mute)
                    // Turning sound on here also reports this adapter through doSoundOnListener,
                    // after the other holders of this list have been muted.
                    if(mute.not()) { doSoundOnListener(this@HomeFlexoGiftAdapterItemAdapter) }
                }
                initBanner(
                    pzBannerItem = item,
                    imageUrl = item.imageUrl_XL,
                    error = R.drawable.pz_home_broken_image
                )
            }

            // These fields are written onto the shared PzBannerItem objects each time the item is
            // bound. The position is taken at bind time.
            item.promotionId = item.bannerId
            item.promotionName = item.name
            item.creativeName = pzBanner.transformedTag
            item.position = bindingAdapterPosition
        }

        fun handleVideoAudioMuteStateChange(isMuted: Boolean) {
            // On unmute, a different holder that was recorded is muted first, and then this holder
            // is recorded. This leaves one audible video per adapter.
            if(isMuted.not()) { // sound on for current and sound off to others
                if(this@HomeFlexoGiftAdapterItemAdapter.pzBaseBannerBinding != null) {
                    if(this@HomeFlexoGiftAdapterItemAdapter.pzBaseBannerBinding != this.binding) {
                        this@HomeFlexoGiftAdapterItemAdapter.pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
                    }
                }
                this@HomeFlexoGiftAdapterItemAdapter.pzBaseBannerBinding = this.binding
            }
            else { // it`s already mute of the current holder
                // Clears the record only if it points at this holder, so a mute from another
                // holder cannot drop the current audible one.
                if (this@HomeFlexoGiftAdapterItemAdapter.pzBaseBannerBinding == this.binding) {
                    this@HomeFlexoGiftAdapterItemAdapter.pzBaseBannerBinding = null
                }
            }
        }
    }
}
