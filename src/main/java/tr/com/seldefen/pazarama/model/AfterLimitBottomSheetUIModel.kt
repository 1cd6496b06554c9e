/*
 * Parcelable bottom-sheet data: optional styled title and info text plus a deeplink string, each
 * defaulting to null.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.SpanStyledText

@Parcelize
data class AfterLimitBottomSheetUIModel(
    val title: SpanStyledText? = null,
    val info: SpanStyledText? = null,
    val startShoppingDeeplink: String? = null
) : Parcelable
