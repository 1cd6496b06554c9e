/*
 * Maps the numeric string codes in banner responses to action kinds, which Gson reads through each
 * entry's SerializedName value rather than its position.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PzBannerActionType {
    @SerializedName("0") NO_ACTION,
    @SerializedName("1") FILTER,
    @SerializedName("2") PRODUCT_DETAIL,
    @SerializedName("3") PRODUCT,
    @SerializedName("4") CATEGORY,
    @SerializedName("5") SELLER,
    @SerializedName("6") BRAND,
    @SerializedName("7") DEEPLINK,
    @SerializedName("8") MM_ACTION,
    @SerializedName("9") WEB_URL,
    @SerializedName("10") BLOG,
    @SerializedName("12") HOME_DEEPLINK,
    @SerializedName("22") ONLINE_DEEPLINK,
    @SerializedName("13") NEW_DEEPLINK,
    @SerializedName("14") VIDEO;

    companion object {
        /**
         * Matches by enum name, not by serialized code: "FILTER" gives FILTER, while "1" or null
         * gives null.
         */
        fun fromValue(value: String?): PzBannerActionType? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
