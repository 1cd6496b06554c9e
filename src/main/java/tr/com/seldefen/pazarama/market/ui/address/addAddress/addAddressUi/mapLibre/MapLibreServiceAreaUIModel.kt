/*
 * Parcelable, stable description of one named service-area polygon: its vertices, optional fill
 * colour and opacity, an optional border colour, and a border width that defaults to 2.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import org.maplibre.android.geometry.LatLng

@Keep
@Stable
@Parcelize
data class MapLibreServiceAreaUIModel(
    val name: String,
    val coordinates: List<LatLng>,
    val fillColor: String? = null,
    val fillOpacity: Float? = null,
    val borderColor: String? = null,
    val borderWidth: Float = 2f,
):Parcelable
