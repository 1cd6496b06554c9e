/*
 * Request body that carries the user's identity, address and phone, with an optional penalty,
 * serialized by Gson under the capitalized JSON keys.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj
import java.io.Serializable

data class InformationInputRequest(@SerializedName("IdentityNo") var identityNo:String = "",
                                   @SerializedName("Self") var self:Int = 0,
                                   @SerializedName("IdentityType") var identityType:Int = 0,
                                   @SerializedName("Address") var address:String = "",
                                   @SerializedName("Phone") var phone:String = "",
                                   @SerializedName("Penalty") var penalty: Penalty? = null):BaseRequestObj(),Serializable
