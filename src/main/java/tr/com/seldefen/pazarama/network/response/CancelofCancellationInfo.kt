package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CancelofCancellationInfo(
    val cdnUrl: String? = null,
    val title: String? = null,
    val description: String? = null
) : Parcelable
