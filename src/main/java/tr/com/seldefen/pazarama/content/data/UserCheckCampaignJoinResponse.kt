/*
 * Parcelable result; nullable isJoined gives three states: true, false or null.
 */
package tr.com.seldefen.pazarama.content.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserCheckCampaignJoinResponse(
    val isJoined: Boolean?
) : Parcelable
