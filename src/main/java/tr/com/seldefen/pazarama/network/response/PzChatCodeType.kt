/*
 * Lists the fixed set of chat code values; @Keep preserves the constant names.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
enum class PzChatCodeType {
    NONE, ORDER_FOLLOW_UP, BILL, CHANGE_DELIVERY_ADDRESS, CHANGE_PRODUCT, PAYMENT_FAIL, DIFFERENT_ISSUE
}
