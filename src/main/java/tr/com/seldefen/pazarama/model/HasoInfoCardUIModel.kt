/*
 * Parcelable info-card content with an optional title, text lines and button. The background is a
 * drawable resource ID that has a default.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.utils.R

@Parcelize
data class HasoInfoCardUIModel(
    val titleInfo: TextItem? = null,
    val infoList: List<TextItem>? = null,
    val backgroundValue: Int = R.drawable.pz_wallet_haso_info_card_background,
    val button: ButtonInfo? = null,
) : Parcelable
