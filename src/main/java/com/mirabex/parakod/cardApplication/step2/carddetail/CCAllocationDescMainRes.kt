/*
 * Top-level card allocation response: a list of card groups, optional button container details and
 * a PDF content string, each mapped by Gson from its serialized JSON name.
 */
package com.mirabex.parakod.cardApplication.step2.carddetail

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

data class CCAllocationDescMainRes(
    @SerializedName("CardGroups")
    var cardGroups: ArrayList<CCAllocationDescRes>,
    @SerializedName("CardButtonContainerDetail")
    var cardButtonContainerDetail: ButtonDetails?=null,
    @SerializedName("CreditCardMercedesInfoContentPdf")
    var creditCardMercedesInfoContentPdf: String
) : BaseResponseObj()
