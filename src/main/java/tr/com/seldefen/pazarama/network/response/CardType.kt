/*
 * Gson maps the string codes below to these card and payment kinds.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CardType {
	@SerializedName("0") VISA,
	@SerializedName("1") MASTERCARD,
	@SerializedName("2") ISTANBULCARD,
	@SerializedName("3") ADDITIONAL_INSTALLMENT,
	@SerializedName("4") ISBANKTRANSFER,
	/**
	 * Codes jump from "4" to "10", so codes in between match no constant.
	 */
	@SerializedName("10") CASH
}
