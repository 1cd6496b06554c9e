package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field declared in a layout: a labelled input (TextInputLayout) whose EditText child the
 * screen reads and watches through getEditText().
 */
class PHTextComponent2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr)
