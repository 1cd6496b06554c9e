/*
 * Pairs a model id with its name; both default to null, so an empty instance is allowed.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VehicleModel(
    val modelId: String? = null,
    val modelName: String? = null
) : Parcelable
