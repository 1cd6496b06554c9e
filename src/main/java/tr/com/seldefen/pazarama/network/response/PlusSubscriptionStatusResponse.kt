package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The user's Plus membership. plusMember is the membership flag as the backend sends it;
 * isPlusMember reads the same value.
 */
@Keep
data class PlusSubscriptionStatusResponse(
    @SerializedName("isPlusMember")
    var plusMember: Boolean? = null,
    val subscriptionStatus: SubscriptionStatus? = null,
    val subscriptionStatusDescription: String? = null,
    val subscriptionType: Int? = null,
    val subscriptionTypeDescription: String? = null,
    val bePlusMemberDeeplink: String? = null,
) {
    val isPlusMember: Boolean? get() = plusMember
}
