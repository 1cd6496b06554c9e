package com.mirabex.hub.anadolusigorta.ui.traffic.models

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Nests child covers under a parent cover. Only ChildCoverVOList and CoverExtCodeVORef can be read
 * from outside.
 */
class CoverIVOListModel(
    val ChildCoverVOList: ArrayList<ChildCoverVOList>?,
    val CoverExtCodeVORef: String?,
    private val CoverExtCodeVORefExtCode: String?,
    private val CoverExtCodeVORefId: String?,
    private val CoverInsuranceAmount: String?,
    private val CoverType: String?,
    private val IsDefault: Boolean = false
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverIVOListModel) return false
        if (ChildCoverVOList != other.ChildCoverVOList) return false
        // The scalar fields are compared one by one, and the first difference makes the objects
        // unequal.
        if (CoverExtCodeVORef != other.CoverExtCodeVORef) return false
        if (CoverExtCodeVORefExtCode != other.CoverExtCodeVORefExtCode) return false
        if (CoverExtCodeVORefId != other.CoverExtCodeVORefId) return false
        if (CoverInsuranceAmount != other.CoverInsuranceAmount) return false
        if (CoverType != other.CoverType) return false
        if (IsDefault != other.IsDefault) return false
        return true
    }

    /**
     * The list's hash comes from each element's hashCode, so it changes if any child cover or the
     * order of the children changes.
     */
    override fun hashCode(): Int {
        var result = ChildCoverVOList?.hashCode() ?: 0
        result = 31 * result + (CoverExtCodeVORef?.hashCode() ?: 0)
        result = 31 * result + (CoverExtCodeVORefExtCode?.hashCode() ?: 0)
        result = 31 * result + (CoverExtCodeVORefId?.hashCode() ?: 0)
        result = 31 * result + (CoverInsuranceAmount?.hashCode() ?: 0)
        result = 31 * result + (CoverType?.hashCode() ?: 0)
        result = 31 * result + IsDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoverIVOListModel(ChildCoverVOList=$ChildCoverVOList, CoverExtCodeVORef=$CoverExtCodeVORef, CoverExtCodeVORefExtCode=$CoverExtCodeVORefExtCode, CoverExtCodeVORefId=$CoverExtCodeVORefId, CoverInsuranceAmount=$CoverInsuranceAmount, CoverType=$CoverType, IsDefault=$IsDefault)"
    }


}
