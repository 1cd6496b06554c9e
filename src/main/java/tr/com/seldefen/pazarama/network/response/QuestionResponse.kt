package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuestionResponse(
    val question: String? = null,
    val maskedUserName: String? = null,
    val questionDate: String? = null
) : Parcelable
