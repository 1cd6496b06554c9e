/*
 * Draws a full-width icon-text heading as one lazy list item, using the given string, the light
 * on-surface color and the headlineSmall style. The LazyItemScope parameter is accepted but not
 * read, so the call only has to come from inside an item block.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography

internal class AddressAddOrSelectItem(private val addressAddOrSelect: String) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PzIconText(
            Modifier
                .fillMaxWidth(),
            text = addressAddOrSelect,
            contentColor = pzLightOnSurface,
            textStyle = pzTypography.headlineSmall
        )
    }
}
