package com.mirabex.hub.util.extensions

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.R

/** Tints a radio button or check box in the hub's theme colour: blue for a custom theme, pink otherwise. */
fun CompoundButton.applyTheme(customTheme: Boolean) {
    buttonTintList = ColorStateList.valueOf(
        ContextCompat.getColor(context, if (customTheme) R.color.toolbarColor else R.color.regular_pink)
    )
}
