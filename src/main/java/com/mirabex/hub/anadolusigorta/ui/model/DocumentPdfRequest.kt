package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Only ExternalPolicyNumber has a default, so the other three must be passed.
 */
data class DocumentPdfRequest(
    private val ExternalPolicyNumber : String? = "",
    private val IsTest : Boolean?,
    private val IsDebug : Boolean?,
    private val ProductType : Int
) : BaseRequest()
