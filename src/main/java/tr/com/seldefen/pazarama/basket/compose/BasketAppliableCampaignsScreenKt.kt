/*
 * Holds one composable lambda that draws the applicable campaign view with fixed sample inputs.
 */
package tr.com.seldefen.pazarama.basket.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$BasketAppliableCampaignsScreenKt` {

    /**
     * Passes 1 to AppliableCampaignType.fromInt and two sample texts, and clicks do nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AppliableCampaignView(
            campaignType = AppliableCampaignType.fromInt(1),
            campaignTexts = listOf("test", "test 1"),
            onClick = {},
        )
    }

}
