package com.mirabex.parakod.trafficPenalty.data

import java.io.Serializable

/**
 * Java serialization of this object fails unless Amount is Serializable, whenever that field is
 * non-null.
 */
data class TpcTaxObject(
    var OpSatirOID: String = "",
    var TableType: String = "",
    var InstallmentNumber: Int = 0,
    var Amount: Amount? = null,
    var ShortName: String = "",
    var TaxCode: Int = 0
) : Serializable
