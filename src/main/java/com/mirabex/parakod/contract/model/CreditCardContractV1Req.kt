package com.mirabex.parakod.contract.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

/** Asks for a contract text of a card ([contractType], a [com.mirabex.parakod.contract.enums.ContractType] index). */
data class CreditCardContractV1Req(
    @SerializedName("ContractId")
    val contractId: Long = 0L,
    @SerializedName("ContractType")
    val contractType: Long = 0L,
    @SerializedName("ContractCode")
    val contractCode: String = "",
    @SerializedName("CardToken")
    val cardToken: String? = null,
) : BaseRequestObj()
