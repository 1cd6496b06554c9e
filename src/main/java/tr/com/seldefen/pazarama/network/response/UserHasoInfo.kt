/*
 * Parcelable bundle of an optional validation flag, key and user info, each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UserHasoInfo(
    val needValidation: Boolean? = null,
    val key: String? = null,
    val userInfo: UserInfo? = null
) : Parcelable
