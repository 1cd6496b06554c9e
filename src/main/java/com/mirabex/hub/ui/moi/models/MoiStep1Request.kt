/*
 * First-step request where every field has a default, so Kotlin also emits a no-argument
 * constructor.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * CitizenId is a private val fixed at construction, while phone, email, KvKPermit and birthday are
 * vars that can be set afterwards.
 */
data class MoiStep1Request(
    private @SerializedName("CitizenId") val citizenId: String? = "",
    @SerializedName("Phone") var phone: String? = "",
    @SerializedName("Email") var email: String? = "",
    @SerializedName("KvKPermit") var kvKPermit: Boolean? = false,
    @SerializedName("CustomerBirthday") var customerBirthday: String? = ""

) : BaseRequest()
