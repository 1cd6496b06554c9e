/*
 * One banner row, with every field but Id typed as String, including PaymentType and IsActive.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class AsBannerTableColumnsModel(
    var Id: Int,
    var PaymentType: String,
    var ProductType: String,
    var ImageUrl: String,
    var Deeplink: String,
    var BannerConnectKey: String,
    var IsActive: String
) : BaseResponseObj()
