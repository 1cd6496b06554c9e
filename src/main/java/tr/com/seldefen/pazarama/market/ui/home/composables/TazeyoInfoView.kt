package tr.com.seldefen.pazarama.market.ui.home.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * Centred "company info" link at the end of the home list; a tap fetches the seller's company
 * info, which opens its bottom sheet.
 */
@Composable
fun TazeyoInfoView(onFetch: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onFetch() }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Satıcı Bilgileri",
            color = pzLightOnSurface,
            style = pzTypography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}
