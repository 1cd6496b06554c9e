package com.mirabex.parakod.contract.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

/** Approves one contract. */
data class ApproveContractReq(
    @SerializedName("ContractId")
    val contractId: Long = 0L,
) : BaseRequestObj()
