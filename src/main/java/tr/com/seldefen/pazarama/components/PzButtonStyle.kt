/*
 * Parcelable pairing of a button look and its title, consumed by createButton.
 */
package tr.com.seldefen.pazarama.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PzButtonStyle(
    val buttonType: PzButtonType,
    val title: String
) : Parcelable
