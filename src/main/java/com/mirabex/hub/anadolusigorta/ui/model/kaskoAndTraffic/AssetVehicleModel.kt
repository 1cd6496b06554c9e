package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Every field is nullable even though it defaults to an empty string, so readers must still handle
 * null. Private fields still take part in equals, hashCode, copy and toString.
 */
data class AssetVehicleModel(
    var MainModel: String? = "",
    var MainModelExtCode: String? = "",
    var MainVehicleTypeExtCode: String? = "",
    var MainVehicleType: String? = "",
    var Make: String? = "",
    var MakeExtCode: String? = "",
    private var Model: String? = "",
    private var ModelExtCode: String? = "",
    private var ModelYear: String? = "",
    private var MotorNumber: String? = "",
    private var OwnershipDocumentDate: String? = "",
    private var PlateNumber: String? = "",
    private var PlateCityCode: String? = "",
    private var PurposaOfUsage: String? = "",
    private var PurposaOfUsageExtCode: String? = "",
    private var RegistrationDate: String? = "",
    var VehicleType: String? = "",
    var VehicleTypeExtCode: String? = "",
    private var VinNumber: String? = ""
) :BaseModel()
