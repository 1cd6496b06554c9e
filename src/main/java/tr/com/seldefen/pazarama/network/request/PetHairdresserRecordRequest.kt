package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Create/update body of a pet's groomer record. A data class: the record screen compares it with
 * the loaded record to tell whether anything changed.
 */
@Keep
@Parcelize
data class PetHairdresserRecordRequest(
    val id: String? = null,
    val petId: String? = null,
    val hasHairdressingServices: Boolean? = null,
    val needNailCutOrGrooming: Boolean? = null,
    val needOralHealthCare: Boolean? = null
) : Parcelable
