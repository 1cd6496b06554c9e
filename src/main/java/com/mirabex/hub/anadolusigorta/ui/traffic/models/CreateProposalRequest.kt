/*
 * Holds the body of a proposal request: the vehicle, a numeric product type and three flags that
 * default to false. Gson writes the flags under their own field names. equals and hashCode use all
 * five values.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.models

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel

class CreateProposalRequest(
    @SerializedName("AssetVehicle") val assetVehicle: AssetVehicleModel,
    private val IsTest: Boolean = false,
    private val IsDebug: Boolean = false,
    @SerializedName("ProductType") val productType: Int,
    private val IsGetAllProposalsForKasko: Boolean = false
) : BaseRequest() {
    /**
     * Equal only when the vehicle compares equal through AssetVehicleModel.equals and all flags
     * and the product type match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateProposalRequest) return false
        if (assetVehicle != other.assetVehicle) return false
        if (IsTest != other.IsTest) return false
        if (IsDebug != other.IsDebug) return false
        if (productType != other.productType) return false
        if (IsGetAllProposalsForKasko != other.IsGetAllProposalsForKasko) return false
        return true
    }

    /**
     * assetVehicle is non-null, so its hash is taken directly with no null fallback.
     */
    override fun hashCode(): Int {
        var result = assetVehicle.hashCode()
        result = 31 * result + IsTest.hashCode()
        result = 31 * result + IsDebug.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + IsGetAllProposalsForKasko.hashCode()
        return result
    }

    /**
     * Prints the JSON-style names of every field.
     */
    override fun toString(): String {
        return "CreateProposalRequest(AssetVehicle=$assetVehicle, IsTest=$IsTest, IsDebug=$IsDebug, ProductType=$productType, IsGetAllProposalsForKasko=$IsGetAllProposalsForKasko)"
    }


}
