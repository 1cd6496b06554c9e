package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Sent with a limit move when the customer keeps it as a one-click: its name and the save flag. */
data class OneClickDetail(
    @SerializedName("OneClickName") val oneClickName: String,
    @SerializedName("SaveOneClick") val saveOneClick: Boolean,
) : Serializable {
    /** The id of an existing one-click the payment is made from (card debt payment). */
    @SerializedName("Id")
    var id: Int = 0

    constructor(id: Int, oneClickName: String, saveOneClick: Boolean) : this(oneClickName, saveOneClick) {
        this.id = id
    }
}
