/*
 * Custom layout that inflates a two-line selector view and fills its top and bottom texts from XML
 * attributes at construction. Both texts can be changed later in code, and the bottom one is read
 * and written straight through the view by the textBottom property.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ComponentDownArrowSelectBinding

class DownArrowSelectComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is initialised in its declaration, which runs before the init block below, so the
     * textBottom setter already has a binding when init uses it.
     */
    var binding: ComponentDownArrowSelectBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_down_arrow_select, this, true)

    var textBottom : String
        get() {
            return binding.tvBottom.text.toString()
        }
        set(text) {
            binding.tvBottom.setText(text)
        }

    init {
        // A missing attribute, or a null attrs, gives a null string, which becomes an empty text.
        // The typed array is recycled only after both strings are read.
        val attrt = context.obtainStyledAttributes(attrs, R.styleable.DownArrowSelectComponent)

        setTextTop(attrt.getString(R.styleable.DownArrowSelectComponent_dasTextTop) ?: "")

        textBottom = attrt.getString(R.styleable.DownArrowSelectComponent_dasTextBottom) ?:""
        attrt.recycle()

    }


    fun setTextTop(text : String) {
        binding.tvTop.setText(text)
    }
}
