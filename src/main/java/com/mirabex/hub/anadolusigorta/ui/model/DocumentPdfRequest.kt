/*
 * Request for a policy document: the private fields serialize under their own capitalized names,
 * and productType is sent as ProductType.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class DocumentPdfRequest(
    private val ExternalPolicyNumber : String? = "",
    private val IsTest : Boolean?,
    private val IsDebug : Boolean?,
    @SerializedName("ProductType") val productType : Int
) : BaseRequest()
