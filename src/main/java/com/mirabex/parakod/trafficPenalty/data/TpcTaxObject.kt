/*
 * Describes one tax line, the shape used for both a debt's Tax and its IntAndDisc, mapped from
 * JSON by Gson.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also serializes the nested Amount, so a non-null Amount must
 * itself be serializable.
 */
data class TpcTaxObject(
    @SerializedName("OpSatirOID") var opSatirOID: String = "",
    @SerializedName("TableType") var tableType: String = "",
    @SerializedName("InstallmentNumber") var installmentNumber: Int = 0,
    @SerializedName("Amount") var amount: Amount? = null,
    @SerializedName("ShortName") var shortName: String = "",
    @SerializedName("TaxCode") var taxCode: Int = 0
) : Serializable
