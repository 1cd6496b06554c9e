/*
 * Builds a button row from a Component model. It inflates the layout, tags the view with the
 * component id and passes itself to component.attachTo, then sets the button background. The
 * background resource depends on the configured app name, and it is applied last, after the
 * ISYERIM check has chosen it.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhButtonBinding
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.model.Component
import com.mirabex.hub.network.PaymentHubInit

class PHButtonComponent @JvmOverloads constructor(
    context: Context,
    component: Component,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var valueChanged: Consumer<String>? = null
    var drawableColor =  R.drawable.rounded_pink_background
    var binding: TemplatePhButtonBinding


    /**
     * Returns the label's current text with surrounding whitespace trimmed. Because value caches
     * the first result, any text change after that first read is not seen through value.
     */
    private fun readText(context: PHButtonComponent): String {
        return context.binding.tvButton.text.toString().trim()
    }
    // Read once, on first access
    val value: String by lazy { readText(this) }

    init {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.template_ph_button, this, true)

        this.orientation = VERTICAL


        if (PaymentHubInit.appName == AppName.ISYERIM) {
            drawableColor = R.drawable.blue_oval_backround
        }
        this.tag = component.id
        component.attachTo(this)

        // This uses whatever drawableColor holds at this moment, so reassigning the field later
        // does not change the background.
        binding.tvButton.setBackgroundResource(drawableColor)

    }
}
