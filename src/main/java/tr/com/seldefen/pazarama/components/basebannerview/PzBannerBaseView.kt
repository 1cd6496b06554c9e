/*
 * A layout that shows one banner through three stacked child views, choosing an image, a Lottie
 * animation or a video from the banner item. initBanner first sets all three children to GONE,
 * then records the chosen kind in currentBannerType and sets up only the matching child. The
 * attach and detach hooks read that kind to resume or pause a visible Lottie animation. The video
 * callbacks are stored by the two setters and are handed over only when initBanner sets up the
 * video view.
 */
package tr.com.seldefen.pazarama.components.basebannerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.components.databinding.PzBannerBaseViewBinding
import tr.com.seldefen.pazarama.extensions.ImageScaleType
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

class PzBannerBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent and attached at once, so the children exist before any
     * init call; it is public, so callers can reach the child views directly.
     */
    val binding = PzBannerBaseViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var currentBannerType: BannerTypeEnums = BannerTypeEnums.IMAGE
    private var onVideoComplete: (() -> Unit)? = null
    private var onVideoPlayingChanged: ((Boolean) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handleOnAttachedWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handleOnDetachedWindow()
    }

    private fun handleOnAttachedWindow() {
        when (currentBannerType) {
            BannerTypeEnums.LOTTIE -> {
                with(binding.pzBannerLottieView) {
                    // The visibility check skips a Lottie view that resetViews has hidden, and
                    // return@with leaves only the with block.
                    if (isVisible.not()) return@with
                    if (isAnimating.not()) playAnimation()
                }
            }

            else -> Unit
        }
    }

    private fun handleOnDetachedWindow() {
        when (currentBannerType) {
            BannerTypeEnums.LOTTIE -> {
                with(binding.pzBannerLottieView) {
                    if (isVisible.not()) return@with
                    // Pauses rather than stops, so reattaching can resume through playAnimation in
                    // handleOnAttachedWindow.
                    if (isAnimating) pauseAnimation()
                }
            }

            else -> Unit
        }
    }

    private fun initImageView(
        imageUrl: String,
        imageScaleType: ImageScaleType,
        placeHolder: Int?,
        error: Int?,
        roundingRadius: Int?
    ) {
        binding.pzBannerImageView.apply {
            visibility = View.VISIBLE
            loadUrl(imageUrl, imageScaleType, placeHolder, error, roundingRadius)
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    private fun initLottieView(imageUrl: String?) {
        binding.pzBannerLottieView.apply {
            visibility = View.VISIBLE
            setAnimationFromUrl(imageUrl, imageUrl)
            // If the animation fails to load, the Lottie view shows a broken-image drawable
            // instead.
            setFailureListener {
                setImageResource(R.drawable.pz_home_broken_image)
            }
            playAnimation()
        }
    }

    private fun initVideoView(pzBannerItem: PzBannerItem?) {
        binding.pzVideoView.apply {
            visibility = View.VISIBLE
            // The callbacks are read at this moment, so the video view gets whatever the setters
            // had stored before initBanner ran.
            setupBanner(
                pzBannerItem = pzBannerItem,
                onVideoPlayingStatusChanged = onVideoPlayingChanged,
                onVideoComplete = onVideoComplete
            )
        }
    }

    private fun resetViews() = binding.apply {
        pzBannerImageView.visibility = View.GONE
        pzBannerLottieView.visibility = View.GONE
        pzVideoView.visibility = View.GONE
    }

    fun initBanner(
        pzBannerItem: PzBannerItem? = null,
        imageUrl: String? = null,
        imageScaleType: ImageScaleType = ImageScaleType.FIT_CENTER,
        @DrawableRes placeHolder: Int? = null,
        @DrawableRes error: Int? = null,
        roundingRadius: Int? = null
    ) {
        // Hiding every child first means a reused view never shows leftovers from a previous
        // banner.
        resetViews()
        when {
            // The suffix test is case sensitive: "promo.lottie" goes to Lottie, while
            // "promo.LOTTIE" or a ".json" URL falls through to the video check. Lottie wins when
            // an item has both a .lottie URL and a videoBanner.
            pzBannerItem?.imageUrl?.endsWith(".lottie") == true -> {
                currentBannerType = BannerTypeEnums.LOTTIE
                initLottieView(pzBannerItem.imageUrl)
            }

            (pzBannerItem?.videoBanner).isNotNull() -> {
                currentBannerType = BannerTypeEnums.VIDEO
                initVideoView(pzBannerItem)
            }

            else -> initImageView(
                imageUrl = imageUrl.orEmpty(),
                imageScaleType = imageScaleType,
                placeHolder = placeHolder,
                error = error,
                roundingRadius = roundingRadius
            )
        }
    }

    /**
     * The callback only takes effect for video banners set up after this call, since initVideoView
     * passes it on just once.
     */
    fun setOnVideoCompleteListener(onVideoPlayingChanged: () -> Unit) {
        this.onVideoComplete = onVideoPlayingChanged
    }

    fun setOnVideoPlayingChangedListener(onVideoPlayingChanged: (Boolean) -> Unit) {
        this.onVideoPlayingChanged = onVideoPlayingChanged
    }
}
