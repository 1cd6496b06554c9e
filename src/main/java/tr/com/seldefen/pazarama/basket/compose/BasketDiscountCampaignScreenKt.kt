/*
 * Holds one composable lambda that renders BasketPlusScreen from hand-built response objects
 * rather than values passed in. The promo and banner carry placeholder values, so the screen can
 * be drawn with no other setup.
 */
package tr.com.seldefen.pazarama.basket.compose

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.network.response.Banners
import tr.com.seldefen.pazarama.network.response.BasketPlusBanner
import tr.com.seldefen.pazarama.network.response.MemberShipPromo
import tr.com.seldefen.pazarama.network.response.PlusInfo
import tr.com.seldefen.pazarama.network.response.SpanStyledText

object `ComposableSingletons$BasketDiscountCampaignScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        BasketPlusScreen(
            plusInfo = PlusInfo(
                MemberShipPromo(
                    true,
                    "Test Deneme",
                    SpanStyledText()
                )
            ),
            plusBanner = BasketPlusBanner(
                listOf(
                    Banners("", "", "")
                ),
                "",
                ""
            ),
            onCheckboxChange = {
            }
        )
    }
}
