package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * The branch picked for the card application, whether the card is to be sent through the dialog
 * centre (or, from the dialog-centre screen, whether an e-wallet is wanted) and whether the address
 * is copied from GAS.
 */
data class ApplicationInfoRequest(
    private @SerializedName("BranchId") val branchId: Int?,
    private @SerializedName("DialogCenterSelected") val dialogCenterSelected: Boolean?,
    private @SerializedName("CopyFromGas") val copyFromGas: Boolean?
) : BaseRequest()
