/*
 * Holds one pet vaccination record as a parcelable value; every field defaults to null, so callers
 * pass only the fields they have.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetVaccinationRecordRequest(
    val id: String? = null,
    val petId: String? = null,
    val vaccType: Int? = null,
    val vaccDate: String? = null,
    val dosageType: Int? = null,
    val isVaccRepeated: Boolean? = null,
    val vaccRepeatedType: Int? = null
) : Parcelable
