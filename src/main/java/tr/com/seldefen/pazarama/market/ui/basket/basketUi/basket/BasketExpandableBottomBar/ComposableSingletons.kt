/*
 * Defines two composable lambdas that load bundled drawables through Coil's AsyncImage in a fixed
 * 30 by 16 dp box, with a null content description.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.BasketExpandableBottomBar

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.resources.R

// Small icons drawn by the basket expandable bottom bar.
internal val plusHomeIcon: @Composable () -> Unit = {
    AsyncImage(
        model = R.drawable.pz_plus_home,
        contentDescription = null,
        modifier = Modifier.size(30.dp, 16.dp),
    )
}

/**
 * Sized like plusHomeIcon, differing only in the drawable it loads.
 */
internal val checkCircleIcon: @Composable () -> Unit = {
    AsyncImage(
        model = R.drawable.pz_check_circle,
        contentDescription = null,
        modifier = Modifier.size(30.dp, 16.dp),
    )
}
