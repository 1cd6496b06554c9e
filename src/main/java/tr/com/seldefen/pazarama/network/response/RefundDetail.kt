package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RefundDetail(
    val shipmentCode: String? = null,
    val cancelRefundEnabled: Boolean? = null,
    val cancelButtonName: SpanStyledText? = null
) : Parcelable
