/*
 * Shows a banner that plays the item's video in a player view, with a cover image and play, pause
 * and sound buttons. setupBanner stores the item and callbacks and shows the cover. When the
 * metadata's videoAutoPlay converts to true, setupBanner starts playback at once; otherwise the
 * middle play button starts it. initPlayer loads the URI and, once the view is prepared, keeps its
 * MediaPlayer in mediaPlayer, which the pause, play and volume calls then act on. Playing and
 * muted state is copied into the item's videoBanner flags, and finishVideo releases the player so
 * the next start rebuilds it.
 */
package tr.com.seldefen.pazarama.components.basebannerview.videobanner

import android.content.Context
import android.graphics.drawable.Icon
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.components.R
import tr.com.seldefen.pazarama.components.databinding.PzBannerVideoBannerCustomViewBinding
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.BannerMetaData
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.utils.logErr

class VideoBannerCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Item being shown; click handlers read it at click time, and its videoBanner flags hold the
     * playing and muted state.
     */
    private var bannerItem: PzBannerItem? = null
    /**
     * Set only once the player view is prepared and cleared by finishVideo, so null means no video
     * is loaded yet.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Position sought to on every prepare; the shown code only ever sets it, back to 0, on
     * completion.
     */
    private var currentPlayTime = 0
    /**
     * Receives the muted state after the sound button toggles it or after the video completes.
     */
    private var onPlayingStatusChanged: ((isVolumeMuted: Boolean) -> Unit)? = null
    private var onPlayingCompleteListener: (() -> Unit)? = null

    val binding =
        PzBannerVideoBannerCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listeners are attached once at construction and look up bannerItem and mediaPlayer when
     * clicked, so setupBanner can run later.
     */
    init {
        initListeners()
    }

    private fun initListeners() {

        with(binding) {
            midPlayButton.setOnClickListener {

                // Without a prepared player, the video must be loaded first; after that a click
                // just resumes it.
                if (mediaPlayer == null) {
                    initAndStartVideo()
                } else {
                    playVideo()
                }
            }
            bottomPlayButton.setOnClickListener {

                isVideoPlaying { isPlaying: Boolean ->
                    if (isPlaying) {
                        pauseVideo()
                    } else {
                        playVideo()
                    }
                }
            }

            // The current muted flag is passed in, so handleVideoVolume flips it: muted becomes
            // audible and audible becomes muted. The callback then gets the new value.
            bottomSoundButton.setOnClickListener {
                handleVideoVolume(bannerItem?.videoBanner?.isAudioMuted.orFalse())

                onPlayingStatusChanged?.invoke(bannerItem?.videoBanner?.isAudioMuted.orFalse())
            }
        }

    }

    fun setupBanner(
        pzBannerItem: PzBannerItem?,
        onVideoPlayingStatusChanged: ((isVolumeMuted: Boolean) -> Unit)? = null,
        onVideoComplete: (() -> Unit)?
    ) {
        // Callbacks and item are stored first because initCoverPic and handleVideoMetaData read
        // them.
        onPlayingStatusChanged = onVideoPlayingStatusChanged
        onPlayingCompleteListener = onVideoComplete
        bannerItem = pzBannerItem

        initCoverPic()
        handleVideoMetaData(pzBannerItem?.bannerMetaData)
    }

    private fun handleVideoMetaData(bannerMetaData: BannerMetaData?) {
        initButtonVisibilities(bannerMetaData)

        // With autoplay the video starts right away, muted by initVolume; otherwise it waits for
        // the middle play button.
        if (bannerMetaData?.videoAutoPlay.toBoolean()) {
            initAndStartVideo()
        }
    }

    private fun initCoverPic() {
        with(binding) {

            // Hiding the player view and showing the cover is also how the error path returns the
            // banner to its still state.
            bannerVideoPlayerView.visibility = View.GONE
            videoCoverPicture.apply {

                val coverPicUrl = bannerItem?.videoBanner?.imageCdnUrl

                visibility = if (coverPicUrl.isNotNullOrBlank()) VISIBLE else GONE

                loadUrl(coverPicUrl)
            }

            midPlayButton.apply {
                // The middle play button appears only when the video does not start by itself.
                val shouldShowMidPlayVideo = bannerItem?.bannerMetaData?.videoAutoPlay.toBoolean().not()

                visibility = if (shouldShowMidPlayVideo) VISIBLE else GONE
            }
        }
    }

    private fun initButtonVisibilities(bannerMetaData: BannerMetaData?) {
        // The bottom play and sound buttons are shown up front only for autoplay banners;
        // otherwise they appear once playback starts.
        val visibility = bannerMetaData?.videoAutoPlay.toBoolean()

        with(binding) {
            bottomPlayButton.visibility = if (visibility) VISIBLE else GONE
            bottomSoundButton.visibility = if (visibility) VISIBLE else GONE
        }
    }

    private fun restartVideo() {
        // Replaces the prepared listener set by initPlayer, so on the next prepare mediaPlayer is
        // not stored and the cover is left as it is; the video just restarts from 0.
        binding.bannerVideoPlayerView.setOnPreparedListener {
            it?.seekTo(0)
            playVideo()
        }
    }

    fun initAndStartVideo() {
        initPlayer {
            initVolume()
            playVideo()
        }
    }

    /**
     * The finally block clears mediaPlayer even if release throws, so the next start goes through
     * initAndStartVideo and builds a new player.
     */
    fun finishVideo() {
        try {
            mediaPlayer?.release()
            bannerItem?.videoBanner?.isVideoPlaying = false
        } catch (e: Exception) {
            logErr(e, tag = "videobannercustomview")
        } finally {
            mediaPlayer = null
        }
    }

    private fun handleVideoControlButtonsVisibilities(isPlaying:Boolean){
        binding.apply {
            // Example: with autoplay off and the video paused, the middle button shows and the
            // bottom buttons hide; with autoplay on, the bottom buttons stay visible while paused.
            midPlayButton.visibility = if (isPlaying.not() && bannerItem?.bannerMetaData?.videoAutoPlay.toBoolean().not()) View.VISIBLE else View.GONE
            bottomPlayButton.visibility = if (isPlaying || bannerItem?.bannerMetaData?.videoAutoPlay.toBoolean()) View.VISIBLE else View.GONE
            bottomSoundButton.visibility = if (isPlaying || bannerItem?.bannerMetaData?.videoAutoPlay.toBoolean()) View.VISIBLE else View.GONE

            changePlayButtonIcon(isPlaying)
        }
    }

    private fun changePlayButtonIcon(isPlaying: Boolean){
        with(binding.bottomPlayButton){
            if (isPlaying) {
                setImageIcon(
                    Icon.createWithResource(
                        context,
                        R.drawable.pz_banner_ic_video_pause
                    )
                )
            } else {
                setImageIcon(
                    Icon.createWithResource(
                        context,
                        R.drawable.pz_banner_ic_video_play_small
                    )
                )
            }
        }
    }

    fun initPlayer(onPrepared: () -> Unit) {
        with(binding) {
            bannerVideoPlayerView.apply {
                visibility = View.VISIBLE
                // A null video URL passes a null URI.
                setVideoURI(bannerItem?.videoBanner?.videoCdnUrl?.let { Uri.parse(it) })
            }

            // The prepared callback stores the player and restores the position before onPrepared
            // runs, so its play and volume calls reach a real player.
            bannerVideoPlayerView.setOnPreparedListener {
                preparedMediaPlayer(it)
                onPrepared.invoke()
            }
            bannerVideoPlayerView.setOnCompletionListener { onCompleteVideo(it) }
            // Returning true reports the error as handled. The listed what and extra codes reset
            // the banner, and any other pair leaves the player as it is.
            bannerVideoPlayerView.setOnErrorListener { mp, what, extra ->
                onMediaPlayerInfo(what, extra)
                true
            }

        }
    }

    private fun preparedMediaPlayer(md: MediaPlayer) {
        mediaPlayer = md
        md.seekTo(currentPlayTime)
        // The cover is hidden only once the video is prepared.
        binding.videoCoverPicture.visibility = View.GONE
    }

    // On playback errors the player is released and the cover picture is shown again
    private fun onMediaPlayerInfo(what: Int, extra: Int) {
        if (extra == -1010 || extra == -1007 || extra == -1004 || extra == -110 || what == 1 || what == 100) {
            finishVideo()
            initCoverPic()
        }
    }

    private fun initVolume() {
        // Every started video begins silent, and the flag is set so the next tap on the sound
        // button turns audio on.
        mediaPlayer?.setVolume(0f, 0f)
        binding.bottomSoundButton.setImageResource(R.drawable.pz_banner_ic_video_muted)
        bannerItem?.videoBanner?.isAudioMuted = true
    }

    private fun onCompleteVideo(mp: MediaPlayer) {
        // After completion the position and stored time return to 0 and audio is muted, so a
        // replay starts from the beginning without sound; the callback then gets muted true.
        pauseVideo()
        mp.seekTo(0)
        currentPlayTime = 0

        handleVideoVolume(false)

        onPlayingStatusChanged?.invoke(bannerItem?.videoBanner?.isAudioMuted.orFalse())
        onPlayingCompleteListener?.invoke()

    }

    /**
     * isMuted is the state before the call: true turns audio on and false mutes it. The stored
     * flag becomes its opposite; for example, passing true leaves isAudioMuted false.
     */
    fun handleVideoVolume(isMuted: Boolean) {
        try {
            if (isMuted) {
                mediaPlayer?.setVolume(1f, 1f)
                binding.bottomSoundButton.setImageResource(R.drawable.pz_banner_ic_video_volume)
            } else {
                mediaPlayer?.setVolume(0f, 0f)
                binding.bottomSoundButton.setImageResource(R.drawable.pz_banner_ic_video_muted)
            }

            bannerItem?.videoBanner?.isAudioMuted = !isMuted
        } catch (e: Exception) {
        }

    }

    fun isVideoPlaying(isPlaying: (Boolean) -> Unit) {
        // With no player, the callback gets false.
        isPlaying(mediaPlayer?.isPlaying.orFalse())
    }

    fun pauseVideo() {
        try {
            mediaPlayer?.pause()
            bannerItem?.videoBanner?.isVideoPlaying = false
            // Buttons and icon are updated even when there is no player to pause.
            handleVideoControlButtonsVisibilities(false)
        } catch (e: Exception) {
            logErr(e, tag = "videobannercustomview")
        }

    }

    fun playVideo() {
        try {
            mediaPlayer?.start()
            bannerItem?.videoBanner?.isVideoPlaying = true
            handleVideoControlButtonsVisibilities(true)
        } catch (e: Exception) {
            logErr(e, tag = "videobannercustomview")
        }

    }

    fun muteVideo() {
        handleVideoVolume(false)
    }

    fun isVideoInitialized(): Boolean = mediaPlayer != null

    fun isSoundOn(): Boolean {
        // With no item or flag, sound counts as on, since a null muted flag reads as false.
        return bannerItem?.videoBanner?.isAudioMuted.orFalse().not()
    }

    /**
     * Returns Unit after prepare, or after a failed prepare rebuilds the player, and returns null
     * when there is no player. The rebuild plays once the view is prepared again.
     */
    fun prepareVideo(): Unit? {
        return try {
            mediaPlayer?.let {
                it.prepare()
            }
        } catch (e: Exception) {
            initPlayer {
                playVideo()
            }
        }
    }
}
