package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActivateCouponCodeResponse(
    val isApprovalNeeded: Boolean? = null,
    val isCouponCodeAdded: Boolean? = null,
    val title: String? = null,
    val description: String? = null,
    val iconCdnUrl: String? = null
) : Parcelable
