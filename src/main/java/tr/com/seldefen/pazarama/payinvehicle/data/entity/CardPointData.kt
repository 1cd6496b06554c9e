/*
 * Pairs an ExtraInfo with a Point in one Parcelable value; neither field may be null.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardPointData(
    val extraInfo: ExtraInfo,
    val point: Point
) : Parcelable
