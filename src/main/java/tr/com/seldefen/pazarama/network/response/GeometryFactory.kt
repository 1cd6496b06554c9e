/*
 * Holds nullable precision model, coordinate sequence factory, srid and geometry services values.
 * Every field defaults to null, so a no-argument instance is valid.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GeometryFactory(
    val precisionModel: PrecisionModel? = null,
    val coordinateSequenceFactory: CoordinateSequenceFactory? = null,
    val srid: Int? = null,
    val geometryServices: GeometryServices? = null
) : Parcelable
