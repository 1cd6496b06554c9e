package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.BasketExpandableBottomBar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.market.R

/**
 * The Plus mark drawn in front of the Plus discount texts of the basket's bottom bar.
 */
@Composable
internal fun PzImage() {
    Image(
        painter = painterResource(R.drawable.pz_market_plus),
        contentDescription = null
    )
}
