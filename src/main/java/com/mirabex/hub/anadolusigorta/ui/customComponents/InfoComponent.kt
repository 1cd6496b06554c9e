/*
 * A LinearLayout that inflates the info component layout into itself and shows the text from its
 * infoText XML attribute.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ComponentInfoBinding

class InfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, the inflated views are added directly to this layout when the
     * property is initialised, before init runs.
     */
    private val binding = ComponentInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoComponent)
        // A missing infoText attribute yields null, which orEmpty turns into an empty label.
        binding.tvInfoText.text = typedArray.getString(R.styleable.InfoComponent_infoText).orEmpty()
        typedArray.recycle()
    }
}
