package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * When you are getting an error json object from server this data object model
 * can contain information's about error.
 *
 */
@Keep
@Parcelize
class PzMMBaseResponseError(var code: String = "",
                            var description: String = "",
                            var detail: String = "") : Parcelable
