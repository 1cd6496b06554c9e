/*
 * Parcelable badge model whose six fields are all non-null strings, so tagOrder is kept as text,
 * not a number.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NewBadge(
    val id: String,
    val tagType: String,
    val name: String,
    val imageUrl: String,
    val tagOrder: String,
    val locationType: String
) : Parcelable
