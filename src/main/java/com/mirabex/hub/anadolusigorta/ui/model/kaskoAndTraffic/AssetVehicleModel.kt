/*
 * Holds one vehicle's plate, make, model, registration and policy-holder details as strings mapped
 * by Gson. The same type is read as the AssetVehicle of PolicyAssetDetailsResponse and written as
 * the AssetVehicle of VehicleMakeDetailsRequest. Every property is a var, so a caller can change a
 * received vehicle before putting it into a new request.
 */
package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can then
 * start from empty strings: a key missing from the JSON stays "", while an explicit JSON null
 * becomes null. Annotated properties use the quoted key. The private PascalCase ones have no
 * annotation, so under Gson's default naming the property name itself is the key. Outside the
 * class they can be set only through the constructor or copy().
 */
data class AssetVehicleModel(
    @SerializedName("MainModel") var mainModel: String? = "",
    @SerializedName("MainModelExtCode") var mainModelExtCode: String? = "",
    @SerializedName("MainVehicleTypeExtCode") var mainVehicleTypeExtCode: String? = "",
    @SerializedName("MainVehicleType") var mainVehicleType: String? = "",
    @SerializedName("Make") var make: String? = "",
    @SerializedName("MakeExtCode") var makeExtCode: String? = "",
    private var Model: String? = "",
    private var ModelExtCode: String? = "",
    @SerializedName("ModelYear") var modelYear: String? = "",
    private var MotorNumber: String? = "",
    private var OwnershipDocumentDate: String? = "",
    @SerializedName("PlateNumber") var plateNumber: String? = "",
    private var PlateCityCode: String? = "",
    private var PurposaOfUsage: String? = "",
    private var PurposaOfUsageExtCode: String? = "",
    @SerializedName("RegistrationDate") var registrationDate: String? = "",
    @SerializedName("VehicleType") var vehicleType: String? = "",
    @SerializedName("VehicleTypeExtCode") var vehicleTypeExtCode: String? = "",
    private var VinNumber: String? = "",
    @SerializedName("FMake") var fMake: String? = "",
    @SerializedName("FMakeMainModel") var fMakeMainModel: String? = "",
    @SerializedName("FMakeVehicleType") var fMakeVehicleType: String? = "",
    @SerializedName("FMakeVehicleTypeInternalCode") var fMakeVehicleTypeInternalCode: String? = "",
    @SerializedName("FMakeVehicleTypeInternalCodeDescription") var fMakeVehicleTypeInternalCodeDescription: String? = "",
    @SerializedName("FProductYear") var fProductYear: String? = "",
    @SerializedName("FVehiclePlateIdentifier") var fVehiclePlateIdentifier: String? = "",
    @SerializedName("PolicyHolderIdentity") var policyHolderIdentity: String? = "",
    @SerializedName("PolicyHolderPhoneNumber") var policyHolderPhoneNumber: String? = "",
    @SerializedName("VehicleRegistrationNumber") var vehicleRegistrationNumber: String? = "",
    @SerializedName("BlueCardSerialCode") var blueCardSerialCode: String? = "",
    @SerializedName("ChassisNo") var chassisNo: String? = "",
    @SerializedName("EngineTypeExtCode") var engineTypeExtCode: String? = "",
    @SerializedName("EngineTypeId") var engineTypeId: String? = "",
    @SerializedName("LastInspectionDate") var lastInspectionDate: String? = "",
    @SerializedName("LicensePlate") var licensePlate: String? = "",
    @SerializedName("MainModelId") var mainModelId: String? = "",
    @SerializedName("Vin") var vin: String? = "",
    @SerializedName("AssetNumber") var assetNumber: String? = ""
) :BaseModel()
