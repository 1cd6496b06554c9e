/*
 * Groups optional point amounts, a message and styled text; every field defaults to null, so the
 * class can be built with no arguments.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExtraInfo(
    val maxiPuan           : PzPrice?        = null,
    val pazaramaPuan       : PzPrice?        = null,
    val maxiMil            : PzPrice?        = null,
    val message            : String?         = null,
    val mdmText            : SpannableText?  = null
) : Parcelable
