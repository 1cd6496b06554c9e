package com.mirabex.hub.anadolusigorta.utils

import android.content.Context
import com.mirabex.hub.util.CustomDialogClass
import com.mirabex.hub.util.DialogStatusEnum

/**
 * The message dialog of the Isyerim host app; it behaves like the hub's own dialog.
 */
class CustomDialogClassIsyerim(
    context: Context,
    type: DialogStatusEnum,
    title: String?,
    message: String?,
    button1: String?,
    button2: String?,
    request_code: Int,
) : CustomDialogClass(context, type, title, message, button1, button2, request_code)
