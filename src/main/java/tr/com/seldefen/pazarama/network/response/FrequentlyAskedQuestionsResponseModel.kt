/*
 * Gson reads the JSON key content into faqList, a nullable list of FrequentlyAskedQuestion items,
 * and the whole response is Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FrequentlyAskedQuestionsResponseModel(
    @SerializedName("content")
    val faqList: List<FrequentlyAskedQuestion>?
) : Parcelable
