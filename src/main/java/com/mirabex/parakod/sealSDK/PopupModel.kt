package com.mirabex.parakod.sealSDK

import android.app.Activity
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.utils.CustomDialogClass
import java.io.Serializable

/**
 * A message that the Seal log-in screens show in the bank's dialog: without button texts it is a
 * one-button notice, with [negativeText] a question.
 */
data class PopupModel(
    val title: String? = null,
    val message: String? = null,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val dialogType: DialogStatusEnum? = null,
) : Serializable

/**
 * Shows [model]; [onPositive] runs on the first button, [onNegative] on the second (or when a
 * one-button notice is closed by its only button, [onPositive] alone).
 */
fun Activity.showPopup(model: PopupModel, onPositive: () -> Unit, onNegative: () -> Unit = {}) {
    if (isFinishing) return
    val twoButtons = model.negativeText != null
    val type = model.dialogType
        ?: if (twoButtons) DialogStatusEnum.TwoButtonNoImage else DialogStatusEnum.OneButtonNoTitle
    CustomDialogClass(
        this,
        type,
        model.title ?: "",
        model.message,
        model.positiveText ?: getString(R.string.text_tamam_buyuk),
        model.negativeText ?: "",
        0,
    ).apply {
        setCancelable(false)
        firstButton.setOnClickListener {
            dismiss()
            onPositive()
        }
        if (twoButtons) {
            secondButton.setOnClickListener {
                dismiss()
                onNegative()
            }
        }
        show()
    }
}
