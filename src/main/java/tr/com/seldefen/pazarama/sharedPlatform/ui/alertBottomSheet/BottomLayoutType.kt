/*
 * Parcelable two-value choice an AlertUIModel carries as its bottom layout.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BottomLayoutType : Parcelable {
    Vertical,
    Horizontal
}
