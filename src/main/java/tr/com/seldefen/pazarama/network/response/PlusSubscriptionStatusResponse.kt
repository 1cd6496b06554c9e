package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The user's Plus membership. plusMember is the membership flag as the backend sends it;
 * isPlusMember reads the same value. userRequestTransactionType is the pending request (a
 * cancellation or a plan change) and subscValidityToString the validity end as the backend words it.
 */
@Keep
data class PlusSubscriptionStatusResponse(
    @SerializedName("isPlusMember")
    var plusMember: Boolean? = null,
    val subscriptionStatus: SubscriptionStatus? = null,
    val subscriptionStatusDescription: String? = null,
    val subscriptionType: SubscriptionType? = null,
    val subscriptionTypeDescription: String? = null,
    val bePlusMemberDeeplink: String? = null,
    val userRequestTransactionType: UserRequestTransactionType? = null,
    val subscValidityToString: String? = null,
) {
    val isPlusMember: Boolean? get() = plusMember
}
