/*
 * Models a parcelable out-of-quota response with per-quota details, a title and campaign names,
 * each possibly null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OutOfQuataAppliableCampaigns(
    val outOfQuotaDetails: List<OutOfQuotaDetails>?,
    val title:String?,
    val appliableCampaigns:List<String>?
) : Parcelable
