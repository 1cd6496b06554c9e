/*
 * Supplies one fixed composable that renders MarketOrderDetailPaymentInfo with hard-coded sample
 * data. The lambda builds a MarketOrderPriceUIModel from four identical PzPrice values, two
 * discount rows, a plus-discount block, two text labels and two payment-detail pairs, then passes
 * that model as orderPriceDetail. Nothing is read from state or the network, so the output is the
 * same on every composition. Every styled message reuses one SpanStyle argument list, so only the
 * text differs between rows.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.paymentInfo

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDiscounts
import tr.com.seldefen.pazarama.market.data.response.MarketOrderKeyValue
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage
import tr.com.seldefen.pazarama.market.data.response.MarketPlusDiscountInfo
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.SpanStyle

/**
 * As a Kotlin object, this is created once per process, and lambda1 is a property set at creation.
 * Every read of lambda1 therefore returns the same function instance rather than a new one.
 */
object MarketOrderDetailPaymentInfoComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        MarketOrderDetailPaymentInfo(
            orderPriceDetail = MarketOrderPriceUIModel(
                PzPrice(
                    "TL",
                    32_50.toDouble(),
                    325000,
                    "3.250,00",
                    "3.250",
                    "00",
                    ","
                ),
                PzPrice(
                    "TL",
                    32_50.toDouble(),
                    325000,
                    "3.250,00",
                    "3.250",
                    "00",
                    ","
                ),
                listOf(
                    MarketOrderDiscounts(
                        key = MarketOrderStyledMessage(text = "İndirim", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                        value = MarketOrderStyledMessage(text = "-350,00 TL", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                    ),
                    MarketOrderDiscounts(
                        key = MarketOrderStyledMessage(text = "Kupon İndirimi", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                        value = MarketOrderStyledMessage(text = "-100,00 TL", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                    )
                ),
                MarketPlusDiscountInfo(
                    discounts = listOf(
                        MarketOrderDiscounts(
                            key = MarketOrderStyledMessage(text = "Plus İndirimi", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                            value = MarketOrderStyledMessage(text = "-200,00 TL", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                        ),
                    ),
                    deliveryDiscount = MarketOrderDiscounts(
                        key = MarketOrderStyledMessage(text = "Plus Avantajları", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                        value = null
                    ),
                    header = MarketOrderDiscounts(
                        key = MarketOrderStyledMessage(text = "Kargo Bedava", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                        value = MarketOrderStyledMessage(text = "-29,90 TL", SpanStyle("Önemli Duyuru", "Detaylar için tıklayın", true, false, true, false, "#FF5733", "#FFFFFF", 18, "#333333", "exampleapp://announcements", null, null, null), emptyList()),
                    )
                ),
                PzPrice(
                    "TL",
                    32_50.toDouble(),
                    325000,
                    "3.250,00",
                    "3.250",
                    "00",
                    ","
                ),
                "Kargo",
                "Kargo Bedava",
                PzPrice(
                    "TL",
                    32_50.toDouble(),
                    325000,
                    "3.250,00",
                    "3.250",
                    "00",
                    ","
                ),
                paymentDetails = listOf(
                    MarketOrderKeyValue("Kullanılan Maxipuan", "100TL"),
                    MarketOrderKeyValue("Kullanılan ExamplePuan", "100TL")
                )
            )
        )
    }
}
