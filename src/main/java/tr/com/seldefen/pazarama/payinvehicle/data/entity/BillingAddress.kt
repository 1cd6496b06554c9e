/*
 * Describes a billing address with identity and tax fields, keeping a masked phone number
 * alongside the full one.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BillingAddress(
    val addressDetail: String,
    val cityName: String,
    val companyName: String,
    val displayAddressText: String,
    val districtName: String,
    val identityNumber: String,
    val invoiceType: String,
    val isEInvoiceObliged: Boolean,
    val maskedPhoneNumber: String,
    val name: String,
    val nameSurname: String,
    val neighborhoodName: String,
    val phoneNumber: String,
    val surname: String,
    val taxNumber: String,
    val taxOffice: String
) : Parcelable
