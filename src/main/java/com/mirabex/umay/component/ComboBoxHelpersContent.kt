/*
 * Composes the combo box's text and icon in a constraint layout scope and calls onHelpersChanged
 * when a scope value differs across the pass. The text shows the given text or the hint. The
 * icon's drawable and size follow enabled, and its rotation follows the rotation state. Constraint
 * blocks for both children are kept in the composer and rebuilt only when their inputs change. A
 * value from scope.d() is read before scope.e() and the children and again after them, and
 * onHelpersChanged goes to EffectsKt.i only when the two differ.
 */
package com.mirabex.umay.component

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class ComboBoxHelpersContent(private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope, private val onHelpersChanged: Function0<Unit>, private val text: TextDefaults?, private val hint: TextDefaults, private val error: String?, private val comboBoxDefaults: UmayComboBoxDefaults, private val enabled: Boolean, private val enabledIcon: IconModel, private val disabledIcon: IconModel, private val rotation: State<Float>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, it: Int) {
        // The body is bypassed, with only composer.n() run, when the low two bits of it equal 2
        // and composer.c() is true; for example, it = 6 gives 6 and 3 = 2, while it = 0 always
        // composes.
        if ((it and 3) != 2 || !composer.c()) {
            if (ComposerKt.m()) {
                ComposerKt.q(1200550679, it, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
            }
            contentTracker.value = Unit
            val previousHelpersHashCode = scope.d()
            scope.e()
            composer.t(-57439273)
            val references = scope.h()
            val textReference = references.a()
            val iconReference = references.b()
            // Falls back to the hint text when text is null. The style below uses the hint style
            // when text or its style is null, so the hint never takes the error color.
            val content = text?.text ?: hint.text
            // The text takes the error color while an error is shown
            val style: TextStyle = text?.style?.let { textStyle ->
                textStyle.copy(color = if (error != null) comboBoxDefaults.errorColor else textStyle.color)
            } ?: hint.style
            val modifier = Modifier
            composer.t(-140389928)
            val referenceChanged = composer.s(iconReference)
            var referenceConstraints = composer.P()
            if (referenceChanged || referenceConstraints == Composer.a.a()) {
                referenceConstraints = ComboBoxReferenceConstraints(iconReference)
                composer.J(referenceConstraints)
            }
            composer.q()
            TextKt.k(content, scope.f(modifier, textReference, referenceConstraints as (ConstrainScope) -> Unit), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532)
            val drawableResId = if (enabled) enabledIcon.resId else disabledIcon.resId
            val iconModifier = RotateKt.a(modifier, rotation.value)
            composer.t(-140372609)
            // The non-short-circuit or runs all three checks on every pass. For example, enabled
            // turning from true to false rebuilds the block even when the icons are unchanged.
            val iconChanged = composer.v(enabled) or composer.s(enabledIcon) or composer.s(disabledIcon)
            var iconConstraints = composer.P()
            if (iconChanged || iconConstraints == Composer.a.a()) {
                iconConstraints = ComboBoxIconConstraints(enabled, enabledIcon, disabledIcon)
                composer.J(iconConstraints)
            }
            composer.q()
            Image.drawable(drawableResId, scope.f(iconModifier, iconReference, iconConstraints as (ConstrainScope) -> Unit), null, null, null, 0.0f, null, composer, 12582912, 124)
            composer.q()
            // Helpers changed during this composition
            if (scope.d() != previousHelpersHashCode) {
                EffectsKt.i(onHelpersChanged, composer, 6)
            }
            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.n()
        }
    }
}
