/*
 * Builds the empty-state content for an order list from the order type. Refunded and Cancelled
 * share one button text and icon, and differ only in the text key and bundled string passed to
 * getLocaleText for the message. Every other type, including null, gets a generic button and
 * message read directly from string resources.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList

import androidx.annotation.DrawableRes
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.ui.order.util.MarketOrderType
import tr.com.seldefen.pazarama.resources.R

object MarketEmptyMessageProvider {

    /**
     * buttonTextRes holds already resolved text from str, not a resource id; icon is a drawable
     * resource id.
     */
    data class EmptyMessage(
        val buttonTextRes: String,
        val messageText: String,
        @DrawableRes val icon: Int
    )

    /**
     * A null orderType matches neither named case, so it falls into the else branch.
     */
    fun getMessage(orderType: MarketOrderType?): EmptyMessage {
        return when (orderType) {
            MarketOrderType.Refunded -> {
                // Reads the app text keys before the localized lookup
                PzDataManager.pazaramaAppTextKeys
                EmptyMessage(
                    buttonTextRes = str(R.string.pz_btn_empty_cancel_and_refund_order),
                    messageText = getLocaleText(
                        "NO_RETURN_EXISTS",
                        str(R.string.pz_no_return_exists)
                    ),
                    icon = R.drawable.pz_siparis_empty
                )
            }

            // The only difference from Refunded is the remote key and the fallback resource for
            // the message.
            MarketOrderType.Cancelled -> {
                // Reads the app text keys before the localized lookup
                PzDataManager.pazaramaAppTextKeys
                EmptyMessage(
                    buttonTextRes = str(R.string.pz_btn_empty_cancel_and_refund_order),
                    messageText = getLocaleText(
                        "NO_CANCELLED_ORDERS",
                        str(R.string.pz_no_cancelled_orders)
                    ),
                    icon = R.drawable.pz_siparis_empty
                )
            }

            else -> EmptyMessage(
                buttonTextRes = str(R.string.pz_btn_empty_order),
                messageText = str(R.string.pz_order_not_found_message),
                icon = R.drawable.pz_siparis_empty
            )
        }
    }
}
