/*
 * Holds one payment card's entry and display details with order, installment, checkout and
 * one-time-code fields, as a Parcelable that Android components can pass along. Only cardNumber
 * must be given; every other property has a default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class, and Parcelize generates parceling
 * from the constructor properties, so var fields carry their current values.
 */
@Keep
@Parcelize
data class PaymentInformation(
    val cardHolderFullName: String? = null,
    var cardNumber: String,
    val expMonth: String? = null,
    var expYear: String? = null,
    val cvcNumber: String? = null,
    val isSaveCard: Boolean? = null,
    var isSaveVisaCard: Boolean? = null,
    val cardName: String? = null,
    var cardToken: String? = "",
    val cardNumberDisplay: String? = null,
    val cardLogo: String? = null,
    val bankLogo: String? = null,
    val bankName: String? = null,
    var orderNumber: String? = null,
    var lastPaidInstallment: String? = null,
    var installmentInformationList: List<InstallmentInformation>? = null,
    var id: String? = null,
    var extendedCheckoutId: String? = null,
    var extendedCheckoutInvoiceId: String? = null,
    var phoneNumber: String? = null,
    var otp: String? = null,
) : Parcelable
