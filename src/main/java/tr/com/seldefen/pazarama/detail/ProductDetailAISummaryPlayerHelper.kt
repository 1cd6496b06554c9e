/*
 * Plays one remote audio url at a time through an ExoPlayer and reports playback events to a
 * PlayerCallback. At construction it registers itself as an observer of the owner's lifecycle.
 * onStop tears the player down, and onDestroy also unregisters the observer. playAudio(url) builds
 * a fresh player for each new url, while playOrPauseAudio and restartAudio act only on the player
 * that exists. getDuration reads a url's length on the I/O dispatcher, separately from playback.
 */
package tr.com.seldefen.pazarama.detail

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tr.com.seldefen.pazarama.constants.LOCALE_TR
import java.util.concurrent.TimeUnit

class ProductDetailAISummaryPlayerHelper(
        context: Context,
        private val lifecycleOwner: LifecycleOwner,
        private val callback: PlayerCallback,
        private val ioDispatcher: CoroutineDispatcher,
) : DefaultLifecycleObserver {
    /**
     * Players are built from the application context, not from the context that was passed in.
     */
    private  var appContext: Context = context.applicationContext
    private var exoPlayer: ExoPlayer? = null
    /**
     * The url of the current player; it is null whenever no player exists.
     */
    private var playingUrl: String? = null

    interface PlayerCallback {
        fun onAudioPlayed()
        fun onAudioPaused()
        fun onAudioStarted()
        fun onAudioFinished()
        fun onAudioStopped()
        fun onAudioError()
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val audioListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Only READY and ENDED are forwarded. READY is entered again after buffering or a
            // seek, so onAudioStarted can fire more than once for one url.
            when (playbackState) {
                Player.STATE_READY -> callback.onAudioStarted()
                Player.STATE_ENDED -> callback.onAudioFinished()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            callback.onAudioError()
        }
    }

    /**
     * Formats the length as m:ss. For example, 125000 ms gives 2 minutes and 125 − 120 = 5
     * seconds, so "2:05". A missing or unparsable duration counts as 0 and gives "0:00". Any
     * exception returns null, and the retriever is released in every case.
     */
    suspend fun getDuration(url: String?): String? = withContext(ioDispatcher) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(url, HashMap())
            val durationInLong = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: 0

            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(durationInLong)
            val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(durationInLong) -
                    TimeUnit.MINUTES.toSeconds(minutes)
            String.format(LOCALE_TR, "%d:%02d", minutes, seconds)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Releases the player rather than pausing it, so coming back to the foreground does not resume
     * audio.
     */
    override fun onStop(owner: LifecycleOwner) {
        stopAudio()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releasePlayer()
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * After this, playback can only start again through playAudio(url), because the toggle methods
     * find no player.
     */
    fun stopAudio() {
        releasePlayer()
        callback.onAudioStopped()
    }

    fun playOrPauseAudio() {
        if (exoPlayer?.isPlaying == true) {
            pauseAudio()
        } else {
            playAudio()
        }
    }

    fun playAudio(url: String?) {
        // The same url while it is already playing is a no-op. The same url while it is paused or
        // ended is rebuilt and starts from the beginning.
        if (playingUrl == url && exoPlayer?.isPlaying == true) return
        releasePlayer()
        playingUrl = url
        exoPlayer = ExoPlayer.Builder(appContext).build().also {
            // A null url becomes Uri.EMPTY instead of being parsed.
            it.setMediaItem(MediaItem.fromUri(playingUrl?.let { playing -> Uri.parse(playing) } ?: Uri.EMPTY))
            it.addListener(audioListener)
            it.prepare()
            it.play()
        }
    }

    private fun pauseAudio() {
        exoPlayer?.pause()
        callback.onAudioPaused()
    }

    /**
     * Seeks to the start and plays, without calling any callback.
     */
    fun restartAudio() {
        exoPlayer?.seekTo(0)
        exoPlayer?.play()
    }

    private fun playAudio() {
        exoPlayer?.play()
        callback.onAudioPlayed()
    }

    private fun releasePlayer() {
        // The listener is removed first, so stopping the player sends no more events. Clearing
        // playingUrl means the next playAudio(url) never matches the old url.
        exoPlayer?.removeListener(audioListener)
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        playingUrl = null
    }

}
