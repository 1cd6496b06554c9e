/*
 * Draws an outlined chip 32 dp high for any item type, turning the item into a label with the
 * caller's mapper. The selected flag switches both the border colour and the text colour. A click
 * handler is attached only when one is given.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography

// Generic MarketChip
@Composable
fun <T> MarketChip(
    item: T,
    modifier: Modifier = Modifier,
    itemLabelMapper: (T) -> String,
    onItemClick: ((T) -> Unit)? = null,
    style: TextStyle = pzTypography.bodySmall,
    selected: Boolean = false,
) {
    // Clickable is chained only when onItemClick is non-null, and it hands the same item back.
    // With a 32 dp height, the 16 dp corner radius makes both ends fully round.
    Surface(
        modifier = modifier
            .then(if (onItemClick != null) Modifier.clickable { onItemClick(item) } else Modifier)
            .height(32.dp)
            .border(1.dp, if (selected) pzLightSecondary else pzLightOutline, RoundedCornerShape(16.dp)),
        color = Color.Transparent,
        tonalElevation = 8.dp
    ) {
        // wrapContentHeight centres the text inside the fixed height. defaultMinSize sits outside
        // the padding, so the 80 dp minimum width includes the 16 dp on each side.
        Text(
            text = itemLabelMapper(item),
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .defaultMinSize(minWidth = 80.dp)
                .padding(horizontal = 16.dp),
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
