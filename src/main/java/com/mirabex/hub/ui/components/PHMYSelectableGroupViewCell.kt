/*
 * One row of the selectable group. It inflates its layout into this ConstraintLayout and finds the
 * radio button and text view by id. The parent group then sets the text and the checked state.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView

internal class PHMYSelectableGroupViewCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val radioButton: RadioButton
    private val textView: MaksimumTextView
    private var isChecked: Boolean = false

    init {
        inflate(context, R.layout.phmy_selectable_group_view_cell, this)
        radioButton = findViewById(R.id.radioButton)
        textView = findViewById(R.id.textView)
    }

    fun setItemText(item: String) {
        textView.text = item
    }

    /**
     * The group calls this for every cell, so only the selected cell's radio button ends up
     * checked.
     */
    fun setCellChecked(checked: Boolean) {
        isChecked = checked
        radioButton.isChecked = checked
    }
}
