/*
 * Identity document kinds, each with a display label, a numeric code and an expected digit count.
 */
package com.mirabex.parakod.checkoutStamp.home

import com.google.gson.annotations.SerializedName

enum class IdentityType(val text: String) {
    /**
     * Gson maps these constants to the strings "0", "1" and "2", which match the value codes.
     */
    @SerializedName("0")
    TCKN("T.C. Kimlik Numarası"),
    @SerializedName("1")
    YKN("Yabancı Kimlik Numarası"),
    @SerializedName("2")
    VKN("Vergi Kimlik Numarası");

    val value: Int
        get() = when (this) {
            TCKN -> 0
            YKN -> 1
            VKN -> 2
        }

    /**
     * Identity numbers for TCKN and YKN have 11 digits, and VKN has 10.
     */
    fun length() = when (this) {
        TCKN, YKN -> 11
        VKN -> 10
    }
}
