package com.mirabex.parakod.trafficPenalty.data

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

/**
 * Gson fills these by field name, so the capitalised names must match the response keys.
 */
data class UserInfoResponse(
    var CitizenId: String = "",
    var IdentityType : Int = 0,
    var VKN : String = "",
    var YKN : String = "",
    var FirstName : String = "",
    var LastName : String = "",
    var Address : String = "",
    var Phone : String = ""
) : BaseResponseObj(),Serializable {

}
