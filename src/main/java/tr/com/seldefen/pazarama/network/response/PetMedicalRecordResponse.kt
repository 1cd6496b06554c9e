/*
 * Holds one pet's medical record as a network response. Every field is nullable and defaults to
 * null, so keys absent from a response stay null, and Parcelize generates the Parcelable code
 * needed to pass it between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetMedicalRecordResponse(
    val id: String? = null,
    val petId: String? = null,
    val vetOftenType: Int? = null,
    val illnessOrAllergy: Boolean? = null,
    val hasRecurringDisease: Boolean? = null,
    val recurringDiseaseText: String? = null,
    val hasAllergy: Boolean? = null,
    val hasFoodAllergy: Boolean? = null,
    val hasEnvironmentalAllergy: Boolean? = null,
    val allergyText: String? = null,
    val questions: List<Question?>? = null
) : Parcelable
