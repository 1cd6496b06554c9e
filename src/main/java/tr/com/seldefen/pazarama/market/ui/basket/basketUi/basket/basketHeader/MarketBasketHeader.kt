/*
 * Draws the basket's header strip, a full-width column on the pzLightOnPrimary background, with a
 * 12 dp gap above a start-aligned app bar that shows the model's title and order count. When the
 * model allows it, the bar's actions hold a trash icon. Tapping the icon passes the whole model
 * back through onHeaderClick, so the caller gets every field, deleteConfirmationMessage included.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketHeader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.appbars.PzStartAlignedTopAppBar
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary

@Composable
fun MarketBasketHeader(
    uiModel: MarketBasketHeaderUIModel,
    onHeaderClick: (MarketBasketHeaderUIModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = pzLightOnPrimary)
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // orderSize defaults to null in the model and is passed to count unchanged.
        PzStartAlignedTopAppBar(
            title = uiModel.title,
            count = uiModel.orderSize,
            actions = {
            if (uiModel.showDeleteButton) {
                // This is reached only while showDeleteButton is true; false leaves the actions
                // slot empty.
                IconButton(
                    modifier = Modifier.size(20.dp),
                    onClick = {
                        onHeaderClick(uiModel)
                    }
                ) {
                    // The null contentDescription gives the icon no spoken label for accessibility
                    // services.
                    Icon(
                        painter = painterResource(R.drawable.pz_ic_trash),
                        contentDescription = null
                    )
                }
            }
        })
    }
}
