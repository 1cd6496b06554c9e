package com.mirabex.hub.ui.leftmenu.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of GetContracts: the customer's agreements and forms.
 */
class GetContractResponse : BaseResponseMaximum() {
    @SerializedName("Contracts", alternate = ["contracts"]) var contracts: ArrayList<Contract>? = null
}
