/*
 * Draws one category tile as a column with a square, outlined, rounded image box on top, a 6dp
 * gap, then the category name centred below. Tapping the box hands the whole category to the
 * caller's categoryActions lambda, except when autoShine is true. Sizing comes from the caller's
 * modifier, which must bound the height because the image box derives its width from it.
 */
package tr.com.seldefen.pazarama.market.ui.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzTypography

@Composable
fun CategoryListItem(
    modifier: Modifier = Modifier,
    category: MarketCategory,
    categoryActions: (MarketCategory) -> Unit,
    autoShine: Boolean = false
){
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxHeight followed by aspectRatio(1f) makes the box square, so its width equals the
        // height it is given; for example, a 72dp height gives a 72dp by 72dp tile.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .border(
                    width = 1.dp,
                    color = pzLightOutline,
                    shape = RoundedCornerShape(12.dp)
                )
                .clickable{
                        // With autoShine true, taps still register on the box but never reach
                        // categoryActions; autoShine defaults to false, so tiles are tappable
                        // unless the caller opts out.
                        if (!autoShine) {
                            categoryActions(category)
                        }
                }
                .clip(RoundedCornerShape(12.dp))
                .background(pzLightOnSurfaceVariant),
            contentAlignment = Alignment.Center
        ){
            // A null image URL or name is passed on as an empty string, not null.
            PzAsyncImage(imageUrl = category.imageUrl ?: "", contentDescription = category.name ?: "")
        }
        // Fixed 6dp vertical gap between the tile and its caption.
        Spacer(modifier = Modifier.height(6.dp))
        // Caption is centred and capped at two lines, and a null name shows as empty text.
        Text(
            modifier = Modifier,
            text = category.name ?: "",
            style = pzTypography.bodySmall,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}
