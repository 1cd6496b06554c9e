package com.mirabex.parakod.trafficPenalty.data

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Every parameter has a default, so a no-argument constructor exists for reflective creation.
 * Generated equals, hashCode and copy cover only these fields, not state inherited from
 * BaseResponseObj.
 */
data class TpcDebt(
    var CitizenId: String = "",
    var IsForeign: Boolean = false,
    var FullName: String = "",
    var TaxCode: Int = 0,
    var TaxOfficeNumber: Int = 0,
    var TaxOfficeName: String = "",
    var ReferenceCode: String = "",
    var TaxId: String = "",
    var Plate: String = "",
    var ArrangementDate: String = "",
    var AnnouncementDate: String = "",
    var SerialNumber: String = "",
    var SequenceNumber: String = "",
    var DueDate: String = "",
    var TaxPeriod: TpcTaxPeriod? = null,
    var Tax: TpcTaxObject? = null,
    var IntAndDisc: TpcTaxObject? = null,
    var TotalAmount: Amount? = null,
    var OrgOID: String = "",
    var PaymentPlanMainOID: String = "",
    var StatementVoucherNumber: String = "",
    var DocumentNumber: String = ""
) : BaseResponseObj()
