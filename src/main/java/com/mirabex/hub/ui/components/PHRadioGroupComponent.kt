/*
 * A radio group built from a Component. It inflates its layout into this RadioGroup and sets the
 * inner group's orientation from component.orientation. It then adds one styled RadioButton per
 * item, tagged with the item key and labelled with its value.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhRadioGroupBinding
import com.mirabex.hub.model.Component

class PHRadioGroupComponent @JvmOverloads constructor(ctx: Context, component: Component) :
    RadioGroup(ctx) {

    private val binding: TemplatePhRadioGroupBinding =
        TemplatePhRadioGroupBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        tag = component.id
        component.attachTo(this)
        // Only the exact string "Vertical" gives a vertical layout. Any other value, including
        // null, gives horizontal.
        if (component.orientation == "Vertical") {
            binding.radioGroup.setOrientation(VERTICAL)
        } else {
            binding.radioGroup.setOrientation(HORIZONTAL)
        }
        // items must not be null or the !! throws a NullPointerException. An empty list adds no
        // buttons.
        component.items!!.forEach { item ->
            RadioButton(ctx).apply {
                tag = item.key
                text = item.value
                textSize = 16F
                // setPadding takes pixels, so this padding is not scaled by screen density.
                setPadding(16, 0, 16, 0)
                setTextColor(resources.getColor(R.color.wallet_dark_gray))
                setButtonDrawable(resources.getDrawable(R.drawable.selector_checkbox))
            }.also {
                binding.radioGroup.addView(it)
            }
        }
    }
}
