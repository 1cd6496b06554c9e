/*
 * Wraps one nullable order setting, the comment publishing rule URL, in a parcelable that carries
 * no file descriptors.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class OrderParameter(
    val commentPublishingRuleUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
