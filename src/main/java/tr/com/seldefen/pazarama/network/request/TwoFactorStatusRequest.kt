/*
 * Pairs a required two-factor flag with an optional notification type, and is Parcelable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TwoFactorStatusRequest(
    @SerializedName("Is2FA")
    val isTwoFactorEnabled: Boolean,
    @SerializedName("ConfirmNotificationType")
    val confirmNotificationType: Int? = null,
) : Parcelable
