package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MakeDemandSuccessResponse(
    val demandId: String? = null,
    val message: String? = null,
    val requestNo: Long? = null,
    val requestSubject: String? = null,
    val requestDescription: String? = null,
    val shipmentCode: String? = null
) : Parcelable
