package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketItemFreeDeliveryInfo(
    val message: SpanStyledText? = null
) : Parcelable
