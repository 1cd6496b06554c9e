/*
 * Gson-mapped response model that adds a seal contract's type and id to the shared base response
 * fields.
 */
package com.mirabex.parakod.contract.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class SealContractListObj(
	@SerializedName(value = "Type")
	val type: Int? = null,
	@SerializedName(value = "SealContractId")
	val sealContractId: Int? = null
) : BaseResponseObj()
