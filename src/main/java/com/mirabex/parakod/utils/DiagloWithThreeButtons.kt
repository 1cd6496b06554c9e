package com.mirabex.parakod.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumRoundedButton

/**
 * The bank's three-button dialog: an optional title and message, then three buttons, each closing
 * the dialog and running its action (a null action only closes it). The short form is the
 * attachment choice: camera, gallery, give up.
 */
class DiagloWithThreeButtons(
    context: Context,
    title: String?,
    message: String?,
    firstText: String?,
    secondText: String?,
    firstAction: Runnable?,
    secondAction: Runnable?,
    thirdAction: Runnable?,
    cancelable: Boolean
) : Dialog(context) {

    constructor(context: Context, firstAction: Runnable?, secondAction: Runnable?, thirdAction: Runnable?) : this(
        context, null, null,
        context.getString(R.string.str_select_from_camera), context.getString(R.string.str_select_from_gallery),
        firstAction, secondAction, thirdAction, true
    )

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_three_butons)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        bindText(findViewById(R.id.dialog_title), title)
        bindText(findViewById(R.id.dialog_message), message)
        bindButton(R.id.dialog_first_button, firstText, firstAction)
        bindButton(R.id.dialog_second_button, secondText, secondAction)
        bindButton(R.id.dialog_third_button, context.getString(R.string.text_vazgec), thirdAction)
    }

    private fun bindText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** A button without text is hidden. */
    private fun bindButton(id: Int, text: String?, action: Runnable?) {
        val button = findViewById<MaksimumRoundedButton>(id)
        button.text = text
        button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        button.setOnClickListener {
            dismiss()
            action?.run()
        }
    }
}
