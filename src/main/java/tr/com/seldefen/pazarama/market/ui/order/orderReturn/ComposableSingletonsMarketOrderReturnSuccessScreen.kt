package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.network.response.RequestDescription

/**
 * Cached composable lambdas of the return success screen.
 */
internal object ComposableSingletonsMarketOrderReturnSuccessScreen {
    // Success screen content with sample refund data
    val lambda_1: @Composable () -> Unit = {
        val createSampleRefundResponse = OrderRefundResponse(
            requestSubject = "İade Talebiniz Alındı",
            requestDescription = RequestDescription("İade talebiniz başarıyla alınmıştır. En kısa sürede işleme alınacaktır.")
        )
        MarketOrderReturnSuccessScreenContent(
            createSampleRefundResponse,
            onDismissRequest = {},
        )
    }
}
