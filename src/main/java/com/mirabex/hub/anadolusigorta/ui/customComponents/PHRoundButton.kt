/*
 * Round button styled from integer codes: construction centers the text and reads backgroundType
 * and fontType from XML, and applyBackground can restyle it later using the same background codes.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.network.PaymentHubInit

class PHRoundButton @JvmOverloads constructor(ctx: Context, attr: AttributeSet? = null) : AppCompatButton(ctx, attr) {
    init {

        gravity = Gravity.CENTER

        setTypeface(typeface, Typeface.NORMAL)

        // The layout editor preview gets sample text and the filled style, and the XML attributes
        // read below then apply over it.
        if (isInEditMode) {
            text = "İPTAL ET"
            applyBackground(1)
        }

        // Missing attributes read as 0, which gives the stroke background and the regular font.
        context.obtainStyledAttributes(attr, R.styleable.PHRoundButton).apply {
            try {
                applyBackground(getInt(R.styleable.PHRoundButton_backgroundType, 0))
                applyFont(getInt(R.styleable.PHRoundButton_fontType, 0))
            } finally {
                recycle()
            }
        }
    }

    private fun applyFont(fontType: Int) {
        // Codes 1 and 2 pick medium and semibold, and any other value falls back to regular.
        typeface = when (fontType) {
            1 -> Typeface.createFromAsset(context.assets, "fonts/mulish_medium.ttf")
            2 -> Typeface.createFromAsset(context.assets, "fonts/mulish_semibold.ttf")
            else -> Typeface.createFromAsset(context.assets, "fonts/mulish_regular.ttf")
        }
    }

    fun applyBackground(type: Int) {
        // Codes 1 and 2 both give white text; any other code uses the stroke shape with a text
        // color set by PaymentHubInit.isPrimaryTheme, so 0 on a non-primary theme gives tealish.
        val (backgroundRes, textRes) = when (type) {
            1 -> R.drawable.round_button_pink_filled_background_shape to android.R.color.white
            2 -> R.drawable.round_button_gray_pink_shape_selector to android.R.color.white
            else -> R.drawable.round_button_pink_stroke_background_shape to if (PaymentHubInit.isPrimaryTheme) R.color.colorPrimary else R.color.tealish
        }
        val background = ContextCompat.getDrawable(context, backgroundRes)
        val textColor = ContextCompat.getColor(context, textRes)
        setBackground(background)
        setTextColor(textColor)
    }
}
