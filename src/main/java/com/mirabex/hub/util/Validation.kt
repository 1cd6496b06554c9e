package com.mirabex.hub.util

import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.Component
import com.mirabex.hub.ui.components.PHTextComponent

/**
 * Whether a server-driven component has been answered: a value typed into it or picked for it.
 */
fun Component.isValid(): Boolean = !(value ?: selectedValue ?: selectedText).isNullOrEmpty()

/** Whether something has been typed into a text component. */
fun PHTextComponent.isValid(): Boolean = !findViewById<EditText>(R.id.etText)?.text.isNullOrBlank()
