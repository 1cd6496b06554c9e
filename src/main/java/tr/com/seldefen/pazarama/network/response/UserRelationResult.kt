/*
 * Carries an availability flag, a list of MergeOptions, and title, message and sub-message texts,
 * all nullable with null defaults, passable between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserRelationResult(
    val available : Boolean? = null,
    val validationOptions : List<MergeOptions>? = null,
    val title : String? = null,
    val message : String? = null,
    val subMessage : String? = null
) : Parcelable
