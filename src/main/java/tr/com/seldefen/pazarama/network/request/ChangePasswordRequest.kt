/*
 * Carries the current password and a new one entered twice, as a parcelable object.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChangePasswordRequest(
    @SerializedName("OldPassword")
    val oldPassword: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("ConfirmPassword")
    val confirmPassword: String,
) : Parcelable
