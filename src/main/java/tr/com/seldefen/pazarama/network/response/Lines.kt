/*
 * Parcelable line entry with index, MembershipIconEnums icon, message and separator flag; all
 * nullable, none defaulted.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Lines(
    val index: Int?,
    val icon: MembershipIconEnums?,
    val message: String?,
    val hasSeperator: Boolean?,
) : Parcelable
