/*
 * Bundles an icon, texts and button labels into a Parcelable argument. Every field except
 * typeBottomSheet defaults to null.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.ui.text.AnnotatedString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
data class InfoBottomSheetArg(
    val icon: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val descriptionAnnotated: @RawValue AnnotatedString? = null,
    val typeBottomSheet: TypeBottomSheetEnum?,
    val applyText: String? = null,
    val cancelText: String? = null
) : Parcelable
