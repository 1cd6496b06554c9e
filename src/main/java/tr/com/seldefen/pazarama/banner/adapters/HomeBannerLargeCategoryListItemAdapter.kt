/*
 * Shows a banner's items as large banner cells, each with an image or video view, a countdown
 * badge and a click handler. Each view holder records in the shared pzBaseBannerBinding field the
 * cell whose video has sound on, so that unmuting one cell mutes the previous one. The
 * adapter-level muteVideo and playVideo calls act only on that recorded cell. When a cell's sound
 * turns on, the adapter reports itself through doSoundOnListener. Badge countdowns are handled by
 * the BadgeTimeRemovableHandler delegate.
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

class HomeBannerLargeCategoryListItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val onItemClick: (Int, PzBanner) -> Unit,
    val pzBanner: PzBanner,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerItemListAdapter<HomeBannerLargeCategoryListItemAdapter.HomeLargeBannerViewHolder>(),
    BadgeTimeRemovable by BadgeTimeRemovableHandler(),
    HandleVideoFunctions {

    /**
     * Binding of the cell whose video last turned its sound on, or null when there is none. The
     * video control methods below act on it.
     */
    private var pzBaseBannerBinding: PzBannerItemHomeBannerLargeBinding? = null
    /**
     * The banner this pager shows; its items are the list the parent row submits.
     */
    override val banner: PzBanner
        get() = pzBanner

    override fun getItemCount(): Int {
        // The count of the list handed to submitList.
        return currentList.size
    }

    override fun muteVideo() {
        // Mutes only when the video is initialized and its sound is on. With a null binding both
        // checks are false, so nothing happens.
        if (pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isVideoInitialized() == true && pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isSoundOn() == true) {
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
        }
    }

    override fun playVideo() {
        // Plays only an initialized video of the recorded cell. With no cell recorded, nothing
        // plays.
        if (pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.isVideoInitialized() == true) {
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.playVideo()
        }
    }

    override fun pauseVideo() {
        pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.pauseVideo()
    }

    override fun bind(holder: HomeLargeBannerViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeLargeBannerViewHolder(
            PzBannerItemHomeBannerLargeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    inner class HomeLargeBannerViewHolder(
        val binding: PzBannerItemHomeBannerLargeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // The position is NO_POSITION while the holder is detached or waiting for layout,
                // so such clicks are dropped. The callback gets the whole banner, not the clicked
                // item.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
                }
            }
        }

        // Keeps a single banner video with sound: unmuting this one mutes the previously unmuted one.
        fun handleVideoAudioMuteStateChange(isMuted: Boolean) {
            val currentBinding = binding
            if (isMuted.not()) {
                // Example: cell A turns its sound on and is recorded. When B turns its sound on,
                // A's video is muted and B is recorded. If A is muted later, B stays recorded
                // because A no longer matches.
                if (pzBaseBannerBinding != null && pzBaseBannerBinding != currentBinding) {
                    pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
                }
                pzBaseBannerBinding = currentBinding
            } else {
                if (pzBaseBannerBinding == currentBinding) {
                    pzBaseBannerBinding = null
                }
            }
        }

        fun bind(item: PzBannerItem) {
            binding.baseBannerView.apply {
                // The listener is set again on every bind. On sound on, the shared record is
                // updated first, and only then is the parent told that this adapter has sound.
                setOnVideoPlayingChangedListener { isMuted ->
                    handleVideoAudioMuteStateChange(isMuted)
                    if (isMuted.not()) {
                        doSoundOnListener.invoke(this@HomeBannerLargeCategoryListItemAdapter)
                    }
                }

                initBanner(
                    pzBannerItem = item,
                    imageUrl = item.imageUrl_XL,
                    error = R.drawable.pz_home_broken_image
                )

                binding.pzBannerImageView.contentDescription = item.name
            }

            // The delegated handler drives the countdown badge, using the adapter-relative
            // position, the absolute position and the lifecycle owner.
            this@HomeBannerLargeCategoryListItemAdapter.badgeTimeHandler(
                view = PzBannerCountDownTimerLayoutBinding(binding.countDownTimerLayout),
                item = item,
                bindingPosition = bindingAdapterPosition,
                absolutePosition = absoluteAdapterPosition,
                lifecycleOwner = lifecycleOwner
            )
        }
    }
}
