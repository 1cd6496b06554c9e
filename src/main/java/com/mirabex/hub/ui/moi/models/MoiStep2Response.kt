package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Both lists and Services have no default and must be supplied. The string fields default to empty
 * but may still hold null.
 */
data class MoiStep2Response(
    val AddressTypes: ArrayList<KeyValue>,
    val Descriptions: ArrayList<String>,
    val Services: ArrayList<ServiceKeyValueProducts>,
    val ResidentalAddress: String? = "",
    val FullName: String? = "",
    val CandidateNumber: String? = "",
    val IssueEnddate: String? = "",
    val SerialNo: String? = "",
    val BirthDate : String? = "",
    val FaceTransactionId: String? = "",
    val HasNfc: Boolean? = false,
) : BaseResponseMaximum()
