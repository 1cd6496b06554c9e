/*
 * Gson-mapped user info response with name, phone, identity type, three identity-number fields, an
 * optional address and an info block made of a show flag, a title and a URL.
 */
package com.mirabex.parakod.checkoutStamp.home

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.GetCustomerAddressResponseOBJ

data class GetStampUserInfoResponse(
    val FirstName: String,
    val LastName: String,
    val Phone: String,
    val IdentityType: IdentityType,
    @SerializedName("Tckn") val tckn: String,
    @SerializedName("Vkn") val vkn: String,
    @SerializedName("Ykn") val ykn: String,
    @SerializedName("Address") val address: GetCustomerAddressResponseOBJ.LAddressBean?,
    @SerializedName("InfoIsShow") val infoIsShow: Boolean,
    @SerializedName("InfoTitle") val infoTitle: String,
    @SerializedName("InfoUrl") val infoUrl: String,

    ) : BaseResponseObj()
