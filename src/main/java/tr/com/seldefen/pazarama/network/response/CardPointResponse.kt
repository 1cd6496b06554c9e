/*
 * Holds a card's point data for Parcelable passing. Every field defaults to null or false, and
 * only pointList can be reassigned.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardPointResponse(
    val point: PzPrice? = null,
    val extraInfo: ExtraInfo? = null,
    var pointList: List<PointListItem>? = null,
    val hasBankPoint: Boolean = false
) : Parcelable
