/*
 * Composes the combo box's text and icon in a constraint layout scope, then hands over an action
 * that records the resulting constraints. The text shows the given text or the hint. The icon's
 * drawable and size follow enabled, and its rotation follows the rotation state. Both constraint
 * blocks and the ComboBoxStartEndCommitAction are kept in the composer and rebuilt only when their
 * keys change. Unlike ComboBoxHelpersContent, it sets compositionSource and commits start and end
 * sets, and it calls no helpers callback.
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ComboBoxTextAndIconContent(private val contentTracker: MutableState<Unit>, private val compositionSource: Ref<CompositionSource>, private val scope: ConstraintLayoutScope, private val channel: Channel<RawConstraintSet>, private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>, private val text: TextDefaults?, private val hint: TextDefaults, private val error: String?, private val comboBoxDefaults: UmayComboBoxDefaults, private val enabled: Boolean, private val enabledIcon: IconModel, private val disabledIcon: IconModel, private val rotation: State<Float>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, it: Int) {
        // When the low two bits of it are 2 and composer.c() returns true, only composer.n() runs;
        // for example, it = 2 can skip, while it = 1 always composes.
        if ((it and 3) != 2 || !composer.c()) {
            if (ComposerKt.m()) {
                ComposerKt.q(-74958949, it, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            contentTracker.value = Unit
            // Only an Unknown source becomes Content; a value set earlier stays as it is.
            if (compositionSource.a() == CompositionSource.Unknown) {
                compositionSource.b(CompositionSource.Content)
            }
            scope.e()
            composer.t(-57439273)
            val references = scope.h()
            val textReference = references.a()
            val iconReference = references.b()
            // Falls back to the hint text when text is null. The style below uses the hint style
            // when text or its style is null, so no error color appears then.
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
            // The non-short-circuit or runs all three checks on each pass, so a change in enabled
            // alone rebuilds ComboBoxIconConstraints.
            val iconChanged = composer.v(enabled) or composer.s(enabledIcon) or composer.s(disabledIcon)
            var iconConstraints = composer.P()
            if (iconChanged || iconConstraints == Composer.a.a()) {
                iconConstraints = ComboBoxIconConstraints(enabled, enabledIcon, disabledIcon)
                composer.J(iconConstraints)
            }
            composer.q()
            Image.drawable(drawableResId, scope.f(iconModifier, iconReference, iconConstraints as (ConstrainScope) -> Unit), null, null, null, 0.0f, null, composer, 12582912, 124)
            composer.q()
            // Keyed only on scope and channel through composer.R. New start or end state objects
            // alone do not rebuild the action, which keeps the ones it was built with.
            val commitChanged = composer.R(scope) or composer.R(channel)
            var commitAction = composer.P()
            if (commitChanged || commitAction == Composer.a.a()) {
                commitAction = ComboBoxStartEndCommitAction(scope, start, end, channel)
                composer.J(commitAction)
            }
            EffectsKt.i(commitAction as () -> Unit, composer, 0)
            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.n()
        }
    }
}
