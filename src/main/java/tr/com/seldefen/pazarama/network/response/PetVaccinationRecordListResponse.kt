/*
 * Wraps a nullable list of vaccination records as a Parcelable, defaulting to null rather than an
 * empty list.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetVaccinationRecordListResponse(
    val infos: List<PetVaccinationRecordResponse>? = null
):Parcelable
