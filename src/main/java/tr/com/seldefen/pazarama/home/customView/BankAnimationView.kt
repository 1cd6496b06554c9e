/*
 * Shows one bank banner image and sends taps on it to a callback the caller supplies. setupView
 * loads the image, installs the click handler and logs a banner event, in that order.
 */
package tr.com.seldefen.pazarama.home.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.components.basebannerview.PzBannerBaseView
import tr.com.seldefen.pazarama.extensions.ImageScaleType
import tr.com.seldefen.pazarama.home.databinding.PzHomeBankAnimationLayoutBinding
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.resources.R

class BankAnimationView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    var binding: PzHomeBankAnimationLayoutBinding = PzHomeBankAnimationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // The handler is set on the whole root view and replaces any earlier one. With a null onClick
    // a tap does nothing.
    private fun listener(bannerItem: PzBannerItem, onClick: ((PzBannerItem) -> Unit)?) =
        binding.root.setOnClickListener {
            onClick?.invoke(bannerItem)
        }

    // Only the first banner item is used. A null banner, null items or an empty list leaves the
    // view untouched and returns null.
    fun setupView(banner: PzBanner?, onClick: ((PzBannerItem) -> Unit)? = null) = banner?.items?.firstOrNull()
        ?.let { item ->
            binding.ivBankAnimation.initBanner(item, item.imageUrl, imageScaleType = ImageScaleType.CENTER_INSIDE, placeHolder = R.drawable.pz_background_bank_animation, roundingRadius = 8)
            listener(item, onClick)
            // This is logged with false each time setup finds an item, not on tap. A null bannerId
            // is sent as an empty string.
            GoogleFirebaseTagManager.getInstance().logBannerClick(false, item.bannerId.orEmpty())
        }
}
