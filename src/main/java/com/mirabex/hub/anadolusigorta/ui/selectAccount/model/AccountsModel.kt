package com.mirabex.hub.anadolusigorta.ui.selectAccount.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An account the refund of a flight insurance can be paid to: its name and IBAN.
 */
data class AccountsModel(
    @SerializedName("Name") var name: String? = "",
    @SerializedName("Iban") var iban: String? = "",
) : Serializable
