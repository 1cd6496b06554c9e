package com.mirabex.parakod.walletObjects

import com.mirabex.parakod.enums.CountryCodeEnum
import java.io.Serializable

/**
 * Lost/stolen card notification (LostStolenCardNotificationV6). Sent once with isApprove 1 to read
 * the delivery options, then with isApprove 0 and the user's choices. Gson maps the fields by name.
 */
class LostStolenCardNotificationReqeust : Serializable {
    var cardToken: String? = null
    var cardLevel: String? = null
    var stolenLostInfo: String? = null
    var stolenLostCountry: String? = null
    var stolenLostCity: String? = null
    var stolenLostLocation: String? = null
    var description: String? = null
    var cardDeliveryBranchCode: Int = 0
    var deliveryCode: String? = null
    var transferControl: String? = null
    var isDebit: String? = null
    var isApprove: Int = 0
    var isTempAddressUpdate: Boolean = false
    var customerNameSurname: String? = null
    var tempAddress: CreateOrUpdateTempAddress? = null
    var iWantQuickCreditCard: Boolean = false
    var hasOnlineShoppingDomestic: Boolean = false
    var hasOnlineShoppingAbroad: Boolean = false
    var isIntTrxnRestricted: Boolean = false

    /** The temporary delivery address, with the backend's capitalized keys. */
    data class CreateOrUpdateTempAddress(
        val EndDate: String,
        val Address: String,
        val CityCode: String,
        val CityName: String,
        val TownCode: String,
        val TownName: String,
        val ZipCode: String,
        val CountryCode: CountryCodeEnum?
    ) : Serializable
}
