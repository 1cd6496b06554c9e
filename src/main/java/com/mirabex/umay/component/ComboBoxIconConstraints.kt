/*
 * Constraint block for the icon. It applies constrainTop and constrainEnd, then sets width and
 * height from enabledIcon when enabled is true and from disabledIcon otherwise, the same choice
 * the content lambdas make for the drawable.
 */
package com.mirabex.umay.component

import androidx.constraintlayout.compose.ConstrainScope
import com.mirabex.umay.component.extensions.constrainEnd
import com.mirabex.umay.component.extensions.height
import com.mirabex.umay.component.extensions.constrainTop
import com.mirabex.umay.component.extensions.width

internal class ComboBoxIconConstraints(private val enabled: Boolean, private val enabledIcon: IconModel, private val disabledIcon: IconModel) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTop()
        constrainAs.constrainEnd()
        constrainAs.width(if (enabled) enabledIcon.width else disabledIcon.width)
        constrainAs.height(if (enabled) enabledIcon.height else disabledIcon.height)
    }
}
