package com.mirabex.parakod.contract.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

/** Approves the contracts that the customer read, together. */
data class ApproveContractReqs(
    @SerializedName("ContractIds")
    val contractIds: List<Long>? = null,
) : BaseRequestObj()
