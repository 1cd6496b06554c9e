/*
 * Card view built from a Component that tags itself with the component id, passes itself to
 * component.attachTo, and shows the component's title and text.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhCardBinding
import com.mirabex.hub.model.Component

class PHCardComponent @JvmOverloads constructor(
    context: Context,
    component: Component,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.cardview.widget.CardView(context, attrs, defStyleAttr) {

    var binding: TemplatePhCardBinding

    /**
     * This refreshes only the body text, so the title keeps the value set at construction.
     */
    fun bindComponent(component: Component) {
        binding.tvText.setText(component.text)
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_ph_card,
            this,
            true
        )
        this.tag = component.id
        component.attachTo(this)
        binding.tvTitle.setText(component.title)
        binding.tvText.setText(component.text)
    }
}
