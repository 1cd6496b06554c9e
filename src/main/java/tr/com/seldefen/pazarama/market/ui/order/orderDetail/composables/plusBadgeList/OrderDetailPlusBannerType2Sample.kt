package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.plusBadgeList

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage
import tr.com.seldefen.pazarama.network.response.SpanStyle

// Sample banner with a fixed message, an empty action text and a no-op click handler.
private val orderDetailPlusBannerType2Sample: @Composable () -> Unit = {
    OrderDetailPlusBannerType2(
        message = MarketOrderStyledMessage(
            text = "Plus'a özel indirimlerden yararlanmak için hemen Plus'lı ol!",
            textStyleInfo = SpanStyle(),
            styles = emptyList()
        ),
        deepLink = "",
        onNavigation = {}
    )
}
