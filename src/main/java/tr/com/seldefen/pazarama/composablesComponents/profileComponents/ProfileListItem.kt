/*
 * Holds the data for one profile menu row, and every field has a default. ProfileItemCard reads
 * only text, isTitle, isClickable, iconId, showIcon, textStyle and color, where a null textStyle
 * or color means the theme default.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class ProfileListItem(
    val text: String = "",
    val isTitle: Boolean = false,
    val isClickable: Boolean = true,
    val iconId: Int? = null,
    val showIcon: Boolean = true,
    val deeplinkAddress: String = "",
    val navigateTarget: String? = null,
    val textStyle: TextStyle? = null,
    val color: Color? = null,
    val isLoginRequired: Boolean = true,
    val isVisibleInLogout: Boolean = true,
    val appTypeVisibility: ProfileListItemVisibilityType = ProfileListItemVisibilityType.Both,
    val isCardItem: Boolean = false
)
