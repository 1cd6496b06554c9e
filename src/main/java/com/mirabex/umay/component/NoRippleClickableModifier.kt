/*
 * Builds a clickable modifier without indication. It remembers one MutableInteractionSource in the
 * composer's slot, then calls clickable with that source, the enabled flag, label, role and a
 * ClickWithDebounceAction wrapping onClick and debounceInterval. invoke only forwards to
 * noRippleClickable, so the class fits where a (Modifier, Composer, Int) -> Modifier is expected.
 * The outer replaceable group encloses the inner group and the trace calls, and the groups close
 * in reverse order of opening.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class NoRippleClickableModifier(private val enabled: Boolean, private val onClickLabel: String?, private val role: Role?, private val debounceInterval: Long, private val onClick: Function0<Unit>?) : (Modifier, Composer, Int) -> Modifier {
    fun noRippleClickable(modifier: Modifier, composer: Composer, it: Int): Modifier {
        composer.startReplaceableGroup(-42218624)
        // The end event is guarded by the same check, so start and end trace events stay paired.
        if (isTraceInProgress()) {
            traceEventStart(-42218624, it, -1, "com.mirabex.umay.component.extensions.noRippleClickable.<anonymous> (ModifierExt.kt:56)")
        }
        composer.startReplaceableGroup(-525371125)
        // Created once, when the slot holds the Composer.Empty marker, and reused afterwards. No
        // constructor value is checked, so the source stays the same when they change.
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue == Composer.Empty) {
            rememberedValue = MutableInteractionSource()
            composer.updateRememberedValue(rememberedValue)
        }
        val interactionSource = rememberedValue as MutableInteractionSource
        composer.endReplaceableGroup()
        // No indication is passed, so the click shows no ripple
        val result = modifier.clickable(interactionSource, null, enabled, onClickLabel, role, ClickWithDebounceAction(debounceInterval, onClick))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }

    override fun invoke(modifier: Modifier, composer: Composer, it: Int): Modifier = noRippleClickable(modifier, composer, it)
}
