/*
 * Inflates the group label layout into this LinearLayout through data binding, then reads the
 * titleText XML attribute and shows it as the title, or an empty string when it is absent.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ComponentPhGroupLabelBinding

class PHGroupLabelComponent2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: ComponentPhGroupLabelBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_ph_group_label,
            this,
            true
        )

        // 1. Styleable Attribute'ları Çek
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PHGroupLabelComponent2)

        // 2. Başlık Metnini Ayarla
        binding.tvTitle.text = typedArray.getString(R.styleable.PHGroupLabelComponent2_titleText) ?: ""
        // Recycling returns the TypedArray to a shared pool and it must not be read afterwards, so
        // the title has to be read first.
        typedArray.recycle()
    }
}
