/*
 * Maps one child cover entry of a proposal's cover list from JSON through Gson, with value
 * equality over all six fields. SerializedName keys match the JSON names, and the two private
 * fields are read under their own field names.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.models

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

class ChildCoverVOList(
    @SerializedName("CoverExtCodeVORef") val coverExtCodeVORef: String?,
    private val CoverExtCodeVORefExtCode: String?,
    @SerializedName("CoverExtCodeVORefId") val coverExtCodeVORefId: String?,
    @SerializedName("CoverInsuranceAmount") val coverInsuranceAmount: String?,
    @SerializedName("CoverType") val coverType: String?,
    private val IsDefault: Boolean = false
) : BaseResponse() {
    /**
     * Two entries are equal only when every field matches; a null field equals only another null,
     * not an empty string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildCoverVOList) return false
        if (coverExtCodeVORef != other.coverExtCodeVORef) return false
        if (CoverExtCodeVORefExtCode != other.CoverExtCodeVORefExtCode) return false
        if (coverExtCodeVORefId != other.coverExtCodeVORefId) return false
        if (coverInsuranceAmount != other.coverInsuranceAmount) return false
        if (coverType != other.coverType) return false
        if (IsDefault != other.IsDefault) return false
        return true
    }

    /**
     * Combines fields in the same order as equals, with null adding 0. For example, all five
     * strings null and IsDefault false gives 0 through each step, then 31*0 + 1237 = 1237, the JVM
     * hash of false.
     */
    override fun hashCode(): Int {
        var result = coverExtCodeVORef?.hashCode() ?: 0
        result = 31 * result + (CoverExtCodeVORefExtCode?.hashCode() ?: 0)
        result = 31 * result + (coverExtCodeVORefId?.hashCode() ?: 0)
        result = 31 * result + (coverInsuranceAmount?.hashCode() ?: 0)
        result = 31 * result + (coverType?.hashCode() ?: 0)
        result = 31 * result + IsDefault.hashCode()
        return result
    }

    /**
     * Prints the JSON-style names, including the private fields.
     */
    override fun toString(): String {
        return "ChildCoverVOList(CoverExtCodeVORef=$coverExtCodeVORef, CoverExtCodeVORefExtCode=$CoverExtCodeVORefExtCode, CoverExtCodeVORefId=$coverExtCodeVORefId, CoverInsuranceAmount=$coverInsuranceAmount, CoverType=$coverType, IsDefault=$IsDefault)"
    }


}
