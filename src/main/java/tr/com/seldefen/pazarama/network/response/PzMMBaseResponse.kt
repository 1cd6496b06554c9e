package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Base response data object
 *
 */
@Keep
@Parcelize
open class PzMMBaseResponse(var detail: String = "",
                            var rError: PzMMBaseResponseError? = null,
                            var success: Boolean = false) : Parcelable
