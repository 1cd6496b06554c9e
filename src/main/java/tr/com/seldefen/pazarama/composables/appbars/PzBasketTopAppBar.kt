/*
 * Draws a basket top bar in a full-width Box, with an optional back button at the start and, at
 * the end, a clickable pill that holds a price area and a basket icon. The price area shows a
 * spinner while loading, shows the price when its value is above zero, and otherwise stays empty.
 * One isZeroPrice flag, derived from the price and the loading state, decides whether the pill
 * gets a border and a filled background.
 */
package tr.com.seldefen.pazarama.composables.appbars

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.network.response.PzPrice
import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzBackButton
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzLightSecondaryContainer
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.LoadingState

/**
 * Sample bar with a no-op back handler and a default-built PzPrice; no basket handler is passed,
 * so tapping the pill invokes nothing.
 */
val basketTopAppBarSample = @Composable { PzBasketTopBar(onBackClick = {}, basketTotalPrice = PzPrice()) }

@Composable
fun PzBasketTopBar(
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onBasketClick: (() -> Unit)? = null,
    basketTotalPrice: PzPrice? = null,
    state: LoadingState = LoadingState.Idle,
    @DrawableRes iconRes: Int = R.drawable.pz_ic_arrow_left_gray
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(6.dp)
    ) {
        // iconRes is passed positionally as the second argument and the handler as the third.
        onBackClick?.let {
            PzBackButton(
                modifier = Modifier.align(Alignment.CenterStart),
                iconRes,
                it
            )
        }
        // True only for a non-null price whose value is exactly 0.0 while not loading; a null
        // price makes it false. Example: value 0.0 with Idle gives true, so the pill loses its
        // border and background and only the icon stays visible. Value 0.0 with Loading gives
        // false, so the spinner sits in a bordered, filled pill.
        val isZeroPrice = basketTotalPrice?.value == 0.0 && state != LoadingState.Loading
        // padding(end) comes before clickable, so the 12dp gap is not part of the tap area, and
        // the border is drawn around that same inner area. clickable is attached even when
        // onBasketClick is null.
        Row(
            modifier = Modifier
                .padding(end = 12.dp)
                .height(28.dp)
                .clickable { onBasketClick?.invoke() }
                .then(
                    if (isZeroPrice) Modifier else Modifier.border(
                        1.dp,
                        pzLightSecondaryContainer,
                        RoundedCornerShape(8.dp)
                    )
                )
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only the start corners are rounded, so the fill follows the 8dp border on the left
            // and meets the basket icon squarely on the right.
            Surface(
                modifier = Modifier.fillMaxHeight(),
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 8.dp
                ),
                color = if (isZeroPrice) Color.Transparent else pzLightSecondaryContainer
            ) {
                if (state == LoadingState.Loading) {
                    Box(
                        modifier = Modifier.padding(vertical = 6.dp, horizontal = 16.dp)
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp
                        )
                    }
                } else {
                    // Text appears only when the orZero result is above 0.0, so zero or negative
                    // values leave the area empty; widthIn(80.dp) keeps the text at least 80dp
                    // wide.
                    if (basketTotalPrice?.value.orZero() > 0.0) {
                        Text(
                            text = basketTotalPrice?.valueString.toString(),
                            modifier = Modifier
                                .widthIn(80.dp)
                                .padding(6.dp),
                            color = pzLightSecondary,
                            textAlign = TextAlign.Center,
                            style = pzTypography.bodyMedium
                        )
                    }
                }
            }
            // The 24dp size includes the 4dp and 2dp padding, which leaves a 16x20dp drawing area;
            // Color.Unspecified keeps the drawable's own colors.
            Icon(
                painter = painterResource(R.drawable.pz_shopping_basket),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                tint = Color.Unspecified
            )
        }
    }
}

@Composable
@Preview
private fun PzBasketTopBarPreview() {
    PazaramaTheme {

    }
}
