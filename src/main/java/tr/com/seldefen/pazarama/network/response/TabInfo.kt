/*
 * Describes one tab: an image URL, a title, a label text and an optional PzPrice amount, all
 * nullable and Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TabInfo(
    val imageUrl: String?,
    val title: String?,
    val labelInfo: String?,
    val amount: PzPrice?,
) : Parcelable
