package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Every parameter has a default, so a no-argument constructor exists for reflective creation.
 * Generated equals, hashCode and copy cover only these fields, not state inherited from
 * BaseResponseObj.
 */
data class TpcDebt(
    var CitizenId: String = "",
    @SerializedName("IsForeign") var isForeign: Boolean = false,
    @SerializedName("FullName") var fullName: String = "",
    var TaxCode: Int = 0,
    var TaxOfficeNumber: Int = 0,
    @SerializedName("TaxOfficeName") var taxOfficeName: String = "",
    var ReferenceCode: String = "",
    @SerializedName("TaxId") var taxId: String = "",
    var Plate: String = "",
    var ArrangementDate: String = "",
    var AnnouncementDate: String = "",
    var SerialNumber: String = "",
    var SequenceNumber: String = "",
    @SerializedName("DueDate") var dueDate: String = "",
    var TaxPeriod: TpcTaxPeriod? = null,
    var Tax: TpcTaxObject? = null,
    @SerializedName("IntAndDisc") var intAndDisc: TpcTaxObject? = null,
    var TotalAmount: Amount? = null,
    var OrgOID: String = "",
    var PaymentPlanMainOID: String = "",
    var StatementVoucherNumber: String = "",
    var DocumentNumber: String = ""
) : BaseResponseObj()
