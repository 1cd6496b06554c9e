package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CampaignGetList(
    val code: String? = null,
    val createdDate: String? = null,
    val validToDate: String? = null,
    val isActive: Boolean? = null
) : Parcelable
