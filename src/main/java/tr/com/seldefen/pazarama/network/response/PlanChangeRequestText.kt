/*
 * Carries four optional strings that all default to null, and can travel between Android
 * components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class PlanChangeRequestText(
    val icon: String? = null,
    val title: String? = null,
    val description: String? = null,
    val confirmText: String? = null
) : Parcelable
