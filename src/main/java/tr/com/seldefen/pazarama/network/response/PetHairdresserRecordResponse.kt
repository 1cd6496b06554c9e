/*
 * Holds one pet's grooming record: ids, three nullable yes/no answers and a question list.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetHairdresserRecordResponse(
    val id: String? = null,
    val petId: String? = null,
    val hasHairdressingServices: Boolean? = null,
    val needNailCutOrGrooming: Boolean? = null,
    val needOralHealthCare: Boolean? = null,
    val questions: List<Question?>? = null,
) : Parcelable
