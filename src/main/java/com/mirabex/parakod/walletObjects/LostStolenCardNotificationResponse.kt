package com.mirabex.parakod.walletObjects

/**
 * Answer of the lost/stolen card notification: which delivery options to offer, the names that
 * may be printed on the new card, the notice texts and, when one is saved, the temporary address.
 */
class LostStolenCardNotificationResponse : BaseResponseObj() {
    var isBhsFlag: Boolean = false
    var displayHomeAdress: Boolean = false
    var displayBusinessAdress: Boolean = false
    var isDisplayTempAddress: Boolean = false
    var deliveryBranchCode: Int? = null
    var deliveryBranchName: String? = null
    var displayQuickCreditCard: Boolean = false
    var infoQuickCreditCardShort: String = ""
    var infoQuickCreditCardLong: String = ""
    var displayOnlineShopping: Boolean = false
    var customerNameSurname: ArrayList<String> = ArrayList()
    var validityDate: String? = null
    var isTempAddressReturn: Boolean = false
    lateinit var tempAddress: CardSKTTempAddressObj
    var newCardCheckedNotification: String = ""
    var newCardCheckedNotificationDetail: String = ""
    var newCardUnCheckedNotification: String = ""
    var newCardUnCheckedNotificationDetail: String = ""
    var isVisaTransformation: Boolean = false
    var visaTransformationMessage: String? = null
}
