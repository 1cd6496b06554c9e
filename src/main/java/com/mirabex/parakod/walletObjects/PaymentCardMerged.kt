/*
 * Holds one payment card as Gson maps it from the JSON keys named in @SerializedName, and derives
 * flow and display decisions from those fields. These decisions cover whether to complete with 3D,
 * whether a limit or balance is present, the last four card digits and product-name checks.
 * Equality and hashing use only cardToken, compared without regard to case, so cards with matching
 * tokens count as one in sets and maps.
 */
package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.utils.Utility
import java.io.Serializable
import kotlin.jvm.JvmField

class PaymentCardMerged : Serializable {
    @JvmField
    @SerializedName("CardDefaultImage")
    var cardDefaultImage: String? = null

    @JvmField
    @SerializedName("CardTypeImage")
    var cardTypeImage: String? = null

    @JvmField
    @SerializedName("CardTypeImageGeneral")
    var cardTypeImageGeneral: String? = null

    @JvmField
    @SerializedName("CardImageUrl")
    var cardImageUrl: String? = null

    @JvmField
    @SerializedName("CardName")
    var cardName: String? = null

    @JvmField
    @SerializedName("EmbossName")
    var embossName: String? = null

    @SerializedName("CardCustomerNo")
    var cardCustomerNo: String? = null

    @JvmField
    @SerializedName("CardNo")
    var cardNo: String? = null

    @JvmField
    @SerializedName("CardToken")
    var cardToken: String? = null

    @JvmField
    @SerializedName("CardBranch")
    var cardBranch: String? = null

    @JvmField
    @SerializedName("CardBrand")
    var cardBrand: String? = null

    /**
     * Gson reads this flag from any of the three keys but writes it under akil_isVirtualCard;
     * absent keys leave it false.
     */
    @JvmField
    @SerializedName(value = "akil_isVirtualCard", alternate = ["isVirtualCard", "IsVirtualCard"])
    var IsVirtualCard = false

    @JvmField
    var IsPrepaidCard = false

    @JvmField
    var akil_isDebit = false

    @SerializedName(value = "Is3dPay", alternate = ["is3dPay"])
    var Is3dPay = false

    var isSelected = false

    /**
     * World kart ? Ek kart ?  vb
     */
    @JvmField
    @SerializedName("CardDescriptionNo")
    var cardDescriptionNo: String? = null

    /**
     * ilgili kartın World, Mini vb olduğunu söyleyen degisken
     */
    @JvmField
    @SerializedName("CardDescription")
    var cardDescription: String? = null

    @JvmField
    @SerializedName("CardType")
    var cardType: String? = null

    @JvmField
    @SerializedName("AvailableLimitStr")
    var availableLimitStr: String? = null

    @JvmField
    @SerializedName("BalanceAmountStr")
    var balanceAmountStr: String? = null


    /**
     * ilgili kartın maxipara olup olmamasını kontrol eden flag
     */
    @JvmField
    @SerializedName("IsOtherBank")
    var isOtherBank = false

    /**
     * kart taksitlendirilebilir mi
     */
    @JvmField
    @SerializedName("IsInstallable")
    var isInstallable = false

    @JvmField
    @SerializedName("IsDefaultCard")
    var isDefaultCard = false
    @JvmField
    @SerializedName("ExpiryDate")
    var expiryDate: String? = null
    @JvmField
    @SerializedName("ProductName")
    var productName: String? = null

    @JvmField
    @SerializedName("CardTokenIsbank")
    var akil_cardToken: String? = null
    /**
     * True when Is3dPay is set or the card belongs to another bank, so other-bank cards take the
     * 3D path even with Is3dPay false.
     */
    fun completeWith3D(): Boolean {
        return Is3dPay || isOtherBank
    }

    fun completeWith3DWithoutOtherBank(): Boolean {
        return Is3dPay
    }

    @JvmField
    var isIstanbulCard = false
    var isLinkedToCustomerNo: Boolean = false
        get() = !isOtherBank
        set(isLinkedToCustomerNo) {
            field = isLinkedToCustomerNo

        }

    /* metodlar */
    /**
     * kart kredi kartı mı
     */
    val isCreditCard: Boolean
        get() = !availableLimitStr.isNullOrEmpty()

    /**
     * kart debit mi
     */
    val isDebit: Boolean
        get() = Utility.isNullOrEmpty(balanceAmountStr)

    val isEkKartHolderLogin: Boolean
        get() = true

    /**
     * Returns the negation of Utility.isNullOrEmpty on balanceAmountStr.
     */
    fun showBalance(): Boolean {
        return !Utility.isNullOrEmpty(balanceAmountStr)
    }

    val isBusiness: Boolean
        get() = true
    /**
     * For cardNo 4508034512345678 this gives 5678; a null cardNo, or one shorter than four
     * characters whose negative start index throws, gives an empty string.
     */
    val lastFourDigit: String
        get() {
            var text = ""
            try {
                cardNo?.let { text = it.substring(it.length - 4) }
            } catch (ignore: IndexOutOfBoundsException) {
            }
            return text
        }

    /**
     * Aynı tokenlı kartlar eşit kabul edilir
     */

    override fun equals(o: Any?): Boolean {

        if (this === o) {
            return true
        }
        // A null token on this side makes cards unequal, so two tokenless cards are equal only
        // when they are the same object.
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        val that = o as PaymentCardMerged?
        return cardToken?.equals(that?.cardToken, ignoreCase = true) ?: false

    }

    override fun hashCode(): Int {
        var h = 0
        // Lower-casing after upper-casing each character makes tokens that equals treats as equal
        // ignoring case hash alike; a null token hashes to 0.
        cardToken?.forEach { h = 31 * h + Character.toLowerCase(Character.toUpperCase(it)).code }
        return h
    }

    fun showMaxiParaBanner(): Boolean {
        return this.isOtherBank
    }

    /* ###############################################################
     ###############################################################
                            Maxi kart metodlari
     ############################################################### */

    val isPrivia: Boolean
        get() = "Privia".equals(productName, ignoreCase = true)

    /**
     * Case-insensitive match on productName; a null productName gives false, as with isPrivia.
     */
    val isIsMaximum: Boolean
        get() = "Maximum".equals(productName, ignoreCase = true)
}
