/*
 * Gson-mapped response for the second Moi step, carrying address type, description and service
 * lists along with identity fields and an NFC flag; the shared response fields come from
 * BaseResponseMaximum.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Each SerializedName key must match the JSON exactly, including the spelling ResidentalAddress;
 * the nullable fields default to an empty string or false when built in Kotlin.
 */
data class MoiStep2Response(
    @SerializedName("AddressTypes") val addressTypes: ArrayList<KeyValue>,
    @SerializedName("Descriptions") val descriptions: ArrayList<String>,
    @SerializedName("Services") val services: ArrayList<ServiceKeyValueProducts>,
    @SerializedName("ResidentalAddress") val residentalAddress: String? = "",
    @SerializedName("FullName") val fullName: String? = "",
    @SerializedName("CandidateNumber") val candidateNumber: String? = "",
    @SerializedName("IssueEnddate") val issueEnddate: String? = "",
    @SerializedName("SerialNo") val serialNo: String? = "",
    @SerializedName("BirthDate") val birthDate : String? = "",
    @SerializedName("FaceTransactionId") val faceTransactionId: String? = "",
    @SerializedName("HasNfc") val hasNfc: Boolean? = false,
) : BaseResponseMaximum()
