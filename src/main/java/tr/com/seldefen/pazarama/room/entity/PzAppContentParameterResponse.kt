/*
 * Holds an app content parameter payload: an up-to-date flag, an optional version and an optional
 * list of text parameters.
 */
package tr.com.seldefen.pazarama.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzAppContentParameterResponse(
    val isDataUpToDate: Boolean = false,
    val version: String? = null,
    val appContentParameterList: List<PzAppContentTextParameter>? = null,
) : Parcelable
