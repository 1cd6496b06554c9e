/*
 * Pairs a nullable list of vehicle brands with a nullable selected brand, as a Parcelable that can
 * be passed between components.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVVehicleBrands(
    val brandList: List<VehicleBrand>? = null,
    val selectedBrand: VehicleBrand? = null
) : Parcelable
