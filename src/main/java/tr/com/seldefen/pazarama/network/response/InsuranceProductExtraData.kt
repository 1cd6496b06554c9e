package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InsuranceProductExtraData(
    val productId: String? = null,
    val productSellerId: String? = null
) : Parcelable
