/*
 * Pairs a button label with the type whose inflate call builds the button.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PzAlertButtonStyle(
    val buttonType: PzAlertButtonType,
    val title: String
) : Parcelable
