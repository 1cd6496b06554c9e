/*
 * Shows one icon-and-text row from an inflated binding, used by HasoInfoCard for both its title
 * row and its item rows.
 */
package tr.com.seldefen.pazarama.components.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import tr.com.seldefen.pazarama.components.databinding.PzWalletHasoInfoCardBinding
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.loadUrl

class HasoInfoCardText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent attaches the layout's views to this row at construction.
     */
    private val binding = PzWalletHasoInfoCardBinding.inflate(LayoutInflater.from(context), this)

    // Applies the margins to this view's own layout params and hands the same params to the text view
    fun setMarginsToText(left: Int, top: Int, right: Int, bottom: Int) {
        // If layoutParams is not yet a MarginLayoutParams, params is null, and the text view is
        // given null params.
        val params = (layoutParams as? MarginLayoutParams)?.apply {
            setMargins(left, top, right, bottom)
        }
        binding.textView.layoutParams = params
    }

    /**
     * The getter returns a plain String, so spans applied through the setter are not returned.
     */
    var text: CharSequence?
        get() = binding.textView.text.toString()
        set(value) {
            binding.textView.text = value
        }

    fun setImageViewSize(width: Int, height: Int) {
        // Sizes are edited in place on the existing params without requesting layout. HasoInfoCard
        // calls this before the row is added.
        binding.icon.layoutParams.width = width.getDp()
        binding.icon.layoutParams.height = height.getDp()
    }

    var textIcon: String? = null
        set(value) {
            field = value
            // A null value leaves any previously loaded image in place.
            value?.let { binding.icon.loadUrl(it) }
        }
}
