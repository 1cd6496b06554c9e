/*
 * Carries nullable header texts and a member list that defaults to null when the constructor omits
 * it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusManageMemberResponse(
    val icon: String?,
    val title: String?,
    val description: String?,
    val info: String?,
    val memberList: List<MemberList>? = null
) : Parcelable
