package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductImageUploadFileDetail(
    val contentType: String? = null,
    val uri: String? = null
) : Parcelable
