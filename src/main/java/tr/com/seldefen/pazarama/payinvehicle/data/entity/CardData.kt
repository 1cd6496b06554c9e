package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Entity to include information about card data.
 */
@Parcelize
data class CardData(
    /**
     * The logo of the bank of card.
     */
    val bankLogo: String,

    /**
     * The name of the card owner's bank.
     */
    val bankName: String,

    /**
     * Bank identification number of the card.
     */
    val binNumber: String,

    /**
     * Full name of the card holder.
     */
    val cardHolderFullName: String,

    /**
     * Logo of the card.
     */
    val cardLogo: String,

    /**
     * Name of the card.
     */
    val cardName: String,

    /**
     * Card number formatted for display.
     */
    val cardNumberDisplay: String,

    /**
     * Special token of the card.
     */
    val cardToken: String,

    /**
     * Type of the card.
     */
    val cardType: String,

    /**
     * Credit type of the card.
     */
    val creditType: String,

    /**
     * Card expire of month number.
     */
    val expMonth: String,

    /**
     * Card expiry year.
     */
    val expYear: String,

    /**
     * If true, the card is deletable.
     */
    val isDeletable: Boolean,

    /**
     * If true, the card is selected.
     */
    var isSelected: Boolean,

    /**
     * If true, the card limit is shown.
     */
    val isShowLimit: Boolean,

    /**
     * Masked card number.
     */
    val maskedCardNumber: String,
) : Parcelable
