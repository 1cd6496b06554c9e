/*
 * Carries one pet vaccination record as parcelable data; every field is nullable and defaults to
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetVaccinationRecordResponse(
    val id: String? = null,
    val petId: String? = null,
    val vaccType: Int? = null,
    val vaccTypeName: String? = null,
    val vaccDate: String? = null,
    val dosageType: Int? = null,
    val isVaccRepeated: Boolean? = null,
    val vaccRepeatedType: Int? = null,
    val questions: List<Question?>? = null
) : Parcelable
