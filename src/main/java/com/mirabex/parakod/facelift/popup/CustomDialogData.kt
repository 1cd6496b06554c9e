/*
 * Describes one custom dialog: its layout type, texts, button labels, whether it can be cancelled,
 * an icon and an id that is handed back on button clicks. Each new instance resolves its default
 * texts through ResourceHelperImpl, and @Parcelize makes it Parcelable.
 */
package com.mirabex.parakod.facelift.popup

import android.os.Parcelable
import androidx.annotation.IdRes
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomDialogData(
    var type: DialogStatusEnum = DialogStatusEnum.OneButtonNoImage,
    var title: String = ResourceHelperImpl.getString(R.string.error_title),
    var message: String = ResourceHelperImpl.getString(R.string.error_desc),
    var firstButtonTitle: String? = ResourceHelperImpl.getString(R.string.text_tamam_buyuk),
    var secondButtonTitle: String? = null,
    var cancelable: Boolean = false,
    @IdRes var popupId: Int? = null,
    var iconResId: Int = 0
) : Parcelable
