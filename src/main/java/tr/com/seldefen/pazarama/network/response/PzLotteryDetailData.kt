/*
 * Carries one draw's id, name, category and description entries; every field defaults to null, so
 * partial payloads still construct.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzLotteryDetailData(
    val drawId: Int? = null,
    val drawName: String? = null,
    val drawDescription: ArrayList<DrawDescriptionDetail>? = null,
    val drawCategory: Int? = null,
) : Parcelable
