/*
 * Carries precision settings from a network response, all nullable, so absent values stay null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class PrecisionModel(

    val isFloating: Boolean? = null,
    val maximumSignificantDigits: Int? = null,
    val scale: Double? = null,
    val gridSize: Double? = null,
    val precisionModelType: Int? = null,

    ) : Parcelable
