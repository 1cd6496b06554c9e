/*
 * Wraps the response's petInfos object, which stays null when the key is absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetProfileResponse(
    val petInfos: PetProfile? = null
):Parcelable
