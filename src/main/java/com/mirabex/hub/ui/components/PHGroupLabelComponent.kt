/*
 * Group heading built from a Component that tags itself with the component id, passes itself to
 * component.attachTo and shows the component title in its first text view.
 */
package com.mirabex.hub.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhGroupLabelBinding
import com.mirabex.hub.model.Component
import com.mirabex.hub.util.hide

/**
 * Lint flags views that lack the standard XML constructor, and this class needs a Component, so it
 * can only be created from code.
 */
@SuppressLint("ViewConstructor")
class PHGroupLabelComponent @JvmOverloads constructor(
    context: Context,
    component: Component,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: TemplatePhGroupLabelBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_ph_group_label,
            this,
            true
        )

        this.tag = component.id
        component.attachTo(this)
        binding.tvText1.setText(component.title)

        // A title that is null, empty or only whitespace makes the view call hide on that text
        // view. Nothing in this class shows it again, so it stays hidden for this instance.
        if (component.title.isNullOrBlank()) {
            binding.tvText1.hide()
        }
    }
}
