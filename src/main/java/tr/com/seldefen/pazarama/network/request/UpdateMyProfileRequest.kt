/*
 * Gathers optional profile fields, all null by default; it is not Parcelable, and gender uses the
 * response-side UserGender type.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.response.UserGender

@Keep
data class UpdateMyProfileRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: UserGender? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val birthday: String? = null,
)
