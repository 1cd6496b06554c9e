/*
 * Carries a user's profile from JSON so it can be passed between Android components as a
 * Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keys firstName and lastName fill firstname and lastname. Every field defaults to null except
 * hasActiveWallet, which defaults to false.
 */
@Parcelize
@Keep
data class UserInfo(
    val email: String? = null,
    val phoneNumber: String? = null,
    @SerializedName("firstName") val firstname: String? = null,
    @SerializedName("lastName") val lastname: String? = null,
    val hasActiveWallet: Boolean? = false,
    val identityNumber: String? = null,
    val birthDate: String? = null,
    val formattedBirthDate: String? = null,
    val occupationId: String? = null
): Parcelable
