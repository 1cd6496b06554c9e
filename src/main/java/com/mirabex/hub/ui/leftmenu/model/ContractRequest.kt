package com.mirabex.hub.ui.leftmenu.model

import com.google.gson.annotations.SerializedName

/**
 * Body of GetContractDetail, ApproveContract and SendMailContract: the contract's id.
 */
class ContractRequest(@SerializedName("Id") val id: String?)
