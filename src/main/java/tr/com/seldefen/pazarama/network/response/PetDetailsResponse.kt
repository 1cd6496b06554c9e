package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A pet's main profile: its texts, the ids of its records and which record cards to show.
 */
@Keep
@Parcelize
data class PetDetailsResponse(
    val id: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val imageUrl: String? = null,
    val age: String? = null,
    val birthDate: String? = null,
    val gender: String? = null,
    val sterile: String? = null,
    val favoriteBrandList: List<String>? = null,
    val allergyTypeList: List<String>? = null,
    val specialProductUrl: String? = null,
    val petMedicalId: String? = null,
    val petHairdresserId: String? = null,
    val showVaccinationCard: Boolean? = null,
    val showHairdresser: Boolean? = null
) : Parcelable
