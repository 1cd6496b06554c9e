package com.mirabex.hub.anadolusigorta.ui.traffic.models

import com.mirabex.hub.anadolusigorta.base.BaseResponse

class ChildCoverVOList(
    val CoverExtCodeVORef: String?,
    private val CoverExtCodeVORefExtCode: String?,
    private val CoverExtCodeVORefId: String?,
    val CoverInsuranceAmount: String?,
    private val CoverType: String?,
    private val IsDefault: Boolean = false
) : BaseResponse() {
    /**
     * Equality covers all six fields, including the private ones. Two covers with the same
     * CoverExtCodeVORef but a different amount or IsDefault are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildCoverVOList) return false
        if (CoverExtCodeVORef != other.CoverExtCodeVORef) return false
        if (CoverExtCodeVORefExtCode != other.CoverExtCodeVORefExtCode) return false
        if (CoverExtCodeVORefId != other.CoverExtCodeVORefId) return false
        if (CoverInsuranceAmount != other.CoverInsuranceAmount) return false
        if (CoverType != other.CoverType) return false
        if (IsDefault != other.IsDefault) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal objects hash the same. A null field adds 0; for
     * example, all nulls with IsDefault false give 1237 on the JVM.
     */
    override fun hashCode(): Int {
        var result = CoverExtCodeVORef?.hashCode() ?: 0
        result = 31 * result + (CoverExtCodeVORefExtCode?.hashCode() ?: 0)
        result = 31 * result + (CoverExtCodeVORefId?.hashCode() ?: 0)
        result = 31 * result + (CoverInsuranceAmount?.hashCode() ?: 0)
        result = 31 * result + (CoverType?.hashCode() ?: 0)
        result = 31 * result + IsDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChildCoverVOList(CoverExtCodeVORef=$CoverExtCodeVORef, CoverExtCodeVORefExtCode=$CoverExtCodeVORefExtCode, CoverExtCodeVORefId=$CoverExtCodeVORefId, CoverInsuranceAmount=$CoverInsuranceAmount, CoverType=$CoverType, IsDefault=$IsDefault)"
    }


}
