/*
 * Draws the card shown when a search finds nothing: an icon, the caller's message centred below
 * it, and a full-width button that runs the caller's callback. The composable keeps no state of
 * its own and shows whatever text and click handler it is given.
 */
package tr.com.seldefen.pazarama.market.ui.search.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun EmptySearchResultView(message: String, checkCategoriesClicked: () -> Unit) {
    // Modifier order matters here: padding comes first, so the border and background start 24dp
    // inside the parent's bounds, and the background fills only the bordered area.
    Column(
        Modifier
            .padding(24.dp)
            .border(1.dp, pzGraySurface, RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(R.drawable.pz_market_ic_empty_search),
            contentDescription = "pastSearch",
            modifier = Modifier.padding(top = 24.dp),
            tint = Color.Unspecified
        )
        // The top and bottom padding separate the message from the icon above and the button
        // below.
        Text(
            text = message,
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            color = pzLightOnSurface,
            style = pzTypography.bodyLarge,
            textAlign = TextAlign.Center
        )
        // Text keys are read from the data manager before resolving the label
        PzDataManager.pazaramaAppTextKeys
        // Height is applied after the 16dp padding, so the button itself is 48dp tall and the
        // whole slot is 80dp (16 + 48 + 16).
        PzButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(48.dp),
            text = dynamicStringResource("MARKET_TEXT_VIEW_CATEGORIES", R.string.pz_market_view_categories),
            onClick = checkCategoriesClicked
        )
    }
}
