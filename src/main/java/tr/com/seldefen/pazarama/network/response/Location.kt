/*
 * Holds a geometry description from a network response: point values (x, y, z, m), coordinates,
 * envelopes and reference data, plus flags and measures such as validity, area and length. Every
 * property is nullable and defaults to null, so any subset of fields can be supplied; @Parcelize
 * generates the Parcelable code for passing it in Intents or Bundles.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Location(
    val coordinateSequence: CoordinateSequence? = null,
    val coordinates: List<Coordinate>? = null,
    val numPoints: Int? = null,
    val isEmpty: Boolean? = null,
    val dimension: Int? = null,
    val boundaryDimension: Int? = null,
    val x: Double? = null,
    val y: Double? = null,
    val coordinate: Coordinate? = null,
    val geometryType: String? = null,
    val ogcGeometryType: Int? = null,
    val boundary: Envelope? = null,
    val z: Double? = null,
    val m: Double? = null,
    val factory: GeometryFactory? = null,
    val userData: String? = null,
    val srid: Int? = null,
    val precisionModel: PrecisionModel? = null,
    val numGeometries: Int? = null,
    val isSimple: Boolean? = null,
    val isValid: Boolean? = null,
    val area: Double? = null,
    val length: Double? = null,
    val centroid: String? = null,
    val interiorPoint: String? = null,
    val pointOnSurface: String? = null,
    val envelope: Envelope? = null,
    val envelopeInternal: EnvelopeInternal? = null,
    val isRectangle: Boolean? = null
) : Parcelable
