/*
 * Card whose title and body text come from the title and text2 XML attributes, each empty when
 * unset, and both can be replaced later in code.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ComponentPhCard2Binding

class PHCardComponent2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The view is inflated in this declaration, which runs before init, so the attribute reads
     * below can write into the views.
     */
    var binding: ComponentPhCard2Binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_ph_card2, this, true)

    init {
        val attrt = context.obtainStyledAttributes(attrs, R.styleable.PHCardComponent2)

        binding.tvTitle.setText(attrt.getString(R.styleable.PHCardComponent2_title) ?: "")

        binding.tvText.setText(attrt.getString(R.styleable.PHCardComponent2_text2) ?: "")
        // The typed array is recycled only after both strings are read, because it can no longer
        // be read once recycled.
        attrt.recycle()

    }

    fun setText(text : String) {
        binding.tvText.setText(text)
    }

    fun setTitle(text : String) {
        binding.tvTitle.setText(text)
    }

}
