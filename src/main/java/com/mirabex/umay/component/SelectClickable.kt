/*
 * Turns a modifier into a tap target for one row. It is used as a Modifier.composed factory, so
 * invoke runs in composition per element and attaches a clickable with no press indication whose
 * onClick is ThrottledSelectClick for this row.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class SelectClickable(private val enabled: Boolean,private val onClickLabel: String?,private val role: Role?,private val clickInterval: Long, private val selectedIndex: Int, private val index: Int,private val onSelected: (Int) -> Unit) : (@Composable (Modifier) -> Modifier) {

    @Composable
    fun clickableModifier(composedModifier: Modifier) : Modifier {

        // The remembered source stays the same across recompositions of this element; without
        // remember, each recomposition would build a new one.
        val mutableInteractionSource = remember { MutableInteractionSource() }

        return composedModifier.clickable(
            interactionSource = mutableInteractionSource, indication = null, enabled = enabled,
            onClickLabel = onClickLabel, role = role, onClick = ThrottledSelectClick(clickInterval,selectedIndex, index, onSelected)
        )
    }

    @Composable
    override fun invoke(
        p1: Modifier
    ): Modifier =  clickableModifier(p1)

}
