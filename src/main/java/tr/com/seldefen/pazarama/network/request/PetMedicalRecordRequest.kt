package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Create/update body of a pet's medical record. A data class: the record screen compares it with
 * the loaded record to tell whether anything changed.
 */
@Keep
@Parcelize
data class PetMedicalRecordRequest(
    val id: String? = null,
    val petId: String? = null,
    val vetOftenType: Int? = null,
    val illnessOrAllergy: Boolean? = null,
    val hasRecurringDisease: Boolean? = null,
    val recurringDiseaseText: String? = null,
    val hasAllergy: Boolean? = null,
    val hasFoodAllergy: Boolean? = null,
    val hasEnvironmentalAllergy: Boolean? = null,
    val allergyText: String? = null
) : Parcelable
