/*
 * Shows a Component as one or two text lines and tags the view with the component id before
 * passing it to attachTo. The first line holds the title and the second the subtitle, unless a
 * description is present. In that case the second line shows the description and the first line is
 * hidden.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhLabelBinding
import com.mirabex.hub.model.Component
import com.mirabex.hub.util.hide

class PHLabelComponent @JvmOverloads constructor(
    context: Context,
    component: Component,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: TemplatePhLabelBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_ph_label,
            this,
            true
        )
        tag = component.id
        component.attachTo(this)
        binding.tvText1.text = component.title
        binding.tvText2.text = component.subtitle
        // A description replaces the title/subtitle pair
        if (!component.description.isNullOrBlank()) {
            binding.tvText1.hide()
            binding.tvText2.text = component.description
        }
        // This runs after the description check, so a blank title hides the first line whether or
        // not a description exists. With both a description and a title, the first line is already
        // hidden.
        if (component.title.isNullOrBlank()) {
            binding.tvText1.hide()
        }
    }
}
