/*
 * Gson reads and writes these constants as "0" and "1", while str carries a separate one-letter
 * code.
 */
package com.mirabex.parakod.cardsettings.model

import com.google.gson.annotations.SerializedName

enum class KayipCalintiType(val str: String) {
    @SerializedName("0")
    KAYIP("K"),

    @SerializedName("1")
    CALINTI("C"),
}
