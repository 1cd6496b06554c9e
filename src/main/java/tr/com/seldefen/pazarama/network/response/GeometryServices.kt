/*
 * Carries geometry service settings from a network response as a Parcelable value, with every
 * field nullable and null by default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep shields these members from shrinking, and Parcelize writes the parceling code.
 */
@Keep
@Parcelize
data class GeometryServices(
    val geometryOverlay: String? = null,
    val coordinateEqualityComparer: String? = null,
    val defaultSRID: Int? = null,
    val defaultCoordinateSequenceFactory: CoordinateSequenceFactory? = null,
    val defaultPrecisionModel: PrecisionModel? = null
) : Parcelable
