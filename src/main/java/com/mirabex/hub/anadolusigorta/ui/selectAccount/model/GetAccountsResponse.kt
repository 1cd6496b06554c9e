package com.mirabex.hub.anadolusigorta.ui.selectAccount.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * The customer's accounts, offered for the flight insurance refund.
 */
class GetAccountsResponse(
    @SerializedName("Accounts") val accounts: ArrayList<AccountsModel> = arrayListOf(),
) : BaseResponse()
