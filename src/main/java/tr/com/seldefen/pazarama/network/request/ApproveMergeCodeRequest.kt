/*
 * Parcelable Gson body in which validationType is read and written under the JSON key
 * UserRelationValidationType and code under code, both nullable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ApproveMergeCodeRequest(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("UserRelationValidationType")
    val validationType: Int? = null
) : Parcelable
