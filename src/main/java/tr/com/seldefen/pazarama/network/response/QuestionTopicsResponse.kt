package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuestionTopicsResponse(
    val id: String? = null,
    val topic: String? = null
) : Parcelable
