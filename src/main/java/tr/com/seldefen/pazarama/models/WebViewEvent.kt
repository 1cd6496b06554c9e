/*
 * Parcelable record of one web-view event, and type is its only var, so it can be reassigned after
 * construction.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * No defaults, so every argument must be passed, though each may be null.
 */
@Keep
@Parcelize
data class WebViewEvent(
    var type: PZWebCommandType?,
    val eventName: String?,
    val eventData: String?,
    val message: String?,
    val date: String?,
    val to: String?,
    val basketCount: String?,
    val priceType: Int?,
    val deepLink: String?
): Parcelable
