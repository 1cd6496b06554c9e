/*
 * Parcelable pair of basket id and identity number, both nullable yet without defaults, so both
 * must be passed.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep @Parcelize
data class IdentityBasketRequest(

    val basketId: String?,
    val identityNumber : String?

    ) : Parcelable
