/*
 * Gson maps each banner action code string to a constant by its SerializedName, not by declaration
 * position.
 */
package com.mirabex.parakod.flows

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PzBannerActionType {
    @SerializedName("0")
    NO_ACTION,
    @SerializedName("1")
    FILTER,
    @SerializedName("2")
    PRODUCT_DETAIL,
    @SerializedName("3")
    PRODUCT,
    @SerializedName("4")
    CATEGORY,
    @SerializedName("5")
    SELLER,
    @SerializedName("6")
    BRAND,
    @SerializedName("7")
    DEEPLINK,
    @SerializedName("8")
    MM_ACTION,
    @SerializedName("9")
    OPEN_PAGE,
    @SerializedName("10")
    CONTENT,
    @SerializedName("12")
    HOME_DEEPLINK,
    /**
     * Code 22 sits before 13 and 11 has no constant, so ordinal order differs from code order.
     */
    @SerializedName("22")
    ONLINE_DEEPLINK,
    @SerializedName("13")
    NEW_DEEPLINK
}
