/*
 * Request that picks a card by Index, sent as a string rather than an Int.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class MoiCreditCardDetailRequest(@SerializedName("Index") val index: String? = "") : BaseRequest()
