/*
 * Value object of five payment reference strings, all private with no getters. Outside code can
 * only reach them through equality, hashing, toString and serialization.
 */
package com.mirabex.parakod.trafficPenalty.data

import java.io.Serializable

class OnlineObject(private val ReferenceCode:String = "",
                   private val PaymentPlanMainOID:String = "",
                   private val StatementVoucherNumber:String = "",
                   private val DocumentNumber:String = "",
                   private val OrgOID:String = ""):Serializable
{
    // Two objects are equal only when all five strings match exactly, case included.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlineObject) return false

        if (ReferenceCode != other.ReferenceCode) return false
        if (PaymentPlanMainOID != other.PaymentPlanMainOID) return false
        if (StatementVoucherNumber != other.StatementVoucherNumber) return false
        if (DocumentNumber != other.DocumentNumber) return false
        if (OrgOID != other.OrgOID) return false

        return true
    }

    // Hashes the same five fields in the same order as equals, so equal objects get equal hashes.
    // With all defaults each String hash is 0, so the result is 0.
    override fun hashCode(): Int {
        var result = ReferenceCode.hashCode()
        result = 31 * result + PaymentPlanMainOID.hashCode()
        result = 31 * result + StatementVoucherNumber.hashCode()
        result = 31 * result + DocumentNumber.hashCode()
        result = 31 * result + OrgOID.hashCode()
        return result
    }

    // Prints every field, so the reference codes show up wherever this object is logged.
    override fun toString(): String = "OnlineObject(ReferenceCode=$ReferenceCode, PaymentPlanMainOID=$PaymentPlanMainOID" +
            ", StatementVoucherNumber=$StatementVoucherNumber, DocumentNumber=$DocumentNumber" +
            ", OrgOID=$OrgOID)"
}
