/*
 * Names fourteen allocation kinds, each holding an integer value; Gson writes and reads each
 * constant as that same number in string form.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.google.gson.annotations.SerializedName

/**
 * In every constant the serialized name equals value, so a new constant needs both set alike.
 */
enum class AllocationType(val value: Int) {
    @SerializedName("0")
    Pesin(0),

    @SerializedName("1")
    TalimatHesabindan(1),

    @SerializedName("2")
    CariHesaptan(2),

    @SerializedName("3")
    Kampanyadan(3),

    @SerializedName("4")
    MaxTasit(4),

    @SerializedName("5")
    OzelPaket(5),

    @SerializedName("6")
    SubeGideri(6),

    @SerializedName("7")
    BrlKasko(7),

    @SerializedName("8")
    TicariTasit(8),

    @SerializedName("9")
    DorseSanal(9),

    @SerializedName("10")
    YeniUrun(10),

    @SerializedName("11")
    OgsKampanya(11),

    @SerializedName("12")
    BolumGideri(12),

    @SerializedName("13")
    Yurtdisi(13)
}
