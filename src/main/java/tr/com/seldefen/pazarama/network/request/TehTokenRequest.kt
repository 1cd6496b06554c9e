/*
 * Parcelable request whose Long amount and Int maximum_terms are non-null and default to zero.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class TehTokenRequest(
        val amount: Long = 0,
        val maximum_terms: Int = 0
) : Parcelable
