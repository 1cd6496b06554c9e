/*
 * Carries a seller's id, name and ban flag; each field is nullable but defaults to a non-null
 * value.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Seller(
    val id: String? = "",
    val name: String? = "",
    val isBanned: Boolean? = false
) : Parcelable
