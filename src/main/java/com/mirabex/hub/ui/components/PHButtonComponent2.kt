/*
 * Card-style button whose label comes from the buttonText XML attribute, or is empty when that
 * attribute is unset, and can be replaced in code through setText.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ComponentPhButtonBinding

class PHButtonComponent2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    var binding: ComponentPhButtonBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_ph_button,
            this,
            true
        )

        // With a null attrs the lookup returns defaults, so getString yields null and the label
        // becomes empty. recycle must follow the reads.
        val attrt = context.obtainStyledAttributes(attrs, R.styleable.PHButtonComponent2)

        binding.tvButtonText.setText(attrt.getString(R.styleable.PHButtonComponent2_buttonText) ?: "")
        attrt.recycle()

    }


    fun setText(text : String) {
        binding.tvButtonText.setText(text)
    }
}
