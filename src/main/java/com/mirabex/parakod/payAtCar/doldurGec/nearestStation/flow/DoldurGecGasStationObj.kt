package com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow

import java.io.Serializable

/**
 * Serializable so it can travel inside an Intent extra; isSelected is mutable screen state, not
 * part of the server data.
 */
data class DoldurGecGasStationObj(

    private val Distance: Double,
    val DistributorBrand: String,
    val DistributorId: Int,
    val DistributorName: String,
    val Latitude: Double,
    val Longitude: Double,
    val StationLicenseNo: String,
    val StationName: String,
    val MerchantId: String,
    val SectionCode: String,
    var isSelected: Boolean? = false,

    ) : Serializable
