/*
 * Shows the given info string as bodyMedium text in the light on-surface color for one lazy list
 * item. The scope parameter is not read, and only the plain Modifier is applied.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography

internal class AddressInfoText(private val onBoardingAddressInfo: String) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PzText(modifier = Modifier, text = onBoardingAddressInfo, color = pzLightOnSurface, style = pzTypography.bodyMedium)
    }
}
