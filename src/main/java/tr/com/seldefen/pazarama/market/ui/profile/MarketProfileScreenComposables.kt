/*
 * Provides one reusable composable lambda for a BoxScope that draws the black notification
 * drawable as an icon; Color.Unspecified leaves the drawable's own colors untinted, and the null
 * description keeps screen readers from announcing it.
 */
package tr.com.seldefen.pazarama.market.ui.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.resources.R

internal object MarketProfileScreenComposables {
  // Notification icon drawn inside the profile screen's badged box
  @JvmField
  val notificationIcon: @Composable BoxScope.() -> Unit = {
    Icon(painter = painterResource(id = R.drawable.pz_ic_notification_black), contentDescription = null, modifier = Modifier, tint = Color.Unspecified)
  }
}
