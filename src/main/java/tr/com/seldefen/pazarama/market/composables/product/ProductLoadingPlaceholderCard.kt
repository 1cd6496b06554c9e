/*
 * Draws a shimmering skeleton of a product card, for use while products load. A card with a fixed
 * aspect ratio holds a padded column. The column has a large image block that takes the leftover
 * height, a 6 dp gap, then two text bars at 90% and 60% width with 4 dp between them. Every block
 * uses the same translucent black fill and the animateShimmer modifier.
 */
package tr.com.seldefen.pazarama.market.composables.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.market.extension.animateShimmer

private val ProductLoadingPlaceholderCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // With weight(1f), the image block takes whatever height remains after the 8 dp padding on
        // each side and the 6 + 14 + 4 + 14 dp below it. For example, a 200 dp wide card is about
        // 286 dp tall, which leaves roughly 286 − 16 − 38 = 232 dp for the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    color = Color.Black.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(size = 8.dp)
                )
                .animateShimmer()
        )

        Spacer(modifier = Modifier.height(6.dp))

        // Index 0 draws the longer first line and the 4 dp gap after it. Index 1 draws the shorter
        // second line, with nothing after it.
        repeat(2) { index ->
            Box(
                modifier = Modifier
                    .fillMaxWidth(if (index == 0) 0.9f else 0.6f)
                    .height(14.dp)
                    .background(
                        color = Color.Black.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(size = 4.dp)
                    )
                    .animateShimmer()
            )

            if (index == 0) {
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}

/**
 * The placeholder card shown in product grids while a page loads: the skeleton above in a card
 * whose height follows its width, so the image block has a bounded height to fill.
 */
@Composable
fun ProductLoadingPlaceholderCard() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.7f),
        content = ProductLoadingPlaceholderCardContent
    )
}
