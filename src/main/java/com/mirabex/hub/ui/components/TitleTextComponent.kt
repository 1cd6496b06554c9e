/*
 * Shows two stacked texts, top and bottom, read from the textTop and textBottom XML attributes and
 * replaceable later through the setters.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ComponentTitleTextBinding

class TitleTextComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ComponentTitleTextBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_title_text, this, true)
        // Attributes are read from the TitleTextComponent styleable, and a missing one falls back
        // to an empty string.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleTextComponent)

        binding.tvTextTop.text = attributes.getString(R.styleable.TitleTextComponent_textTop) ?: ""
        binding.tvTextBottom.text = attributes.getString(R.styleable.TitleTextComponent_textBottom) ?: ""
        // The typed array is recycled only after both strings are read, because its values cannot
        // be used afterwards.
        attributes.recycle()
    }

    fun setTextBottom(text: String) {
        binding.tvTextBottom.text = text
    }

    fun setTextTop(text: String) {
        binding.tvTextTop.text = text
    }



}
