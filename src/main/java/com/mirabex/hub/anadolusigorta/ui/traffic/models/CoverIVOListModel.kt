/*
 * Maps one top-level cover entry from JSON through Gson, carrying the same cover fields as
 * ChildCoverVOList plus a nested list of those child covers. equals, hashCode and toString include
 * the list, so two covers match only when their child lists also match.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.models

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

class CoverIVOListModel(
    @SerializedName("ChildCoverVOList") val childCoverVOList: ArrayList<ChildCoverVOList>?,
    @SerializedName("CoverExtCodeVORef") val coverExtCodeVORef: String?,
    private val CoverExtCodeVORefExtCode: String?,
    @SerializedName("CoverExtCodeVORefId") val coverExtCodeVORefId: String?,
    @SerializedName("CoverInsuranceAmount") val coverInsuranceAmount: String?,
    @SerializedName("CoverType") val coverType: String?,
    private val IsDefault: Boolean = false
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverIVOListModel) return false
        // ArrayList equality compares size, then each child pair in order through
        // ChildCoverVOList.equals, so the same children in a different order make the covers
        // unequal.
        if (childCoverVOList != other.childCoverVOList) return false
        if (coverExtCodeVORef != other.coverExtCodeVORef) return false
        if (CoverExtCodeVORefExtCode != other.CoverExtCodeVORefExtCode) return false
        if (coverExtCodeVORefId != other.coverExtCodeVORefId) return false
        if (coverInsuranceAmount != other.coverInsuranceAmount) return false
        if (coverType != other.coverType) return false
        if (IsDefault != other.IsDefault) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the list's hash, which folds in each child's hashCode; a null list
        // contributes 0, the same as an empty list's starting value of 1 would not, so null and
        // empty hash differently.
        var result = childCoverVOList?.hashCode() ?: 0
        result = 31 * result + (coverExtCodeVORef?.hashCode() ?: 0)
        result = 31 * result + (CoverExtCodeVORefExtCode?.hashCode() ?: 0)
        result = 31 * result + (coverExtCodeVORefId?.hashCode() ?: 0)
        result = 31 * result + (coverInsuranceAmount?.hashCode() ?: 0)
        result = 31 * result + (coverType?.hashCode() ?: 0)
        result = 31 * result + IsDefault.hashCode()
        return result
    }

    /**
     * Prints the child list through each ChildCoverVOList's own toString.
     */
    override fun toString(): String {
        return "CoverIVOListModel(ChildCoverVOList=$childCoverVOList, CoverExtCodeVORef=$coverExtCodeVORef, CoverExtCodeVORefExtCode=$CoverExtCodeVORefExtCode, CoverExtCodeVORefId=$coverExtCodeVORefId, CoverInsuranceAmount=$coverInsuranceAmount, CoverType=$coverType, IsDefault=$IsDefault)"
    }


}
