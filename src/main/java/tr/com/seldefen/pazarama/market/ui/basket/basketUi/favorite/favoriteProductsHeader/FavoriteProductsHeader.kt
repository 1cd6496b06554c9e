/*
 * Draws the favorites section header, showing the model's header text as a 16sp semibold label at
 * the start edge of a padded box.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsHeader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.composables.texts.PzIconText

@Composable
fun FavoriteProductsHeader(uiModel: FavoriteProductsHeaderUIModel) {
    // The padding is 12dp on the sides and bottom and 16dp on top.
    Box(modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 12.dp)) {
        // CenterStart keeps the text vertically centred at the leading edge if the box is given
        // more height than the text needs.
        PzIconText(text = uiModel.headerText, fontSize = 16.sp, fontWeight = FontWeight(600), modifier = Modifier.align(Alignment.CenterStart))
    }
}
