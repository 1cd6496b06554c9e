/*
 * Holds an active flag, a flag for showing the wheel, and the wheel's URL.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy or
 * generated toString.
 */
@Keep
@Parcelize
class Settings(
    val isActive: Boolean? = null,
    val shouldDisplayWheel: Boolean? = null,
    val wheelUrl: String? = null
) : Parcelable
