/*
 * Enumerates three order kinds, All, Refunded and Cancelled, in that order.
 */
package tr.com.seldefen.pazarama.market.ui.order.util

enum class MarketOrderType {
    All, Refunded, Cancelled
}
