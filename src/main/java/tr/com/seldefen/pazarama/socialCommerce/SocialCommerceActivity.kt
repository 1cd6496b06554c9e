/*
 * Hosts a single SocialCommerceFragment that plays a social video, built from the intent extras.
 * It keeps the shared player-running and PiP flags in PzDataManager in step with its own life.
 * When it resumes with a pending deeplink, it may enter picture-in-picture, with the aspect ratio
 * taken from the reported video size. PiP mode changes are passed on to the hosted fragment, which
 * is looked up once and then kept.
 */
package tr.com.seldefen.pazarama.socialCommerce

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.annotation.RequiresApi
import androidx.fragment.app.commit
import java.lang.ref.WeakReference
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isPictureInPictureSupported
import tr.com.seldefen.pazarama.socialCommerce.utils.OnPipModeChangeListener
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.socialCommerceVideo.SocialCommerceFragment

class SocialCommerceActivity : PzBaseActivity(R.layout.pz_social_video_activity), OnPipModeChangeListener {

    private var pipModeChangeListener: OnPipModeChangeListener? = null
    private var videoWidth: Int? = null
    private var videoHeight: Int? = null

    companion object {

        private const val VIDEO_BANNER_ID = "videoBannerId"
        private const val VIDEO_URL = "url"
        private const val POSITION = "position"
        private const val BANNER_LOCATION_ID = "bannerLocationId"

        /**
         * Points to the live instance; it is set in onCreate and cleared in onDestroy. Being weak,
         * it does not keep a destroyed activity from being collected.
         */
        var activity: WeakReference<Activity>? = null

        /**
         * Keys must match those read back in getIntentExtra.
         */
        fun newIntent(
            context: Context,
            videoBannerId: String? = null,
            url: String? = null,
            position: Long? = null,
            bannerLocationId: String? = null,
        ) = Intent(context, SocialCommerceActivity::class.java).putExtra(VIDEO_BANNER_ID, videoBannerId)
            .putExtra(VIDEO_URL, url).putExtra(POSITION, position).putExtra(BANNER_LOCATION_ID, bannerLocationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = WeakReference(this)
        setContentView(R.layout.pz_social_video_activity)
        // The extras must be read before the fragment is built below, because newInstance takes
        // them as arguments.
        getIntentExtra()
        currentFragmentId = R.id.container
        PzDataManager.videoPlayerRunning = true
        // After a recreation, the fragment manager restores the existing fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(
                    currentFragmentId, SocialCommerceFragment.newInstance(videoBannerId, url, position, bannerLocationId),
                    "social_commerce_pip",
                )
            }
        }
    }

    override fun onDestroy() {
        PzDataManager.apply {
            videoPlayerRunning = false
            isInPipMode = false
        }
        super.onDestroy()
        // Unless recreated for a configuration change, also removes the task, so no PiP or recents
        // entry outlives the activity.
        if (!isChangingConfigurations) finishAndRemoveTask()
        // Cleared after finishing, so the companion no longer points to a dead activity.
        activity = null
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // The lookup is kept once found. If the container holds no SocialCommerceFragment, the
        // cast gives null and the lookup runs again on the next change.
        if (pipModeChangeListener == null) {
            pipModeChangeListener = supportFragmentManager.findFragmentById(currentFragmentId) as? SocialCommerceFragment
        }

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        pipModeChangeListener?.onPipModeChanged(isInPictureInPictureMode)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        // A pending deeplink is used once and then cleared, whether or not PiP is entered. Links
        // containing "/socialvideo" keep the activity full screen.
        PzDataManager.pipDeeplinkUri?.let {
            if (!it.toString().contains("/socialvideo")) enterPictureInPicture()
            PzDataManager.pipDeeplinkUri = null
        }
    }

    /**
     * The activity's own callback ignores mode changes. It implements the listener so that it can
     * receive video sizes.
     */
    override fun onPipModeChanged(isInPictureInPictureMode: Boolean) {}

    @RequiresApi(Build.VERSION_CODES.O)
    fun enterPictureInPicture() {
        if (!isPictureInPictureSupported()) return

        enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(
            updatePictureInPictureParams(),
        ).build())
    }

    /**
     * Stored sizes are used later by updatePictureInPictureParams when PiP starts without a
     * deeplink.
     */
    override fun onVideoSizeChanged(width: Int?, height: Int?) {
        videoWidth = width
        videoHeight = height
    }

    /**
     * With no deeplink, the reported video size is used, and each missing side falls back on its
     * own (both missing give 2:3). With a deeplink, both PzDataManager sizes must already be set,
     * or !! throws.
     */
    private fun updatePictureInPictureParams() =
        if (PzDataManager.pipDeeplinkUri == null) Rational(videoWidth ?: 2, videoHeight ?: 3) else Rational(
            PzDataManager.videoWidth!!,
            PzDataManager.videoHeight!!,
        )

    private var videoBannerId: String? = null
    private var url: String? = null
    private var position: Long? = null
    private var bannerLocationId: String? = null

    /**
     * Returns null when the container holds no SocialCommerceFragment.
     */
    fun getCurrentVideoPositionFromFragment(): Long? {
        return (supportFragmentManager.findFragmentById(currentFragmentId)
                as? SocialCommerceFragment)?.playerAdapter?.currentVideoDuration
    }

    private fun getIntentExtra() {
        intent.apply {
            videoBannerId = getStringExtra(VIDEO_BANNER_ID)
            url = getStringExtra(VIDEO_URL)
            // A missing position reads as 0.
            position = getLongExtra(POSITION, 0L)
            bannerLocationId = getStringExtra(BANNER_LOCATION_ID)
        }
    }
}
