/*
 * Card limit reply extending PzMMBaseResponse with two nullable strings; Gson reads each from its
 * camel-case key or, as an alternate, its capitalized key.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzCardLimitResponse(
    @SerializedName(value = "cardLimit", alternate = ["CardLimit"])
    val cardLimit: String?,
    @SerializedName(value = "cardLimitStr", alternate = ["CardLimitStr"])
    val cardLimitStr: String?
) : PzMMBaseResponse(), Parcelable
