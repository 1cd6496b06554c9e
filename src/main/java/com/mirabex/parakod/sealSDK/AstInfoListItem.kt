/*
 * Record for one entry of an AST info list, read through Gson using the JSON key named in each
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null. Callers must null-check every property before use.
 */
package com.mirabex.parakod.sealSDK

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Extends BaseResponseObj, so it can be passed wherever that type is expected.
 */
data class AstInfoListItem (
    @SerializedName("AstType")                    val astType: String? = null,
    @SerializedName("CardSerialNumber")           val cardSerialNumber: String? = null,
    @SerializedName("DiyalogDeviceHash")          val diyalogDeviceHash: String? = null,
    @SerializedName("AssignSource")               val assignSource: String? = null,
    @SerializedName("UsingInOtherCustomer")       val usingInOtherCustomer: Boolean? = null,
    @SerializedName("CorporateUserCustomerId")    val corporateUserCustomerId: Int? = null,
    @SerializedName("DiyalogToken")               val diyalogToken: String? = null,
    @SerializedName("CustomerId")                 val customerId: Int? = null,
    @SerializedName("OwnerCustomerId")            val ownerCustomerId: Int? = null,
    @SerializedName("AssignmentDate")             val assignmentDate: String? = null,
    @SerializedName("SerialNumber")               val serialNumber: String? = null,
    @SerializedName("HasDiyalog")                 val hasDiyalog: Boolean? = null,
    @SerializedName("AstStatus")                  val astStatus: String? = null
) : BaseResponseObj()
