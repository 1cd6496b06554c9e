package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj
import java.io.Serializable

data class InformationInputRequest(@SerializedName("IdentityNo") var identityNo:String = "",
                                   var Self:Int = 0,
                                   var IdentityType:Int = 0,
                                   var Address:String = "",
                                   var Phone:String = "",
                                   var Penalty: Penalty? = null):BaseRequestObj(),Serializable
