/*
 * Holds a policy number and a flight number; Gson reads the policy number from the JSON key
 * PolicyNumber.
 */
package com.mirabex.hub.anadolusigorta.ui.policyDetail.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class PolicyNumberFromMMModel(@SerializedName("PolicyNumber") val policyNumber : String , val FlightNumber : String) : BaseModel()
