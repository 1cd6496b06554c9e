/*
 * Maps agreement attribute kinds to the string codes Gson reads and writes and to matching
 * integers, so both paths agree on the numbers.
 */
package com.mirabex.parakod.walletObjects

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PazaramaAgreementAttributeType {

    @SerializedName("2")
    CHECK,

    @SerializedName("1")
    INFO;

    companion object {
        /**
         * Any integer other than 1 or 2 yields null, so callers must handle unknown kinds.
         */
        fun fromValue(value: Int): PazaramaAgreementAttributeType? {
            return when (value) {
                1 -> INFO
                2 -> CHECK
                else -> null
            }
        }
    }

}
