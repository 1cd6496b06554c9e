/*
 * Flips remeasureRequesterState and then calls constraintSet.h(true). Flipping rather than setting
 * true makes every call a real value change, for example false to true, then true to false.
 */
package com.mirabex.umay.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ComboBoxRemeasureAction(private val remeasureRequesterState: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
    override fun invoke() {
        // Toggling the state requests a new measurement
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.h(true)
    }
}
