package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One card application as its status list shows it. */
data class ApplicationDetail(
    @SerializedName("ApplicationId")
    val applicationId: String = "",
    @SerializedName("ReferenceType")
    val referenceType: String = "",
    @SerializedName("ReferenceTypeDetail")
    val referenceTypeDetail: String = "",
    @SerializedName("ApplicationStatus")
    val applicationStatus: String = "",
    @SerializedName("ApplicationStatusKey")
    val applicationStatusKey: Int = 0,
    @SerializedName("ApplicationStatusValue")
    val applicationStatusValue: String = "",
    @SerializedName("ApplicationStatusDetail")
    val applicationStatusDetail: String = "",
    @SerializedName("ReferralChannel")
    val referralChannel: String = "",
    @SerializedName("OrderDateStr")
    val orderDateStr: String = "",
    @SerializedName("ResponseMessage")
    val responseMessage: String = "",
) : Serializable
