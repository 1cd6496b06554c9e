package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName

/** The customer's card applications of the chosen type, as the application follow-up lists them. */
class CardApplicationStatusResponse : BaseResponseObj() {
    @SerializedName("ApplicantList")
    var applicantList: List<ApplicationDetail>? = null
}
