/*
 * Holds a member's info and price texts with an optional style; @Parcelize generates the parcel
 * code from these three properties.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MemberList(
    val memberInfo: String?,
    val price : String?,
    val style : SpanStyle?
) : Parcelable
