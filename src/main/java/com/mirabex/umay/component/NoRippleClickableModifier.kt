package com.mirabex.umay.component

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class NoRippleClickableModifier(private val enabled: Boolean, private val onClickLabel: String?, private val role: Role?, private val debounceInterval: Long, private val onClick: Function0<Unit>?) : (Modifier, Composer, Int) -> Modifier {
    fun noRippleClickable(modifier: Modifier, composer: Composer, it: Int): Modifier {
        composer.t(-42218624)
        if (ComposerKt.m()) {
            ComposerKt.q(-42218624, it, -1, "com.mirabex.umay.component.extensions.noRippleClickable.<anonymous> (ModifierExt.kt:56)")
        }
        composer.t(-525371125)
        // Created once, when the slot holds the Composer.a.a() marker, and reused afterwards. No
        // constructor value is checked, so the source stays the same when they change.
        var rememberedValue = composer.P()
        if (rememberedValue == Composer.a.a()) {
            rememberedValue = InteractionSourceKt.a()
            composer.J(rememberedValue)
        }
        val interactionSource = rememberedValue as MutableInteractionSource
        composer.q()
        // No indication is passed, so the click shows no ripple
        val result = ClickableKt.c(modifier, interactionSource, null, enabled, onClickLabel, role, ClickWithDebounceAction(debounceInterval, onClick))
        if (ComposerKt.m()) {
            ComposerKt.p()
        }
        composer.q()
        return result
    }

    override fun invoke(modifier: Modifier, composer: Composer, it: Int): Modifier = noRippleClickable(modifier, composer, it)
}
