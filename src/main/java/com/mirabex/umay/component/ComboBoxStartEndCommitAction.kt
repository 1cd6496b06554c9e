/*
 * Turns a clone of scope.c() into a RawConstraintSet, then either stores it in start and end or
 * passes it to channel.v.
 */
package com.mirabex.umay.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ComboBoxStartEndCommitAction(private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.c().clone())
        // The first set becomes both start and end; later sets go to the channel
        if (start.value == null || end.value == null) {
            start.value = newSet
            // If either state is null, both are reset to the same set; for example, start null
            // with end set replaces both.
            end.value = start.value
        } else {
            channel.v(newSet)
        }
    }
}
