/*
 * Builds an info row for a Component. It inflates the layout into this view, tags the view with
 * the component id and hands the view to the component. It then picks an info icon and shows the
 * component description.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhInfoBinding
import com.mirabex.hub.model.Component
import com.mirabex.hub.network.PaymentHubInit

class PHInfoComponent  @JvmOverloads constructor(
    context: Context,
    component: Component,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: TemplatePhInfoBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_ph_info,
            this,
            true
        )
        tag = component.id
        component.attachTo(this)

        // PaymentHubInit.isMaximum is read only here in init, so a later change to it does not
        // swap the icon on an existing view.
        if (PaymentHubInit.isMaximum) {
            binding.ivInfo.setImageResource(R.drawable.ic_info_maximum)
        } else {
            binding.ivInfo.setImageResource(R.drawable.ic_info)
        }

        binding.tvInfo.text = component.description
    }
}
