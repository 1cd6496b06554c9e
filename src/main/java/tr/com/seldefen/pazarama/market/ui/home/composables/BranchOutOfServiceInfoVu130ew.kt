/*
 * Renders one full-width outlined row that holds a 32dp image loaded from imageUrl beside a line
 * of headline-style text; it keeps no state and takes no callbacks.
 */
package tr.com.seldefen.pazarama.market.ui.home.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzTypography

@Composable
fun BranchOutOfServiceInfoView(title: String?, imageUrl: String?){
    // Modifier order sets the spacing: the first 12dp horizontal padding sits outside the border
    // and insets it from the parent's edges, while the later 16dp by 12dp padding sits inside the
    // border around the content.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .border(
                width = 1.dp,
                color = pzLightOutline,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)
        ,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        // The fixed 32dp size keeps the row's height the same whatever the loaded image's size,
        // and the null contentDescription leaves the image out of accessibility output.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
        )

        // Fills the width left after the image and the 8dp gap; a null title shows as empty text.
        PzText(
            modifier = Modifier.fillMaxWidth(),
            text = title ?: "",
            color = pzLightOnSurface,
            style = pzTypography.headlineSmall
        )
    }
}
