/*
 * Holds one shared info icon composable in an internal object, so code in this module reuses the
 * same lambda instead of creating a new one on each use.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.applyCoupon

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.resources.R

internal object ComposableSingletonsBasketApplyCouponScreenKt {

    // 16dp info icon shown on the apply coupon screen
    val infoIcon: @Composable () -> Unit = {
        AsyncImage(
            model = R.drawable.pz_ic_info,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}
