/*
 * Holds one payment card's token, masked numbers, bank and limit details as a record that Gson
 * fills from JSON and Parcelize passes between Android components. Only isSelected and isLimitShow
 * can change after parsing.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming fields that Gson matches by name. isLimitShow also reads any
 * of three alternate key spellings.
 */
@Keep
@Parcelize
data class CardObject(
    val cardToken: String?,
    val cardHolderFullName: String,
    val cardNumberDisplay: String,
    val maskedCardNumber: String,
    val shortMaskedCardNumber: String?,
    val cardName: String,
    val cardLogo: String?,
    val bankName: String?,
    val bankLogo: String?,
    val creditType: String,
    val cardType: String,
    val expMonth: String?,
    val expYear: String?,
    val limit: String?,
    var isSelected: Boolean,
    val isDeletable: Boolean,
    @SerializedName(
        "isLimitShow",
        alternate = ["IsLimitShow", "isShowLimit", "IsShowLimit"]
    ) var isLimitShow: Boolean,
    val binNumber: String?,
    val vendorType: Int?,
) : Parcelable
