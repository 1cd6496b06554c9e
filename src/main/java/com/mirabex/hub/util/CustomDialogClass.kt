package com.mirabex.hub.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The hub's message dialog: a title, a message and one or two buttons (button1 is OK or positive,
 * button2 negative). Callers set the buttons' click listeners themselves; request_code tells the
 * caller's dialogs apart.
 */
open class CustomDialogClass(
    context: Context,
    val type: DialogStatusEnum,
    val title: String?,
    val message: String?,
    val button1: String?,
    val button2: String?,
    val request_code: Int,
) : Dialog(context) {

    val titleView = TextView(context)
    val messageView = TextView(context)
    val positiveButton = Button(context)
    val negativeButton = Button(context)
    val okButton: Button get() = positiveButton

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
        }
        titleView.text = title ?: ""
        messageView.text = message ?: ""
        positiveButton.text = button1 ?: ""
        negativeButton.text = button2 ?: ""
        positiveButton.setOnClickListener { dismiss() }
        negativeButton.setOnClickListener { dismiss() }
        if (!title.isNullOrEmpty()) root.addView(titleView)
        root.addView(messageView)
        val buttons = LinearLayout(context).apply {
            orientation = if (type == DialogStatusEnum.TwoButtonWithImage) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }
        buttons.addView(positiveButton)
        if (type != DialogStatusEnum.OneButtonWithImage) buttons.addView(negativeButton)
        root.addView(buttons)
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
