/*
 * Parcelable alert content; every field has a default, so an empty model has blank texts and no
 * layout, buttons or image.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertUIModel(
    val title: String = "",
    val description: String = "",
    val bottomLayoutType: BottomLayoutType? = null,
    val firstButton: PzAlertButtonStyle? = null,
    val secondButton: PzAlertButtonStyle? = null,
    val imageResource: Int? = null,
) : Parcelable
