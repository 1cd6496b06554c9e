package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EnvelopeInternal(
    val minX: Double? = null,
    val maxX: Double? = null,
    val minY: Double? = null,
    val maxY: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val area: Double? = null,
    val isNull: Boolean? = null
) : Parcelable
