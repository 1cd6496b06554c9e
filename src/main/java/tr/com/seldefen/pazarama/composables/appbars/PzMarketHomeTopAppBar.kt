/*
 * Builds the market home top bar as one Row: a fixed-size logo on the left chosen by isPlusLogo, a
 * weighted Spacer, and a clickable profile icon on the right wrapped in a BadgedBox.
 * hasNotification only toggles the badge dot, and onClick, if given, runs when the icon area is
 * tapped.
 */
package tr.com.seldefen.pazarama.composables.appbars

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.resources.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.Image
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightPrimary

// Badge content for the market home profile icon
val marketHomeTopAppBarProfileIcon: @Composable BoxScope.() -> Unit =
    {
        Icon(
            painter = painterResource(id = R.drawable.ic_market_profile),
            contentDescription = null,
            modifier = Modifier,
            tint = Color.Unspecified
        )
    }

/**
 * Sample bar with the plus logo and the notification dot shown.
 */
val marketHomeTopAppBarSample = @Composable { PzMarketHomeTopBar(isPlusLogo = true, hasNotification = true) }

@Composable
fun PzMarketHomeTopBar(
    modifier: Modifier = Modifier,
    hasNotification: Boolean = false,
    isPlusLogo: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Padding is applied on both sides of fillMaxWidth, 8dp horizontally outside and 6dp on every
    // side inside. Content therefore sits 14dp from each side and 6dp from the top and bottom.
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo box is fixed at 184x40dp, and ContentScale.Fit scales the drawable to fit
        // inside it without cropping while keeping its aspect ratio.
        Image(
            painter = painterResource(
                if (isPlusLogo) R.drawable.pz_market_logo_plus else R.drawable.pz_market_logo_default
            ),
            contentDescription = "Description for accessibility",
            modifier = Modifier.size(width = 184.dp, height = 40.dp),
            contentScale = ContentScale.Fit
        )
        // The weighted Spacer takes all leftover width, which pushes the profile icon to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        BadgedBox(
            badge = {
                // Small dot shown at the top right when there is a notification
                if (hasNotification) Badge(
                    modifier = Modifier
                        .offset(x = 2.dp, y = (-8).dp)
                        .size(8.dp),
                    containerColor = pzLightPrimary
                )
            },
            modifier = Modifier
                .wrapContentSize()
                .clickable { onClick?.invoke() }
        ) {
            // The stored BoxScope lambda is invoked with this BadgedBox's scope as its receiver.
            marketHomeTopAppBarProfileIcon(this)
        }
    }
}

@Preview
@Composable
private fun PzMarketHomeTopBarPreview() {
    PazaramaTheme {
        PzMarketHomeTopBar(modifier = Modifier, hasNotification = true, isPlusLogo = false)
    }
}
