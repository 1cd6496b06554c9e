/*
 * Stacks two full-width 48dp buttons vertically, 8dp apart, and reports taps through one callback:
 * true for the upper, outlined button and false for the lower, transparent one. Both texts are
 * nullable and passed straight to PzButton, so how a null label looks is up to PzButton. Because
 * the callback defaults to a no-op, taps do nothing unless the caller supplies one.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzWhite

@Composable
fun VerticalTwoButtonComponent(
    primaryText: String? = null,
    secondaryText: String? = null,
    onButtonClick: (isPrimary: Boolean) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        PzButton(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            text = primaryText,
            containerColor = pzWhite,
            contentColor = pzLightPrimary,
            borderColor = pzLightPrimary,
            borderWidth = 1.dp,
            cornerRadius = 6.dp,
            onClick = {
                onButtonClick.invoke(true)
            }
        )
        PzButton(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            text = secondaryText,
            containerColor = androidx.compose.ui.graphics.Color.Transparent,
            cornerRadius = 6.dp,
            onClick = {
                onButtonClick.invoke(false)
            }
        )
        // The column's spacedBy(8.dp) also puts an 8dp gap before this spacer, so the second
        // button gets 24dp of space below it, not 16dp.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
