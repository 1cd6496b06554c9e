/*
 * Shows an empty-state card when there is no search history: a gray icon above a message, centered
 * inside a bordered, rounded box. It takes no parameters and keeps no state, so the caller decides
 * when to show it.
 */
package tr.com.seldefen.pazarama.market.ui.search.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun SearchNoHistoryView() {
    // These spacing values are shared below. padding serves as the outer margin, the icon's top
    // gap and the text's bottom gap, so changing it moves all three at once. cornerRadius is a
    // plain Int that is turned into dp where the shape is built.
    val cornerRadius = 8
    val borderWidth = 1.dp
    val padding = 24.dp
    // Modifier order matters here. padding comes before border, so the 24 dp lies outside the
    // border as a margin, and the border and background are drawn on the inner area.
    Column(
        modifier = (Modifier.padding(padding)).border(borderWidth, pzGraySurface, RoundedCornerShape(cornerRadius.dp))
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth(),

        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.pz_market_ic_no_search),
            contentDescription = "pastSearch",
            modifier = Modifier.padding(top = padding),
            tint = Color.Gray
        )
        // With 16 dp above the text and 24 dp below it, the message sits closer to the icon than
        // to the bottom edge of the card.
        Text(
            text = PzDataManager.pazaramaAppTextKeys.let { dynamicStringResource("MARKET_TEXT_NO_SEARCH", R.string.pz_market_no_search) },
            modifier = Modifier.padding(top = 16.dp, bottom = padding),
            color = pzLightOnSurface,
            style = pzTypography.headlineMedium,
        )
    }
}
