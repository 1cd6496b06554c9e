package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Response containing list of pet information
 * @property petInfos List of pet profiles
 */
@Keep
@Parcelize
data class PetListResponse(
    val petInfos: List<PetProfile>? = null
) : Parcelable
