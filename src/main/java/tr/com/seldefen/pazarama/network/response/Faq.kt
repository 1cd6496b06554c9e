/*
 * Models one FAQ entry parsed by Gson; each SerializedName fixes the JSON key, so renaming a
 * property keeps the mapping.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Faq(
  @SerializedName("answer")
    val answer: String?,
  @SerializedName("id")
    val id: String?,
  @SerializedName("question")
    val question: String?,
  @SerializedName("sortOrder")
    val sortOrder: Int?,
  @SerializedName("slug")
    val slug: String?,
)
: Parcelable
