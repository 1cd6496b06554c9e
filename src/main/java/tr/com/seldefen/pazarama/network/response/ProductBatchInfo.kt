package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductBatchInfo(
    val batchNumber: String? = null,
    val serialNumber: String? = null,
    val expirationInfo: String? = null
) : Parcelable
