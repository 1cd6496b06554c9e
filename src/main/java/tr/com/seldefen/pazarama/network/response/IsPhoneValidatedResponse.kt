/*
 * Carries a phone number and its confirmation flag; both default to null, so unknown stays
 * distinct from false.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IsPhoneValidatedResponse(
    val isPhoneNumberConfirmed: Boolean? = null,
    val phoneNumber: String? = null
) : Parcelable
