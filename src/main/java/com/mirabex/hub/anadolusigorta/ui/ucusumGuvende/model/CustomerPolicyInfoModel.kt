/*
 * Holds one customer's policy record, pairing a UgCustomersModel with the premium, the policy
 * number, the status and the transaction identifiers.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Gson reads the GrossPremium, PolicyNumber and Status keys into lowercase properties, and the
 * capitalised properties match their JSON keys by name.
 */
data class CustomerPolicyInfoModel(
    var Customer: UgCustomersModel,
    var ExternalContactNumber: String = "",
    @SerializedName("GrossPremium") var grossPremium: Double,
    @SerializedName("PolicyNumber") var policyNumber: String = "",
    @SerializedName("Status") var status: String = "",
    var TransactionID: String = ""
): BaseModel()
