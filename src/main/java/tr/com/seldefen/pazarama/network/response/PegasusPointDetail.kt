/*
 * Carries whether points can be used, plus info and text, as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * sequenceNumber is 1 when the constructor is not given one.
 */
@Keep
@Parcelize
data class PegasusPointDetail(
    val pointUsable: Boolean? = null,
    val info: String? = null,
    val text: String? = null,
    val sequenceNumber: Int = 1
) : Parcelable
