/*
 * Parcelable request carrying a campaign code, identity number and cmsId; all three are nullable.
 */
package tr.com.seldefen.pazarama.content.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreateCampaignFormRequest(
    val insCampaignCode: String?,
    val identityNumber: String?,
    val cmsId: String?
) : Parcelable
