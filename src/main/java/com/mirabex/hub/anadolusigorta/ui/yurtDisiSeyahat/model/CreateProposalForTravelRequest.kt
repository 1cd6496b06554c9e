/*
 * Request body for creating a travel proposal. It combines user info, two country codes, a numeric
 * product type, start and end dates already formatted as strings, and the policy contacts.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class CreateProposalForTravelRequest(
    private val IsDebug: Boolean = true,
    private val IsTest: Boolean = false,
    private val UsersInfo: ArrayList<UserInfoForTravelModel>,
    private val CountryExternal_Code: String,
    private val CountryMainExCode: String,
    @SerializedName("ProductType") val productType: Int,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    private val PolicyContacts: ArrayList<PolicyContactsModel>
) : BaseRequest()
