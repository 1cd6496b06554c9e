/*
 * Holds a Parcelable copy of the card fields that the contactless settings screens use, so they
 * can travel in an Intent or Bundle. The copy is built from a CreditCardObj, and toUiModels
 * converts a whole list while keeping its order.
 */
package com.mirabex.parakod.cardsettings.common

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.mirabex.parakod.walletObjects.CreditCardObj
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 8)
data class ContactlessCardSettingsUIModel(
    val akil_cardNo: String,
    val akil_cardToken: String,
    val cardToken: String,
    val cardBrand: String,
    val akil_mainCardNo: String,
    val akil_digitalCardId: String,
    val akil_limit: String,
    val akil_availableLimitStr: String,
    val kkNO: String,
    val akil_cardStatusCode: String,
    val akil_hceCardNo: String,
    val akil_isDebit: Boolean,
    val akil_isYBCard: Boolean,
    val akil_isCreditCard: Boolean,
    val akil_isPrepaidCard: Boolean,
    val akil_isHceCard: Boolean,
    val akil_isHceCardForWatch: Boolean
) : Parcelable {

    /**
     * Copies field by field; the boolean flags are read from getters with is-prefixed names, and
     * akil_isHceCardForWatch is read from akil_isHceCarForWatch.
     */
    constructor(creditCardObj: CreditCardObj) : this(
        akil_cardNo = creditCardObj.akil_cardNo,
        akil_cardToken = creditCardObj.akil_cardToken,
        cardToken = creditCardObj.cardToken,
        cardBrand = creditCardObj.cardBrand,
        akil_mainCardNo = creditCardObj.akil_mainCardNo,
        akil_digitalCardId = creditCardObj.akil_digitalCardId,
        akil_limit = creditCardObj.akil_limit,
        akil_availableLimitStr = creditCardObj.akil_availableLimitStr,
        kkNO = creditCardObj.kkNO,
        akil_cardStatusCode = creditCardObj.akil_cardStatusCode,
        akil_hceCardNo = creditCardObj.akil_hceCardNo,
        akil_isDebit = creditCardObj.isAkil_isDebit,
        akil_isYBCard = creditCardObj.isAkil_isYBCard,
        akil_isCreditCard = creditCardObj.isAkil_isCreditCard,
        akil_isPrepaidCard = creditCardObj.isAkil_isPrepaidCard,
        akil_isHceCard = creditCardObj.akil_isHceCard,
        akil_isHceCardForWatch = creditCardObj.akil_isHceCarForWatch
    )

    fun getLastFourDigits(): String {
        // Uses kkNO, not akil_cardNo. For "1234567890123456" the start index is 12 and the result
        // is "3456". If kkNO has fewer than four characters, the index is negative and substring
        // throws.
        return kkNO.substring(kkNO.length - 4)
    }

    companion object {
        @JvmStatic
        fun toUiModels(models: List<CreditCardObj>): ArrayList<ContactlessCardSettingsUIModel> {
            // An empty input gives an empty ArrayList; the result is a new mutable list, so
            // changing it does not change models.
            return ArrayList(models.map {
                ContactlessCardSettingsUIModel(it)
            })
        }
    }
}
