/*
 * Shows a centred, vertically stacked notice made of a pin icon on a round
 * pzLightSecondaryContainer background, a headline and one line of body text. Both texts come from
 * dynamicStringResource, and each is given a text key and a market string resource id, so the
 * wording is not hard-coded here. The column fills the width, adds 32dp above and below, and
 * spaces its three children 12dp apart.
 */
package tr.com.seldefen.pazarama.market.ui.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.getMarketStringResourceId
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightSecondaryContainer
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketDisabledInfo() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 8dp padding is applied after the circular background, so it sits inside the circle
        // and makes the circle 16dp wider and taller than the icon.
        Box(
            modifier = Modifier
                .background(
                    color = pzLightSecondaryContainer,
                    shape = CircleShape
                )
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it, and a null
            // contentDescription marks the icon as decorative.
            Icon(
                painter = painterResource(id = R.drawable.pz_market_ic_pin),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // This headline's own 8dp top padding adds to the column's 12dp spacing, so the gap above
        // it is 20dp.
        Text(
            text = dynamicStringResource(
                "MARKET_ALERT_NO_DELIVERY_MESSAGE_SHORT",
                getMarketStringResourceId("pz_market_no_delivery_message_short_ver")
            ),
            modifier = Modifier.padding(top = 8.dp),
            color = pzLightOnSurface,
            style = pzTypography.headlineMedium,
            textAlign = TextAlign.Center
        )
        Text(
            text = dynamicStringResource(
                "MARKET_INFO_ADDRESS_UPDATE_REQUIRED",
                getMarketStringResourceId("pz_market_address_update_required_message")
            ),
            color = pzLightOnSurface,
            style = pzTypography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}
