/*
 * Gson maps the JSON values "1", "2" and "3" to these three two-factor option kinds.
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

enum class TwoFactorOptionType {
    @SerializedName("1")
    FRAUD_TWO_FACTOR,
    @SerializedName("2")
    USER_TWO_FACTOR_EMAIL,
    @SerializedName("3")
    USER_TWO_FACTOR_SMS;

    companion object {
        /**
         * Returns true for null and for both USER kinds; only FRAUD_TWO_FACTOR returns false.
         */
        fun canChangeTwoFactorStatus(type: TwoFactorOptionType?) = type != FRAUD_TWO_FACTOR
    }
}
