/*
 * Renders the action area of a market order detail screen: a row with return request and order
 * cancellation buttons, and a full-width repeat order button below it. Each button is enabled by
 * its own flag on the order operation model. A tap passes the whole model to onNavigate inside a
 * separate navigation event. A private helper turns a base color and the enabled and outlined
 * flags into container, content and border colors, so all three buttons share one style.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderOptions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailNavigation
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Sipariş detay ekranının alt aksiyon blogunu render eden composable'dır.
 *
 * İade talebi, sipariş iptali ve tekrar sipariş akışlarını sıralı buton
 * düzeninde toplar.
 *
 * @param uiModel Aktif sipariş modeli; butonların etkinliği bu modele göre belirlenir.
 * @param onNavigate Seçilen aksiyonu navigasyon olayı olarak iletir.
 */
@Composable
fun MarketOrderDetailOptions(
    uiModel: MarketOrderOperationUIModel,
    onNavigate: (MarketOrderDetailNavigation) -> Unit,
) {
    // The Start alignment has no visible effect, because both children fill the full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = spacedBy(Padding.small),
        horizontalAlignment = Alignment.Start,
    ) {

        // Both buttons have weight 1f, so after the small gap they split the row width equally,
        // whatever their label lengths.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = spacedBy(Padding.small),
            verticalAlignment = Alignment.Top
        ) {
            PzDataManager.pazaramaAppTextKeys
            // This filled primary button passes uiModel itself as orderProduct to the return
            // screen event.
            OrderDetailOptionButton(
                modifier = Modifier
                    .weight(1f),
                text = dynamicStringResource("MARKET_TEXT_DEMAND_ORDER", R.string.pz_marketPz_demand_order),
                icon = ResourcesR.drawable.pz_ic_resource_return,
                color = MaterialTheme.colorScheme.primary,
                enabled = uiModel.returnAvailable,
                outlined = false,
                onClick = {
                    onNavigate(
                        MarketOrderDetailNavigation.NavigateToReturnScreen(
                            orderProduct = uiModel
                        )
                    )
                }
            )
            PzDataManager.pazaramaAppTextKeys
            // While enabled, this button is outlined in the error color. When disabled, it gets
            // the same neutral look as the other buttons.
            OrderDetailOptionButton(
                modifier = Modifier
                    .weight(1f),
                text = dynamicStringResource("MARKET_TEXT_CANCEL_ORDER", ResourcesR.string.pz_order_cancel_all),
                icon = ResourcesR.drawable.pz_orders_ic_cancel_active,
                color = MaterialTheme.colorScheme.error,
                enabled = uiModel.cancelAvailable,
                outlined = true,
                onClick = {
                    onNavigate(
                        MarketOrderDetailNavigation.NavigateToOrderCancelBottomSheet(
                            orderProduct = uiModel
                        )
                    )
                }
            )
        }
        PzDataManager.pazaramaAppTextKeys
        // With no icon, the label stands alone, centered by the inner Row. The button opens the
        // make-demand screen with the same model.
        OrderDetailOptionButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = dynamicStringResource("MARKET_TEXT_REPEAT_ORDER", R.string.pz_marketPz_repeat_order),
            icon = null,
            color = MaterialTheme.colorScheme.primary,
            enabled = uiModel.repeatAvailable,
            outlined = true,
            onClick = {
                onNavigate(
                    MarketOrderDetailNavigation.NavigateToMakeDemandScreen(
                        orderProduct = uiModel
                    )
                )
            }
        )
    }
}

@Composable
private fun OrderDetailOptionButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    color: Color,
    enabled: Boolean = true,
    outlined: Boolean = false,
    onClick: () -> Unit,
) {
    // Çerçeveli butonda zemin ve içerik renkleri yer değiştirir.
    val containerColor = when {
        // Disabled takes precedence over outlined. With enabled=false and outlined=true, the
        // container is surfaceVariant, not onPrimary.
        !enabled -> MaterialTheme.colorScheme.surfaceVariant
        outlined -> MaterialTheme.colorScheme.onPrimary
        else -> color
    }
    // This choice mirrors the container choice. An enabled filled primary button shows onPrimary
    // content on a primary background. An enabled outlined error button shows error-colored
    // content on an onPrimary background.
    val contentColor = when {
        !enabled -> MaterialTheme.colorScheme.onSurfaceVariant
        outlined -> color
        else -> MaterialTheme.colorScheme.onPrimary
    }
    // The disabled colors are set to the values computed above, so the Button's built-in disabled
    // styling never replaces them. The border exists only when the button is both enabled and
    // outlined; otherwise takeIf returns null and no border is drawn.
    Button(
        onClick = onClick,
        modifier = modifier.height(42.dp),
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor
        ),
        border = BorderStroke(1.dp, color).takeIf { enabled && outlined }
    ) {
        Row(
            horizontalArrangement = spacedBy(
                space = Padding.small,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null content description, so accessibility services announce only the
            // label.
            icon?.let {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                )
            }
            // The label stays on one line and shrinks in steps from 14 sp down to 10 sp to fit the
            // narrower half-width buttons.
            Text(
                text = text,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 10.sp,
                    maxFontSize = 14.sp,
                ),
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
