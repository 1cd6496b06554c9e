/*
 * Shows a banner's countdown inside a shared layout. The banner's end date becomes the number of
 * seconds left, which feeds a CountDownTimerLiveData. Each value it emits, while the lifecycle
 * owner allows it, is formatted as HH:MM:SS into the layout. Nothing happens when the banner info
 * or its end date is null.
 */
package tr.com.seldefen.pazarama.sharedPlatform.utils

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import java.util.Date
import java.util.concurrent.TimeUnit
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.ProductDetailBannerInfo
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedLayoutCountDownBinding
import tr.com.seldefen.pazarama.utils.toBannerCounterDateTime

fun setProductCountDownLayout(
    lifecycleOwner: LifecycleOwner,
    countDownLayout: PzSharedLayoutCountDownBinding,
    bannerInfo: ProductDetailBannerInfo?,
) = bannerInfo?.bltEndDate?.run {

    val now = Date().time
    // The end time minus now, turned into whole seconds: an end 90,000 ms away gives 90.
    val bltEndDate = this.toBannerCounterDateTime()?.time?.minus(now)?.let { TimeUnit.MILLISECONDS.toSeconds(it) }

    val data = bltEndDate?.let { CountDownTimerLiveData(it) }

    var hours: String? = null
    var minutes: String? = null
    var seconds: String? = null

    countDownLayout.countDownLabel.text = bannerInfo.bltName
    data?.observe(lifecycleOwner) {
        // Hours are taken modulo one day, so days are dropped: 90061 seconds gives 3661 after the
        // modulo and shows as 01:01:01.
        hours = (it % 86400 / 3600).toString().padStart(2, '0')
        minutes = (it % 3600 / 60).toString().padStart(2, '0')
        seconds = (it % 60).toString().padStart(2, '0')
        // The layout is visible only while seconds remain.
        countDownLayout.root.isVisible = (bannerInfo.isNotNull() && it.isNotNull() && it > 0L)
        countDownLayout.countDownText.text = "$hours:$minutes:$seconds"
    }
}
