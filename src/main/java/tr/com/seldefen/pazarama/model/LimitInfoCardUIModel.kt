/*
 * Holds a limit card's state: success and known-limit flags, limit amounts as strings, an optional
 * used-progress integer, and optional retry and learn-more callbacks.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitInfoCardUIModel(
    val isSuccess: Boolean = true,
    val isLimitKnown: Boolean = false,
    val limitValue: String? = null,
    val usedLimit: String? = null,
    val remainingLimit: String? = null,
    val usedProgress: Int? = null,
    val learnLimitButtonClick: (() -> Unit)? = null,
    val tryAgainButtonClick: (() -> Unit)? = null
) : Parcelable
