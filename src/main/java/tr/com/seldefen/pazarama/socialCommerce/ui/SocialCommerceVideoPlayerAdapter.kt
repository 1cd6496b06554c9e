/*
 * Runs a paged feed of social commerce videos. Each row owns an ExoPlayer, a nested product list,
 * a top bar and a stats bar. The adapter maps adapter positions to attached holders. A caller-set
 * currentPosition picks the holder or item that every "current" member acts on, and those members
 * do nothing or return null or 0 when no entry exists. Holders load HLS or progressive media from
 * the item's CDN url and report playback events, errors and clicks through
 * SocialVideoItemListener. Attaching a row starts or restarts playback, detaching pauses it, and
 * recycling releases the player. startPosition is a one-shot seek for row 0 that the first attach
 * consumes.
 */
package tr.com.seldefen.pazarama.socialCommerce.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setTint
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.ImageScaleType
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.socialCommerce.R
import tr.com.seldefen.pazarama.socialCommerce.adapter.SocialCommerceProductListAdapter
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialLayoutVideoBottomContainerBinding
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialLayoutVideoTopBarBinding
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialVideoItemBinding
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialVideoProductListBinding
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * Adapter for displaying social commerce video content with ExoPlayer integration.
 * Manages video playback lifecycle, player state, and ViewHolder creation.
 */
@UnstableApi
class SocialCommerceVideoPlayerAdapter(
    private val listener: SocialVideoItemListener,
    private var startPosition: Long? = null
) : ListAdapter<SocialVideoResponse, SocialCommerceVideoPlayerAdapter.SocialVideoViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by videoBannerId, so a refreshed list keeps rows whose id is unchanged.
         * Contents compare with the model's equals, so any field difference rebinds the row.
         */
        private val diffCallback = DiffCallback<SocialVideoResponse>(
            areItemsTheSame = { old, new -> old.videoBannerId == new.videoBannerId },
            areContentsTheSame = { old, new -> old == new }
        )
        
        /**
         * Milliseconds, compared with ExoPlayer's currentPosition in playedFifteenSecondsOrMore to
         * choose between resuming and restarting on attach.
         */
        private const val FIFTEEN_SECONDS = 15_000
        /**
         * Milliseconds, subtracted from the player's duration in hasOnePointFiveSecondsOrLessLeft
         * to block product clicks near the end of a video.
         */
        private const val ONE_POINT_FIVE_SECOND = 1_500
    }

    /**
     * Indexes both viewHolders and currentList. All current* members therefore resolve to nothing
     * until the caller sets it to a real position.
     */
    internal var currentPosition: Int = RecyclerView.NO_POSITION

    /**
     * Filled in onViewAttachedToWindow under bindingAdapterPosition, and a later attach at the
     * same position overwrites the entry. Detach and recycle never remove entries; only
     * releaseAllPlayers clears the map.
     */
    private val viewHolders: MutableMap<Int, SocialVideoViewHolder> = mutableMapOf()

    /**
     * The adapter never moves this value itself, so the caller must update it whenever the visible
     * page changes.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    /**
     * Reaches only the holder registered at currentPosition. With no such holder the listener is
     * dropped silently, and repeated calls add further listeners.
     */
    fun addProductListOnScrollListener(listener: RecyclerView.OnScrollListener) {
        getCurrentViewHolder()?.addProductListOnScrollListener(listener)
    }

    fun pauseCurrentVideo() {
        getCurrentViewHolder()?.pausePlayer()
    }

    fun hideOrShowOverlaysForCurrentPlayer(isHide: Boolean) {
        getCurrentViewHolder()?.hideOrShowVideoComponents(isHide)
    }

    fun restartCurrentVideo() {
        getCurrentViewHolder()?.restartPlayer()
    }

    /**
     * Every registered holder loses its player. A holder that stays on screen gets a new player
     * only when it is bound again, because only init and bind call initializePlayer.
     */
    fun releaseAllPlayers() {
        viewHolders.values.forEach {
            it.releasePlayer()
        }
        viewHolders.clear()
    }

    private fun getCurrentViewHolder(): SocialVideoViewHolder? = viewHolders[currentPosition]

    /**
     * Prefers the count last pushed through updateLikeCount when it parses as an integer from 0 to
     * 999. For example, "42" gives 42, while "1500" is out of range and "1,5K" does not parse, so
     * both fall back to the item's likeCount. Returns null when neither a holder nor an item
     * exists.
     */
    val currentVideoLikeCount: Int? get() {
        val currentVisibleLikeCount = getCurrentViewHolder()?.visibleLikeCount
            ?.toIntOrNull()
            ?.takeIf { it in 0..999 }
        val currentItemLikeCount = getCurrentItem()?.likeCount

        return currentVisibleLikeCount ?: currentItemLikeCount
    }

    fun updateLikeImageForCurrentVideo(isLiked: Boolean) {
        getCurrentViewHolder()?.updateLikeImage(isLiked)
    }

    fun updateLikeCountForCurrentVideo(likeCountStr: String?) {
        getCurrentViewHolder()?.updateLikeCount(likeCountStr)
    }

    val currentVideoTitle: String? get() = getCurrentItem()?.title

    val currentShareUrl: String? get() = getCurrentItem()?.shareUrl

    /**
     * getOrNull returns null rather than throwing for NO_POSITION (-1) or an index past the end of
     * the list.
     */
    private fun getCurrentItem(): SocialVideoResponse? {
        return currentList.getOrNull(currentPosition)
    }

    val productListAdapterCurrentList: List<ProductModel>? get() =
        getCurrentViewHolder()?.currentProductList

    /**
     * Despite the name, this is the playback position in milliseconds; it is 0 when there is no
     * holder or player.
     */
    val currentVideoDuration: Long get() =
        getCurrentViewHolder()?.videoPlayer?.currentPosition ?: 0

    /**
     * Reads ExoPlayer's duration, which is C.TIME_UNSET until the media's length is known.
     */
    val currentVideoTotalDuration: Long get() =
        getCurrentViewHolder()?.videoPlayer?.duration ?: 0

    /**
     * Declared inner so it can read the adapter's getItem, startPosition and constants.
     */
    inner class SocialVideoViewHolder(
        private val binding: PzSocialVideoItemBinding,
        private val listener: SocialVideoItemListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        var videoPlayer: ExoPlayer? = null
        /**
         * Clicks that report NO_POSITION are dropped before reaching the feed listener.
         */
        val productListAdapter = SocialCommerceProductListAdapter(object : ProductItemListener {
            override fun onAddBasketClick(item: ProductModel, position: Int) {
                if (position == RecyclerView.NO_POSITION) return
                listener.onAddBasketClick(item, position)
            }

            override fun onFavoriteClick(item: ProductModel, position: Int) {
            }

            // A product click is forwarded only while the player is in STATE_READY (paused or
            // playing) and more than 1.5 s remain. For example, with duration 20000 and position
            // 18600, 18500 <= 18600, so the click is ignored. The title comes from the item at
            // currentPosition, not from this holder's own item.
            override fun onItemClick(item: ProductModel, position: Int) {
                if (position == RecyclerView.NO_POSITION) return

                val hasEnoughTimeForOverlayListeners = !hasOnePointFiveSecondsOrLessLeft
                val isPlaying = videoPlayer?.playbackState == Player.STATE_READY
                if (hasEnoughTimeForOverlayListeners && isPlaying) {
                    listener.onProductClick(item, getItem(currentPosition).title ?: "")
                }
            }
        })
        /**
         * One HTTP data source factory per holder, shared by every media source this holder
         * builds.
         */
        private val dataSourceFactory = DefaultHttpDataSource.Factory()
        /**
         * Set by onPlayerError and cleared by resetStates. hideOrShowVideoComponents reads it so
         * the error view survives later overlay toggles.
         */
        private var isErrorShowed = false
        /**
         * Snapshot of the product adapter's list, taken right after setItems in bind; the adapter
         * exposes it as productListAdapterCurrentList.
         */
        var currentProductList: List<ProductModel>? = null
        /**
         * Written only by updateLikeCount; neither bind nor resetStates clears it.
         */
        var visibleLikeCount: String? = null

        /**
         * @return true if video playback has reached the Fifteen seconds point.
         */
        fun playedFifteenSecondsOrMore() = (videoPlayer?.currentPosition ?: 0) >= FIFTEEN_SECONDS

        /**
         * @return true if video playback has reached the end point
         * (Ex: if video duration is 15 seconds this method will return true at 13.5 seconds)
         */
        val hasOnePointFiveSecondsOrLessLeft: Boolean
            get() = videoPlayer?.let { player ->
                player.duration - ONE_POINT_FIVE_SECOND <= player.currentPosition
            } ?: false

        private val playerView = binding.playerView
        private val videoProductListBinding: PzSocialVideoProductListBinding =
            binding.videoProductList
        private val topBarContainerBinding: PzSocialLayoutVideoTopBarBinding =
            binding.topBarContainer
        private val bottomContainerBinding: PzSocialLayoutVideoBottomContainerBinding =
            binding.bottomContainer
        /**
         * Looked up inside the player view's controller layout. Both fields are nullable, so the
         * visibility toggles skip them when the ids are absent.
         */
        private val videoPlayerRootView: ConstraintLayout? = playerView.findViewById(R.id.clRoot)
        private val playPauseButton: AppCompatImageButton? = playerView.findViewById(R.id.exo_play_pause)

        /**
         * Overlays start hidden before the player exists. The player is created and attached to
         * playerView here, and bind's later initializePlayer call is a no-op while this player is
         * alive.
         */
        init {
            videoProductListBinding.productList.adapter = productListAdapter
            hideOrShowVideoComponents(true)
            initializePlayer()
            setupClickListeners()
        }

        /**
         * Resets player-related UI states for RecyclerView recycling.
         * Cleans up error states.
         */
        fun resetStates() {
            isErrorShowed = false
            binding.videoErrorView.hideVideoError()
        }

        /**
         * Each handler re-checks bindingAdapterPosition because the row may be mid-removal. Share,
         * like and collection read this row's own item, not the item at currentPosition.
         */
        private fun setupClickListeners() {
            topBarContainerBinding.apply {
                icBack.setOnSingleClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                    listener.onBackClick()
                }
                icNavigateBasket.setOnSingleClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                    listener.onBasketClick()
                }
                icShareVideo.setOnSingleClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                    listener.onShareClick(getItem(bindingAdapterPosition).shareUrl)
                }
                icLikeVideo.setOnSingleClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                    listener.onLikeClick(getItem(bindingAdapterPosition).videoBannerId)
                }
            }

            bottomContainerBinding.apply {
                showCollection.setOnSingleClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                    listener.onShowCollectionClick(getItem(bindingAdapterPosition).virtualLinkUrl)
                }
            }

            videoProductListBinding.hideProducts.setOnSingleClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                toggleProductVisibility()
            }
        }

        /**
         * Toggles product list visibility and updates UI text accordingly.
         */
        private fun toggleProductVisibility(): RecyclerView {
            // Flips the product list's visibility and swaps the label and arrow icon to match; the
            // list is returned to the caller.
            val recyclerView = videoProductListBinding.productList
            if (recyclerView.isVisible) {
                recyclerView.hide()
                videoProductListBinding.hideProductsTitle.setText(
                    "SEE_PRODUCTS",
                    str(ResourcesR.string.pz_show_products)
                )
                videoProductListBinding.hideProductsIcon.apply {
                    setImageResource(ResourcesR.drawable.pz_ic_arrow_up)
                    setTint(ResourcesR.color.pz_white)
                }
            } else {
                recyclerView.show()
                videoProductListBinding.hideProductsTitle.setText(
                    "HIDE_PRODUCTS",
                    str(R.string.pz_social_commerce_hide_products)
                )
                videoProductListBinding.hideProductsIcon.apply {
                    setImageResource(ResourcesR.drawable.pz_ic_arrow_down_blue)
                    setTint(ResourcesR.color.pz_white)
                }
            }
            return recyclerView
        }

        /**
         * true hides the controller, its root, the play/pause button and the top, bottom and
         * product panels; false shows them. The error view ignores isHide: it is shown whenever an
         * error has occurred, even while everything else is hidden.
         */
        fun hideOrShowVideoComponents(isHide: Boolean) {
            setVisibilityOfOverlays(isHide)

            videoPlayerRootView?.isVisible = !isHide
            playPauseButton?.isVisible = !isHide
            topBarContainerBinding.root.isVisible = !isHide
            bottomContainerBinding.root.isVisible = !isHide
            videoProductListBinding.root.isVisible = !isHide

            if (isErrorShowed) {
                binding.videoErrorView.show()
                binding.videoErrorView.showVideoError(isInPip = PzDataManager.isInPipMode()) {
                    listener.onBackClick()
                }
            } else {
                binding.videoErrorView.hideVideoError()
            }
        }

        /**
         * Showing or hiding the controller is delegated to PlayerView, separately from the
         * explicit visibility changes that follow.
         */
        private fun setVisibilityOfOverlays(isHide: Boolean) {
            if (isHide) {
                playerView.hideController()
            } else {
                playerView.showController()
            }
        }

        /**
         * The guard stops bind from stacking a second player on a live one. After releasePlayer
         * sets the field to null, this builds a fresh player.
         */
        private fun initializePlayer() {
            if (videoPlayer != null) return

            // The event listener is added once per player instance, so a rebuilt player gets its
            // own listener.
            videoPlayer = ExoPlayer.Builder(itemView.context).build().apply {
                addListener(PlayerEventListener())
            }

            playerView.player = videoPlayer
        }

        /**
         * Order matters: error state is cleared, a player is ensured, the UI is filled, and only
         * then is media set and prepared.
         */
        fun bind(video: SocialVideoResponse): Unit = with(binding) {
            resetStates()
            initializePlayer()
            // Null product entries are dropped before the list reaches the nested adapter.
            productListAdapter.setItems(video.productList?.filterNotNull())
            currentProductList = productListAdapter.currentList

            videoProductListBinding.apply {
                title.text = video.title
                hideProducts.isVisible = video.productList.isNullOrEmpty().not()
            }

            topBarContainerBinding.apply {
                influencerAvatar.loadUrl(
                    imageUrl = video.influencerImageUrl,
                    imageScaleType = ImageScaleType.CIRCLE_CROP
                )
                influencerUsername.text = video.influencerUsername
            }

            bottomContainerBinding.apply {
                viewCount.text = video.viewCountStr
                likeCount.text = video.likeCountStr

                layoutViewCard.isVisible = video.viewCount.isGreaterThan(0)
                layoutLikeCard.isVisible = video.likeCount.isGreaterThan(0)
                showCollection.isVisible = video.virtualLinkUrl.isNotNullOrBlank()
                videoCardText.setText(
                    "VIDEO_TITLE",
                    str(R.string.pz_social_commerce_video_title)
                )
                showCollectionText.setText(
                    "SEE_THE_COLLECTION",
                    str(R.string.pz_social_commerce_show_collection)
                )
            }

            // A missing url clears the media items, so the player is left with no media rather
            // than the previous row's.
            video.videoCdnUrl?.let(Uri::parse)?.let { uri ->
                videoPlayer?.setMediaSource(buildMediaSource(uri))
                videoPlayer?.prepare()
                // Seeks only for row 0, and only while startPosition has not yet been consumed by
                // onViewAttachedToWindow, which runs after bind.
                if (bindingAdapterPosition == 0 && startPosition != null) {
                    videoPlayer?.seekTo(startPosition ?: 0)
                }

                // In PiP mode the overlays stay hidden; otherwise they are shown once media is
                // prepared.
                hideOrShowVideoComponents(PzDataManager.isInPipMode())

            } ?: videoPlayer?.clearMediaItems()
        }

        /**
         * Picks HLS when the last path segment contains "m3u8" (for example ".../master.m3u8") and
         * progressive otherwise. A query string is not part of the path segment, so it does not
         * affect the choice.
         */
        private fun buildMediaSource(uri: Uri): MediaSource {
            return if (uri.lastPathSegment?.contains("m3u8") == true) {
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
        }

        /**
         * Pauses the view and the player; the player and its media are kept, so the row can resume
         * at the same spot.
         */
        fun pausePlayer() {
            playerView.onPause()
            videoPlayer?.pause()
        }

        /**
         * Always rewinds to 0 before playing. onViewAttachedToWindow uses this for ended videos
         * and for videos watched less than 15 s.
         */
        fun restartPlayer() {
            playerView.onResume()
            videoPlayer?.seekTo(0)
            videoPlayer?.play()
        }

        fun startPlayer() {
            playerView.onResume()
            videoPlayer?.play()
        }

        /**
         * After release the holder has no player until bind calls initializePlayer again.
         * Until then, play, pause and seek calls on this holder do nothing.
         */
        fun releasePlayer() {
            // Media is cleared and playback stopped before release. The view is then detached so
            // it holds no released player.
            videoPlayer?.clearMediaItems()
            videoPlayer?.stop()
            videoPlayer?.release()
            videoPlayer = null
            playerView.player = null
        }

        /**
         * Only the icon changes; the like count is updated separately through updateLikeCount.
         */
        fun updateLikeImage(isLiked: Boolean) {
            val likeRes = if (isLiked) {
                ResourcesR.drawable.pz_ic_like_thumbs_up_filled
            } else {
                ResourcesR.drawable.pz_ic_like_thumbs_up_empty
            }
            topBarContainerBinding.icLikeVideo.setImageResource(likeRes)
        }

        /**
         * The card shows or hides based on the parsed count, while the raw string is displayed and
         * stored for currentVideoLikeCount to read back.
         */
        fun updateLikeCount(likeCountStr: String?) = with(bottomContainerBinding) {
            layoutLikeCard.isVisible = likeCountStr?.toIntOrNull().isGreaterThan(0)
            likeCount.text = likeCountStr
            visibleLikeCount = likeCountStr
        }

        /**
         * Forwards one holder's player events to the feed listener and records errors in this
         * holder's state.
         */
        inner class PlayerEventListener : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The end is reported to the listener. onViewAttachedToWindow also checks
                // STATE_ENDED to restart the video when the row is shown again.
                if (playbackState == Player.STATE_ENDED) {
                    listener.onVideoEnded()
                }
            }

            /**
             * Only transitions into playing are reported, so this fires again after each
             * pause-then-play or restart.
             */
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying.not()) return
                listener.onVideoStarted()
            }

            /**
             * The error is shown at once, and the flag keeps it through later overlay toggles
             * until resetStates runs.
             */
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                isErrorShowed = true
                binding.videoErrorView.showVideoError(isInPip = PzDataManager.isInPipMode()) {
                    listener.onBackClick()
                }
            }

            /**
             * Zero sizes are skipped, so the listener only receives real video dimensions.
             */
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (videoSize.width > 0 && videoSize.height > 0) {
                    listener.onPlayerVideoSizeChanged(videoSize.width, videoSize.height)
                }
            }
        }

        fun addProductListOnScrollListener(listener: RecyclerView.OnScrollListener) {
            videoProductListBinding.productList.addOnScrollListener(listener)
        }
    }

    /**
     * Each holder builds its player in init, so every created view holder owns one player until it
     * is recycled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialVideoViewHolder {
        val binding = PzSocialVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialVideoViewHolder(binding, listener)
    }

    /**
     * bind also calls resetStates, so the error state is cleared twice per bind.
     */
    override fun onBindViewHolder(holder: SocialVideoViewHolder, position: Int) {
        holder.resetStates()
        holder.bind(getItem(position))
    }

    /**
     * A pending startPosition means bind already seeked, so play continues from there and the
     * value is consumed. Otherwise an ended video or one under 15 s restarts from 0, and anything
     * else resumes. For example, a video at 9000 ms restarts, while one at 20000 ms resumes.
     */
    override fun onViewAttachedToWindow(holder: SocialVideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        viewHolders[holder.bindingAdapterPosition] = holder

        if (startPosition.isNotNull()) {
            holder.startPlayer()
            startPosition = null
        } else {
            when {
                holder.videoPlayer?.playbackState == Player.STATE_ENDED -> {
                    holder.restartPlayer()
                }

                !holder.playedFifteenSecondsOrMore() -> {
                    holder.restartPlayer()
                }

                else -> {
                    holder.startPlayer()
                }
            }
        }
    }

    /**
     * Only pauses; the player and its position are kept for when the row returns.
     */
    override fun onViewDetachedFromWindow(holder: SocialVideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.pausePlayer()
    }

    /**
     * The player is released, but the holder stays in viewHolders. Its player calls do nothing
     * until the holder is bound again.
     */
    override fun onViewRecycled(holder: SocialVideoViewHolder) {
        super.onViewRecycled(holder)
        holder.resetStates()
        holder.releasePlayer()
    }
}
