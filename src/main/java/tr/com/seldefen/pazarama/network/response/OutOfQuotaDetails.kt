/*
 * One parcelable out-of-quota entry with a numeric quota type, a title and campaign names, all
 * nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OutOfQuotaDetails(
    val quotaType:Int?,
    val title: String?,
    val appliableCampaigns: List<String>?,
) : Parcelable
