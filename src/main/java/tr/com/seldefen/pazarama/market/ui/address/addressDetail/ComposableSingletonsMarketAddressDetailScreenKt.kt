/*
 * Holds one shared composable lambda that draws a 16 dp info icon from a drawable resource through
 * Coil's AsyncImage, with no content description, so accessibility services skip it.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressDetail

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.resources.R

public object ComposableSingletonsMarketAddressDetailScreenKt {
  internal var lambda1: @Composable () -> Unit = {
    AsyncImage(
      model = R.drawable.pz_ic_info_reverse,
      contentDescription = null,
      modifier = Modifier.size(16.dp)
    )
  }
}
