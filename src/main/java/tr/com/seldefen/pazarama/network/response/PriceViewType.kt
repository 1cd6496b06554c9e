/*
 * Names the price display kinds that PriceDetails.getViewType chooses between.
 */
package tr.com.seldefen.pazarama.network.response

enum class PriceViewType {
    CAMPAIGN, SALE, LIST
}
