/*
 * Immutable parcelable model of a coordinate sequence in a network response; every field is
 * nullable and defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
@Parcelize
data class CoordinateSequence(
    val dimension: Int? = null,
    val measures: Int? = null,
    val spatial: Int? = null,
    val ordinates: Int? = null,
    val hasZ: Boolean? = null,
    val hasM: Boolean? = null,
    val zOrdinateIndex: Int? = null,
    val mOrdinateIndex: Int? = null,
    val first: Coordinate? = null,
    val last: Coordinate? = null,
    val count: Int? = null
) : Parcelable
