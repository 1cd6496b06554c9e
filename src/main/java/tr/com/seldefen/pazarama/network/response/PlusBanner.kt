/*
 * Holds optional banner and button messages plus a raw Int bannerType; all three default to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusBanner(
    val bannnerText: StatusStyledMessage? = null,
    val buttonText: StatusStyledMessage? = null,
    val bannerType: Int? = null
) : Parcelable
