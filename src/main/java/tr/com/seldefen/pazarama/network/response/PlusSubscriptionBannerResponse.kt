/*
 * Carries a subscription banner's icon, styled texts, membership flag and home button labels;
 * every field is nullable, and the deeplink defaults to null when omitted.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusSubscriptionBannerResponse(
    val icon: String?,
    val title: PlusSubscriptionBannerText?,
    val description: PlusSubscriptionBannerText?,
    val innerText: PlusSubscriptionBannerText?,
    val isPlusMember: Boolean?,
    val plusHomeButtonTexts: List<String>?,
    val plusHomeButtonNewText: String?,
    val bePlusMemberDeeplink: String? = null
) : Parcelable
