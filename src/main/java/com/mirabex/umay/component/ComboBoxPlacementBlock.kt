/*
 * Places the children by handing the placement scope and the measurables to measurer.w, the same
 * measurer ComboBoxMeasurePolicy measured them with.
 */
package com.mirabex.umay.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ComboBoxPlacementBlock(private val measurer: Measurer, private val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.w(placementScope, measurables)
    }
}
