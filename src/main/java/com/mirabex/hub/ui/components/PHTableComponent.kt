/*
 * Shows a list of Components as a card of stacked label rows and reports taps on the card.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhTableBinding
import com.mirabex.hub.model.Component

class PHTableComponent @JvmOverloads constructor(
    context: Context,
    componentList: ArrayList<Component>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    click: () -> Unit
    ) :
    CardView(context, attrs, defStyleAttr) {

    lateinit var binding: TemplatePhTableBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.template_ph_table, this, true)

        // One PHLabelComponent is added for each item, in list order, and an empty list leaves the
        // container empty.
        for (item in componentList) {
            binding.container.addView(PHLabelComponent(context, item))
        }

        // The listener sits on the card itself, so the callback does not learn which row was
        // tapped.
        setOnClickListener {
            click()
        }

    }



}
