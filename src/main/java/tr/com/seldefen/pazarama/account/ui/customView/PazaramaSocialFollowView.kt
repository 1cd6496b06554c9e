/*
 * Lays out four social icons and, on each tap, passes that network's code string and its follow
 * link from the cached CDN data to the callback the host has set. The callback and the link are
 * both read at tap time, so a listener set after construction still takes effect.
 */
package tr.com.seldefen.pazarama.account.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import tr.com.seldefen.pazarama.account.databinding.PzAccountCustomSocialFollowBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager

class PazaramaSocialFollowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing attachToParent as true makes the inflated icons children of this view during
     * construction, before init attaches their click listeners.
     */
    private val binding = PzAccountCustomSocialFollowBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var onSocialClick: ((typeCode: String, typeUrl: String?) -> Unit)? = null
        /**
         * Renaming the JVM setter avoids a clash with setOnSocialClick below, which would
         * otherwise have the same JVM signature.
         */
        @JvmName("putOnSocialClick") set

    fun setOnSocialClick(listener: (typeCode: String, typeUrl: String?) -> Unit) {
        onSocialClick = listener
    }

    init {
        // Facebook
        binding.ivFacebook.setOnClickListener {
            // With no listener the tap does nothing, and when cdnData is null the URL passed is
            // null.
            onSocialClick?.invoke(
                PazaramaSocialFollowViewType.FACEBOOK.value,
                PzDataManager.cdnData?.facebookFollowLink
            )
        }
        binding.ivInstagram.setOnClickListener {
            onSocialClick?.invoke(
                PazaramaSocialFollowViewType.INSTAGRAM.value,
                PzDataManager.cdnData?.instagramFollowLink
            )
        }
        binding.ivLinkedin.setOnClickListener {
            onSocialClick?.invoke(
                PazaramaSocialFollowViewType.LINKEDIN.value,
                PzDataManager.cdnData?.linkedInFollowLink
            )
        }
        binding.ivWhatsapp.setOnClickListener {
            onSocialClick?.invoke(
                PazaramaSocialFollowViewType.WHATSAPP.value,
                PzDataManager.cdnData?.whatsAppFollowLink
            )
        }
    }
}
