/*
 * Shows large banner items, each in a view holder that loads the item's XL image into a banner
 * view, fills the item's promotion tracking fields and forwards clicks with the whole banner.
 * Holders are inner classes, so they share one field, pzBaseBannerBinding, that points at the
 * holder whose video currently plays with sound. When a holder's video turns its sound on, the
 * previous holder is muted and the new one takes the field. muteVideo, pauseVideo and playVideo
 * act only on that one binding.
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

internal class HomeBannerLargeWithTitleItemAdapter(
    val onItemClick: (position: Int, banner: PzBanner) -> Unit,
    val pzBanner: PzBanner,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) :
    BaseBannerItemListAdapter<HomeBannerLargeWithTitleItemAdapter.HomeLargeBannerViewHolder>(),
    HandleVideoFunctions {

    /**
     * Null when no holder has sound on; written only by handleVideoAudioMuteStateChange.
     */
    private var pzBaseBannerBinding: PzBannerItemHomeBannerLargeBinding? = null
    override val banner: PzBanner
        get() = pzBanner

    inner class HomeLargeBannerViewHolder(val binding: PzBannerItemHomeBannerLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder; the position check skips clicks while the holder is
         * not bound to an adapter position.
         */
        init {
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClick(bindingAdapterPosition, pzBanner)
            }
        }

        fun bind(item: PzBannerItem) {
            with(binding) {
                // The callback's Boolean is handled as a mute flag: on false, this holder claims
                // the sound slot and doSoundOnListener is told this adapter now has sound.
                baseBannerView.setOnVideoPlayingChangedListener {
                    handleVideoAudioMuteStateChange(it)
                    if (!it) doSoundOnListener(this@HomeBannerLargeWithTitleItemAdapter)
                }
                baseBannerView.initBanner(item,item.imageUrl_XL, error = R.drawable.pz_home_broken_image)
                // These writes change the shared item object itself, recording the adapter
                // position at bind time.
                item.promotionId = item.bannerId
                item.promotionName = item.name
                item.creativeName = pzBanner.transformedTag
                item.position = bindingAdapterPosition
            }
        }

        /**
         * Example: holder A has sound and holder B turns its sound on, so A's video is muted and
         * the field becomes B; if A later reports muted, the field stays B.
         */
        fun handleVideoAudioMuteStateChange(isMuted: Boolean)
        {
            val mBinding = binding
            if (isMuted.not())
            {
                // Only one banner may play with sound; mute the previously active one
                pzBaseBannerBinding?.let {
                    // Returning from let skips only the mute; the assignment below still runs.
                    if (it == mBinding)   return@let
                    it.baseBannerView.binding?.pzVideoView?.muteVideo()
                }
                pzBaseBannerBinding = mBinding
            } else {
                // Cleared only when the holder being muted is the active one, so another holder's
                // claim is kept.
                if (pzBaseBannerBinding == mBinding)
                    pzBaseBannerBinding = null
            }
        }
    }

    override fun bind(holder: HomeLargeBannerViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLargeBannerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            PzBannerItemHomeBannerLargeBinding.inflate(layoutInflater, parent, false)
        return HomeLargeBannerViewHolder(binding)
    }

    /**
     * Does not clear pzBaseBannerBinding, so a later playVideo targets the same holder.
     */
    override fun muteVideo() {
        val videoView = pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView
        if (videoView?.isVideoInitialized() == true && videoView.isSoundOn()){
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.muteVideo()
        }
    }

    /**
     * Unlike the other two calls, pausing does not check whether the video is initialized.
     */
    override fun pauseVideo() {
        pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.pauseVideo()
    }

    override fun playVideo() {
        val videoView = pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView
        if (videoView?.isVideoInitialized() == true)
            pzBaseBannerBinding?.baseBannerView?.binding?.pzVideoView?.playVideo()
    }

}
