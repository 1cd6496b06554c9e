/*
 * Draws the basket's empty state as a full-width column with a centred icon, a title, a
 * description and a full-width button, all filled from an EmptyBasketUIModel. The caller passes
 * the click handler. It defaults to doing nothing, so the button does nothing unless a handler is
 * given.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.emptyBasketSection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary

@Composable
fun EmptyBasketSection(
    uiModel: EmptyBasketUIModel,
    onClick: (() -> Unit) = {},
) {
    // Children start at the leading edge. The icon overrides this with its own CenterHorizontally
    // alignment.
    Column(
        Modifier
            .fillMaxWidth()
            .background(pzLightOnPrimary)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null iconResource falls back to the bundled blue basket tab drawable. The content
        // description is null, so the icon is treated as decorative.
        AsyncImage(
            model = uiModel.iconResource ?: R.drawable.pz_ic_tab_basket_blue,
            null,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(24.dp))
        PzIconText(
            text = uiModel.title,
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        PzIconText(
            text = uiModel.description,
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            fontWeight = FontWeight(400)
        )
        Spacer(Modifier.height(24.dp))
        // Zero horizontal content padding together with fillMaxWidth gives the label the button's
        // whole width.
        PzButton(
            text = uiModel.buttonText,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            contentPadding = PaddingValues(vertical = 12.dp, horizontal = 0.dp),
            onClick = onClick,
        )
    }
}
