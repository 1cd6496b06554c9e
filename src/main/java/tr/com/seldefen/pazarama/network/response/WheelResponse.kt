/*
 * Wraps an optional Settings in a Parcelable, compared by reference.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class WheelResponse(val settings: Settings? = null) : Parcelable
