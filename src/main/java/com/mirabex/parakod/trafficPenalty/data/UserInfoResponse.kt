package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

/**
 * Gson fills these by the SerializedName keys, which must match the response keys.
 */
data class UserInfoResponse(
    @SerializedName("CitizenId") var citizenId: String = "",
    @SerializedName("IdentityType") var identityType : Int = 0,
    @SerializedName("VKN") var vkn : String = "",
    @SerializedName("YKN") var ykn : String = "",
    @SerializedName("FirstName") var firstName : String = "",
    @SerializedName("LastName") var lastName : String = "",
    @SerializedName("Address") var address : String = "",
    @SerializedName("Phone") var phone : String = ""
) : BaseResponseObj(),Serializable {

}
