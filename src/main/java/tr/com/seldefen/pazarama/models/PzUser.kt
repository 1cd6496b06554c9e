/*
 * Holds a user's token claims, which Gson reads from JSON keys such as sub, role and exp, and
 * which pass between Android components as a Parcelable. The role checks classify the user by
 * role, guestId reuses them, and isTokenExpired compares exp against the device clock.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzUser(
    @SerializedName("sub")
    val userId: String? = null,

    @SerializedName("unique_user_id")
    var uniqueUserId: String? = null,

    @SerializedName("email")
    val userName: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("role")
    var role: PzUserRole? = PzUserRole.GUEST,

    @SerializedName("client_id")
    val clientId: String? = null,

    @SerializedName("is_adult")
    val isAdult: Boolean? = null,

    @SerializedName("uids")
    val userUids: String? = null,

    @SerializedName("customer_type")
    val customerType: String? = null,

    @SerializedName("exp")
    val tokenExpireEpoc: Long = 0
) : Parcelable {
    /**
     * Null name parts are skipped, so if both are missing the result is an empty string.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    val guestId: String
        get() {
            // A null userId or a non-guest role yields an empty string.
            return if(isGuest() || isPazaramaGuest()) userId.orEmpty() else ""
        }

    fun isGuest(): Boolean {
        return role == PzUserRole.GUEST ||
                role == PzUserRole.ISBANK_GUEST
    }

    fun isIsbankUser(): Boolean {
        return role == PzUserRole.ISBANK
    }

    fun isIsbankUserGuest(): Boolean {
        return role == PzUserRole.ISBANK_GUEST
    }

    fun isMember(): Boolean {
        return role == PzUserRole.PAZARAMA ||
                role == PzUserRole.ISBANK ||
                role == PzUserRole.ISBANK_GUEST
    }

    fun isPazaramaGuest(): Boolean {
        return role == PzUserRole.PAZARAMA_GUEST
    }

    fun isTokenExpired(): Boolean {
        // exp is in seconds. The 30 s margin makes an exp of 1000 count as expired from 970000 ms
        // on, and the default exp of 0 always counts as expired.
        val now = System.currentTimeMillis() + 30000
        val expireTime = tokenExpireEpoc * 1000
        return now > expireTime
    }
}
