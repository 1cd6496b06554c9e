package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusUserCancelResponse(
    val cdnUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val subdescription: String? = null
) : Parcelable
