/*
 * One chatbot element with optional text, image and buttons, parcelable via @Parcelize; the
 * mutable isUSerAnswer defaults to false.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzChatbotElement(
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    var isUSerAnswer: Boolean = false,
    val buttons: List<PzChatbotElementButtons>? = null,
) : Parcelable
