/*
 * Shows the items of one PzBanner as large cards in a RecyclerView, each card sized from the
 * screen width and showing an image or video plus a countdown badge. Badge timing and item removal
 * are handed to a BadgeTimeRemovableHandler, which shares this adapter's baseBannerAdapter value.
 * Video sound is tracked through one stored card binding: when a card's sound comes on, the card
 * stored before it is muted and the new card takes its place. muteVideo, pauseVideo and playVideo
 * act only on that stored card.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeBannerLargeListBinding
import tr.com.seldefen.pazarama.components.basebannerview.videobanner.HandleVideoFunctions
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.screenSize

internal class HomeBannerLargeListItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val pzBanner: PzBanner,
    val onItemClick: (Int, PzBanner) -> Unit,
    private val doSoundOnListener: (BaseBannerItemListAdapter<*>) -> Unit
) : BaseBannerItemListAdapter<HomeBannerLargeListItemAdapter.HomeBannerLargeListItemViewHolder>(), BadgeTimeRemovable, HandleVideoFunctions {

    /**
     * Binding of the card that last turned its sound on, or null when there is none; every view
     * holder reads and writes it because the holder is an inner class.
     */
    private var pzBaseBannerBinding: PzBannerItemHomeBannerLargeListBinding? = null
    private val badgeTimeRemovableHandler = BadgeTimeRemovableHandler()
    /**
     * Reads and writes pass straight to the handler's property, so this adapter and the handler
     * always see the same value.
     */
    override var baseBannerAdapter: BaseBannerAdapter<*>? by badgeTimeRemovableHandler::baseBannerAdapter

    /**
     * Keeps the card at a 17:9 ratio of the screen width minus 32.getDp(); if the width is 1080
     * and 32.getDp() is 96, (1080 − 96) × 9 / 17 ≈ 520.9, which bind cuts to 520.
     */
    private val cardViewHeight = (screenSize().widthPixels - 32.getDp()) * 9f / 17f

    override fun bind(holder: HomeBannerLargeListItemViewHolder, item: PzBannerItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerLargeListItemViewHolder {
        return HomeBannerLargeListItemViewHolder(
            PzBannerItemHomeBannerLargeListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onViewAttachedToWindow(holder: HomeBannerLargeListItemViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Records each attached item only once; contains relies on PzBannerItem equality, so equal
        // items count as one.
        if (!PzDataManager.largeBannerList.contains(getItem(holder.bindingAdapterPosition))) {
            PzDataManager.largeBannerList.add(getItem(holder.bindingAdapterPosition))
        }
    }

    override fun badgeTimeHandler(
        view: TimerLayoutBinding,
        item: PzBannerItem,
        bindingPosition: Int,
        absolutePosition: Int,
        lifecycleOwner: LifecycleOwner,
        isSuperHours: Boolean,
        superHourTime: String?
    ) {
        // All badge work happens in the handler, and this override only passes its arguments
        // along.
        badgeTimeRemovableHandler.badgeTimeHandler(
            view,
            item,
            bindingPosition,
            absolutePosition,
            lifecycleOwner,
            isSuperHours,
            superHourTime
        )
    }

    override fun bindCampaignTimeBadge(
        countDownTimerLayout: TimerLayoutBinding,
        different: Long,
        item: PzBannerItem,
        bindingPosition: Int,
        absolutePosition: Int,
        lifecycleOwner: LifecycleOwner,
        isSuperHours: Boolean
    ) {
        badgeTimeRemovableHandler.bindCampaignTimeBadge(
            countDownTimerLayout,
            different,
            item,
            bindingPosition,
            absolutePosition,
            lifecycleOwner,
            isSuperHours
        )
    }

    override fun removeItem(
        item: PzBannerItem,
        absolutePosition: Int
    ) {
        badgeTimeRemovableHandler.removeItem(item, absolutePosition)
    }

    inner class HomeBannerLargeListItemViewHolder(private val binding: PzBannerItemHomeBannerLargeListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Reports the clicked position together with the whole banner, and does nothing while
            // the holder has no adapter position.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(bindingAdapterPosition, pzBanner)
                }
            }
        }

        fun bind(bannerItem: PzBannerItem) {
            // Set again on every bind so that a recycled holder reports for its current item; when
            // sound comes on, doSoundOnListener also receives this adapter.
            binding.pzBaseBannerView.setOnVideoPlayingChangedListener { isMuted ->
                handleVideoAudioMuteStateChange(isMuted)
                if (!isMuted) {
                    doSoundOnListener(this@HomeBannerLargeListItemAdapter)
                }
            }
            binding.pzBaseBannerView.initBanner(bannerItem, bannerItem.imageUrl_XL, error = R.drawable.pz_home_broken_image)
            // The height is set on every bind because a recycled view keeps the layout params it
            // had before.
            binding.imageBanner.apply {
                layoutParams = layoutParams.apply {
                    height = cardViewHeight.toInt()
                }
            }
            badgeTimeHandler(PzBannerCountDownTimerLayoutBinding(binding.countDownTimerLayout), bannerItem, bindingAdapterPosition, absoluteAdapterPosition, lifecycleOwner)

            // Changes the item in place, so any later reader of this PzBannerItem sees these
            // promotion fields.
            bannerItem.promotionId = bannerItem.bannerId
            bannerItem.promotionName = bannerItem.name
            bannerItem.creativeName = pzBanner.transformedTag
        }

        /**
         * If card A turns its sound on, the stored binding becomes A; if B then turns its sound
         * on, A is muted and B is stored; if A mutes after that, B stays stored because the stored
         * binding is no longer A.
         */
        fun handleVideoAudioMuteStateChange(isMuted: Boolean) {
            val currentBinding = this.binding
            if (!isMuted) {
                // If the new video is different from the previous one, mute the previous video
                if (pzBaseBannerBinding != null && pzBaseBannerBinding != currentBinding) {
                    pzBaseBannerBinding?.pzBaseBannerView?.binding?.pzVideoView?.muteVideo()
                }
                // Set the new video binding as the previous video binding
                pzBaseBannerBinding = currentBinding
            } else {
                // If this video is muted, remove it from the pzBaseBannerBinding property
                if (pzBaseBannerBinding == currentBinding) {
                    pzBaseBannerBinding = null
                }
            }
        }
    }

    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? {
        // Returns null when items is null; the result is a subList view backed by items, and
        // indices outside its bounds throw.
        return pzBanner.items?.subList(fromIndex, toIndex)
    }

    override fun muteVideo() {
        // Mute the video only if it is initialized and its sound is on
        val videoView = pzBaseBannerBinding?.pzBaseBannerView?.binding?.pzVideoView
        // Does nothing when no card has its sound on, because the stored binding is then null.
        if (videoView?.isVideoInitialized() == true && videoView.isSoundOn()) {
            pzBaseBannerBinding?.pzBaseBannerView?.binding?.pzVideoView?.muteVideo()
        }
    }

    override fun pauseVideo() {
        // Pause the video without checking any condition
        pzBaseBannerBinding?.pzBaseBannerView?.binding?.pzVideoView?.pauseVideo()
    }

    override fun playVideo() {
        // Play the video only if it is initialized
        val videoView = pzBaseBannerBinding?.pzBaseBannerView?.binding?.pzVideoView
        if (videoView?.isVideoInitialized() == true) {
            // Resumes only the stored card, so after it mutes and the binding is cleared, this
            // does nothing.
            pzBaseBannerBinding?.pzBaseBannerView?.binding?.pzVideoView?.playVideo()
        }
    }

    /**
     * Exposes the same PzBanner instance that was passed to the constructor.
     */
    override val banner: PzBanner
        get() = pzBanner
}
