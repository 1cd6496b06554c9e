/*
 * Draws the chosen address with PzIconText at 16 sp inside a full-width column that has a fixed
 * background and padding. When showText is false, an empty string is passed instead of removing
 * the section, so the padded column still keeps its place in the layout.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary

@Composable
fun AddressDisplaySection(selectedAddressText: String, showText: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(pzLightOnPrimary)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
    ) {
        PzIconText(
            fontSize = 16.sp,
            text = if (showText) selectedAddressText else ""
        )
    }
}
