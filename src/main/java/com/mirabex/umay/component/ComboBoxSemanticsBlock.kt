/*
 * Hands the semantics receiver and the combo box's measurer to ToolingUtilsKt.a; this block sets
 * no other semantics itself.
 */
package com.mirabex.umay.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

internal class ComboBoxSemanticsBlock(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
