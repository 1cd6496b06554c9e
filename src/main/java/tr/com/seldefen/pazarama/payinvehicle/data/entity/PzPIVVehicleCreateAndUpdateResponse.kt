/*
 * Holds a vehicle's nickname, plate, km and fuel type, plus brand, model, year, fuel and company
 * option lists, all nullable, as a Parcelable; three getters split the formatted plate text on
 * single spaces.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.payinvehicle.data.common.TextInfo

@Keep
@Parcelize
data class PzPIVVehicleCreateAndUpdateResponse(
    val nickname: String? = null,
    val brands: PzPIVVehicleBrands? = null,
    val models: PzPIVVehicleModelsResponse? = null,
    val years: PzPIVVehicleYearsResponse? = null,
    val fuelTypes: PzPIVVehicleFuelTypeResponse? = null,
    val companyList: List<Company>? = null,
    val plate: String? = null,
    val formattedPlate: TextInfo? = null,
    var fuelType: Int? = null,
    val km: Long? = null

) : Parcelable {
    /**
     * For text "34 ABC 123" this gives "34", the letter getter "ABC" and the last-number getter
     * "123"; a null or short plate yields "".
     */
    fun getPlateCityNumber(): String {
        return formattedPlate?.text?.split(" ")?.getOrNull(0) ?: ""
    }

    fun getPlateLastNumber(): String {
        return formattedPlate?.text?.split(" ")?.getOrNull(2) ?: ""
    }

    fun getPlateLetter(): String {
        return formattedPlate?.text?.split(" ")?.getOrNull(1) ?: ""
    }
}
