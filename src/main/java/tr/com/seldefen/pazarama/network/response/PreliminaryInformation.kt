/*
 * Carries nullable header image, title, subtitle and styled messages data.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The message list and each of its entries may be null.
 */
@Keep
@Parcelize
data class PreliminaryInformation(
        val headerImageUrl: String? = null,
        val subTitle: String? = null,
        val messages: List<SpannableText?>? = null,
        val title: String? = null
) : Parcelable
