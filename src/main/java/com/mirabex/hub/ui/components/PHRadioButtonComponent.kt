/*
 * A radio button for one PHItem, with the item key as its tag and the item value as its label.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatRadioButton
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.PHItem

class PHRadioButtonComponent @JvmOverloads constructor(
    context: Context,
    item: PHItem,
    component: Component
) : AppCompatRadioButton(context) {

    init {

            // This layout is inflated with a null parent and is never added to the button. The
            // apply block only hands this button to the component.
            LayoutInflater.from(context)
                .inflate(R.layout.template_ph_radio_button, null).apply {
                    component.attachTo(this@PHRadioButtonComponent)
                }

            tag = item.key
            text = item.value
        }

}
