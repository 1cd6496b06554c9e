/*
 * Holds the parcelable result of the lottery's identity and age check, together with the verified
 * customer and the agreements list. Every field is nullable and defaults to null, and only isGTE18
 * can be reassigned after construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzLotteryMernisResponse(
    val isMernisVerified: Boolean? = null,
    var isGTE18: Boolean? = null,
    val verifiedCustomer: VerifiedCustomer? = null,
    val agreements: List<Agreement>? = null
) : Parcelable {
    /**
     * Builds text such as PzLotteryMernisResponse(isMernisVerified=true, isGTE18=null,
     * verifiedCustomer=..., agreements=null), where a missing field prints as the word null.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("PzLotteryMernisResponse(isMernisVerified=")
        stringBuilder.append(isMernisVerified)
        stringBuilder.append(", isGTE18=")
        stringBuilder.append(isGTE18)
        stringBuilder.append(", verifiedCustomer=")
        stringBuilder.append(verifiedCustomer)
        stringBuilder.append(", agreements=")
        stringBuilder.append(agreements)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

}
