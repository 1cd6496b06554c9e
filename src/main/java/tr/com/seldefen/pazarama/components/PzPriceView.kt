/*
 * Shows a price as a whole part plus a smaller tail, using two text views from an inflated
 * binding. Content comes either from a PzPrice through the price property, which also sets the
 * content description, or from the android:text attribute, split by setText during init. Both
 * paths hide the whole view when the whole part is empty and hide the tail when its part is empty.
 * Colors and sizes come from styled attributes, falling back to the primary text color and the
 * inflated sizes.
 */
package tr.com.seldefen.pazarama.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import tr.com.seldefen.pazarama.components.databinding.PzComponentPriceviewBinding
import tr.com.seldefen.pazarama.extensions.setTextSizeInDp
import tr.com.seldefen.pazarama.extensions.setTextSizeInPx
import tr.com.seldefen.pazarama.network.response.PzPrice

class PzPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: PzComponentPriceviewBinding =
        PzComponentPriceviewBinding.inflate(LayoutInflater.from(context), this)

    private val defaultTextColor by lazy {
        ContextCompat.getColor(context, tr.com.seldefen.pazarama.resources.R.color.pzColorTextPrimary)
    }

    /**
     * The tail shows the separator, the fraction, a space and the currency; a null price hides the
     * whole view.
     */
    var price: PzPrice? = null
        @SuppressLint("SetTextI18n")
        @JvmName("putPrice") set(value) {
            field = value
            val firstPart = value?.wholePartString ?: ""
            with(binding.root) {
                visibility = if (firstPart.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            binding.priceView.text = firstPart

            val secondPart = value?.fractionPartString ?: ""
            with(binding.priceFloat) {
                visibility = if (secondPart.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            binding.priceFloat.text = "${value?.decimalSeparator ?: ""}" +
                    "${value?.fractionPartString} ${value?.currency ?: ""}"

            binding.root.contentDescription = value?.valueString
        }

    /**
     * The initializer writes the field without running the setter, so the text view only gets a
     * color when init assigns it.
     */
    var priceColor: Int = defaultTextColor
        @JvmName("putPriceColor") set(value) {
            field = value
            binding.priceView.setTextColor(value)
        }

    var priceFloatColor: Int = defaultTextColor
        @JvmName("putPriceFloatColor") set(value) {
            field = value
            binding.priceFloat.setTextColor(value)
        }

    fun setPrice(value: PzPrice?) { price = value }
    fun setPriceColor(value: Int) { priceColor = value }
    fun setPriceFloatColor(value: Int) { priceFloatColor = value }

    private var text = ""

    private var priceTextSize = 0f
    private var priceFloatTextSize = 0f


    /**
     * Runs after the fields above are initialized, so these captured pixel sizes are not reset to
     * zero by their initializers.
     */
    init {
        priceTextSize = binding.priceView.textSize
        priceFloatTextSize = binding.priceFloat.textSize


        val typed = context.obtainStyledAttributes(attrs, R.styleable.PzPriceView, 0, 0)

        // Called before the size attributes are read, so the pixel sizes set below are the last
        // ones applied during construction.
        setText(typed.getString(R.styleable.PzPriceView_android_text) ?: "")

        val defColor = ContextCompat.getColor(context, tr.com.seldefen.pazarama.resources.R.color.pzColorTextPrimary)
        priceColor =
            typed.getColor(R.styleable.PzPriceView_priceColor, defColor)
        priceFloatColor =
            typed.getColor(R.styleable.PzPriceView_priceFloatColor, defColor)

        // The fallback is the inflated size truncated to whole pixels.
        val priceFontSize = typed.getDimensionPixelSize(
            R.styleable.PzPriceView_pzPriceTextSize, priceTextSize.toInt()
        )
        binding.priceView.setTextSizeInPx(priceFontSize.toFloat())

        val priceFloatFontSize = typed.getDimensionPixelSize(
            R.styleable.PzPriceView_pzPriceFloatTextSize, priceFloatTextSize.toInt()
        )
        binding.priceFloat.setTextSizeInPx(priceFloatFontSize.toFloat())

        typed.recycle()
    }

    // Splits at the first ',' or, failing that, at the first character that is neither a digit nor '.'
    private fun setText(value: String) {
        // Stored trimmed, while the split below works on the untrimmed value.
        text = value.trim()

        // For example, "1.234,56 TL" splits at index 5 into "1.234" and ",56 TL", and "120TL"
        // splits at index 3 into "120" and "TL".
        var pos = value.indexOf(",")
        if (pos == -1) {
            // The inline run lets the labelled return leave forEachIndexed with the first matching
            // index.
            pos = kotlin.run {
                value.forEachIndexed { i, c ->
                    if (!(c.isDigit() || c == '.')) {
                        return@run i
                    }
                }
                return@run -1
            }
        }
        // With no split point, or one at index 0 as in "TL5", the whole string goes to the main
        // view and the tail stays empty and hidden.
        if (pos == -1 || pos == 0) {
            pos = value.length
        }

        val firstPart = value.substring(0, pos)
        with(binding.root) {
            visibility = if (firstPart.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.priceView.text = firstPart
        binding.priceView.setTextSizeInDp(priceTextSize)


        val secondPart = value.substring(pos)

        with(binding.priceFloat) {
            visibility = if (secondPart.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.priceFloat.text = secondPart
        binding.priceFloat.setTextSizeInDp(priceFloatTextSize)
    }
}
