/*
 * A full-size error overlay that stays hidden until showVideoError fills in its title, description
 * and button text and then reveals it. hideVideoError hides the overlay and each child again. In
 * picture-in-picture mode only the small PiP icon shows; the full icon, title, description and
 * turn-back button show only outside it.
 */
package tr.com.seldefen.pazarama.socialCommerce.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.socialCommerce.R
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialLayoutErrorVideoBinding

class VideoErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PzSocialLayoutErrorVideoBinding =
        PzSocialLayoutErrorVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts hidden, so the overlay only appears once showVideoError is called.
     */
    init {
        isVisible = false
    }

    /**
     * Resets the root and all five children to hidden.
     */
    fun hideVideoError() {
        isVisible = false
        binding.icErrorVideo.isVisible = false
        binding.errorTitle.isVisible = false
        binding.icErrorVideoPip.isVisible = false
        binding.errorDescription.isVisible = false
        binding.btnTurnBack.isVisible = false
    }

    /**
     * isInPip defaults to false. onButtonClicked runs when the turn-back button is clicked, but
     * that button is only visible when isInPip is false.
     */
    fun showVideoError(
        isInPip: Boolean = false,
        onButtonClicked: () -> Unit
    ) {
        isVisible = true
        PzDataManager.pazaramaAppTextKeys
        // Each text is looked up by key through getLocaleText, with the bundled string resource
        // passed as its second argument.
        binding.errorTitle.text = getLocaleText("SOCIAL_VIDEO_ERROR_TITLE", str(R.string.pz_social_commerce_error_title))
        PzDataManager.pazaramaAppTextKeys
        binding.errorDescription.text = getLocaleText("SOCIAL_VIDEO_ERROR_DESC",str(
            R.string.pz_social_commerce_error_description
        ))
        PzDataManager.pazaramaAppTextKeys
        binding.btnTurnBack.text = getLocaleText("SOCIAL_VIDEO_ERROR_BUTTON",str(R.string.pz_social_commerce_error_button))
        binding.btnTurnBack.setOnSingleClickListener {
            onButtonClicked.invoke()
        }
        // Exactly one of the two icons is shown: with isInPip true only icErrorVideoPip is
        // visible, and with false the full icon, title, description and button are visible.
        binding.icErrorVideoPip.isVisible = isInPip
        binding.icErrorVideo.isVisible = !isInPip
        binding.errorTitle.isVisible = !isInPip
        binding.errorDescription.isVisible = !isInPip
        binding.btnTurnBack.isVisible = !isInPip
    }
}
