/*
 * Builds a checkout event payload for Gson, with top-level product, currency and ticket counts.
 * The items list serializes as a nested JSON array of ScratchGTMCheckoutItem objects. Keys without
 * @SerializedName, such as currency and value, use the property name.
 */
package tr.com.seldefen.analytics.dataroid

import com.google.gson.annotations.SerializedName

data class ScratchGTMCheckoutModel(
    @SerializedName("vertical_type")
    private val verticalType: String?,
    @SerializedName("vertical_type_2")
    private val verticalType2: String?,
    @SerializedName("product_id")
    private val productId: String?,
    @SerializedName("item_id")
    private val itemId: String?,
    private val currency: String?,
    private val value: String?,
    private val items: List<ScratchGTMCheckoutItem>?,
    @SerializedName("total_ticket_count")
    private val totalTicketCount: Int?,
    @SerializedName("ticket_prize")
    private val ticketPrize: Int?,
    @SerializedName("played_ticket_count")
    private val playedTicketCount: Int?,
)
