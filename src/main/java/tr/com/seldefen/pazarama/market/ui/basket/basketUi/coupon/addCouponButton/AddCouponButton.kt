/*
 * Draws a compact tappable label with a plus icon for adding a coupon, taking its text and enabled
 * state from AddCouponButtonUIModel. A tap hands the same model back through onClick, so the
 * caller decides what the tap does.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.addCouponButton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightPrimary

@Composable
fun AddCouponButton(
    uiModel: AddCouponButtonUIModel, onClick: (AddCouponButtonUIModel) -> Unit
) {
    PzIconText(
        modifier = Modifier.clickable(uiModel.isEnabled) {
            onClick(uiModel)
        },
        text = uiModel.buttonText,
        icon = {
            AsyncImage(
                model = R.drawable.pz_ic_plus,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .padding(2.dp),
            )
        },
        contentColor = pzLightPrimary,
        fontSize = 12.sp

    )
}
