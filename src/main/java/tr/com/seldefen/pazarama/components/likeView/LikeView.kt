/*
 * A heart-shaped favourite toggle. A starting value drives both the icon and the current state.
 * That value comes from the pzIsFavorite XML attribute at construction, or later through the
 * binding adapter, and both paths go through the isFavoriteFirstValue setter. Taps flip only the
 * current state and report it through favoriteClickEvent.
 */
package tr.com.seldefen.pazarama.components.likeView

import androidx.annotation.ColorInt
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.components.databinding.PzLikeViewBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.resources.R
import kotlin.jvm.JvmOverloads

class LikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The current toggle state; taps flip it without redrawing the icon.
     */
    var isFavorite: Boolean = false
    // Updates the icon and the current state only when the initial value changes
    var isFavoriteFirstValue: Boolean = false
        set(value) {
            // Equal values are ignored. For example, if the view is set to true and then tapped,
            // isFavorite becomes false, and setting true again leaves it false.
            val changed = field != value
            field = value; if (changed) {
                setBackground(value); isFavorite = value
            }
        }
    private val binding: PzLikeViewBinding =
        PzLikeViewBinding.inflate(LayoutInflater.from(context), this, true)
    var favoriteClickEvent: (Boolean) -> Unit = {}

    /**
     * This runs after binding is inflated, which matters because the setter called below touches
     * binding.
     */
    init {
        val array = context.obtainStyledAttributes(
            attrs,
            tr.com.seldefen.pazarama.components.R.styleable.PzFavoriteView,
            0,
            0
        )
        isFavoriteFirstValue = array.getBoolean(
            tr.com.seldefen.pazarama.components.R.styleable.PzFavoriteView_pzIsFavorite,
            false
        )
        array.recycle()

        setOnSingleClickListener {
            isFavorite = !isFavorite
            // Listeners receive the new state after the flip.
            favoriteClickEvent.invoke(isFavorite)
        }
    }


    /** Shows the heart in its own colours again, undoing setColorFilter. */
    fun setLayoutBigColor() {
        binding.likeImage.clearColorFilter()
    }

    /** Tints the heart with one colour, e.g. black over a light collapsed toolbar. */
    fun setColorFilter(@ColorInt color: Int) {
        binding.likeImage.setColorFilter(color)
    }

    private fun setBackground(isFavorite: Boolean) {
        binding.likeImage.setBackgroundResource(if (isFavorite) R.drawable.pz_ic_heart_filled else R.drawable.pz_ic_heart_outlined)
    }
}
