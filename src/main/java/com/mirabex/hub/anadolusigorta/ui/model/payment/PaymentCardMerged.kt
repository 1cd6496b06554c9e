package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card the customer can pay with, as the payment services list it (bank and other cards in one
 * list): how to show it and the token that identifies it in a payment. It travels to and from the
 * bank's card and payment screens as JSON, under the bank's names (PaymentCardMerged of parakod).
 */
data class PaymentCardMerged(
    var cardIndex: Int = 0,
    @SerializedName("CardName", alternate = ["cardName"]) var cardName: String? = null,
    @SerializedName("EmbossName", alternate = ["embossName"]) var embossName: String? = null,
    @SerializedName("CardNo", alternate = ["cardNo"]) var cardNo: String? = null,
    var cardSuffix: String? = null,
    @SerializedName("CardDescription", alternate = ["cardDescription"]) var cardDescription: String? = null,
    @SerializedName("CardDescriptionNo", alternate = ["cardDescriptionNo"]) var cardDescriptionNo: String? = null,
    @SerializedName("CardToken", alternate = ["cardToken"]) var cardToken: String? = null,
    @SerializedName("CardTokenIsbank", alternate = ["akil_cardToken"]) var akil_cardToken: String? = null,
    @SerializedName("CardBrand", alternate = ["cardBrand"]) var cardBrand: String? = null,
    @SerializedName("ProductName", alternate = ["productName"]) var productName: String? = null,
    @SerializedName("CardTypeImage", alternate = ["cardTypeImage"]) var cardTypeImage: String? = null,
    @SerializedName("CardTypeImageGeneral", alternate = ["cardTypeImageGeneral"]) var cardTypeImageGeneral: String? = null,
    @SerializedName("CardImageUrl", alternate = ["cardImageUrl"]) var cardImageUrl: String? = null,
    @SerializedName("CardDefaultImage", alternate = ["cardDefaultImage"]) var cardDefaultImage: String? = null,
    @SerializedName("AvailableLimitStr", alternate = ["availableLimitStr"]) var availableLimitStr: String? = null,
    @SerializedName("BalanceAmountStr", alternate = ["balanceAmountStr"]) var balanceAmountStr: String? = null,
    var isBalanceVisible: Boolean = false,
    @SerializedName("IsDefaultCard", alternate = ["isDefaultCard"]) var isDefaultCard: Boolean = false,
    var isIstCard: Boolean = false,
    var currencyName: String? = null,
    /** Whether the card is the one picked in a card list (a screen state, not from the service). */
    var isChecked: Boolean = false,
    /** The last row tapped in the BKM QR card list. */
    var isSelected: Boolean = false,
) : Serializable {
    /** A card that shows a balance rather than a limit (debit, prepaid) pays in one installment. */
    fun isSingleInstallmentOnly(): Boolean = isBalanceVisible
}
