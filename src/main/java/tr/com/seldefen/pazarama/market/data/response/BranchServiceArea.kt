/*
 * Parcelable service-area description for one branch, read by Gson with two JSON keys renamed to
 * clearer property names.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * serviceAreas holds rings of [longitude, latitude] points, and branchLocation is one point in the
 * same order.
 */
@Keep
@Parcelize
data class BranchServiceArea(
    @SerializedName("coordinates")
    val serviceAreas: List<List<List<Double>>>? = null,
    @SerializedName("coordinate")
    val branchLocation: List<Double>? = null,
    val borderColor: String? = null,
    val fillColor: String? = null,
    val fillOpacity: Float? = null,
) : Parcelable
