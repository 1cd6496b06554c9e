package com.mirabex.parakod.contract.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * A contract text: its id, its content (the PDF, Base64), whether the customer approved it ("C")
 * and the Seal contracts that come with it.
 */
data class CreditCardContractV1Res(
    @SerializedName("ContractId")
    val contractId: Long? = null,
    @SerializedName("Content")
    val content: String? = null,
    @SerializedName("ContractApprovalStatus")
    val contractApprovalStatus: String? = null,
    @SerializedName("ContractList")
    val contractList: ArrayList<SealContractListObj>? = null,
) : BaseResponseObj()
