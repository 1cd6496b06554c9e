/*
 * Provides one shared composable lambda that draws the info profile icon at 16dp.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketSellerItem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.resources.R

object ComposableSingletonsBasketSellerItemKt {
  /**
   * Held as a value, so callers reuse one lambda instance; contentDescription is null, so
   * accessibility services skip the icon.
   */
  internal val lambda1: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.pz_ic_info_profile),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
  }
}
