package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One row of the basket's price summary: its label and its amount, each with its own styles.
 */
@Keep
@Parcelize
data class BasketKeyValue(
    val key: SpanStyledText? = null,
    val value: SpanStyledText? = null
) : Parcelable
