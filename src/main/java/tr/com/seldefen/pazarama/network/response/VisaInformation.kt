/*
 * Carries a success flag, message code, messages and cache flag as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Fields have no defaults, so callers pass each one, null allowed.
 */
@Keep
@Parcelize
data class VisaInformation(val success: Boolean?,
                           val messageCode: String?,
                           val message: String?,
                           val userMessage: String?,
                           val fromCache: Boolean?) : Parcelable
