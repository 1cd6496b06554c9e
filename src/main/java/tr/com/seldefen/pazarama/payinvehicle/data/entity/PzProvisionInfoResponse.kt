/*
 * Holds a provision info reply (an amount, an image URL and three text parts) as an immutable
 * Parcelable value.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzSpannableText
import tr.com.seldefen.pazarama.payinvehicle.data.common.TextInfo

/**
 * Every field defaults to null, so any subset may be present or missing.
 */
@Keep
@Parcelize
data class PzProvisionInfoResponse(
    val amount: Double? = null,
    val info: TextInfo? = null,
    val imageUrl: String? = null,
    val bottomSheetText: PzSpannableText? = null,
    val description: TextInfo? = null
) : Parcelable
