package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Entity to include information about card data.
 */
@Keep
@Parcelize
data class CardInfo(
    /**
     * Full name of the card holder.
     */
    val cardHolderFullName: String,
    /**
     * Name of the card.
     */
    val cardName: String,

    /**
     * Card number of the user.
     */
    val cardNumber: String,

    /**
     * CVC number of the card.
     */
    val cvcNumber: String,

    /**
     * Card expire of month number.
     */
    val expMonth: String,

    /**
     * Card expiry year.
     */
    val expYear: String,

    /**
     * If true, the card is to be saved.
     */
    val isSaveCard: Boolean,
) : Parcelable
