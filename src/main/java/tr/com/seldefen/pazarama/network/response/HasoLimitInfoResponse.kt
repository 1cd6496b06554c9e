/*
 * Carries customer data, limit-process success details and a message, each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * isLimitDefined defaults to false but also accepts null, so readers must handle true, false and
 * null.
 */
@Keep
@Parcelize
data class HasoLimitInfoResponse (val customerInfo: CustomerInfo? = null, val limitProcessSuccessInfo: LimitProcessSuccessInfo? = null, val isLimitDefined :Boolean?= false,  val message: String? = null ) :Parcelable
