/*
 * Shows a label whose background tint reflects a score read from the pzPoint XML attribute, with
 * the text taken from pzPointText. Both attributes are read once in init, so color and text are
 * fixed at inflation.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import tr.com.seldefen.pazarama.components.databinding.PzPointViewBinding
import tr.com.seldefen.pazarama.resources.R

class PointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = PzPointViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Copied to the label only inside changeColor, so assigning it after construction does not
     * change the shown text.
     */
    var title = ""

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PzPointView, 0, 0)
        title = typedArray.getString(R.styleable.PzPointView_pzPointText) ?: ""
        // Defaults to 0 when the attribute is absent, which falls in the lowest color band.
        val point = typedArray.getFloat(R.styleable.PzPointView_pzPoint, 0.00f)
        comparePoints(point)
        typedArray.recycle()
    }

    /**
     * Scores below 5 take the first color, 5 through 7 inclusive the middle one, and anything
     * above 7 the last. For example, 7.0 is middle and 7.1 is top; NaN fails both tests and lands
     * in the last band.
     */
    private fun comparePoints(finalPoint: Float) {
        when {
            finalPoint < 5.0f -> {
                changeColor(ContextCompat.getColor(context, R.color.pz_point_0_to_5))
            }

            finalPoint in 5.0f..7.0f -> {
                changeColor(ContextCompat.getColor(context, R.color.pz_point_5_to_7))
            }

            else -> {
                changeColor(ContextCompat.getColor(context, R.color.pz_point_7_to_10))
            }
        }
    }

    private fun changeColor(@ColorInt color: Int) {
        (binding.pointLabel.background as? GradientDrawable)?.setColor(color)
        binding.pointLabel.text = title
    }
}
