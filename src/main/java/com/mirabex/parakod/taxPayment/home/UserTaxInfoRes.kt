package com.mirabex.parakod.taxPayment.home

import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Property names are used as the JSON keys, so renaming one changes the mapping.
 */
data class UserTaxInfoRes(
    var IdentityType: IdentityType,
    var CitizenId: String,
    var VKN: String,
    var YKN: String,
    var FirstName: String,
    var LastName: String,
    var Address: String,
    var Phone: String
) : BaseResponseObj()
