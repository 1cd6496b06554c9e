package com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can travel inside an Intent extra; selected is mutable screen state, not
 * part of the server data.
 */
data class DoldurGecGasStationObj(

    @SerializedName("Distance") private val distance: Double,
    @SerializedName("DistributorBrand") val distributorBrand: String,
    @SerializedName("DistributorId") val distributorId: Int,
    @SerializedName("DistributorName") val distributorName: String,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double,
    @SerializedName("StationLicenseNo") val stationLicenseNo: String,
    @SerializedName("StationName") val stationName: String,
    @SerializedName("MerchantId") val merchantId: String,
    @SerializedName("SectionCode") val sectionCode: String,
    @SerializedName("isSelected") var selected: Boolean? = false,

    ) : Serializable
