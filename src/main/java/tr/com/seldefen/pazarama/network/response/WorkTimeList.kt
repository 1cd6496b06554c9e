package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WorkTimeList(
    val dayName: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
) : Parcelable
