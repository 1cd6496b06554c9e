/*
 * Wraps one nullable phone number string in a Parcelable value that defaults to null.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PhoneNumber(
    val phoneNumber: String? = null
) : Parcelable
