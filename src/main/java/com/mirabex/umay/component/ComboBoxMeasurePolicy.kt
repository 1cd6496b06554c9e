/*
 * Measures the combo box's children through measurer.x with the incoming constraints, layout
 * direction, constraint set and measureFlags, and sizes the layout from that result via IntSize.g
 * and IntSize.f. Placement is left to a ComboBoxPlacementBlock built with the same measurer and
 * children, which the layout runs after this measure pass.
 */
package com.mirabex.umay.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ComboBoxMeasurePolicy(private val contentTracker: MutableState<Unit>, private val measurer: Measurer, private val constraintSet: ConstraintSetForInlineDsl, private val measureFlags: Int, private val helpersState: MutableState<Unit>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the states subscribes the measurement to their changes
        contentTracker.value
        val measureLayout = measurer.x(constraints, layoutDirection, constraintSet, measurables, measureFlags)
        // Read after measurer.x; the value itself is discarded.
        helpersState.value
        return layout(IntSize.g(measureLayout), IntSize.f(measureLayout), placementBlock = ComboBoxPlacementBlock(measurer, measurables))
    }
}
