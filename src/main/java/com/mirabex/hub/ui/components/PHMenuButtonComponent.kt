/*
 * Builds a vertical menu button from a Component. The constructor calls initViews, which inflates
 * the layout, tags the view with the component id and hands the view to the component. It then
 * sets the title and loads component.imageUrl into the icon with Glide.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhMenuButtonBinding
import com.mirabex.hub.model.Component

class PHMenuButtonComponent : LinearLayout {

    /**
     * This is assigned only in initViews, which the constructor calls, and reading it before that
     * throws.
     */
    lateinit var binding: TemplatePhMenuButtonBinding

    @JvmOverloads
    constructor(
        context: Context,
        component: Component,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initViews(context, component)
    }

    private fun initViews(context: Context, component: Component) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_ph_menu_button,
            this,
            true
        )
        orientation = VERTICAL
        tag = component.id
        component.attachTo(this)
        binding.tvTitle.text = component.title
        Glide.with(context).load(component.imageUrl).into(binding.ivIcon)
    }
}
