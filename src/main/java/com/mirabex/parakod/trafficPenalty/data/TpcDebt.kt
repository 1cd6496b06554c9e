/*
 * Holds one debt record parsed from a JSON response: Gson fills each property from the key named
 * in its @SerializedName, so a Kotlin property can be renamed without changing the wire format.
 * Tax and IntAndDisc share the TpcTaxObject shape, and TaxPeriod, TotalAmount and those two are
 * nested objects that stay null when absent.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call, leaving keys missing from the JSON at "", false, 0 or null.
 */
data class TpcDebt(
    @SerializedName("CitizenId") var citizenId: String = "",
    @SerializedName("IsForeign") var isForeign: Boolean = false,
    @SerializedName("FullName") var fullName: String = "",
    @SerializedName("TaxCode") var taxCode: Int = 0,
    @SerializedName("TaxOfficeNumber") var taxOfficeNumber: Int = 0,
    @SerializedName("TaxOfficeName") var taxOfficeName: String = "",
    @SerializedName("ReferenceCode") var referenceCode: String = "",
    @SerializedName("TaxId") var taxId: String = "",
    @SerializedName("Plate") var plate: String = "",
    @SerializedName("ArrangementDate") var arrangementDate: String = "",
    @SerializedName("AnnouncementDate") var announcementDate: String = "",
    @SerializedName("SerialNumber") var serialNumber: String = "",
    @SerializedName("SequenceNumber") var sequenceNumber: String = "",
    @SerializedName("DueDate") var dueDate: String = "",
    @SerializedName("TaxPeriod") var taxPeriod: TpcTaxPeriod? = null,
    @SerializedName("Tax") var tax: TpcTaxObject? = null,
    @SerializedName("IntAndDisc") var intAndDisc: TpcTaxObject? = null,
    @SerializedName("TotalAmount") var totalAmount: Amount? = null,
    @SerializedName("OrgOID") var orgOID: String = "",
    @SerializedName("PaymentPlanMainOID") var paymentPlanMainOID: String = "",
    @SerializedName("StatementVoucherNumber") var statementVoucherNumber: String = "",
    @SerializedName("DocumentNumber") var documentNumber: String = ""
) : BaseResponseObj()
