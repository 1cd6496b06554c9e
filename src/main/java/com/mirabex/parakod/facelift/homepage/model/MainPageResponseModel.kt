/*
 * Gson mapping of the main page response. Each property is nullable, so a JSON key that is absent
 * leaves null. The generated equals, hashCode, toString and copy use only these six constructor
 * properties, not anything held by BaseResponseObj.
 */
package com.mirabex.parakod.facelift.homepage.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.model.DeepLinkModel
import com.mirabex.parakod.spendingLimits.home.model.GetPFMSpendingGoalResponse
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class MainPageResponseModel(
    @SerializedName("bannerList")
    val bannerList: List<DeepLinkModel>?,
    @SerializedName("fdsMethod")
    val fdsMethod: String?,
    @SerializedName("getTransaction")
    val getTransaction: List<DeepLinkModel>?,
    @SerializedName("pFMMainScreenResponse")
    val pFMMainScreenResponse: GetPFMSpendingGoalResponse?,
    @SerializedName("popularSearchKeywords")
    val popularSearchKeywords: List<String>?,
    @SerializedName("searchList")
    val searchList: List<SearchResponseItemModel>?,
) : BaseResponseObj()
