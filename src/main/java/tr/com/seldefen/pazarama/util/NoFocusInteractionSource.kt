/*
 * Wraps a MutableInteractionSource and forwards every interaction except FocusInteraction.Focus.
 * Components collecting this source never see focus gained, while presses, hovers and the rest
 * pass through.
 */
package tr.com.seldefen.pazarama.util

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

// InteractionSource sınıfı: Focus etkisi gönderilmeyecek şekilde
class NoFocusInteractionSource : MutableInteractionSource {
    private val delegate = MutableInteractionSource()

    override val interactions: Flow<Interaction> = delegate.interactions

    override suspend fun emit(interaction: Interaction) {
        // Only Focus is dropped; FocusInteraction.Unfocus is still forwarded.
        if (interaction !is FocusInteraction.Focus) {
            delegate.emit(interaction)
        }
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return if (interaction is FocusInteraction.Focus) {
            false // focus interaction'ı engelle
        } else {
            delegate.tryEmit(interaction)
        }
    }
}
