package com.mirabex.parakod.taxPayment.home

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The JSON keys are the SerializedName values; the screens read the properties by their own names.
 */
data class UserTaxInfoRes(
    @SerializedName("IdentityType") var identityType: IdentityType,
    @SerializedName("CitizenId") var citizenId: String,
    @SerializedName("VKN") var vkn: String,
    @SerializedName("YKN") var ykn: String,
    @SerializedName("FirstName") var firstName: String,
    @SerializedName("LastName") var lastName: String,
    @SerializedName("Address") var address: String,
    @SerializedName("Phone") var phone: String
) : BaseResponseObj()
