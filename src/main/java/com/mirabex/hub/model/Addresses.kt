package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An address of the customer, offered on the donation form.
 */
class Addresses : Serializable {
    @SerializedName("AddressId") var addressId: String? = null
    @SerializedName("AddressText") var addressText: String? = null
}
