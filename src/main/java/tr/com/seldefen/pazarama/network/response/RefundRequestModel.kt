package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RefundRequestModel(
    val page: Int? = null,
    val size: Int? = null
) : Parcelable
