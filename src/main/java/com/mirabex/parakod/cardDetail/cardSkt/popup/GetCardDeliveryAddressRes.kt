/*
 * Response body for the delivery address call, parsed by Gson in GetCardDeliveryAddressFlow.
 * Fields without SerializedName, such as ValidityDate and displayTempAddress, are matched by their
 * exact Kotlin names.
 */
package com.mirabex.parakod.cardDetail.cardSkt.popup

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.CardSKTTempAddressObj
import java.io.Serializable

data class GetCardDeliveryAddressRes(
    @SerializedName("Addresses") val addresses: List<Address>,
    val ValidityDate: String,
    val displayTempAddress: Boolean,
    @SerializedName("TempAddressReturn") val tempAddressReturn: Boolean,
    val TempAddress: CardSKTTempAddressObj) : BaseResponseObj() {

    /**
     * Private fields and private setters leave Gson's reflective parsing as the only way to fill
     * an Address; outside code can read isSelected, deliveryCode, deliveryBranchCode and address.
     */
    inner class Address : Serializable {
        private var cityName: String? = ""
        private val deliveryType: String? = ""
        private val townCode: String? = ""
        private val townName: String? = ""
        var isSelected: Boolean = false
            private set
        val deliveryCode: String = ""
        var deliveryBranchCode: Int = 0
            private set
        var address: String? = ""
            private set
        private var cityCode: String? = ""
        private var deliveryName: String? = ""
    }
}
