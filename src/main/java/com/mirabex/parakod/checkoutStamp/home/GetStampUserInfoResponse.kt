package com.mirabex.parakod.checkoutStamp.home

import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.GetCustomerAddressResponseOBJ

/**
 * Only Address is nullable, so callers must handle a response with no address; every other field
 * is non-null.
 */
data class GetStampUserInfoResponse(
    val FirstName: String,
    val LastName: String,
    val Phone: String,
    val IdentityType: IdentityType,
    val Tckn: String,
    val Vkn: String,
    val Ykn: String,
    val Address: GetCustomerAddressResponseOBJ.LAddressBean?,
    val InfoIsShow: Boolean,
    val InfoTitle: String,
    val InfoUrl: String,

    ) : BaseResponseObj()
