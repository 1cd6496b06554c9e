/*
 * Maps the numeric status codes in JSON responses onto named order item states through Gson's
 * SerializedName.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class OrderItemStatus {
    /**
     * Codes are matched as text, and a code with no constant here, such as 4, reads back from Gson
     * as null.
     */
    @SerializedName("3") RECEIVED,
    @SerializedName("5") SHIPPED,
    @SerializedName("6") CANCELLED,
    @SerializedName("7") REFUND_REQUESTED,
    @SerializedName("8") REFUND_REQUEST_APPROVED,
    @SerializedName("9") REFUND_REQUEST_DENIED,
    @SerializedName("10") REFUND_OK,
    @SerializedName("11") DELIVERED,
    @SerializedName("12") PREPARING,
    @SerializedName("13") NOT_SUPPLIED,
    @SerializedName("14") NOT_DELIVERED,
    @SerializedName("15") REFUND_REQUEST_IS_UNDER_REVIEW,
    @SerializedName("19") DELIVERY_POINT
}
